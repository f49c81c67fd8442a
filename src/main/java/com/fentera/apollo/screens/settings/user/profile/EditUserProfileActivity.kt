/*
 * Shows the profile-editing web page in a WebView and signals when the user leaves. onCreate
 * records a screen view, enables JavaScript and DOM storage, and shows a spinner until a page
 * finishes or an HTTP error arrives. It then loads the edit-profile URL from user settings. The
 * toolbar arrow, the system back action and reaching the login page all go through the back-press
 * dispatcher, whose callback emits true on requireReloadProcessor and finishes.
 */
package com.fentera.apollo.screens.settings.user.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.databinding.ActivityEditUserProfileBinding
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.settings.UserSettings
import io.reactivex.processors.PublishProcessor
import org.kodein.di.instance
import timber.log.Timber

class EditUserProfileActivity : SoCoBaseActivity<ActivityEditUserProfileBinding>(false) {

    private val userSettings by instance<UserSettings>()

    private val analyticsReporter by instance<AnalyticsReporter>()
    /**
     * The simple class name minus a trailing "Activity", so this class gives "EditUserProfile";
     * "???" when there is no simple name.
     */
    private val screenName by lazy { this::class.simpleName?.removeSuffix("Activity") ?: "???" }

    companion object {
        fun start(context: Context) =
            context.startActivity(Intent(context, EditUserProfileActivity::class.java))

        /**
         * Held in the companion, so one processor is shared by every instance. A PublishProcessor
         * only reaches subscribers present at emission, so listeners must subscribe before this
         * screen closes.
         */
        val requireReloadProcessor: PublishProcessor<Either<UIError, Boolean>> =
            PublishProcessor.create()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityEditUserProfileBinding
        get() = ActivityEditUserProfileBinding::inflate

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsReporter.trackScreen(screenName, EditUserProfileActivity::class.java.name)
        with(binding) {
            toolbar.title =
                getString(R.string.settings_user_card_edit_profile)
            // Goes through the dispatcher so the arrow runs the same callback as the system back
            // action.
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            webview.settings.domStorageEnabled = true
            webview.settings.javaScriptEnabled = true
            loader.loadingSpinnerFrame.visibility = View.VISIBLE
            webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Loads the requested URL in this same web view, keeping navigation inside the
                    // screen.
                    view?.loadUrl(request?.url.toString())
                    return false
                }

                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    // Leave the screen once the web view lands on the login page
                    if (url.equals("https://webauth.example/SPA/OCC/login")) {
                        // The comparison is exact, so a query string or trailing slash will not
                        // match. Leaving this way still emits the reload signal.
                        onBackPressedDispatcher.onBackPressed()
                    }
                    super.doUpdateVisitedHistory(view, url, isReload)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    try {
                        // An exception from hiding the spinner is logged at debug level and
                        // swallowed.
                        binding.loader.loadingSpinnerFrame.visibility = View.GONE
                    }catch(e: Exception){
                        Timber.d(e)
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    binding.loader.loadingSpinnerFrame.visibility = View.GONE
                }
            }
            // Uses the first element of the pair returned for the EDIT_PROFILE_URL key, with the
            // bundled edit-profile URL as the second argument.
            webview.loadUrl(
                userSettings.getUAUrls(
                    "EDIT_PROFILE_URL",
                    WebLocalUrls.EDIT_PROFILE_URL.url
                ).first
            )

            onBackPressedDispatcher.addCallback(
                this@EditUserProfileActivity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // True is sent on every exit through this callback, whether or not the
                        // profile changed.
                        requireReloadProcessor.onNext(true.getUiModelSuccess())
                        finish()
                    }
                })
        }
    }
}
