/*
 * Hosts one settings fragment, chosen by a name from the launching intent, and returns a
 * paper-bill flag on exit. onCreate reads the name, sets up the matching screen and wires both
 * exit paths. Each exit path sets RESULT_OK with isChangedToPaperBill under Intent.EXTRA_TEXT.
 */
package com.fentera.apollo.screens.settings.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityFragmentMainBinding
import com.fentera.apollo.screens.settings.user.alerts.BillDeliveryFragment
import com.fentera.apollo.utils.LoadingSpinnerDecorator

class FragmentMainActivity : SoCoBaseActivity<ActivityFragmentMainBinding>() {
    private var fragmentTag: String = ""
    private val loadingSpinner = LoadingSpinnerDecorator(this)
    private var fragmentName: String = ""
    /**
     * Public and mutable. Because it starts as true, the caller gets true unless it is changed
     * before exit.
     */
    var isChangedToPaperBill: Boolean = true

    override val bindingInflater: (LayoutInflater) -> ActivityFragmentMainBinding =
        ActivityFragmentMainBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        // Throws NullPointerException when the FRAGMENT_NAME extra is missing.
        fragmentName = intent.getStringExtra(FRAGMENT_NAME)!!
        loadSupportActivity()
        setonClickListener()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val returnIntent = Intent()
                returnIntent.putExtra(Intent.EXTRA_TEXT, isChangedToPaperBill)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        })
    }

    fun setonClickListener() {
        // Finishes directly instead of going through the dispatcher, so this result block must
        // stay in step with the back callback.
        binding.toolbar.setNavigationOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra(Intent.EXTRA_TEXT, isChangedToPaperBill)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }


    private fun loadSupportActivity() {
        when (fragmentName) {
            // Compares against the localized title text. Any other name leaves the toolbar and
            // container unset.
            getString(R.string.bill_delivery_title) -> {
                binding.root.setBackgroundColor(getColor(R.color.white))
                binding.toolbar.title = getString(R.string.bill_delivery_title)
                navigateToNextFragment(
                    getString(R.string.bill_delivery_title), BillDeliveryFragment()
                )
            }
        }
    }

    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        fragmentTag = tagName
        showFragment(
            tag = tagName,
            factory = { fragment }
        )
    }

    companion object {
        const val FRAGMENT_NAME = "fragment"
        fun start(context: Context,fragment: String) = context.startActivity(
            Intent(context, FragmentMainActivity::class.java).apply {
                putExtra(FRAGMENT_NAME, fragment)
            }
        )
    }
}
