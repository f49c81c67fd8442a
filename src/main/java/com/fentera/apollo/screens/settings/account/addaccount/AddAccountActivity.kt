package com.fentera.apollo.screens.settings.account.addaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityFragmentContainerBinding
import com.fentera.apollo.utils.LoadingSpinnerDecorator

/**
 * Hosts the add-account flow: the search (AddAccountFragment) and then its results
 * (AddAccountResultFragment), whose add-email sheet reports back here.
 */
class AddAccountActivity : SoCoBaseActivity<ActivityFragmentContainerBinding>() {

    companion object {
        fun start(context: Context, title: String) {
            context.startActivity(
                Intent(context, AddAccountActivity::class.java).putExtra(Intent.EXTRA_TEXT, title)
            )
        }
    }

    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override val bindingInflater: (LayoutInflater) -> ActivityFragmentContainerBinding
        get() = ActivityFragmentContainerBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        // On recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            navigateToNextFragment(
                intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty(),
                AddAccountFragment.newInstance()
            )
        }
    }

    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        showFragment(tagName) { fragment }
    }

    /**
     * The email the add-email sheet saved goes to the account chosen on the result screen.
     */
    fun updateEmailList(newEmail: String) {
        (supportFragmentManager.findFragmentByTag(AddAccountResultFragment::class.java.simpleName)
            as? AddAccountResultFragment)?.updateEmailList(newEmail)
    }
}
