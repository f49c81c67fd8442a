/*
 * Shows a dialog that cannot be cancelled, with a fixed title and an image chosen by the caller.
 * The companion `invoke` stores the drawable id in the arguments bundle, and `onViewCreated` reads
 * it back to set the image. Tapping the close icon is the only way to dismiss it.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentFindAccountDialogBinding

class FindingAccountInfoDialogFragment :
    SoCoBaseMvvmDialogFragment<FragmentFindAccountDialogBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFindAccountDialogBinding
        get() = FragmentFindAccountDialogBinding::inflate

    companion object {
        const val IMG_RESOURCE_ID = "img_resource_id"

        /**
         * Lets callers write `FindingAccountInfoDialogFragment(id)`. The id goes into `arguments`
         * rather than a constructor so that it survives fragment recreation.
         */
        operator fun invoke(
            @DrawableRes resourceId: Int
        ): FindingAccountInfoDialogFragment {
            val fragment = FindingAccountInfoDialogFragment()
            val arguments  = Bundle()
            arguments.putInt(IMG_RESOURCE_ID, resourceId)
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are ignored, so the `imgCancel` listener set in
        // `setListener` is the only exit.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtDialogTitle.text = getString(R.string.add_account_dialog_title)
        // If `arguments` is null, the elvis operator passes 0, and `getInt` also returns 0 for a
        // missing key.
        binding.imgAccountInfo.setImageResource(arguments?.getInt(IMG_RESOURCE_ID)?: 0)

        setListener()
    }

    private fun setListener() {

        with(binding) {
            imgCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
