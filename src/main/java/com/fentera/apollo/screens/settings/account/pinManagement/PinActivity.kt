/*
 * Hosts the PIN delete and edit screens. A caller launches it through start with a screen name
 * extra, which becomes the toolbar title and picks the first fragment. Fragments then move to
 * later steps through navigateToNextFragment and end the flow with closePinActivity, which returns
 * RESULT_OK to the launcher.
 */
package com.fentera.apollo.screens.settings.account.pinManagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityPinBinding
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.setupForAccessibility
import org.kodein.di.instance

class PinActivity : SoCoBaseActivity<ActivityPinBinding>() {

    private val userSettings: UserSettings by instance()
    private lateinit var currScreenName: String
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override val bindingInflater: (LayoutInflater) -> ActivityPinBinding
        get() = ActivityPinBinding::inflate

    companion object {

        private const val SCREEN_NAME = "screen_name"

        /**
         * accAddress is stored under the screen_name key and must equal the delete_pin or edit_pin
         * string for onCreate to add a fragment; any other value leaves the container empty.
         */
        fun start(
            context: Context,
            accAddress: String,
            startActivityForResult: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, PinActivity::class.java)
            intent.putExtra(SCREEN_NAME, accAddress)
            startActivityForResult.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingSpinner.bind()
        supportFragmentManager.setupForAccessibility()

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbar.title = intent.getStringExtra(SCREEN_NAME)
        // The !! throws if the activity was started without this extra, for example when it is not
        // launched through start.
        currScreenName = intent.getStringExtra(SCREEN_NAME)!!

        // The selected account row is shown only when the setting holds text; an empty string
        // hides the whole layout.
        if (userSettings.selectedAccountInfo.isNotEmpty()) {
            binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        } else {
            binding.selectedAccountLayout.root.visibility = View.GONE
        }

        // Runs only on first creation, because after recreation the fragment manager restores the
        // current fragment and replacing it would discard that state.
        if (savedInstanceState == null) {
            when (currScreenName) {
                getString(R.string.delete_pin) -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, DeletePinFragment())
                        .commitNow()
                }
                getString(R.string.edit_pin) -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, EditPinFragment())
                        .commitNow()
                }
            }
        }
    }

    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        // The fragment is already built, so the lambda just returns that instance to showFragment
        // with its tag.
        showFragment(tagName) {
            fragment
        }
    }

    fun closePinActivity() {
        // An empty Intent with RESULT_OK tells the launcher's callback that the PIN flow
        // completed.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
