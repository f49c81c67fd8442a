package com.fentera.apollo.screens.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityAppAuthWebBinding
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.service.AuthServiceConfig
import com.fentera.apollo.service.TokenStorage
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import org.kodein.di.instance

/**
 * The sign-in service's pages in a WebView. With a session stored it opens the end-session page
 * (sign out), otherwise the authorization page (sign in). When the page reaches the app's redirect
 * URI, the redirect is handed to SplashActivity, as the system would hand it a browser's redirect,
 * with the authorization response AppAuth reads from the intent.
 */
class AppAuthWebActivity : SoCoBaseActivity<ActivityAppAuthWebBinding>(false) {

    companion object {
        const val LOGIN = "login"

        fun start(activity: Activity, login: Boolean) {
            activity.startActivity(Intent(activity, AppAuthWebActivity::class.java).putExtra(LOGIN, login))
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAppAuthWebBinding
        get() = ActivityAppAuthWebBinding::inflate

    private val config: AuthServiceConfig by instance()
    private val tokenStorage: TokenStorage<*> by instance()

    /**
     * The sign-in request being answered; null while signing out.
     */
    private var authorizationRequest: AuthorizationRequest? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val redirectUri = Uri.parse(config.redirectUri)
        // The end-session page sits beside the authorization page of the sign-in service.
        val serviceConfiguration = AuthorizationServiceConfiguration(
            Uri.parse(config.authorizationEndpointUrl), Uri.parse(config.tokenEndpointUrl), null,
            Uri.parse(config.authorizationEndpointUrl.substringBeforeLast('/') + "/logout")
        )
        val session = tokenStorage.state as AuthState?
        val page = if (session?.isAuthorized == true) {
            EndSessionRequest.Builder(serviceConfiguration)
                .setIdTokenHint(session.idToken)
                .setPostLogoutRedirectUri(redirectUri)
                .build().toUri()
        } else {
            AuthorizationRequest.Builder(serviceConfiguration, config.clientId, ResponseTypeValues.CODE, redirectUri)
                .setScope(config.scope)
                .build().also { authorizationRequest = it }.toUri()
        }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    handleRedirect(request.url)

                override fun onPageFinished(view: WebView, url: String?) {
                    binding.loader.root.visibility = View.GONE
                }
            }
            loadUrl(page.toString())
        }
    }

    /**
     * Hands a redirect to the app's redirect URI over to SplashActivity and closes; any other page
     * stays in the WebView.
     */
    fun handleRedirect(uri: Uri): Boolean {
        if (!uri.toString().startsWith(config.redirectUri)) return false
        val intent = authorizationRequest?.takeIf { uri.getQueryParameter("code") != null }
            ?.let { AuthorizationResponse.Builder(it).fromUri(uri).build().toIntent() } ?: Intent()
        startActivity(
            intent.setAction(Intent.ACTION_VIEW).setData(uri).setClass(this, SplashActivity::class.java)
                .putExtra(LOGIN, getIntent().getBooleanExtra(LOGIN, true))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
        return true
    }
}
