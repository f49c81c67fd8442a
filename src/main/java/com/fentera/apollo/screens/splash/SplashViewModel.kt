/*
 * Runs the splash screen's startup logic. As soon as it is built, it fetches remote configuration,
 * copies its flags into UserSettings and republishes the response, or posts a server error message
 * for the view to show. The view calls the other methods to start the sign-in or sign-out flow, to
 * fetch an access token for the sign-in screen, or to choose between biometrics, the dashboard and
 * an enable-biometrics prompt once a token is valid. Results reach the view through the processors
 * and the LiveData, and each subscription is added to the base class's disposables.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.HttpResponseError
import com.fentera.apollo.datastore.SoCoConfigDataStore
import com.fentera.apollo.models.ConfigModelResponse
import com.fentera.apollo.models.DeepLink
import com.fentera.apollo.service.AuthService
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.service.getAccessToken
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SplashViewModel constructor(
    private val tokenService: TokenService,
    private val soCoConfigDataStore: SoCoConfigDataStore,
    private val authService: AuthService,
    private val userSettings: UserSettings
) : BaseViewModel<SplashViewModel>() {
    val navigator = Navigator()
    /**
     * BehaviorProcessor replays the latest config to late subscribers, so a view that subscribes
     * after the fetch in init still receives the result.
     */
    val configResponseData: BehaviorProcessor<Either<UIError, ConfigModelResponse>> = BehaviorProcessor.create()
    /**
     * Written with postValue because the config subscription is not moved to the main thread here.
     */
    val dataErrorResponse = MutableLiveData<StringResource>()

    init {
        getConfig()
    }

    /**
     * The sign-in event carries the access token string, which is empty when the token fetch
     * failed.
     */
    class Navigator : BaseNavigator<Navigator>() {
        val launchDashBoard = NavigatorProcessor.create<Either<UIError, Unit>>()
        val launchSignInScreen = NavigatorProcessor.create<Either<UIError, String>>()
    }

    val startBiometrics = PublishProcessor.create<Either<UIError, Unit>>()
    val showEnableBiometricsDialog = PublishProcessor.create<Either<UIError, Unit>>()

    fun launchSignInFlow() {
        // onErrorComplete turns a logged failure into completion, so the empty subscribe never
        // receives an error.
        disposables += authService.launchSignInFlow(DeepLink.NONE)
            .doOnError { e -> Timber.e(e) }
            .onErrorComplete()
            .subscribe {}
    }

    fun getAccessToken() {
        disposables += tokenService.getAccessToken()
            .onErrorReturn { "" }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                navigator.launchSignInScreen.onNext(it.getUiModelSuccess())
            }
            .subscribe()
    }

    /**
     * Biometrics takes priority: if both flags are true, only startBiometrics fires. The dialog
     * shows only when both flags are false.
     */
    fun tokenIsValidSoProceed() = when {
        userSettings.biometricsEnabled -> {
            startBiometrics.onNext(Unit.getUiModelSuccess())
        }
        userSettings.doNotShowItAgain -> {
            navigator.launchDashBoard.onNext(Unit.getUiModelSuccess())
        }
        else -> {
            showEnableBiometricsDialog.onNext(Unit.getUiModelSuccess())
        }
    }

    fun launchSignOutFlow() {
        disposables += authService.launchLogoutFlow()
            .doOnError { e -> Timber.e(e) }
            .onErrorComplete()
            .subscribe {}
    }

    fun getConfig() {
        disposables += soCoConfigDataStore.getConfigs()
            .subscribe({
                when (it) {
                    is Either.Left -> {
                        when (it.a) {
                            // Unknown and no-connection errors are dropped without posting any
                            // message.
                            DataError.Unknown, DataError.NoInternetConnection -> return@subscribe
                            else -> {}
                        }
                        // Any other error that is not a ServerError is also dropped, so only
                        // server errors can reach the user.
                        with(it.a as? HttpResponseError.ServerError ?: return@subscribe) {
                            // Error code 550 is not reported to the user
                            when (response.errorCode) {
                                550 -> return@subscribe
                                else -> {
                                    dataErrorResponse.postValue(
                                        response.errorMessage.asResource
                                    )
                                }
                            }
                        }
                    }
                    is Either.Right -> {
                        // When appConfigurations is null, each field falls back to its own
                        // default. For example, billMatrixMaximumNumberOfCards becomes 10 and
                        // multiPayMaxAccountsCnt becomes 0.
                        userSettings.showEnergyCheckupAccountInfoPopup =
                            it.b.data.appConfigurations?.showEnergyCheckupAccountInfoPopup ?: false
                        userSettings.multiPayMaxAccountsCnt =
                            it.b.data.appConfigurations?.multiPayMaxAccountsCnt ?: 0
                        userSettings.isBillMatrixAvailable =
                            it.b.data.appConfigurations?.isBillMatrixAvailable ?: true
                        userSettings.useBillMatrixSDK =
                            it.b.data.appConfigurations?.useBillMatrixSDK ?: false
                        userSettings.billMatrixMaximumNumberOfCards =
                            it.b.data.appConfigurations?.billMatrixMaximumNumberOfCards ?: 10
                        userSettings.isSeniorCitizenIQDNameUpdate =
                            it.b.data.appConfigurations?.isSeniorCitizenIQDNameUpdate ?: true
                        // When webUrls is absent, setWebUrls is skipped and nothing stored earlier
                        // is overwritten here.
                        it.b.data.appConfigurations?.webUrls?.let { urls ->
                            userSettings.setWebUrls(urls) }
                        // Emitted after the settings are written, so subscribers that read
                        // UserSettings on this event see the new values.
                        configResponseData.onNext(it.b.getUiModelSuccess())
                    }
                }
            }, {})
    }

}
