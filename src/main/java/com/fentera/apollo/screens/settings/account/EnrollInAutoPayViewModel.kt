/*
 * Feeds the AutoPay review screen in two steps. load fetches the estimated draft dates and,
 * separately, the account's email addresses. enroll then sends the AutoPay request for the chosen
 * bank account and email. Screen data lives in replaying BehaviorProcessors. The outcome of enroll
 * and every error message go through PublishProcessors, so only subscribers present at that moment
 * see them. Each subscription is kept in disposables.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AutoPayRequest
import com.fentera.apollo.models.AutoPayResponse
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The AutoPay enrolment review: the estimated draft dates and the e-mail addresses for the
 * confirmation, then the enrolment of the chosen bank account (action 1 of EFT/process; 2 updates
 * the account, 3 discontinues). Failures go to onMessage.
 */
class EnrollInAutoPayViewModel(
    private val payNowDataStore: PayNowDataStore,
    private val contactInformationDataStore: ContactInformationDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings
) : BaseViewModel<EnrollInAutoPayViewModel>() {
    /**
     * The first two keep their latest value for late subscribers. The last two are one-shot
     * events.
     */
    val estimatedDraftInfo = BehaviorProcessor.create<Either<UIError, AutoPayResponse>>()
    val emailList = BehaviorProcessor.create<Either<UIError, ArrayList<EmailDataModel>>>()
    val enrolled = PublishProcessor.create<Either<UIError, StringResource>>()
    val onMessage = PublishProcessor.create<Either<UIError, StringResource>>()

    /**
     * Only the draft-info call is wrapped by monitoredBy with the spinner. A Right whose data is
     * null emits nothing, so the dates stay as laid out.
     */
    fun load() {
        disposables += payNowDataStore.enrollAutoPay(userSettings.accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> it.b.data?.let { info -> estimatedDraftInfo.onNext(info.getUiModelSuccess()) }
                    is Either.Left -> onMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
        // Runs concurrently with the draft-info call. Its failure also goes to onMessage, so one
        // screen can receive two messages.
        disposables += contactInformationDataStore.getEmailList()
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> emailList.onNext(it.b.getUiModelSuccess())
                    is Either.Left -> onMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }

    fun enroll(bankAccountId: String, emailAddress: String) {
        // Arguments are positional: the action, the account number, the operating company name
        // derived from userSettings.opCo, the bill account type, the bank account ID and the
        // email.
        val request = AutoPayRequest(1, userSettings.accountNumber, OperatingCompany.opCoName(userSettings.opCo),
            userSettings.billAcctType, bankAccountId, emailAddress)
        disposables += payNowDataStore.setAutoPay(request)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> enrolled.onNext(it.b.message.asResource.getUiModelSuccess())
                    is Either.Left -> onMessage.onNext(it.a.errorMessage().getUiModelSuccess())
                }
            })
    }
}
