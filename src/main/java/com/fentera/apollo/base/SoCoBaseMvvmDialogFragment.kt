/*
 * Inflates the binding in onCreateView without attaching it to the container, and drops it in
 * onDestroyView so the dialog's views are not held once they are gone. Live data observed through
 * LiveDataOwner follows the view's lifecycle, not the fragment's. Errors are forwarded to a
 * hosting BaseActivity.
 */
package com.fentera.apollo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.livedata.LiveDataOwner
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * A dialog fragment whose layout is a view binding of type B, with its own DI like
 * SoCoBaseMvvmFragment.
 */
abstract class SoCoBaseMvvmDialogFragment<B : ViewBinding> : DialogFragment(), DIAware, LiveDataOwner {

    final override val di: DI = closestKodein(this) { configureKodein() }

    open fun DI.Builder.configureKodein() {}

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    private var _binding: B? = null

    /**
     * Throws outside the span from onCreateView to onDestroyView, where _binding is null.
     */
    val binding: B
        get() = _binding!!

    /**
     * Null unless a subclass supplies one; nothing here refreshes it, unlike SoCoBaseMvvmFragment.
     */
    open val viewModel: BaseViewModel<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onErrorSubmitted(error: UIError) {
        (activity as? BaseActivity)?.onErrorSubmitted(error)
    }
}
