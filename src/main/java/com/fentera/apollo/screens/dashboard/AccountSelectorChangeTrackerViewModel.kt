package com.fentera.apollo.screens.dashboard

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModelSuccess
import com.fentera.apollo.datastore.dataModelUnit
import com.fentera.apollo.utils.combine2

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.rxkotlin.plusAssign

class AccountSelectorChangeTrackerViewModel : BaseViewModel<AccountSelectorChangeTrackerViewModel>() {

    /**
     * Emits true or false when a change is made that differs from the initial states
     */
    val hasStateChanged: FlowableProcessor<Either<DataError, Boolean>> =
        BehaviorProcessor.createDefault(false.dataModelSuccess)

    /**
     * Emits the requested account position whenever the confirmation dialog must be shown to the user
     */
    val showConfirmationDialog: FlowableProcessor<Either<UIError, Int>> =
        BehaviorProcessor.create()

    /**
     * Emits an int whenever an account has been selected
     */
    val selectAccountIndex: FlowableProcessor<Either<DataError, Int>> =
        BehaviorProcessor.create()

    /**
     * Emits a Unit when the user confirms that pending changes should be saved.
     */
    val observeSaveActions: FlowableProcessor<Either<DataError, Unit>> =
        BehaviorProcessor.create()

    /**
     * Both outcomes reset the flag and switch to the requested position. Only a confirm also emits
     * a save, before the new position is emitted.
     */
    fun handleConfirmResultChangeAccount(didConfirm: Boolean, position: Int) {
        if (didConfirm) {
            observeSaveActions.onNext(dataModelUnit)
            hasStateChanged.onNext(false.dataModelSuccess)
            selectAccountIndex.onNext(position.dataModelSuccess)
        } else {
            // Declining drops the pending changes, so the next selection skips the dialog.
            hasStateChanged.onNext(false.dataModelSuccess)
            selectAccountIndex.onNext(position.dataModelSuccess)
        }
    }

    /**
     * hasStateChanged replays its latest value and just emits once, so zip reads one snapshot of
     * the flag for this position and then completes.
     */
    fun requestAccountSelected(position: Int) {
        // Unsaved changes require a confirmation before switching accounts
        val accountTabState = Flowable.zip(
            hasStateChanged,
            Flowable.just(position.dataModelSuccess),
            Either.combine2 { hasChanged: Boolean, selectedPosition: Int ->
                if (!hasChanged) {
                    selectAccountIndex.onNext(selectedPosition.dataModelSuccess)
                } else {
                    showConfirmationDialog.onNext(position.uiModelSuccess)
                }
            })
        // The subscription is added to disposables so it is disposed with them.
        disposables += accountTabState.subscribe()
    }
}
