/*
 * Shows a full-screen dialog for a forgotten PIN that offers a phone number to call and a cancel
 * button. The nested Builder takes the number, a cancel listener and cancelability, and copies
 * them onto a new fragment in build. Taps are reported on the answer stream: true for calling and
 * false for cancelling. Cancel also hands the dialog to the builder's listener.
 */
package com.fentera.apollo.screens.settings.account.pinManagement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentForgotPinBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.fentera.apollo.utils.makeCall

class ForgotPinFragment<T> : SoCoBaseMvvmDialogFragment<FragmentForgotPinBinding>() {
    /**
     * A PublishSubject delivers only to observers subscribed when it emits, so callers must
     * subscribe before the user taps; nothing is replayed.
     */
    private val _answer = PublishSubject.create<Boolean>()

    val answer: Observable<Boolean> = _answer

    private var negativeButtonClickListener: ((ForgotPinFragment<*>, CustomFragment<*>?) -> Unit)? =
        null
    private var onCustomFragmentActionListener: ((T?) -> Unit)? = null
    private var customFragment: CustomFragment<T>? = null
    private lateinit var phoneNumber: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPinBinding =
        FragmentForgotPinBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system after a turn or a restore, it has lost the builder's settings and
        // its caller's listener, so it closes.
        if (!::phoneNumber.isInitialized) return dismiss()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.clickableNumber.setOnClickListener {
            // The answer is emitted before makeCall runs with the stored number.
            _answer.onNext(true)
            makeCall(requireContext(), phoneNumber)
        }
        binding.buttonCancel.setOnClickListener {
            _answer.onNext(false)
            // The dialog does not dismiss itself on cancel; the listener receives it and decides,
            // and with no listener set the tap only emits false. Its second argument is the
            // builder's custom fragment, which has no setter and so is null.
            negativeButtonClickListener?.invoke(this, customFragment)
        }
    }

    abstract class CustomFragment<U> : BaseMvvmFragment() {
        var onFragmentAction: ((U?) -> Unit)? = null
    }

    class Builder<V> {
        private lateinit var phoneNumber: String
        private var customFragment: CustomFragment<V>? = null
        private var negativeButtonClickListener: ((ForgotPinFragment<*>, CustomFragment<*>?) -> Unit)? =
            null
        private var onCustomFragmentActionListener: ((V?) -> Unit)? = null
        private var isCancelable = true

        fun isCancelable(isCancelable: Boolean) = apply { this.isCancelable = isCancelable }

        fun setPhoneNumber(phoneNumber: String) =
            apply { this.phoneNumber = phoneNumber }

        fun setNegativeButton(clickListener: (ForgotPinFragment<*>, CustomFragment<*>?) -> Unit) =
            apply { this.negativeButtonClickListener = clickListener }


        /**
         * setPhoneNumber must be called first, because reading the unset lateinit number throws
         * UninitializedPropertyAccessException.
         */
        fun build(): ForgotPinFragment<V> {
            val fragment = ForgotPinFragment<V>()
            fragment.phoneNumber = phoneNumber
            fragment.negativeButtonClickListener = negativeButtonClickListener
            fragment.customFragment = customFragment
            fragment.onCustomFragmentActionListener = onCustomFragmentActionListener
            // With false, back presses and taps outside do not close the dialog; the default is
            // true.
            fragment.isCancelable = isCancelable
            return fragment
        }
    }
}
