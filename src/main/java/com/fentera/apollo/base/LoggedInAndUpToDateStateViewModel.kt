/*
 * Merges app-wide service states (unauthorized, needs update, under maintenance, offline) and
 * errors submitted by screens into one stream of UI errors, then routes each error to the matching
 * Navigator processor. Every source feeds errorProcessor, which holds the latest Option. An error
 * gets through only when the previous value was not also an error, and onDismissErrorView clears
 * that state by sending none(). Separately, getOnError clears stored log-in credentials and emits
 * on kickUserProcessor.
 */
package com.fentera.apollo.base

import arrow.core.Either
import arrow.core.Option
import arrow.core.Some
import arrow.core.none
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.service.NeedsMaintenanceService
import com.fentera.apollo.service.NeedsUpdateService
import com.fentera.apollo.service.NetworkService
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.service.UnauthorizedService
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.plusAssign
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class LoggedInAndUpToDateStateViewModel(
    private val tokenService: TokenService,
    needsUpdateService: NeedsUpdateService,
    private val analyticsReporter: AnalyticsReporter,
    needsMaintenanceService: NeedsMaintenanceService,
    networkService: NetworkService,
    private val viewNeedsLoggedInUser: Boolean = true,
    private val userSettings: UserSettings,
    unauthorizedService: UnauthorizedService
) : SessionBaseViewModel<LoggedInAndUpToDateStateViewModel>() {

    private var currentError: UIError? = null
    val navigator: Navigator = Navigator()
    /**
     * BehaviorProcessor replays its latest Option to late subscribers. Some means an error is
     * pending or on show, and none means it was dismissed.
     */
    private val errorProcessor: FlowableProcessor<Option<UIError>> = BehaviorProcessor.create()
    /**
     * PublishProcessor does not replay, so only subscribers present at emission time receive the
     * kick event.
     */
    val kickUserProcessor: FlowableProcessor<Either<UIError, String>> = PublishProcessor.create()

    init {
        unauthorizedService
            .isUnauthorized
            .doOnSubscribe { disposables += it }
            .distinctUntilChanged()
            .filter { it }
            .doOnNext {
                // Resets the flag so a later true differs from the last value and passes
                // distinctUntilChanged again. Without the reset, a second unauthorized signal
                // would be swallowed.
                unauthorizedService.isUnauthorized.onNext(false)
            }
            .map { Some(UIError.NeedLogIn) }
            .subscribe(errorProcessor)

        // Unlike the unauthorized and maintenance flags, this one is not reset here, so
        // NeedsUpdate fires only when the state changes to true.
        needsUpdateService
            .needsUpdateState
            .doOnSubscribe { disposables += it }
            .distinctUntilChanged()
            .filter { it }
            .map { Some(UIError.NeedsUpdate) }
            .doOnNext {
            }
            .subscribe(errorProcessor)

        needsMaintenanceService
            .needsMaintenance
            .doOnSubscribe { disposables += it }
            .distinctUntilChanged()
            .filter { it }
            .doOnNext {
                needsMaintenanceService.needsMaintenance.onNext(false)
            }
            .map { Some(UIError.NeedsMaintenance) }
            .subscribe(errorProcessor)

        // Only a change to disconnected produces NoInternet. Reconnecting emits nothing and does
        // not clear the shown error.
        networkService
            .networkIsConnectedState
            .doOnSubscribe { disposables += it }
            .distinctUntilChanged()
            .filter { !it }
            .map { Some(UIError.NoInternet) }
            .subscribe(errorProcessor)

        // The key is whether the Option is defined, so consecutive errors collapse. For example,
        // Some(NoInternet) passes, a following Some(NeedsUpdate) is dropped, none() passes and is
        // then filtered out, and the next Some(General) passes.
        errorProcessor
            .distinctUntilChanged { it.isDefined() }
            .filter { it is Some }
            .doOnNext {
                if (it is Some) {
                    // Remembers the last error that got past the filter.
                    currentError = it.t
                }
            }
            .map { (it as Some).t.getUiModelSuccess() }
            .let { errorView ->
                disposables += errorView
                    .subscribeBy(
                        onNext = {
                            it.fold(
                                {

                                },
                                { error ->
                                    error.errorTag
                                    // Logs every error that reaches dispatch. The Either's other
                                    // branch is ignored above.
                                    Timber.d("maku: UIError ${error}, ${error.errorTag}, ${error.messageDetails}")
                                    // Special errors go to dedicated navigator streams. Any other
                                    // type is shown through showErrorDialog with its own UI model.
                                    when (error) {
                                        is UIError.ConfirmationDialog -> {
                                            // Only the confirmation dialog carries the error
                                            // itself, while the fixed screens below receive a Unit
                                            // model.
                                            navigator.showConfirmationDialog.onNext(error.getUiModelSuccess())
                                        }
                                        is UIError.NoInternet -> {
                                            navigator.showNoInternetConnectionError.onNext(getUiModelUnit())
                                        }
                                        is UIError.NeedsUpdate -> {
                                            navigator.showForceUpgradeError.onNext(getUiModelUnit())
                                        }
                                        is UIError.NeedsMaintenance -> {
                                            navigator.showDownForMaintenanceError.onNext(getUiModelUnit())
                                            // Maintenance is the only dispatched case that also
                                            // reports to analytics.
                                            analyticsReporter.trackAppDownForMaintenance()
                                        }
                                        is UIError.NeedLogIn -> {
                                            navigator.navigateToLogIn.onNext(getUiModelUnit())
                                        }
                                        else -> navigator.showErrorDialog.onNext(error.getUiModelSuccess())
                                    }
                                }
                            )
                        }
                    )
            }
    }

    /**
     * Handles an expired session: clears stored credentials, then sends the message to
     * kickUserProcessor.
     */
    override fun getOnError(): (String) -> Unit = { error ->
        Timber.d("Expired, clearing credentials.")
        try {
            userSettings.clearLogInCredentials()
        } catch (e: NullPointerException) {
            // A NullPointerException while clearing is logged and reported, but the user is still
            // kicked afterwards.
            Timber.e("Unable to clear user login credentials on error: ${e.message}")
            analyticsReporter.trackGeneralError(e.message ?: e.toString(), javaClass.simpleName)
        }
        kickUserProcessor
            .onNext(error.getUiModelSuccess())
    }

    fun onErrorSubmitted(error: UIError) {
        // Analytics is reported even if this error is dropped because another error is already
        // showing.
        errorProcessor.onNext(Some(error))
        // UIError.General and UIError.UIPaymentError each have their own tracking call. Every
        // other type goes to trackError.
        if (error is UIError.General) {
            analyticsReporter.trackGeneralError(error.errorTag, error.messageDetails)
        } else if (error is UIError.UIPaymentError) {
            analyticsReporter.trackPaymentError(error.errorTag, error.messageDetails)
        } else {
            analyticsReporter.trackError(error.errorTag, error.messageDetails)
        }
    }

    fun onDismissErrorView() {
        // Sending none() resets the definedness key, so the next submitted error is shown.
        errorProcessor.onNext(none())
    }

    /**
     * Holds one processor per error screen or navigation target, which the view subscribes to.
     */
    inner class Navigator : BaseNavigator<Navigator>() {
        val showConfirmationDialog: NavigatorProcessor<Either<UIError, UIError.ConfirmationDialog>> =
            NavigatorProcessor.create()
        val showNoInternetConnectionError: NavigatorProcessor<Either<UIError, Unit>> =
            NavigatorProcessor.create()
        val showForceUpgradeError: NavigatorProcessor<Either<UIError, Unit>> =
            NavigatorProcessor.create()
        val showDownForMaintenanceError: NavigatorProcessor<Either<UIError, Unit>> =
            NavigatorProcessor.create()
        val showErrorDialog: NavigatorProcessor<Either<UIError, UIError>> = NavigatorProcessor.create()
        val navigateToLogIn: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()
    }
}
