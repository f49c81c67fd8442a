package com.fentera.apollo.screens.billdetails.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityPlaceholderBinding
import com.fentera.apollo.screens.settings.user.support.ContactUsFragment
import com.fentera.apollo.utils.LoadingSpinnerDecorator

/**
 * A screen of its own for a page the other screens link to, chosen by its title: the contact-us
 * titles show the contact page, any other title the placeholder card.
 */
class PlaceHolderActivity : SoCoBaseActivity<ActivityPlaceholderBinding>() {

    companion object {
        fun start(context: Context, title: String) {
            context.startActivity(
                Intent(context, PlaceHolderActivity::class.java).putExtra(Intent.EXTRA_TEXT, title)
            )
        }
    }

    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override val bindingInflater: (LayoutInflater) -> ActivityPlaceholderBinding
        get() = ActivityPlaceholderBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        val title = intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        binding.toolbar.title = title
        binding.txtTitle.text = title
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // On recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            when (title) {
                getString(R.string.contact_us),
                getString(R.string.pin_management_contact_us),
                getString(R.string.pay_now_contact_us) -> navigateToNextFragment(title, ContactUsFragment())
            }
        }
    }

    /**
     * Shows fragment under the title tagName, in place of the placeholder card.
     */
    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        binding.toolbar.title = tagName
        binding.underConstructionGroup.visibility = View.GONE
        showFragment(tagName) { fragment }
    }
}
