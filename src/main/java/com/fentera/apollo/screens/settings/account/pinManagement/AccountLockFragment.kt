/*
 * Shows a full-screen dialog telling the user an account is locked, with a contact link and a
 * close button that opens the dashboard. The nested Builder composes the message from an account
 * number and a timestamp, then copies its settings onto a new fragment in build. onViewCreated
 * writes that text into the layout. The text lives only on the fragment instance, not in its
 * arguments, so a dialog the system recreates dismisses itself.
 */
package com.fentera.apollo.screens.settings.account.pinManagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentAccountLockDialogBinding
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.getDateAndTime

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AccountLockFragment<T> : SoCoBaseMvvmDialogFragment<FragmentAccountLockDialogBinding>() {
    private val _answer = PublishSubject.create<Boolean>()
    val answer: Observable<Boolean> = _answer

    private lateinit var descriptionText: String
    private var negativeButtonClickListener: ((AccountLockFragment<*>, CustomFragment<*>?) -> Unit)? =
        null
    private var onCustomFragmentActionListener: ((T?) -> Unit)? = null
    private var customFragment: CustomFragment<T>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate. The
        // light no-title theme is not a floating dialog theme, so the window fills the screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)

    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountLockDialogBinding =
        FragmentAccountLockDialogBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // descriptionText is set only by Builder.build. Rebuilt by the system after a turn or a
        // restore, the dialog has lost it, so it closes.
        if (!::descriptionText.isInitialized) return dismiss()
        setOnClickListener()
        binding.styledDialogText.text = descriptionText
    }


    private fun setOnClickListener() {
        binding.clickableText.setOnClickListener {
            PlaceHolderActivity.start(requireContext(), getString(R.string.pin_management_contact_us))
        }
        binding.buttonClose.setOnClickListener {
           // Starts the dashboard without calling dismiss here.
           navigateToHome()
        }
    }

    private fun navigateToHome() {
        SoCoDashboardActivity.start(requireContext())
    }

    abstract class CustomFragment<U> : BaseMvvmFragment() {
        var onFragmentAction: ((U?) -> Unit)? = null

        open fun fragmentAction(): Unit {}
    }

    /**
     * Each setter returns the builder for chaining. Only the negative button and the text have
     * setters, so the built fragment's custom fragment and action listener stay null.
     */
    class Builder<V> {
        private lateinit var descriptionText: String
        private var customFragment: CustomFragment<V>? = null
        private var negativeButtonClickListener: ((AccountLockFragment<*>, CustomFragment<*>?) -> Unit)? =
            null
        private var onCustomFragmentActionListener: ((V?) -> Unit)? = null

        fun setNegativeButton(clickListener: (AccountLockFragment<*>, CustomFragment<*>?) -> Unit) =
            apply { this.negativeButtonClickListener = clickListener }

        /**
         * Must be called before build, because build reads the lateinit text and throws
         * UninitializedPropertyAccessException otherwise. padStart never shortens, so a number
         * longer than ten digits keeps its full length before the dash goes in.
         */
        fun setAccountLockedText(context: Context, timeStamp: String, accountNumber: String) =
            apply {
                // Pad to ten digits, then split as XXXXX-XXXXX
                val account = accountNumber.padStart(10, '0').addCharAtIndex('-', 5)
                // An empty timestamp leaves both date and time blank, and the sentence keeps its
                // words with empty gaps. Otherwise getDateAndTime runs twice, once for each half
                // of its pair.
                val date = if (timeStamp.isEmpty()) "" else getDateAndTime(timeStamp).first
                val time = if (timeStamp.isEmpty()) "" else getDateAndTime(timeStamp).second

                // Pieces are joined by single spaces in this order: account label, number, locked
                // info, time, the "on" word, date, eastern-time label.
                descriptionText =
                    context.getString(R.string.account) + " " + account + " " +
                            context.getString(R.string.account_locked_info) + " " + time + " " +
                            context.getString(R.string.on) + " " + date + " " +
                            context.getString(R.string.eastern_time)
            }

        fun build(): AccountLockFragment<V> {
            val fragment = AccountLockFragment<V>()
            fragment.negativeButtonClickListener = negativeButtonClickListener
            fragment.customFragment = customFragment
            fragment.onCustomFragmentActionListener = onCustomFragmentActionListener
            fragment.descriptionText = descriptionText

            return fragment
        }
    }
}
