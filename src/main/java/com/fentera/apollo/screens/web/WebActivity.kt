/*
 * Opens a page in a WebView, driven only by extras in the starting intent: start packs the URL,
 * title, layout id, optional script and geolocation flag under the companion's keys, and onCreate
 * reads them back with those same keys. The layout is picked at run time, so the toolbar and
 * loader are looked up by id and may be absent, while a view with id webview must exist. When a
 * page finishes, the WebViewClient hides the loader and runs the script. The WebChromeClient
 * answers each location prompt with the geolocation flag.
 */
package com.fentera.apollo.screens.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseActivity

/**
 * A web page inside the app, under a toolbar with its title. The layout may carry a loader, shown
 * until the page has loaded; script, when given, runs on the loaded page.
 */
class WebActivity : BaseActivity(false) {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_LAYOUT = "layout"
        private const val EXTRA_SCRIPT = "script"
        private const val EXTRA_GEOLOCATION = "geolocation"

        /**
         * A caller giving only url and title gets activity_web_default, no script and geolocation
         * off; a null script is still put as an extra and reads back as null.
         */
        fun start(
            context: Context,
            url: String,
            title: String,
            @LayoutRes layoutId: Int = R.layout.activity_web_default,
            script: String? = null,
            geolocationEnabled: Boolean = false
        ) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_LAYOUT, layoutId)
                    .putExtra(EXTRA_SCRIPT, script)
                    .putExtra(EXTRA_GEOLOCATION, geolocationEnabled)
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start always sets this extra, so the default matters only when the activity is started
        // some other way.
        setContentView(intent.getIntExtra(EXTRA_LAYOUT, R.layout.activity_web_default))
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = intent.getStringExtra(EXTRA_TITLE)
            setNavigationOnClickListener { finish() }
        }
        val loader: View? = findViewById(R.id.loader)
        val script = intent.getStringExtra(EXTRA_SCRIPT)
        val geolocationEnabled = intent.getBooleanExtra(EXTRA_GEOLOCATION, false)
        // The !! throws if the chosen layout has no view with id webview.
        findViewById<WebView>(R.id.webview)!!.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setGeolocationEnabled(geolocationEnabled)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    loader?.visibility = View.GONE
                    // This runs each time a page finishes loading in this WebView, so the script
                    // also runs again on pages reached from the first one.
                    script?.let { view.evaluateJavascript(it, null) }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
                    // Passing false for retain means the answer is not remembered, so every prompt
                    // comes back here and gets the same flag.
                    callback.invoke(origin, geolocationEnabled, false)
                }
            }
            // orEmpty turns a missing URL extra into a non-null String, because loadUrl takes a
            // non-null argument.
            loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
        }
    }
}
