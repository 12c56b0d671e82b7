/*
 * Holds the child row's verse TextView, looked up once per inflated row.
 */
package com.elritro.muslimshqip.adapters;

import android.view.View;
import android.widget.TextView;

import com.elritro.muslimshqip.R;

class ChildHolder {
    TextView tvChild;

    public ChildHolder(View view){
        tvChild = view.findViewById(R.id.tvChild);
    }
}
