/*
 * A full-screen dialog fragment whose text comes from its Builder and whose button taps are
 * published on the answer stream as true or false. Builder collects titles, listeners and
 * cancelability, and build copies them onto a new instance. onViewCreated then shows the titles
 * and wires the buttons. The caller must subscribe to answer to learn which button was tapped.
 * showLoader and hideLoader let the caller toggle the spinner frame.
 */
package com.fentera.apollo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentRemovePaperlessBillingBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Create this through Builder: positiveButtonTitle is lateinit and only build assigns it, so an
 * instance rebuilt by the system closes at once.
 */
open class RemovePaperlessBillingDialogFragment<T> :
    SoCoBaseMvvmDialogFragment<FragmentRemovePaperlessBillingBinding>() {

    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentRemovePaperlessBillingBinding =
        FragmentRemovePaperlessBillingBinding::inflate

    private lateinit var positiveButtonTitle: String
    private lateinit var positiveButtonClickListener: ((RemovePaperlessBillingDialogFragment<*>, CustomFragment<*>) -> Unit)
    private var negativeButtonTitle: String? = null
    private var negativeButtonClickListener: ((RemovePaperlessBillingDialogFragment<*>, CustomFragment<*>) -> Unit)? =
        null

    /**
     * A PublishSubject hands each value only to subscribers present at that moment, so a tap made
     * before the caller subscribes is lost. Every tap emits again, so repeated taps produce
     * repeated answers.
     */
    private val _answer = PublishSubject.create<Boolean>()
    val answer: Observable<Boolean> = _answer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system after a turn or a restore, it has lost the builder's settings and
        // its caller's subscription, so it closes.
        if (!::positiveButtonTitle.isInitialized) return dismiss()
        setView()
        setOnClickListener()
    }


    private fun setOnClickListener() {
        binding.styledPositiveButton.setOnClickListener {

            _answer.onNext(true)
        }
        binding.styledNegativeButton.setOnClickListener {

            _answer.onNext(false)
        }
    }

    /**
     *  Show the loading spinner
     */
    fun showLoader() {
        binding.loadingSpinnerFrame.visibility = View.VISIBLE
    }


    /**
     *  Hide the loading spinner
     */
    fun hideLoader() {
        binding.loadingSpinnerFrame.visibility = View.GONE
    }

    private fun setView() {
        binding.styledPositiveButton.text = positiveButtonTitle
        binding.styledPositiveButton.contentDescription = positiveButtonTitle

        // The negative button is made visible only when a negative title was given. Without one,
        // its visibility stays as the layout defines it.
        negativeButtonTitle?.apply {
            binding.styledNegativeButton.visibility = View.VISIBLE
            binding.styledNegativeButton.text = this
            binding.styledNegativeButton.contentDescription = this
        }
    }

    /**
     * Abstract fragment with an optional [onFragmentAction] callback and a [fragmentAction] hook
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: ((T) -> Unit)? = null
        open fun fragmentAction() {}
    }

    class Builder<T> {
        private lateinit var positiveButtonTitle: String
        private lateinit var positiveButtonClickListener: ((RemovePaperlessBillingDialogFragment<*>, CustomFragment<*>) -> Unit)
        private var negativeButtonTitle: String? = null
        private var negativeButtonClickListener: ((RemovePaperlessBillingDialogFragment<*>, CustomFragment<*>) -> Unit)? =
            null
        private var isCancelable = true

        /**
         * Each setter returns the same Builder so that calls can be chained, and a later call to
         * the same setter overwrites the earlier values.
         */
        fun isCancelable(isCancelable: Boolean): Builder<T> {
            this.isCancelable = isCancelable
            return this
        }

        fun setPositiveButton(
            title: String,
            clickListener: (RemovePaperlessBillingDialogFragment<*>, CustomFragment<*>) -> Unit
        ): Builder<T> {
            this.positiveButtonTitle = title
            this.positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButton(
            title: String, clickListener:
                (RemovePaperlessBillingDialogFragment<*>, CustomFragment<*>) -> Unit
        ): Builder<T> {
            this.negativeButtonTitle = title
            this.negativeButtonClickListener = clickListener
            return this
        }

        /**
         * Reading the lateinit positiveButtonTitle throws UninitializedPropertyAccessException if
         * setPositiveButton was never called, so that call is required before build.
         */
        fun build(): RemovePaperlessBillingDialogFragment<T> {
            val fragment: RemovePaperlessBillingDialogFragment<T> =
                RemovePaperlessBillingDialogFragment()
            fragment.positiveButtonTitle = positiveButtonTitle
            fragment.positiveButtonClickListener = positiveButtonClickListener
            fragment.negativeButtonTitle = negativeButtonTitle
            fragment.negativeButtonClickListener = negativeButtonClickListener
            // isCancelable on DialogFragment decides whether the back button and outside taps
            // close the dialog. It stays true unless the Builder was told otherwise.
            fragment.isCancelable = this.isCancelable
            return fragment
        }
    }

}
