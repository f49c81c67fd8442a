/*
 * Opens a payment page in a Chrome Custom Tab and reports the outcome to a static listener. The
 * page URL is built from the environment path, the TLA and the token extra. The same activity is
 * also the return target. When it is reached with a data URI, either on creation or through
 * onNewIntent, it passes the URI's "data" query parameter to the listener, clears the listener and
 * finishes. If the tab closes first, the result callback sends the cancel string after a 500 ms
 * delay.
 */
package com.cydedex.sdk.amazonpay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.controllers.getTla
import com.cydedex.sdk.apihandlers.controllers.retrofit.RetrofitBuilder
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.utils.log
import com.cydedex.sdk.utils.showErrorDialog

class CustomTabActivity : AppCompatActivity() {

    lateinit var url: String

    companion object {
        /**
         * Set by the caller before this activity starts. It receives the returned data, or an
         * empty string when "data" is absent or blank, or the cancel message. It is nulled after a
         * delivery and in onDestroy, so a later path finds nothing to call.
         */
        var listener: ((String) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch that carries a URI is the page returning, not a new payment. For example, a URI
        // with ?data=abc delivers "abc".
        if (intent.data != null) {
            listener?.invoke(intent.data?.getQueryParameter("data")?.takeIf { it.isNotBlank() } ?: "")
            listener = null
            finish()
        } else {
            val token = intent.getStringExtra("token")
            token?.let {
                // Only a token that is present but blank is rejected. The return keeps the tab
                // from opening while the dialog is shown.
                if (it.isBlank()) {
                    showErrorDialog(this, CydedexSdkException.ValidationError("IframeToken")) {
                        finish()
                    }
                    return
                }
            }
            val builder = CustomTabsIntent.Builder()
            val params = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.cydedex_primaryThemeColor))
                    .build()
            builder.setDefaultColorSchemeParams(params)
            url =
                "${RetrofitBuilder.environment.path}/xotp/pm/${getTla()}?authToken=$token"
            // The auth token in the query stays out of the log
            log("URL", url.substringBefore("?"))
            val urlintent = builder.build()
            // Pins the intent to the Chrome package instead of leaving it to whichever browser
            // handles the URL.
            urlintent.intent.setPackage("com.android.chrome")
            urlintent.intent.data = Uri.parse(url)
            resultLauncher.launch(urlintent.intent)
        }
    }

    /**
     * Fires when the tab activity returns. If the deep link arrives within the 500 ms delay, it
     * clears the listener first and no cancel message is sent.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Handler(Looper.getMainLooper()).postDelayed({
                listener?.let {
                    it.invoke(getString(R.string.cydedex_request_canceled))
                }
                finish()
            }, 500)
        }

    /**
     * Any delayed cancel that runs after this point finds no listener.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    /**
     * Reached when the return link is delivered to the running instance. It is handled the same
     * way as the data-URI branch in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        listener?.invoke(intent.data?.getQueryParameter("data")?.takeIf { it.isNotBlank() } ?: "")
        listener = null
        finish()
    }
}
