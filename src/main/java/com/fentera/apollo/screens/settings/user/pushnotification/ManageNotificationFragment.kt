/*
 * Runs the push notification settings screen. A view model resolved through Kodein supplies the
 * subscription list and the results of update calls as Either streams, and this class turns them
 * into list contents, toasts and a short tooltip. User changes arrive from
 * ManageNotificationAdapter in two forms: single-toggle callbacks, and debounced select-all or
 * deselect-all view events. Each one becomes an update call on the view model. When an update
 * reports a false Data flag, the list is fetched again so the screen is redrawn from the server's
 * state; a true flag shows the saved-preference tooltip instead.
 */
package com.fentera.apollo.screens.settings.user.pushnotification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentManageNotificationBinding
import com.fentera.apollo.models.PNSubscriptionLisResponse
import com.fentera.apollo.models.SubscriptionData
import com.fentera.apollo.models.UpdatePNSubscription
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.wrapFactory
import com.uber.autodispose.AutoDispose
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.bind
import timber.log.Timber

/**
 * Delay in milliseconds between the tooltip appearing and the start of its fade-out.
 */
private const val TOOLTIP_TIME = 2000

class ManageNotificationFragment :
    SoCoBaseMvvmFragment<FragmentManageNotificationBinding>(), DIAware {

    companion object {
        fun newInstance() = ManageNotificationFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentManageNotificationBinding
        get() = FragmentManageNotificationBinding::inflate

    override val viewModel: ManageNotificationViewModel by instance()

    override fun DI.Builder.configureKodein() {
        bind<ManageNotificationViewModel>() with provider {
            // Use the wrapped factory if one is available, otherwise the fragment's default factory
            val factory = this.wrapFactory { ManageNotificationViewModel(instance(), instance(), instance()) }
                ?: defaultViewModelProviderFactory
            // ViewModelProvider scopes the instance to this fragment, so every call to this
            // provider returns the same view model while the fragment lives.
            ViewModelProvider(this@ManageNotificationFragment, factory).get(ManageNotificationViewModel::class)
        }
    }

    private var subscriptionData: ArrayList<SubscriptionData>? = null
    private val manageNotificationAdapter by lazy {
        // Lazy, so one adapter instance serves every list refresh. The view model is passed the
        // negation of the checked flag, so checking a box sends false.
        ManageNotificationAdapter { checkChangedItem, appCode, value ->
            viewModel.updatePNSingleSubscription(
                checkChangedItem.subscriptionCode,
                appCode,
                !value
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidgetClickListener()
        setObserver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setObserver() {
        (viewModel.getOrPut("API Call Error") {
            PublisherLiveData(Flowable.defer { viewModel.messageData })
        } as PublisherLiveData<Either<UIError, StringResource>>).subscribe {
            when (it) {
                is Either.Right -> {
                    it.b.showToastMessage(requireContext())
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }
        (viewModel.getOrPut("Update API Call Error") {
            PublisherLiveData(Flowable.defer { viewModel.messageUpdateSubscriptionData })
        } as PublisherLiveData<Either<UIError, StringResource>>).subscribe {
            when (it) {
                is Either.Right -> {
                    it.b.showToastMessage(requireContext())
                    // A successful update message is followed by a fresh list request.
                    viewModel.getPNSubscriptionList()
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }
        (viewModel.getOrPut("PN subscriptionList") {
            PublisherLiveData(Flowable.defer { viewModel.subscriptionListResponse })
        } as PublisherLiveData<Either<UIError, PNSubscriptionLisResponse>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // The latest list is also kept in subscriptionData, in addition to being
                    // submitted to the adapter.
                    subscriptionData = it.b.data
                    setNotificationList(it.b.data)
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }

        (viewModel.getOrPut("Update PN subscription") {
            PublisherLiveData(Flowable.defer { viewModel.updateSubscriptionResponse })
        } as PublisherLiveData<Either<UIError, UpdatePNSubscription>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // A false Data flag reloads the list, so the toggles go back to whatever the
                    // server returns; a true flag only confirms with the tooltip.
                    if (!it.b.Data) {
                        viewModel.getPNSubscriptionList()
                    } else {
                        Timber.d("update PN Subscription")
                        showToolTipMessage(getString(R.string.preference_saved))
                    }
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }
        (viewModel.getOrPut("Update Multiple PN subscription") {
            PublisherLiveData(Flowable.defer { viewModel.updateMultipleSubscriptionResponse })
        } as PublisherLiveData<Either<UIError, UpdatePNSubscription>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // Handled the same way as the single-toggle result above: reload on false,
                    // tooltip on true.
                    if (!it.b.Data) {
                        viewModel.getPNSubscriptionList()
                    } else {
                        Timber.d("update Multiple PN Subscription")
                        showToolTipMessage(getString(R.string.preference_saved))
                    }
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }
    }

    private fun setWidgetClickListener() {
        // debounce keeps only the last tap in any 300 ms burst, so rapid taps on the links send a
        // single request. AutoDispose ends the subscription according to the fragment's scope
        // provider.
        manageNotificationAdapter.onClickListener
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                when (it.id) {
                    R.id.textview_select_all ->
                        viewModel.updatePNSubscriptionsForAccount(it.tag as SubscriptionData, false)
                    R.id.textview_deselect_all ->
                        viewModel.updatePNSubscriptionsForAccount(it.tag as SubscriptionData, true)
                }
            }
    }

    @SuppressLint("RestrictedApi")
    private fun showToolTipMessage(message: String) {
        binding.tooltip.txtTooltip.text = message
        binding.tooltip.tooltipLayout.visibility = View.VISIBLE
        // Alpha starts at 0 so the layout fades in. The null listener replaces any hide listener
        // left over from an earlier fade-out, which would otherwise set the layout GONE when this
        // animation ends.
        binding.tooltip.tooltipLayout.alpha = 0f
        binding.tooltip.tooltipLayout.animate()
            .translationY(0F)
            .alpha(1.0f)
            .setListener(null)

        try {
            // After TOOLTIP_TIME the layout fades out and is set GONE when the fade finishes.
            // Exceptions thrown at any of these points, including from binding access, are logged
            // and dropped.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    binding.tooltip.tooltipLayout.animate()
                        .translationY(0F)
                        .alpha(0.0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                try {
                                    binding.tooltip.tooltipLayout.visibility = View.GONE
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }
                        })
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }, TOOLTIP_TIME.toLong())
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    private fun setNotificationList(subscriptionData: ArrayList<SubscriptionData>) {
        // The layout manager and adapter are set again on every list response. submitList diffs
        // the new list against the previous one through ManageNotificationAdapterDiffUtil.
        binding.recyclerviewNotification.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewNotification.adapter = manageNotificationAdapter
        manageNotificationAdapter.submitList(subscriptionData)
    }
}
