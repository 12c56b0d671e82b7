/*
 * Base for activities whose language can change at runtime. getDelegate lazily wraps the default
 * AppCompat delegate in a LocaleChangerAppCompatDelegate. onResume and onDestroy report to
 * ActivityRecreationHelper. setLocale stores the locale through LocaleChanger and then asks the
 * helper to recreate the activity.
 */
package com.elritro.muslimshqip.newDesign.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleChangerAppCompatDelegate
import com.franmontiel.localechanger.LocaleChanger
import com.franmontiel.localechanger.utils.ActivityRecreationHelper
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    private var localeChangerAppCompatDelegate: LocaleChangerAppCompatDelegate? = null
    /**
     * Read once when the instance is constructed, so it holds the language in force at creation,
     * not one set later on this same instance.
     */
    val currentLanguage: String = LocaleChanger.getLocale().language

    override fun getDelegate(): AppCompatDelegate {
        if (localeChangerAppCompatDelegate == null) {
            localeChangerAppCompatDelegate = LocaleChangerAppCompatDelegate(super.getDelegate())
        }
        return localeChangerAppCompatDelegate!!
    }

    override fun onResume() {
        super.onResume()
        ActivityRecreationHelper.onResume(this)
    }

    override fun onDestroy() {
        ActivityRecreationHelper.onDestroy(this)
        super.onDestroy()
    }


    fun setLocale(locale: Locale) {
        LocaleChanger.setLocale(locale)
        ActivityRecreationHelper.recreate(this, true)
    }

}
