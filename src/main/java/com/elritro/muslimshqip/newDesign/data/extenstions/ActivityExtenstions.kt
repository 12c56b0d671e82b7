/*
 * Offers intent helpers: one starts an activity from its class, and the other shares plain text
 * through the system chooser.
 */
package com.elritro.muslimshqip.newDesign.data.extenstions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elritro.muslimshqip.R

inline fun <reified A : Activity> startNewActivity(activity: Activity, target: Class<A>) {
    Intent(activity, target).also {
        activity.startActivity(it)
    }
}

fun Context.shareText(text: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }

    // The chooser, titled from a resource, always shows the app picker.
    val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_via))
    startActivity(shareIntent)
}
