/*
 * Inflates layoutResourceId without attaching it to the container, binds the fragment's fields to
 * that view, and releases them when the view goes. Its DI is built from the closest one with
 * configureKodein's bindings, and errors go to a hosting BaseActivity.
 */
package com.fentera.apollo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.fentera.apollo.utils.closestKodein
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * A dialog fragment whose layout is layoutResourceId, with its fields bound by ButterKnife.
 */
abstract class BaseMvvmDialogFragment : AppCompatDialogFragment(), DIAware {

    override val di: DI = closestKodein(this) { configureKodein() }

    open fun DI.Builder.configureKodein() {}

    abstract val layoutResourceId: Int

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutResourceId, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        // Unbinding before super clears the bound fields while the view still exists; nulling the
        // unbinder makes a repeat call do nothing.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * Dropped without notice when the host is not a BaseActivity.
     */
    fun onErrorSubmitted(error: UIError) {
        (activity as? BaseActivity)?.onErrorSubmitted(error)
    }
}
