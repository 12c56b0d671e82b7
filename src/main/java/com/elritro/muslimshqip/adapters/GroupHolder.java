/*
 * Holds the group row's title TextView, looked up once per inflated row.
 */
package com.elritro.muslimshqip.adapters;

import android.view.View;
import android.widget.TextView;

import com.elritro.muslimshqip.R;

class GroupHolder {
    TextView tvGroup;

    public GroupHolder(View view){
        tvGroup = view.findViewById(R.id.tvGroup);
    }
}
