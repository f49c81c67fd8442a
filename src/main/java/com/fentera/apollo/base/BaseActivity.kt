package com.fentera.apollo.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import arrow.core.Either
import com.fentera.apollo.logging.logLifecycle
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.settings.user.profile.EditUserProfileActivity
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.utils.KodeinViewModelFactory
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.getString
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.view.ErrorAlertDialogFragment
import com.fentera.apollo.view.ForcedUpdateDialogFragment
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The base of the app's activities. Its DI extends the application's with the activity's view
 * models (the session gate and the loading spinner) and what configureKodein adds. The session
 * gate's errors are shown here, one at a time; a screen that needs a signed-in user sends the user
 * to sign in when the session ends.
 */
abstract class BaseActivity(private val needsLoggedInUser: Boolean = true) : AppCompatActivity(), DIAware,
    LiveDataOwner {

    companion object {
        private const val INPUT_THROTTLE_DURATION = 500L
        const val TYPE = "Activity"
        private const val ERROR_DIALOG_TAG = "error_dialog"
        const val EXTERNAL_DIALOG_TAG = "external_redirect_dialog"
    }

    override val di: DI by DI.lazy {
        val parent by closestDI(applicationContext)
        extend(parent)
        bind<ViewModelStore>() with singleton { viewModelStore }
        bind<ViewModelProvider>() with singleton { ViewModelProvider(viewModelStore, KodeinViewModelFactory(this@BaseActivity)) }
        bindViewModel {
            LoggedInAndUpToDateStateViewModel(
                instance(), instance(), instance(), instance(), instance(),
                needsLoggedInUser, instance(), instance()
            )
        }
        bindViewModel { LoadingSpinnerViewModel(instance("UI_SCHEDULER"), instance(), 0L, 0L) }
        configureKodein()
    }

    override val lifecycleOwner: LifecycleOwner
        get() = this

    private val logTag by lazy { this::class.simpleName?.removeSuffix(TYPE) ?: "???" }

    private val sessionViewModel: LoggedInAndUpToDateStateViewModel by instance()

    private val sessionDisposables = CompositeDisposable()

    private val inputProcessor = PublishProcessor.create<() -> Unit>()

    private val uiDisposables = CompositeDisposable()

    open fun DI.Builder.configureKodein() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle(logTag, TYPE, "On Create")
        super.onCreate(savedInstanceState)
        observeSession()
    }

    override fun onResume() {
        logLifecycle(logTag, TYPE, "On Resume")
        super.onResume()
        uiDisposables += inputProcessor
            .throttleFirst(INPUT_THROTTLE_DURATION, TimeUnit.MILLISECONDS)
            .observeOn(direct.instance<Scheduler>(tag = "UI_SCHEDULER"))
            .subscribe { it() }
    }

    override fun onPause() {
        logLifecycle(logTag, TYPE, "On Pause")
        super.onPause()
        uiDisposables.clear()
    }

    override fun onDestroy() {
        logLifecycle(logTag, TYPE, "On Destroy")
        sessionDisposables.clear()
        super.onDestroy()
    }

    /**
     * Shows the error in a dialog, unless another one is showing.
     */
    fun onErrorSubmitted(error: UIError) {
        sessionViewModel.onErrorSubmitted(error)
    }

    /**
     * A form validation error goes to block; any other error is shown.
     */
    @Suppress("UNCHECKED_CAST")
    fun <E> handleFormValidationError(error: UIError, block: UIFormValidationError<E>.() -> Unit = {}) {
        if (error is UIFormValidationError<*>) {
            (error as UIFormValidationError<E>).block()
        } else {
            onErrorSubmitted(error)
        }
    }

    /**
     * Runs the first block of those passed within half a second, while the screen is resumed.
     */
    fun throttle(block: () -> Unit) {
        inputProcessor.onNext(block)
    }

    fun isUsingNightModeResources(): Boolean = com.fentera.apollo.utils.isUsingNightModeResources(this)

    private fun observeSession() {
        val navigator = sessionViewModel.navigator
        sessionDisposables += navigator.showErrorDialog.subscribe { it.map { error -> showErrorDialog(error) } }
        sessionDisposables += navigator.showConfirmationDialog.subscribe { it.map { error -> showErrorDialog(error) } }
        sessionDisposables += navigator.showNoInternetConnectionError.subscribe { showErrorDialog(UIError.NoInternet) }
        sessionDisposables += navigator.showDownForMaintenanceError.subscribe { showErrorDialog(UIError.NeedsMaintenance) }
        sessionDisposables += navigator.showForceUpgradeError.subscribe {
            ForcedUpdateDialogFragment().show(supportFragmentManager, ERROR_DIALOG_TAG)
        }
        sessionDisposables += navigator.navigateToLogIn.subscribe { navigateToLogIn() }
        sessionDisposables += sessionViewModel.kickUserProcessor.subscribe { navigateToLogIn() }
        if (needsLoggedInUser) {
            val tokenService: TokenService by instance()
            sessionDisposables += tokenService.observerLoggedInState
                .filter { loggedIn -> !loggedIn }
                .firstElement()
                .subscribe { sessionViewModel.getOnError()("The session has ended.") }
        }
    }

    private fun showErrorDialog(error: UIError) {
        if (supportFragmentManager.isStateSaved) return
        ErrorAlertDialogFragment(
            error.title?.let { getString(it) },
            getString(error.message),
            error.messageDetails,
            getString(error.positiveMessage),
            error.errorTag
        ).apply {
            value.doFinally { sessionViewModel.onDismissErrorView() }.subscribe({}, {})
        }.show(supportFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Opens the page of navigationData: the profile link in the app's edit-profile screen, else in
     * the app's web screen when its type is 0, else in the browser, after the user agrees to leave
     * the app when it asks so.
     */
    fun navigationBrowserOrWebView(navigationData: NavigationData) {
        val (url, type) = navigationData.urlType
        val browse = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        when {
            navigationData.isEditProfile -> EditUserProfileActivity.start(this)
            type == 0 -> WebActivity.start(this, url, navigationData.webViewTitle)
            navigationData.showExternalDialog -> GeneralStyledDialogFragment.Builder<Unit>()
                .setTitle(navigationData.externalTitle)
                .setDescription(navigationData.externalDesc)
                .setPositiveButton(getString(com.fentera.apollo.R.string.continue_to_website)) { dialog, _ -> dialog.dismiss(); browse() }
                .setNegativeButton(getString(com.fentera.apollo.R.string.general_cancel)) { dialog, _ -> dialog.dismiss() }
                .build()
                .show(supportFragmentManager, EXTERNAL_DIALOG_TAG)
            else -> browse()
        }
    }

    /**
     * Back to the start of the app, where the user signs in.
     */
    private fun navigateToLogIn() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }

    fun showFragment(
        tag: String,
        containerId: Int = com.fentera.apollo.R.id.fragment_container,
        addToBackStack: Boolean = true,
        clearBackStack: Boolean = false,
        factory: () -> Fragment
    ) {
        // clear the backstack if requested
        if (clearBackStack) {
            // Popping inclusively to the first entry empties the back stack; the pop runs
            // immediately.
            if (supportFragmentManager.backStackEntryCount > 0) {
                val first = supportFragmentManager.getBackStackEntryAt(0)
                supportFragmentManager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        // check if the fragment already exists in the backstack
        val fragmentInBackstack = (0 until supportFragmentManager.backStackEntryCount).any {
            // Entry names match tags because entries are added with addToBackStack(tag).
            tag == supportFragmentManager.getBackStackEntryAt(it).name
        }

        // Flag 0 keeps the matching entry, so its fragment ends up on top.
        if (fragmentInBackstack) {
            // pop to the fragment if it's in the backstack already
            supportFragmentManager.popBackStack(tag, 0)
        } else {
            supportFragmentManager.run {
                // otherwise replace the current fragment with the new fragment, adding
                // it to the backstack if the current fragment already exists
                val res = findFragmentByTag(tag) ?: factory()

                // An existing fragment with this tag is reused instead of calling factory.
                val transaction = beginTransaction().replace(
                    containerId,
                    res,
                    tag
                )

                // The first fragment in an empty container is never stacked, so back exits rather
                // than showing a blank container.
                if (addToBackStack && findFragmentById(containerId) != null) {
                    transaction.addToBackStack(tag)
                }

                transaction.commit()
            }
        }
    }
}
