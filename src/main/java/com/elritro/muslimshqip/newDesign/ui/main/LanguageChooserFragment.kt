/*
 * Bottom sheet that asks for English or Albanian and reports the choice as a language code through
 * a callback. newInstance stores the callback and the noContent flag in fields, which
 * onViewCreated and the click handlers read. A tap sends "en" or "sq" and dismisses the sheet.
 * Closing it any other way sends "sq".
 */
package com.elritro.muslimshqip.newDesign.ui.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.databinding.FragmentLanguageChooserBinding

class LanguageChooserFragment : SuperBottomSheetFragment() {

    private lateinit var binding: FragmentLanguageChooserBinding
    private var clickedLanguage: ((language: String) -> Unit)? = null
    /**
     * Set before dismiss() on a tap, so onDismiss, which also runs after that dismiss, does not
     * invoke the callback a second time.
     */
    private var isClickedAnyOne = false
    private var noContent = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLanguageChooserBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.english.text = getString(R.string.english_flag, toEmojiFlag("US"))
        binding.albanian.text = getString(R.string.albanian_flag, toEmojiFlag("AL"))

        binding.english.setOnClickListener {
            isClickedAnyOne = true
            clickedLanguage?.invoke("en")
            dismiss()
        }

        binding.albanian.setOnClickListener {
            isClickedAnyOne = true
            clickedLanguage?.invoke("sq")
            dismiss()
        }

        binding.txtNoHadiths.visibility = if (noContent) View.GONE else View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fallback when the sheet closes without either row being tapped: the callback still
        // receives "sq".
        if (!isClickedAnyOne) clickedLanguage?.invoke("sq")

    }

    /**
     * Same regional-indicator shift as in LanguageActivity. "AL" gives 0x1F1E6 for 'A' and 0x1F1F1
     * for 'L' (0x4C).
     */
    private fun toEmojiFlag(iso: String): String {
        val firstLetter = Character.codePointAt(iso, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(iso, 1) - 0x41 + 0x1F1E6

        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

    companion object {
        fun newInstance(
            noContent: Boolean,
            clicked: (language: String) -> Unit
        ): LanguageChooserFragment {
            return LanguageChooserFragment().apply {
                clickedLanguage = clicked
                this.noContent = noContent
            }
        }
    }
}
