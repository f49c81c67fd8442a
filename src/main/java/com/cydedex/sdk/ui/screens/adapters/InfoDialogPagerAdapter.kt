/*
 * Supplies the views for a ViewPager of banking-number help. instantiateItem inflates the layout
 * for the requested position, sets its description, adds the root to the container and returns
 * that root as the page key. isViewFromObject then matches pages by identity, and destroyItem
 * removes that same view. In FRMS mode, fixed character ranges of the description strings are
 * replaced on screen by drawable images.
 */
package com.cydedex.sdk.ui.screens.adapters

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.R
import com.cydedex.sdk.databinding.CydedexAccountNumberInfoBinding
import com.cydedex.sdk.databinding.CydedexAccountNumberInfoFrmsBinding
import com.cydedex.sdk.databinding.CydedexRoutingNumberInfoBinding
import com.cydedex.sdk.databinding.CydedexRoutingNumberInfoFrmsBinding

/**
 * Two fixed pages. Page 0 is routing-number help and page 1 is account-number help, each in a FRMS
 * or base layout picked by BillerConfig.isFRMSScreensEnabled().
 */
class InfoDialogPagerAdapter(val context: Activity) : PagerAdapter() {


    override fun getCount(): Int {
        return 2
    }

    /**
     * The key from instantiateItem is the page's root view itself, so comparing the view with the
     * key is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The cast holds because every key this adapter returns is a View.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * These hold the latest inflated binding of each kind and are reassigned each time a page is
     * instantiated.
     */
    lateinit var binding: CydedexRoutingNumberInfoBinding
    lateinit var bindingFrmsRouting: CydedexRoutingNumberInfoFrmsBinding
    lateinit var bindingFrmsAccount: CydedexAccountNumberInfoFrmsBinding
    lateinit var bindingAccount: CydedexAccountNumberInfoBinding

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return if (position == 0) {
            // The check at the next step must agree with this one, because each of its branches
            // reads the binding inflated here.
            if (BillerConfig.isFRMSScreensEnabled()) {
                bindingFrmsRouting =
                    CydedexRoutingNumberInfoFrmsBinding.inflate(context.layoutInflater, container, false)
            } else {
                binding = CydedexRoutingNumberInfoBinding.inflate(context.layoutInflater, container, false)
            }
            if (BillerConfig.isFRMSScreensEnabled()) {
                val text = context.getString(R.string.cydedex_info_dilog_routing_number_description)
                val spannable = SpannableString(text)
                // The image covers characters 75 up to, but not including, 80. The string needs at
                // least 80 characters, or setSpan throws IndexOutOfBoundsException.
                spannable.setSpan(
                    ImageSpan(context, R.drawable.cydedex_ic_routing_number),
                    75,
                    80,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                bindingFrmsRouting.routingDescription.text = spannable
                // The text is read back and wrapped in a new SpannableString, which carries over
                // the existing span, and then a second image is added over the last five
                // characters. A 100-character string would end up with images over 75–80 and
                // 95–100.
                val s = bindingFrmsRouting.routingDescription.text
                val ss = SpannableString(s)
                ss.setSpan(
                    ImageSpan(context, R.drawable.cydedex_ic_routing_number),
                    spannable.length - 5,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                bindingFrmsRouting.routingDescription.text = ss
                container.addView(bindingFrmsRouting.root)
                bindingFrmsRouting.root
            } else {
                // Base layouts get plain text with no image spans.
                binding.routingDescription.text =
                    context.getString(R.string.cydedex_info_dilog_routing_number_description_base)
                container.addView(binding.root)
                binding.root
            }


        } else {
            if (BillerConfig.isFRMSScreensEnabled()) {
                bindingFrmsAccount =
                    CydedexAccountNumberInfoFrmsBinding.inflate(context.layoutInflater, container, false)
            } else {
                bindingAccount = CydedexAccountNumberInfoBinding.inflate(context.layoutInflater, container, false)
            }
            if (BillerConfig.isFRMSScreensEnabled()) {
                val text = context.getString(R.string.cydedex_info_dilog_account_number_description)
                val spannable = SpannableString(text)
                // The account text gets a single image over its last five characters. A
                // 60-character string, for example, gets it over 55–60.
                spannable.setSpan(
                    ImageSpan(context, R.drawable.cydedex_account_number_text_icon),
                    spannable.length - 5,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                bindingFrmsAccount.accountDescription.text = spannable
                // The view is added before it is returned, so the container holds the view that
                // destroyItem later removes.
                container.addView(bindingFrmsAccount.root)
                bindingFrmsAccount.root
            } else {
                bindingAccount.accountDescription.text =
                    context.getString(R.string.cydedex_info_dilog_account_number_description_base)
                container.addView(bindingAccount.root)
                bindingAccount.root
            }



        }
    }
}
