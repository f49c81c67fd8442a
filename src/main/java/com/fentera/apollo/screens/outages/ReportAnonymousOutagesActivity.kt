/*
 * Start screen for reporting an outage without signing in. One button opens the account search,
 * another opens the streetlight report page, and a Login link in the banner opens the splash
 * screen. Web navigation goes through the Navigator: a click pushes a success value into
 * launchWebScreen, and the subscription set up in onCreate turns a Right into a browser or web
 * view launch and a Left into an error. Back, from the system or the toolbar, finishes the
 * activity.
 */
package com.fentera.apollo.screens.outages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.databinding.ActivityReportAnonymousOutagesBinding
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.NavigatorProcessor
import org.kodein.di.instance

/**
 * A start screen for reporting anonymous outages
 */
class ReportAnonymousOutagesActivity : SoCoBaseActivity<ActivityReportAnonymousOutagesBinding>(false) {

    /**
     * Registered as a field so the launcher exists before the activity starts, as the result API
     * requires; the empty callback ignores whatever the search screen returns.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    /**
     * Navigator used to open web screens from this screen.
     */
    val navigator = Navigator()

    /**
     * Wrapper for user settings.
     */
    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater) -> ActivityReportAnonymousOutagesBinding
        get() = ActivityReportAnonymousOutagesBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses reach this callback, which only finishes the activity; the toolbar's
        // navigation button goes through the same dispatcher.
        this.onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )

        setOnClickListeners()
        setupLoginLink()

        subscribe(navigator.live { launchWebScreen }) {
            when (it) {
                is Either.Left -> onErrorSubmitted(it.a)
                is Either.Right -> {
                    // The Right holds the URL type and a string resource id, and the id is
                    // resolved here into the web view title.
                    navigationBrowserOrWebView(
                        NavigationData(
                            urlType = it.b.first,
                            webViewTitle = getString(it.b.second)
                        )
                    )
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.reportOutage.setOnClickListener {
            OutageAccountSearchActivity.start(this, startActivityForResult, true)
        }
        binding.reportStreetlightOutage.setOnClickListener {
            getGPCStreetlightOutageUrl()
        }
    }

    private fun getGPCStreetlightOutageUrl() {
        val gpcUrl = userSettings.getWebUrls(
            "GPC_ST_LIGHT_REPORT_URL",
            WebLocalUrls.GPC_ST_LIGHT_REPORT_URL.url
        )
        // Pairs the URL read from user settings with the title resource and sends the pair as a
        // success to the subscription in onCreate.
        navigator.launchWebScreen.onNext(
            getUiModelSuccess(Pair(gpcUrl, R.string.report_a_streetlight_outage))
        )
    }

    private fun setupLoginLink() {
        val outageBanner = getString(R.string.report_outage_banner)
        val spannableString = SpannableString(outageBanner)
        // The banner text must contain "Login"; if indexOf returns -1, setSpan gets an invalid
        // range and throws. For "Login" starting at index 10, the span covers 10 to 15.
        val startOfLink = outageBanner.indexOf("Login")

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                SplashActivity.start(this@ReportAnonymousOutagesActivity)
            }

            // super applies the link color and the underline, and the color is then replaced, so
            // the link stays underlined but is drawn in light black.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.light_black)
            }
        }

        spannableString.setSpan(
            clickableSpan, startOfLink, startOfLink + "Login".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.outageBanner.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.outageBanner.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Exposes the processors that trigger navigation from this screen.
     */
    class Navigator : BaseNavigator<Navigator>() {
        val launchWebScreen = NavigatorProcessor.create<Either<UIError, Pair<Pair<String, Int>, Int>>>()
    }

    companion object {
        fun start(context: Context) {
            ContextCompat.startActivity(
                context,
                Intent(context, ReportAnonymousOutagesActivity::class.java),
                null
            )
        }
    }
}
