/*
 * Lists support lines from SocoSupportViewModel in a RecyclerView. The fragment issues no request
 * itself and only subscribes to two streams. Each list result replaces the adapter with a new
 * SupportAdapter, and each error-response message shows a toast. Failures on either stream go to
 * onErrorSubmitted.
 */
package com.fentera.apollo.screens.settings.user.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentSocoSupportBinding
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The support phone lines, each with its hours; a tap on a number opens the dialer.
 */
class SocoSupportFragment : SoCoBaseMvvmFragment<FragmentSocoSupportBinding>() {

    override val viewModel: SocoSupportViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSocoSupportBinding
        get() = FragmentSocoSupportBinding::inflate

    override fun DI.Builder.configureKodein() {
        // The view model is built from three DI instances in this fragment's own scope.
        bindViewModel { SocoSupportViewModel(instance(), instance(), instance()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set once; later results swap only the adapter.
        binding.recyclerViewSupport.layoutManager = LinearLayoutManager(requireContext())
        viewModel.live("Support OpCo List") { supportOpCoList }.subscribe {
            when (it) {
                is Either.Right -> binding.recyclerViewSupport.adapter = SupportAdapter(it.b)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        viewModel.live("Network Call Error") { dataErrorResponse }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(requireActivity())
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
    }
}
