package com.fentera.apollo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * A fragment whose layout is a view binding of type B. Its DI extends the closest one (parent
 * fragment or activity) with what configureKodein adds; its view model, when it has one, is
 * refreshed each time the fragment resumes.
 */
abstract class SoCoBaseMvvmFragment<B : ViewBinding> : Fragment(), DIAware, LiveDataOwner {

    final override val di: DI = closestKodein(this) { configureKodein() }

    open fun DI.Builder.configureKodein() {}

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    private var _binding: B? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    val binding: B
        get() = _binding!!

    open val viewModel: BaseViewModel<*>? = null

    /**
     * Subscriptions of the fragment's view; cleared when the view is destroyed.
     */
    val disposables = CompositeDisposable()

    /**
     * Ends an AutoDispose subscription at the lifecycle event that matches the one it began in.
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy { AndroidLifecycleScopeProvider.from(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        _binding = null
    }

    fun onErrorSubmitted(error: UIError) {
        (activity as? BaseActivity)?.onErrorSubmitted(error)
    }

    fun <E> handleFormValidationError(error: UIError, block: UIFormValidationError<E>.() -> Unit = {}) {
        (activity as? BaseActivity)?.handleFormValidationError(error, block)
    }

    fun throttle(block: () -> Unit) {
        (activity as? BaseActivity)?.throttle(block)
    }

    fun isUsingNightModeResources(): Boolean = com.fentera.apollo.utils.isUsingNightModeResources(requireContext())
}
