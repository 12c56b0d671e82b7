/*
 * Lets any Context show a message as a long toast.
 */
package com.elritro.muslimshqip.newDesign.data.extenstions

import android.content.Context
import android.widget.Toast

fun Context.toastMsg(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG)
        .show()
}
