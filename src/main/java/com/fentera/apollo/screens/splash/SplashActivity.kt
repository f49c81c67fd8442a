/*
 * Runs the launch sequence from onCreate: it stores any deep link, then subscribes to the view
 * model's config result, token check, biometric signals and dashboard signal, and to the session
 * view model's maintenance signal. The config result picks the first step: the forced-update
 * dialog, handling of a sign-in redirect carried in the intent data, or a token lookup. The token
 * result either shows the sign-in landing or calls tokenIsValidSoProceed, and later steps arrive
 * as signals from the view model. showSignIn returns early once the landing exists, so every
 * failure path can call it.
 */
package com.fentera.apollo.screens.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.LoggedInAndUpToDateStateViewModel
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.base.UIError
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.databinding.ActivityLandingSignInBinding
import com.fentera.apollo.databinding.ActivityLandingSplashBinding
import com.fentera.apollo.models.ConfigModelResponse
import com.fentera.apollo.models.DeepLink
import com.fentera.apollo.models.getDeepLink
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.landing.FullScreenErrorDialogFragment
import com.fentera.apollo.screens.login.BiometricDialogFragment
import com.fentera.apollo.screens.web.AppAuthWebActivity
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.service.AuthResponseType
import com.fentera.apollo.service.AuthService
import com.fentera.apollo.service.AuthServiceHost
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.view.CallSupportDialogFragment
import com.fentera.apollo.view.ForcedUpdateDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import timber.log.Timber

/**
 * The launcher. It fetches the app's configuration, then routes: a valid session goes on to the
 * biometric unlock, the "enable biometrics?" dialog or the dashboard; without one the sign-in
 * landing is shown. It also receives the sign-in service's redirects (sign-in and sign-out).
 */
class SplashActivity : SoCoBaseMvvmActivity<ActivityLandingSplashBinding, SplashViewModel>(false), AuthServiceHost {

    companion object {
        /**
         * NEW_TASK with CLEAR_TASK ends the activities of the existing task, so the splash becomes
         * the task's only activity. The call also works from a context that is not an activity.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    override fun DI.Builder.configureKodein() {
        // The AuthService is a singleton within this activity's DI, and AppAuthAuthServiceProvider
        // receives this activity.
        bind<AuthService>() with singleton(creator = AppAuthAuthServiceProvider(this@SplashActivity))
        // A provider binding builds a new SplashViewModel on each retrieval. The viewModel
        // property retrieves it once, lazily.
        bind<SplashViewModel>() with provider {
            SplashViewModelFactoryProvider(SplashViewModelBinding)(this) as SplashViewModel
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityLandingSplashBinding
        get() = ActivityLandingSplashBinding::inflate

    /**
     * Serves AuthServiceHost with this activity.
     */
    override val hostActivity: Activity
        get() = this

    override val viewModel: SplashViewModel by instance()
    private val sessionViewModel: LoggedInAndUpToDateStateViewModel by instance()
    private val authService: AuthService by instance()
    private val tokenService: TokenService by instance()
    private val userSettings: UserSettings by instance()

    /**
     * Stays null until the sign-in landing is inflated. A non-null value is the guard that keeps
     * showSignIn from inflating the landing twice.
     */
    private var signIn: ActivityLandingSignInBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A deep link (the title of a tab or page) waits in the settings until the dashboard opens it.
        intent.getDeepLink().path?.let {
            userSettings.urlSchemeParam = it
            // Both settings are written together. An intent without a deep-link path leaves them
            // untouched.
            userSettings.shouldPushNotificationRedirect = true
        }
        sessionViewModel.navigator.live(DownForMaintenanceErrorSelector).subscribe(MaintenanceErrorIgnorer) {
            // The tag check keeps repeated maintenance signals from stacking several error
            // dialogs.
            if (supportFragmentManager.findFragmentByTag(FullScreenErrorDialogFragment.TAG) == null) {
                FullScreenErrorDialogFragment().show(supportFragmentManager, FullScreenErrorDialogFragment.TAG)
            }
        }
        // The value stored under the key is untyped, so the cast at the when below is unchecked.
        @Suppress("UNCHECKED_CAST")
        viewModel.getOrPut("Config Response", ConfigResponseLiveDataProvider(viewModel)).subscribe {
            when (val config = it as Either<UIError, ConfigModelResponse>) {
                is Either.Left -> onErrorSubmitted(config.a)
                is Either.Right -> when {
                    // The order of the branches matters. An expired app shows only the
                    // forced-update dialog, even when it was opened by a redirect. Intent data
                    // means a redirect from the sign-in service. Otherwise the stored token is
                    // looked up.
                    config.b.data.expireApp -> ForcedUpdateDialogFragment().show(supportFragmentManager, "forced_update")
                    intent.data != null -> handleRedirect()
                    else -> viewModel.getAccessToken()
                }
            }
        }
        viewModel.dataErrorResponse.observe(this) {
            // Each message from the view model is shown in an error dialog with the general error
            // title.
            onErrorSubmitted(UIError.ErrorDialog(StringResource(R.string.error_dialog_general_error_title), it))
        }
        // A Left result goes to the base error handling, and neither branch of the token check
        // runs.
        viewModel.navigator.live(SignInScreenSelector).subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                // An empty token means no valid session: the user signs in.
                is Either.Right -> if (result.b.isEmpty()) showSignIn() else viewModel.tokenIsValidSoProceed()
            }
        }
        viewModel.live("Start Biometrics") { startBiometrics }.subscribe { startBiometrics() }
        viewModel.getOrPut("Enable Biometrics", EnableBiometricsLiveDataProvider(viewModel)).subscribe {
            BiometricDialogFragment().show(supportFragmentManager, BiometricDialogFragment.TAG)
        }
        // finish takes the splash off the back stack, so pressing back in the dashboard does not
        // return here.
        viewModel.navigator.live(LaunchDashBoardSelector).subscribe {
            SoCoDashboardActivity.start(this)
            finish()
        }
    }

    /**
     * A redirect from the sign-in service: a sign-in goes on as with a valid session; a sign-out
     * drops the session and, when asked to, opens the sign-in page again.
     */
    private fun handleRedirect() {
        // The result is observed on the main thread because every branch touches views. Any error
        // is logged, and then the landing and a general error both appear.
        disposables += authService.handleResponse(intent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { type ->
                when (type) {
                    AuthResponseType.AUTHORIZED -> viewModel.tokenIsValidSoProceed()
                    AuthResponseType.LOGGED_OUT -> {
                        // The token is cleared before the landing shows. When the intent's LOGIN
                        // extra is true, which it is not by default, the sign-in flow starts again
                        // at once.
                        tokenService.clearToken()
                        showSignIn()
                        if (intent.getBooleanExtra(AppAuthWebActivity.LOGIN, false)) viewModel.launchSignInFlow()
                    }
                    else -> showSignIn()
                }
            }, onError = {
                Timber.e(it)
                showSignIn()
                onErrorSubmitted(UIError.General)
            })
    }

    /**
     * The sign-in landing, shown in place of the splash.
     */
    private fun showSignIn() {
        if (signIn != null) return
        // The splash content is hidden, and the landing is inflated into frameContainer and
        // attached to it.
        binding.splashContainer.visibility = View.GONE
        signIn = ActivityLandingSignInBinding.inflate(layoutInflater, binding.frameContainer, true).apply {
            hello.setText(R.string.landing_hello)
            description.setText(R.string.landing_description)
            signin.setOnClickListener { viewModel.launchSignInFlow() }
            register.setOnClickListener {
                // The sign-up flow's result is ignored, and only its errors are logged.
                disposables += authService.launchSignUpFlow(DeepLink.NONE).subscribe({}, { e -> Timber.e(e) })
            }
            support.setOnClickListener {
                // The phone number comes from a string resource, not from the app constants.
                CallSupportDialogFragment(getString(R.string.customer_support_phone_number))
                    .show(supportFragmentManager, "call_support")
            }
            privacy.setOnClickListener { openPage(WebLocalUrls.SOCO_PRIVACY_POLICY_URL, R.string.label_privacy) }
            terms.setOnClickListener { openPage(WebLocalUrls.SOCO_TERMS_AND_CONDITIONS_URL, R.string.label_terms) }
        }
    }

    private fun openPage(page: WebLocalUrls, title: Int) {
        // The URL is the first element of the pair that getWebUrls returns for the page's enum
        // name and default URL.
        WebActivity.start(this, userSettings.getWebUrls(page.name, page.url).first, getString(title))
    }

    /**
     * The biometric unlock of a stored session: success opens the dashboard; a cancel, an error or
     * a device without biometrics leads to the sign-in landing.
     */
    private fun startBiometrics() {
        // BiometricPrompt exists only from API 28 (P), so older devices go straight to the
        // landing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            showSignIn()
            return
        }
        // BiometricPrompt.Builder needs a negative button before build. Here that button leads to
        // the sign-in landing.
        BiometricPrompt.Builder(this)
            .setTitle(getString(R.string.app_name))
            .setNegativeButton(getString(R.string.label_signin), mainExecutor) { _, _ -> showSignIn() }
            .build()
            .authenticate(CancellationSignal(), mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    SoCoDashboardActivity.start(this@SplashActivity)
                    finish()
                }

                // Error covers cancellation as well. onAuthenticationFailed is not overridden, so
                // an unrecognized attempt leaves the prompt open for another try.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    showSignIn()
                }
            })
    }
}
