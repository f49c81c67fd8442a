/*
 * Runs a multi-step bill flow inside one activity. On first creation it shows the landing
 * fragment, and later fragments are shown through navigateToNextFragment, which also scrolls to
 * the top. A back-stack listener maps the topmost fragment to step 1 or 2 of a three-icon stepper,
 * while updateSteps can also be called directly, for example for step 3. Back presses from the
 * toolbar and the system dispatcher share one handler: a visible landing fragment handles them,
 * otherwise the back stack is popped, and the activity finishes when nothing is left to pop. View
 * model errors and messages arrive on one stream and are split between error handling and a toast.
 */
package com.fentera.apollo.screens.multiplebills

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.ActivityMultipleBillsBinding
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.GeneralStyledDialogFragment
import io.reactivex.Flowable
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.instance

class MultipleBillsActivity : SoCoBaseMvvmActivity<ActivityMultipleBillsBinding, MultipleBillsViewModel>() {

  /**
   * Resolved from Kodein through the binding in configureKodein, which builds the view model from
   * six injected instances.
   */
  override val viewModel: MultipleBillsViewModel by instance()
  override fun DI.Builder.configureKodein() {
    bindViewModel {
      MultipleBillsViewModel(
        instance(),
        instance(),
        instance(),
        instance(),
        instance(),
        instance()
      )
    }
  }

  private val loadingSpinner = LoadingSpinnerDecorator(this)

  /**
   * Reads the value that start put into the intent, and falls back to 0 when the activity was
   * launched without that extra.
   */
  val billStatus
    get() = intent.getIntExtra(BILL_STATUS, 0)

  override val bindingInflater: (LayoutInflater) -> ActivityMultipleBillsBinding = ActivityMultipleBillsBinding::inflate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    loadingSpinner.bind()

    // Only on a fresh start, because after recreation the fragment manager restores its fragments
    // itself, and adding the landing fragment again would duplicate it.
    if (savedInstanceState == null) {
      val tagName = MultipleBillsLandingFragment::class.java.simpleName
      navigateToNextFragment(tagName, MultipleBillsLandingFragment())
    }

    setObserver()
    setOnClickListener()
    updateStepperOnBackPress()
  }

  private fun setObserver() {
    with(viewModel) {
      // Errors go to the error handler, messages are shown as a toast
      (getOrPut("API Call Error") {
        // defer reads errorMessage only when a subscriber arrives, not while the LiveData is
        // being built.
        PublisherLiveData(Flowable.defer {
          errorMessage
        })
      } as PublisherLiveData<Either<UIError, StringResource>>).subscribe {
        when (it) {
          is Either.Left -> onErrorSubmitted(it.a)
          is Either.Right -> it.b.showToastMessage(this@MultipleBillsActivity)
        }
      }
    }
  }

  private fun updateStepperOnBackPress() {
    supportFragmentManager.addOnBackStackChangedListener {
      val fragmentList = supportFragmentManager.fragments
      when {
        // Only the last fragment in the manager's list is checked. An empty list, or any other
        // fragment type on top, leaves the stepper as it was.
        fragmentList.size > 0 && fragmentList[fragmentList.size - 1] is MultipleBillsLandingFragment -> updateSteps(1)
        fragmentList.size > 0 && fragmentList[fragmentList.size - 1] is MultipleBillNotificationFragment -> updateSteps(2)
      }
    }
  }

  /**
   * The step number picks which of the three icons gets the selected drawable; for example, 2
   * highlights only the middle icon. Values outside 1 to 3 change nothing.
   */
  fun updateSteps(stepNo: Int) {
    when (stepNo) {
      1 -> setStepDrawable(
        ContextCompat.getDrawable(this, R.drawable.ic_selected_step),
        ContextCompat.getDrawable(this, R.drawable.ic_step),
        ContextCompat.getDrawable(this, R.drawable.ic_step)
      )
      2 -> setStepDrawable(
        ContextCompat.getDrawable(this, R.drawable.ic_step),
        ContextCompat.getDrawable(this, R.drawable.ic_selected_step),
        ContextCompat.getDrawable(this, R.drawable.ic_step)
      )
      3 -> setStepDrawable(
        ContextCompat.getDrawable(this, R.drawable.ic_step),
        ContextCompat.getDrawable(this, R.drawable.ic_step),
        ContextCompat.getDrawable(this, R.drawable.ic_selected_step)
      )
    }
  }

  fun smoothScrollTo(y: Int) {
    // Posted so it runs after pending layout work, and fling(0) stops any ongoing fling before the
    // smooth scroll to y starts.
    binding.scrollView.post {
      binding.scrollView.fling(0)
      binding.scrollView.smoothScrollTo(0, y)
    }
  }

  fun updateEmailList() {
    viewModel.getEmailList()
  }

  fun updatePhoneList() {
    viewModel.getPhoneList()
  }

  private fun setStepDrawable(
    stepOneDrawable: Drawable?,
    stepTwoDrawable: Drawable?,
    stepThreeDrawable: Drawable?
  ) {
    binding.stepOne.setImageDrawable(stepOneDrawable)
    binding.stepTwo.setImageDrawable(stepTwoDrawable)
    binding.stepThree.setImageDrawable(stepThreeDrawable)
  }

  private fun setOnClickListener() {
    binding.toolbar.setNavigationOnClickListener {
      handleBackPress()
    }

    // Tied to this activity's lifecycle and enabled from creation, so a system back press goes
    // through handleBackPress instead of the default finish.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        handleBackPress()
      }
    })
  }

  private fun handleBackPress() {
    // Looks the fragment up by its class simple name, which is the tag onCreate used when it first
    // showed the landing fragment.
    val fragment = supportFragmentManager.findFragmentByTag(MultipleBillsLandingFragment::class.java.simpleName) as MultipleBillsLandingFragment?

    if (fragment?.isVisible == true) {
      fragment.onBackPress()
    } else {
      // popBackStackImmediate returns false when there is nothing to pop, and in that case the
      // activity closes.
      if (!supportFragmentManager.popBackStackImmediate()) {
        finish()
      }
    }
  }

  /**
   * Goes through the dispatcher, so callers get the same handling as the system back button via
   * the callback registered in setOnClickListener.
   */
  fun onBackPress() {
    onBackPressedDispatcher.onBackPressed()
  }

  @SuppressLint("AutoDispose")
  fun showConfirmExitDialog() {
    val dialog = GeneralStyledDialogFragment.Builder<Unit>()
      .setTitle(getString(R.string.are_you_sure_you_want_to_leave))
      .setTopIcon(ContextCompat.getDrawable(this, R.drawable.ic_yellow_exclamation_large))
      .setDescription(getString(R.string.you_are_about_to_leave_this_page))
      .isCancelable(false)
      .setPositiveButton(getString(R.string.general_continue)) { dialog, _ -> dialog.dismiss() }
      .setNegativeButton(getString(R.string.general_cancel)) { dialog, _ -> dialog.dismiss() }
      .build()
    // Added to disposables so the subscription is cleared along with the activity. Only a true
    // answer finishes the activity.
    disposables += dialog.answer.subscribe {
      dialog.dismiss()
      if (it) {
        finish()
      }
    }
    dialog.show(supportFragmentManager, null)
  }

  /**
   * The tag passed here is the one handleBackPress later searches by, and the scroll view is reset
   * to the top for each new fragment.
   */
  fun navigateToNextFragment(tagName: String, fragment: Fragment) {
    showFragment(tagName) { fragment }
    binding.scrollView.smoothScrollTo(0, 0)
  }

  companion object {
    private const val BILL_STATUS = "billStatus"

    /**
     * Stores billStatus under BILL_STATUS, which is the key the billStatus getter reads back.
     */
    fun start(context: Context, billStatus: Int) {
      val starter = Intent(context, MultipleBillsActivity::class.java)
        .putExtra(BILL_STATUS, billStatus)
      context.startActivity(starter)
    }
  }
}
