/*
 * Shows a full-screen maintenance message that cannot be dismissed, reusing the retry-on-error
 * layout. onCreate fixes the style and cancelability before the dialog exists. onViewCreated fills
 * in the title and description and hides the bill card.
 */
package com.fentera.apollo.screens.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentRetryOnErrorBinding

/**
 * The full-screen "down for maintenance" screen. It cannot be dismissed: the app is unusable
 * until it is started again after the maintenance.
 */
class FullScreenErrorDialogFragment : SoCoBaseMvvmDialogFragment<FragmentRetryOnErrorBinding>() {

    companion object {
        const val TAG = "full_screen_error"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRetryOnErrorBinding
        get() = FragmentRetryOnErrorBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is built, which is why it sits
        // in onCreate rather than onViewCreated.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        // Back presses and outside taps cannot close it.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.application_in_maintenance)
        binding.tvErrorDesc.setText(R.string.meesage_for_inconvenience)
        binding.cardBillMatrix.visibility = View.GONE
    }
}
