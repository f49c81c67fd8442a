/*
 * Runs a two-step enrollment flow in one activity, putting a set-up fragment and then a review
 * fragment on screen through showFragment, with a two-icon stepper that marks the current step.
 * The set-up fragment is added only on a fresh launch, because after recreation the fragment
 * manager restores what was showing. A back-stack listener redraws the stepper when the top
 * fragment changes. The back callback either pops one step or finishes the activity. View-model
 * errors are shown as a toast or passed to onErrorSubmitted.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityProjectShareEnrollmentBinding
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.bindViewModel
import org.kodein.di.DI
import org.kodein.di.instance

class ProjectShareEnrollmentActivity : SoCoBaseMvvmActivity<ActivityProjectShareEnrollmentBinding,
    BillEnrollmentViewModel>() {
    override val viewModel: BillEnrollmentViewModel by instance()
    private val userSettings by instance<UserSettings>()

    /**
     * Holds the tag of the last fragment passed to navigateToNextFragment.
     */
    var fragmentTag = ""
    /**
     * Set to true only by onBackPress and reset by the back callback, so only back presses routed
     * through onBackPress pop a step; any other back press finishes the flow.
     */
    var isEdit = false

    private val loadingSpinner = LoadingSpinnerDecorator(this)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ProjectShareEnrollmentActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun DI.Builder.configureKodein() {
        bindViewModel<BillEnrollmentViewModel> {
            BillEnrollmentViewModel(
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityProjectShareEnrollmentBinding
        get() = ActivityProjectShareEnrollmentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        // Without this guard, recreation would add a second set-up fragment on top of the restored
        // one.
        if (savedInstanceState == null) {
            navigateToNextFragment(
                ProjectShareSetUpFragment::class.java.simpleName,
                ProjectShareSetUpFragment()
            )
        }
        initView()
        setObserver()
        setOnWidgetClickListener()
        updateStepperOnBackPress()
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // In edit mode go back one step; otherwise leave the flow
                    if (isEdit) {
                        isEdit = false
                        // popBackStackImmediate returns false when the back stack is empty, for
                        // example on the first step, so the activity finishes instead of staying
                        // on a blank step.
                        if (!supportFragmentManager.popBackStackImmediate()) {
                            finish()
                        }
                    } else {
                        finish()
                    }
                    hideKeyboard()
                }

            })
    }

    private fun setObserver() {
        with(viewModel) {
            // A Right value carries a message that is shown as a toast, and a Left value goes to
            // the shared error handler.
            live("On Error") { errorResponse }.subscribe {
                when (it) {
                    is Either.Right -> it.b.showToastMessage(this@ProjectShareEnrollmentActivity)
                    is Either.Left -> this@ProjectShareEnrollmentActivity.onErrorSubmitted(it.a)
                }
            }
        }
    }

    private fun initView() {
        binding.selectedAccountLayout.paymentMethodText.text =
            userSettings.selectedAccountInfo
    }

    private fun updateStepperOnBackPress() {
        supportFragmentManager.addOnBackStackChangedListener {
            val fragments =
                supportFragmentManager.fragments
            // Only the last fragment in the manager's list is checked. After popping back from
            // review to set-up, set-up is last, so step 1 is highlighted. Any other fragment type
            // leaves the stepper unchanged.
            if (fragments.isNotEmpty() && fragments.last() is ProjectShareSetUpFragment) {
                updateSteps(1)
            } else if (fragments.isNotEmpty() && fragments.last() is ProjectShareReviewFragment) {
                updateSteps(2)
            }
        }
    }

    private fun setOnWidgetClickListener() {
        // This finishes directly, without the isEdit check that the back callback applies.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Marks the coming back press as a step back, then dispatches it so the callback registered in
     * onCreate pops one fragment instead of finishing.
     */
    fun onBackPress() {
        isEdit = true
        onBackPressedDispatcher.onBackPressed()
    }

    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        fragmentTag = tagName
        showFragment(tagName) { fragment }
        // Scrolls to the top so each new step starts there rather than at the previous step's
        // scroll position.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    fun updateSteps(stepNo: Int) {
        // The stepper is revealed the first time a step is set and is never hidden again here.
        if (binding.stepperGroup.visibility == View.GONE) {
            binding.stepperGroup.visibility = View.VISIBLE
        }

        // A step number other than 1 or 2 only reveals the stepper and leaves both icons as they
        // were.
        when (stepNo) {
            1 -> {
                setStepDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_selected_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_step)
                )
            }
            2 -> {
                setStepDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_step),
                    ContextCompat.getDrawable(this, R.drawable.ic_selected_step)
                )
            }
        }
    }

    /**
     * ContextCompat.getDrawable can return null, and passing null to setImageDrawable clears that
     * icon.
     */
    private fun setStepDrawable(stepOneDrawable: Drawable?, stepTwoDrawable: Drawable?) {
        binding.stepOne.setImageDrawable(stepOneDrawable)
        binding.stepTwo.setImageDrawable(stepTwoDrawable)
    }
}
