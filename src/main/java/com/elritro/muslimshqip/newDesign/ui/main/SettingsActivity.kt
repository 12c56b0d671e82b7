/*
 * Shows the settings screen. Four views share this activity as their click listener, and onClick
 * routes each by its view id to one of four actions: an about dialog, the privacy policy page, a
 * share chooser or the language screen. onCreate wires those listeners and fills in the version
 * text, and up navigation only finishes the activity.
 */
package com.elritro.muslimshqip.newDesign.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.api.HttpConstants
import com.elritro.muslimshqip.databinding.ActivitySettingsBinding
import com.elritro.muslimshqip.newDesign.data.extenstions.startNewActivity
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity

class SettingsActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Opened with an ACTION_VIEW intent in goToPrivacyPolicy, so the device's handler for the
         * link shows it.
         */
        const val PRIVACY_POLICY = "https://policy.example/privacy-policy"
    }

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.llPrivacyPolicy.setOnClickListener(this)
        binding.llAbout.setOnClickListener(this)
        binding.fabShare.setOnClickListener(this)
        binding.llLanguage.setOnClickListener(this)
        // The version is a literal passed as the format argument of the versioni string, not read
        // from the installed package. It stays as written until it is edited here.
        binding.txtVersion.text = getString(R.string.versioni, "5.2")
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()

        return true
    }


    /**
     * An id matching none of the four branches does nothing, so a newly added clickable view needs
     * both a listener in onCreate and a branch here.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.llAbout -> {
                val title = getString(R.string.about)
                val message = getString(R.string.reth_nesh_message)
                showAboutDialog(title, message)
            }

            R.id.llPrivacyPolicy -> goToPrivacyPolicy()
            R.id.fabShare -> shareApp()
            R.id.llLanguage -> changeLanguage()
        }
    }

    private fun changeLanguage() {
        startNewActivity(this@SettingsActivity, LanguageActivity::class.java)
    }

    /**
     * Builds a dialog whose only button, labelled with the vazhdo string, just dismisses it.
     */
    private fun showAboutDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(this)

        builder
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(getString(R.string.vazhdo)) {dialog, which ->
                dialog.dismiss()
            }

        val dialog: AlertDialog = builder.create()

        dialog.show()
    }

    private fun goToPrivacyPolicy() {
        val privacyPolicyIntent = Intent(Intent.ACTION_VIEW)
        privacyPolicyIntent.data = Uri.parse(PRIVACY_POLICY)
        startActivity(privacyPolicyIntent)
    }

    private fun shareApp() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"

        // trimIndent drops the first and last blank lines and the shared indent, leaving the app
        // text and the store link on two lines.
        val shareMessage =
            """
            ${getString(R.string.aplikacioni)}
            ${HttpConstants.GOOGLE_PLAY_URL}
            """.trimIndent()
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

        // createChooser makes the system show the app picker on every share rather than using a
        // remembered default.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
    }

}
