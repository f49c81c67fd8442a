/*
 * A bottom sheet that asks whether to cancel a payment and emits true or false on
 * proceedToCancelPayment. It never dismisses itself, so closing is left to whoever subscribes.
 */
package com.fentera.apollo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fentera.apollo.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CancelPaymentBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * PublishSubject replays nothing, so the caller must subscribe before a button is tapped. It
     * is exposed read-only as an Observable.
     */
    private val _proceedToCancelPayment: PublishSubject<Boolean> = PublishSubject.create()
    val proceedToCancelPayment: Observable<Boolean> = _proceedToCancelPayment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.cancel_payment_bottom_sheet_dialog, container, false)
        // Binding here wires the @OnClick handlers below to the buttons in this layout.
        ButterKnife.bind(this, view)
        return view
    }

    @OnClick(R.id.not_now_button)
    fun dismissCancelPaymentDialog() {
        _proceedToCancelPayment.onNext(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @OnClick(R.id.yes_dismiss_button)
    fun proceedToNextCancelPaymentDialog() {
        _proceedToCancelPayment.onNext(true)
    }
}
