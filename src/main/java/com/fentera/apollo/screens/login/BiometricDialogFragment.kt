/*
 * Offers biometric unlock after sign-in. Each of the two buttons writes one UserSettings value and
 * then calls proceed. proceed dismisses the dialog and asks the SplashActivity's navigator to open
 * the dashboard.
 */
package com.fentera.apollo.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.databinding.BiometricDialogFragmentBinding
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.instance

/**
 * Asks, after sign-in, whether to unlock the app with biometrics from now on. Enabling turns on
 * the biometric unlock; skipping keeps the answer to "don't show it again". Either way the user
 * goes on to the dashboard.
 */
class BiometricDialogFragment : SoCoBaseMvvmDialogFragment<BiometricDialogFragmentBinding>() {

    companion object {
        const val TAG = "biometric_dialog"
    }

    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BiometricDialogFragmentBinding
        get() = BiometricDialogFragmentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so the only way out is one of the two buttons, and proceed always runs.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtBiometricTitle.setText(R.string.biometric_dialog_title)
        binding.txtSubtitle.setText(R.string.biometric_dialog_subtitle)
        binding.dontShowItAgain.setText(R.string.biometric_dialog_dont_show_again)
        binding.enableBiometric.setOnClickListener {
            // Enabling leaves doNotShowItAgain as it was, whatever the checkbox shows.
            userSettings.biometricsEnabled = true
            proceed()
        }
        binding.skipForNow.setOnClickListener {
            // Only the checkbox state is stored here, so an unchecked box writes false over any
            // earlier true; biometricsEnabled is left unchanged.
            userSettings.doNotShowItAgain = binding.dontShowItAgain.isChecked
            proceed()
        }
    }

    private fun proceed() {
        // The dialog is dismissed first and the dashboard event is pushed after; if the host is
        // not a SplashActivity, the as? cast yields null and no navigation happens.
        dismiss()
        (activity as? SplashActivity)?.viewModel?.navigator?.launchDashBoard?.onNext(Unit.getUiModelSuccess())
    }
}
