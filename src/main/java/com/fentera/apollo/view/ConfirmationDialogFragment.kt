/*
 * Builds a confirmation alert from texts stored in the fragment's arguments and reports button
 * presses through a stream. newInstance resolves the string resources with the caller's context
 * and stores them as plain strings, so onCreateDialog needs only the bundle. The positive button
 * always exists; the negative one appears only when its resolved text is non-empty.
 */
package com.fentera.apollo.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.fentera.apollo.base.BaseDialogFragment
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.getString
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

private const val MESSAGE_TEXT: String = "message"
private const val POSITIVE_TEXT: String = "positive"
private const val NEGATIVE_TEXT: String = "negative"
private const val TITLE_TEXT: String = "title"
private const val DEFAULT_STRING_VALUE: String = ""
private val DEFAULT_RES_VALUE: StringResource = StringResource.EMPTY

/**
 * An alert with a title, a message and an OK button (a second button when a negative text is
 * given). [answer] emits true for the positive button and false for the negative one.
 */
class ConfirmationDialogFragment : BaseDialogFragment() {

    /**
     * A PublishSubject keeps no past values, so only subscribers present at the click see the
     * answer. A recreated fragment gets a new subject.
     */
    private val _answer = PublishSubject.create<Boolean>()
    val answer: Observable<Boolean>
        get() = _answer

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A key that is absent from the bundle gives the default string instead of null.
        val text = { key: String -> args.getString(key, DEFAULT_STRING_VALUE) }
        return AlertDialog.Builder(requireContext())
            .setTitle(text(TITLE_TEXT))
            .setMessage(text(MESSAGE_TEXT))
            .setPositiveButton(text(POSITIVE_TEXT)) { _, _ -> _answer.onNext(true) }
            .apply {
                // The check is on the resolved text. A negative resource that resolves to an empty
                // string therefore gives a one-button dialog.
                if (text(NEGATIVE_TEXT).isNotEmpty()) setNegativeButton(text(NEGATIVE_TEXT)) { _, _ -> _answer.onNext(false) }
            }
            .create()
    }

    companion object {
        fun newInstance(
            context: Context,
            dialogTitle: StringResource,
            message: StringResource,
            possitiveButton: StringResource,
            negativeButton: StringResource = DEFAULT_RES_VALUE
        ) = ConfirmationDialogFragment().apply {
            // Strings are resolved here, at creation, so later changes to the resources or the
            // locale do not update the texts.
            arguments = bundleOf(
                TITLE_TEXT to context.getString(dialogTitle),
                MESSAGE_TEXT to context.getString(message),
                POSITIVE_TEXT to context.getString(possitiveButton),
                NEGATIVE_TEXT to context.getString(negativeButton)
            )
        }
    }
}
