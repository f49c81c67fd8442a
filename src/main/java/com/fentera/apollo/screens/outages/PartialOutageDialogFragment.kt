package com.fentera.apollo.screens.outages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentPartialOutageDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Non-cancelable dialog that shows a partial outage title and description
 * and emits the user's answer from its positive or negative button.
 */
class PartialOutageDialogFragment(
    private val partialOutageTitle: String = "",
    private val partialOutageDesc: String = ""
) : SoCoBaseMvvmDialogFragment<FragmentPartialOutageDialogBinding>() {

    /**
     * Emits true for the positive button and false for the negative button.
     */
    private val _answer = PublishSubject.create<Boolean>()
    /**
     * A PublishSubject does not replay, so a press is only seen by observers that subscribed
     * before it. Every press emits, and nothing here dismisses the dialog.
     */
    val answer : Observable<Boolean> = _answer

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPartialOutageDialogBinding
        get() = FragmentPartialOutageDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
        // With back and outside taps blocked, an answer only comes from the two buttons.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (through the no-argument constructor the defaults give) after a
        // turn or a restore, it has lost its texts and its caller's subscription, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.partialDialogTitle.text = partialOutageTitle
        binding.styledDialogText.text = partialOutageDesc
        binding.styledNegativeButton.setOnClickListener {
            _answer.onNext(false)
        }
        binding.styledPositiveButton.setOnClickListener {
            _answer.onNext(true)
        }
    }
}
