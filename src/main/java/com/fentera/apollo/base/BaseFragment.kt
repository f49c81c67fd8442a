/*
 * Base fragment that inflates the layout a subclass names, binds its views with ButterKnife, logs
 * every lifecycle callback and forwards UI errors to the hosting BaseActivity. Blocks passed to
 * throttle flow through one processor that is subscribed only from onResume to onPause, so blocks
 * queued while paused are dropped. Toolbar navigation taps and the home menu item both go to
 * onToolbarNavigationClick. Subclasses add DI bindings by overriding configureKodein, which is
 * handed to closestKodein.
 */
package com.fentera.apollo.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import arrow.core.Either
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.fentera.apollo.R
import com.fentera.apollo.logging.logLifecycle
import com.fentera.apollo.utils.StatusBarStyle
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.setStatusBarStyle
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

abstract class BaseFragment : Fragment(), DIAware {

    companion object {

        /**
         * Throttle window in milliseconds: of blocks queued at 0, 200 and 600 ms, the ones at 0
         * and 600 run.
         */
        private const val INPUT_THROTTLE_DURATION = 500L

        @JvmStatic
        val TYPE = "Fragment"
    }

    /**
     * Final, so subclasses change bindings only through configureKodein.
     */
    final override val di: DI = closestKodein(this) { configureKodein() }

    // Class name without the "Fragment" suffix, used when logging lifecycle events
    private val logTag by lazy { this::class.simpleName?.removeSuffix(TYPE) ?: "???" }

    /**
     * Applied in onStart before super.onStart; the default leaves the activity's style in place.
     */
    open val statusBarStyle: StatusBarStyle = StatusBarStyle.USE_ACTIVITY_STYLE

    private var unbinder: Unbinder? = null

    /**
     * Filled by ButterKnife.bind in onCreateView and released by unbind in onDestroyView.
     */
    @BindView(R.id.toolbar)
    @JvmField
    protected var toolbar: Toolbar? = null

    /**
     * A PublishProcessor keeps nothing for late subscribers, so blocks emitted with no
     * subscription never run.
     */
    private val inputProcessor = PublishProcessor.create<() -> Unit>()

    private val uiDisposables = CompositeDisposable()

    abstract fun getLayoutResourceId(): Int
    open fun DI.Builder.configureKodein() {}

    @CallSuper
    override fun onAttach(context: Context) {
        logLifecycle(logTag, TYPE, "On Attach")
        super.onAttach(context)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle(logTag, TYPE, "On Create")
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        logLifecycle(logTag, TYPE, "On Create View")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutResourceId(), container, false)
        // Binding must follow inflation; the unbinder is kept so onDestroyView can release the
        // bound views.
        unbinder = ButterKnife.bind(this, view)
        toolbar?.setNavigationOnClickListener { onToolbarNavigationClick() }
        return view
    }

    @CallSuper
    override fun onResume() {
        logLifecycle(logTag, TYPE, "On Resume")
        super.onResume()

        // Subscribed again on each resume, and run on the scheduler tagged UI_SCHEDULER, so
        // throttled blocks may touch views.
        uiDisposables += inputProcessor
                .throttleFirst(INPUT_THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                .observeOn(direct.instance<Scheduler>(tag = "UI_SCHEDULER"))
                .subscribe { it() }
    }

    @CallSuper
    override fun onStart() {
        logLifecycle(logTag, TYPE, "On Start")
        setStatusBarStyle(statusBarStyle)
        super.onStart()
    }

    @CallSuper
    override fun onPause() {
        logLifecycle(logTag, TYPE, "On Pause")
        super.onPause()
        // Clear, not dispose, so the same CompositeDisposable accepts the next onResume
        // subscription.
        uiDisposables.clear()
    }

    @CallSuper
    override fun onStop() {
        logLifecycle(logTag, TYPE, "On Stop")
        super.onStop()
    }

    @CallSuper
    override fun onDestroyView() {
        logLifecycle(logTag, TYPE, "On Destroy View")
        // The fragment can outlive its view, so bound view references are dropped here.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {
        logLifecycle(logTag, TYPE, "On Destroy")
        super.onDestroy()
    }

    @CallSuper
    override fun onDetach() {
        logLifecycle(logTag, TYPE, "On Detach")
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onToolbarNavigationClick()
        }
        // The home item still goes to super, and super's result is returned.
        return super.onOptionsItemSelected(item)
    }

    open fun onToolbarNavigationClick() {
        requireActivity().onBackPressed()
    }

    /**
     * Right passes its value to onResult; Left passes its error to onError, which defaults to
     * onErrorSubmitted.
     */
    fun <T> Either<UIError, T>.handle(
            onError: (UIError) -> Unit = ::onErrorSubmitted,
            onResult: (T) -> Unit
    ) {
        when (this) {
            is Either.Right -> onResult(b)
            is Either.Left -> onError(a)
        }
    }

    /**
     * Does nothing when the fragment is detached or its host is not a BaseActivity.
     */
    fun onErrorSubmitted(error: UIError) {
        (activity as? BaseActivity)?.onErrorSubmitted(error)
    }

    fun <E> handleFormValidationError(
            error: UIError,
            block: UIFormValidationError<E>.() -> Unit = {}
    ) {
        (activity as? BaseActivity)?.handleFormValidationError(error, block)
    }

    // Queues the block; only the first one within the throttle window runs
    fun throttle(block: () -> Unit) {
        this.inputProcessor.onNext(block)
    }
}
