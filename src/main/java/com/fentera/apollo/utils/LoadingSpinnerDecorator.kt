package com.fentera.apollo.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import arrow.core.Either
import butterknife.BindView
import com.fentera.apollo.R
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.ViewDecorator
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.utils.livedata.PublisherLiveData
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.instance

/**
 * LoadingSpinnerDecorator
 * Apollo
 *
 * A simple view decorator that adds a full-screen loading spinner to the view.
 */
class LoadingSpinnerDecorator : ViewDecorator, LiveDataOwner {

    override val lifecycle: Lifecycle
    override val lifecycleOwner: LifecycleOwner

    private val onLoadedAction: () -> Unit

    /**
     * Constructs a loading spinner decorator in the Activity.
     *
     * @param hostActivity The host Activity.
     * @param hostViewId The host's View ID.
     * If hostViewId is set to 0, the loading spinner layout is inflated
     * into the View returned by getView().
     * Otherwise, the LoadingSpinnerDecorator will find the View with hostViewId
     * and inflate the loading spinner layout into that View.
     * @param onLoadedAction The action to perform once the loading spinner has finished hiding.
     */
    constructor(hostActivity: FragmentActivity,
                @IdRes hostViewId: Int = 0,
                onLoadedAction: () -> Unit = {}) : super(hostActivity) {

        this.onLoadedAction = onLoadedAction

        // Looked up on every call. The cast throws if the view is missing or is not a ViewGroup.
        getHostView = {
            val view = if (hostViewId == 0) {
                getView()
            } else {
                hostActivity.findViewById(hostViewId)
            }
            view as ViewGroup
        }
        lifecycle = hostActivity.lifecycle
        lifecycleOwner = hostActivity

    }

    /**
     * Constructs a loading spinner decorator in the Fragment.
     *
     * @param hostFragment The host fragment.
     * @param hostViewId The host's View ID.
     * If hostViewId is set to 0, the loading spinner layout is inflated
     * into the View returned by getView().
     * Otherwise, the LoadingSpinnerDecorator will find the View with hostViewId
     * and inflate the loading spinner layout into that View.
     * @param onLoadedAction The action to perform once the loading spinner has finished hiding.
     */
    constructor(hostFragment: Fragment,
                @IdRes hostViewId: Int = 0,
                onLoadedAction: () -> Unit = {}) : super(hostFragment) {

        this.onLoadedAction = onLoadedAction

        getHostView = {
            val view = hostFragment.requireView()
            val hostView = if (hostViewId == 0) {
                this.getView()
            } else {
                view.findViewById(hostViewId)
            }
            hostView as ViewGroup
        }
        lifecycle = hostFragment.lifecycle
        // viewLifecycleOwner throws if the fragment has no view, so this must be constructed after
        // the view is created.
        lifecycleOwner = hostFragment.viewLifecycleOwner
    }

    /**
     * ViewModel
     */
    private val viewModel: LoadingSpinnerViewModel by instance()
    /**
     * Disposed in onUnbound. A disposed CompositeDisposable disposes anything added later, so this
     * instance cannot resubscribe after unbinding.
     */
    private val disposables = CompositeDisposable()

    /**
     * View container getter.
     */
    private val getHostView: () -> ViewGroup

    /**
     * Layout variables.
     */
    @BindView(R.id.loading_spinner_frame)
    protected lateinit var loadingSpinnerFrame: View

    /**
     * Subscribes the LoadingSpinnerDecorator's View to the view model.
     */
    @SuppressLint("AutoDispose")
    public override fun onBound() {

        // Consumes all touch events during spinner display
        loadingSpinnerFrame.setOnTouchListener { _, _ -> return@setOnTouchListener true }

        // Auto-unbinds when the spinner view is detached from the window.
        loadingSpinnerFrame.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                // Cancelling first drops a pending fade-out end action, so onLoadedAction never
                // runs for a detached view. Removing the listener keeps this one-shot.
                loadingSpinnerFrame.animate().cancel()
                loadingSpinnerFrame.removeOnAttachStateChangeListener(this)
                this@LoadingSpinnerDecorator.unbind()
            }

        })

        // Creates live data objects that subscribe to the view model when activated.
        disposables += (viewModel.getOrPut("Spinner visible") {
            // defer reads loadingSpinnerObservable only at subscription. getOrPut reuses the same
            // live data for this key.
            PublisherLiveData(Flowable.defer { viewModel.loadingSpinnerObservable })
        } as PublisherLiveData<Either<UIError, Boolean>>).rx()
            .map { it.fold({ false }, { it }) }
            .distinctUntilChanged()
            .subscribe { visible ->
                when (visible) {
                    // Errors were folded to false, so a failed stream hides the spinner.
                    // distinctUntilChanged keeps a repeated value from restarting the animation or
                    // announcing again.
                    true -> show()
                    else -> hide()
                }
            }

        disposables += (viewModel.getOrPut("Refresher visible") {
            // Unlike the spinner stream, this has no distinctUntilChanged, so every true emission
            // announces loading again. Errors count as false.
            PublisherLiveData(Flowable.defer { viewModel.refresherObservable })
        } as PublisherLiveData<Either<UIError, Boolean>>).rx()
            .map { it.fold({ false }) { it } }
            .subscribe { refreshMode ->
                if (refreshMode) {
                    viewModel.announceLoading()
                }
            }

        (viewModel.getOrPut("Accessibility reader") {
            PublisherLiveData(Flowable.defer { viewModel.screenAccessibilityReader })
        } as PublisherLiveData<Either<UIError, StringResource>>).subscribe {
            // Only a Right value is announced. A Left error is ignored.
            it.map { s ->
                loadingSpinnerFrame.announceForAccessibility(getHostView().context.getString(s))
                loadingSpinnerFrame.contentDescription = s.getUiString(getHostView().context)
            }
        }

    }

    /**
     * Injects the loading spinner layout into the View container.
     */
    public override fun onBeforeBind() {
        val container = getHostView()
        val inflater = LayoutInflater.from(container.context)
        // Attaches to the container before binding, so the frame bound to loadingSpinnerFrame
        // exists when onBound runs.
        inflater.inflate(R.layout.loading_spinner, container, true)
    }

    /**
     * Cleanup.
     */
    public override fun onUnbound() {
        disposables.dispose()
    }

    /**
     * Shows the loading spinner view.
     */
    private fun show() {
        // Animate view in and show
        if (this::loadingSpinnerFrame.isInitialized) {
            // Cancels any running fade-out so its end action cannot set GONE or call
            // onLoadedAction after this show starts.
            loadingSpinnerFrame.animate().cancel()
            loadingSpinnerFrame.animate()
                .setDuration(300)
                .withStartAction {
                    loadingSpinnerFrame.visibility = View.VISIBLE
                }
                .alpha(1f)
            viewModel.announceLoading()
        }
    }

    /**
     * Hides the loading spinner view.
     */
    private fun hide() {
        // Animate view out and hide
        if (this::loadingSpinnerFrame.isInitialized) {
            // A cancelled animation skips its end action, so onLoadedAction runs only when this
            // fade-out completes.
            loadingSpinnerFrame.animate().cancel()
            loadingSpinnerFrame.animate()
                .setDuration(150)
                .withStartAction {
                    loadingSpinnerFrame.visibility = View.VISIBLE
                }
                .alpha(0f)
                .withEndAction {
                    loadingSpinnerFrame.visibility = View.GONE
                    onLoadedAction()
                }
        }
    }

    /*
     * Methods for manual control of the loading spinner.
     */

    /**
     * Controls the activity view for showing and hiding the loading spinner.
     */
    fun toggleOn() { show() }
    /**
     * Manual toggles bypass the view model. A later differing emission overrides them.
     */
    fun toggleOff() { hide() }

}
