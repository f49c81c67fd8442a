/*
 * Hosts a two-step senior citizen enrollment flow as a series of fragments, starting with
 * SeniorCitizenSetUpFragment on a fresh start. Fragments move forward through
 * navigateToNextFragment and step back through onBackPress. A custom back callback then either
 * pops the fragment back stack or finishes the activity. The isEdit flag is the state they share:
 * onBackPress sets it and the callback clears it. A back stack listener and updateSteps switch the
 * two stepper images to show the current step.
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
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivitySeniorCitizenEnrollmentBinding
import com.fentera.apollo.datastore.BillingProgramDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.bindViewModel
import org.kodein.di.DI
import org.kodein.di.instance

class SeniorCitizenEnrollmentActivity :
    SoCoBaseMvvmActivity<ActivitySeniorCitizenEnrollmentBinding, BillEnrollmentViewModel>() {

    /**
     * Resolved from the binding declared in configureKodein, which builds the view model from the
     * billing data store, user settings and the loading spinner view model.
     */
    override val viewModel: BillEnrollmentViewModel by instance()
    private val userSettings: UserSettings by instance()
    private val loadingSpinner = LoadingSpinnerDecorator(this)
    var fragmentTag: String = ""
    var isEdit = false
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SeniorCitizenEnrollmentActivity::class.java
                )
            )
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivitySeniorCitizenEnrollmentBinding
        get() = ActivitySeniorCitizenEnrollmentBinding::inflate

    override fun DI.Builder.configureKodein() {
        bindViewModel<BillEnrollmentViewModel> {
            BillEnrollmentViewModel(
                instance<BillingProgramDataStore>(),
                instance<UserSettings>(),
                instance<LoadingSpinnerViewModel>()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        updateStepperOnBackPress()

        // The first fragment is shown only when there is no saved state, since the fragment
        // manager restores its own fragments when the activity is recreated.
        if (savedInstanceState == null) {
            val tag =
                SeniorCitizenSetUpFragment::class.java.simpleName
            navigateToNextFragment(tag, SeniorCitizenSetUpFragment())
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // isEdit is true only right after onBackPress and is reset at once, so a later
                // plain back press finishes the activity. If the back stack is empty,
                // popBackStackImmediate returns false and the activity finishes.
                if (isEdit) {
                    isEdit = false
                    if (supportFragmentManager.popBackStackImmediate().not())
                        finish()
                } else
                    finish()

                // This runs whether a fragment was popped or finish was called.
                hideKeyboard()
            }
        })
        // The toolbar's navigation button always closes the whole flow and never steps back
        // through the fragments.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
    }

    private fun updateStepperOnBackPress() {
        supportFragmentManager.addOnBackStackChangedListener {
            val fragments: List<Fragment> = supportFragmentManager.fragments
            // After each back stack change, the last fragment in the manager's list is checked. If
            // it is the set-up fragment, step one is highlighted.
            if (fragments.isNotEmpty() && fragments[fragments.size - 1] is SeniorCitizenSetUpFragment) {
                updateSteps(1)
            } else if (fragments.isNotEmpty() && fragments[fragments.size - 1] is SeniorCitizenSetUpFragment) {
                updateSteps(2)
            }
        }
    }

    /**
     * The stepper group is revealed on the first call. A step number of 1 selects the first image
     * and 2 selects the second; any other number only reveals the group.
     */
    fun updateSteps( stepNo: Int) {
        if (binding.stepperGroup.visibility == View.GONE) {
            binding.stepperGroup.visibility = View.VISIBLE
        }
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

    private fun setStepDrawable(stepOneDrawable: Drawable?, stepTwoDrawable: Drawable?) {
        binding.stepOne.setImageDrawable(stepOneDrawable)

        binding.stepTwo.setImageDrawable(stepTwoDrawable)

    }
    /**
     * Fragments call this to go back one screen: with isEdit set, the back callback pops the back
     * stack instead of finishing.
     */
    fun onBackPress() {
        isEdit = true
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Records the tag in fragmentTag and passes showFragment a lambda that returns the given
     * fragment. It then scrolls to the top so each new screen is shown from its start.
     */
    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        fragmentTag = tagName
        showFragment(tagName) {
            fragment
        }
        binding.scrollView.smoothScrollTo(0, 0)
    }
}
