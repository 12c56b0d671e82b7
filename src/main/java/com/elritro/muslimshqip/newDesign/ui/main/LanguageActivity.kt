/*
 * Screen for choosing between two app languages, built on BaseActivity. onCreate labels the two
 * rows with flag emoji and marks the current language with a check icon. A tap passes one entry of
 * App.SUPPORTED_LOCALES to setLocale and then refreshes the icon. The up arrow only finishes the
 * activity.
 */
package com.elritro.muslimshqip.newDesign.ui.main

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.elritro.muslimshqip.App
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.databinding.ActivityLanguageBinding
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity

class LanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.language)

        binding.english.text = getString(R.string.english_flag,toEmojiFlag("US"))
        binding.albanian.text = getString(R.string.albanian_flag,toEmojiFlag("AL"))

        setTickIcon()

        binding.english.setOnClickListener {
            setLocale(App.SUPPORTED_LOCALES[0])
            setTickIcon()
        }

        binding.albanian.setOnClickListener {
            setLocale(App.SUPPORTED_LOCALES[1])
            setTickIcon()
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Puts the check drawable on the English row when currentLanguage is "en", and on the Albanian
     * row for any other language, clearing the other row. If the drawable is null, nothing
     * changes.
     */
    private fun setTickIcon() {
        ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_check_24, null)?.let {
            if (currentLanguage == "en") {
                binding.english.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                binding.albanian.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.english.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.albanian.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
            }
        }
    }

    /**
     * Maps each ASCII capital to its Unicode regional indicator by shifting from 'A' (0x41) to
     * 0x1F1E6. For "US", 'U' (0x55) gives 0x1F1FA and 'S' gives 0x1F1F8, a pair that renders as a
     * flag. Needs at least two capital letters.
     */
    private fun toEmojiFlag(iso: String): String {
        val firstLetter = Character.codePointAt(iso, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(iso, 1) - 0x41 + 0x1F1E6

        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }


}
