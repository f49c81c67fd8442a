package com.fentera.apollo.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dynatrace.android.callback.Callback
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentSeniorCitizenTermsConditionsDialogBinding

/***
 * Full-screen dialog showing the senior citizen terms and conditions as a bulleted list,
 * with a button to close it.
 * */
class SeniorCitizenTermsAndConditionsModal :
    SoCoBaseMvvmDialogFragment<FragmentSeniorCitizenTermsConditionsDialogBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSeniorCitizenTermsConditionsDialogBinding
            = FragmentSeniorCitizenTermsConditionsDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it goes in onCreate. This gives a
        // light, full-screen window without a title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        binding.apply {
            termsConditionsLine2.text =
                spanFeaturesWithBullets(getString(R.string.terms_and_conditions_text2))
        }
    }

    /**
     * This method splits the text into multiple line items based on the new line character (‘\n’).
     * It also sets indentation of an item and a bullet point.
     * @return Spanned : which is a SpannableString with formatting applied for the bullets and Indentation
     */
    private fun spanFeaturesWithBullets(text: String): Spanned {

        // Both spans take this value in pixels, not characters.
        val characterIndentationLength = 20;
        // For example, "A\nB" gives the items "A" and "B", while the newlines stay in
        // spannableString.
        val lineItems = text.split("\n")
        val spannableString = SpannableString(text)

        // Each span covers one line only, so every line gets its own margin and bullet.
        var searchStart = 0
        lineItems.forEach {
            // This is to get the starting position of the span.
            val beginningIndex = spannableString.indexOf(it, searchStart)
            searchStart = beginningIndex + it.length + 1

            // This sets the indentation of the line based on the width of the character specified.
            spannableString.setSpan(LeadingMarginSpan.Standard(characterIndentationLength),
                beginningIndex, beginningIndex + it.length, 0)

            // This sets the bullet point to the line item after the indentation.
            spannableString.setSpan(BulletSpan(characterIndentationLength),
            beginningIndex, beginningIndex + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun setOnClickListener() {
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }
}
