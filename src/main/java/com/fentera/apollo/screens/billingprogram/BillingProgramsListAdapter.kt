/*
 * Fills a RecyclerView list of billing programs, where each row shows a title, an image, an
 * enrollment status label and an optional action link. ListAdapter diffs submitted lists with
 * BillingProgramsListAdapterDiffUtil. For each row, onBindViewHolder calls bind, which picks a
 * status and action text pair. It does this by comparing the item's resolved title against known
 * string resources, then checking the enrollment status, eligibility fields and the user's
 * operating company. bind then styles the status and shows or hides the link. A link tap stores
 * the row's item in the view tag and emits that view on onClickListener.
 */
package com.fentera.apollo.screens.billingprogram

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ListItemBillingOptionsBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.BillingOptionItem
import com.fentera.apollo.models.EnrollValueStatus
import com.fentera.apollo.settings.UserSettings
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * userSettings is a mutable var read at bind time for the operating company and the
 * income-qualified label, so changing it only affects rows bound afterwards.
 */
class BillingProgramsListAdapter(context: Context, var userSettings: UserSettings,
                                 val analyticsReporter: AnalyticsReporter)
    : ListAdapter<BillingOptionItem, BillingProgramsListAdapter.BaseViewHolder>(
        BillingProgramsListAdapterDiffUtil()
) {

    /**
     * Every string, drawable and color lookup in bind uses this constructor context rather than
     * the parent view's context.
     */
    private val mContext = context
    /**
     * The subject emits the tapped link view, and subscribers recover the item from its tag. A
     * PublishSubject does not replay, so a subscriber only sees taps made after it subscribes.
     */
    val onClickListener by lazy {
        PublishSubject.create<View>()
    }


    /**
     * There is only one view type, so every holder created here is a BillingOptionsListViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ListItemBillingOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillingOptionsListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BillingOptionsListViewHolder
        // instances.
        val viewHolder = holder as BillingOptionsListViewHolder
        // The item is looked up by the holder's absoluteAdapterPosition instead of the position
        // argument.
        val adapterPosition = viewHolder.absoluteAdapterPosition
        val item = getItem(adapterPosition)
        viewHolder.bind(item)

        // Each bind replaces the click listener on the recycled view, so a tap captures the item
        // from the most recent bind.
        holder.binding.learnmoreEdit.setOnClickListener {
            Timber.d("Debug -- onBindViewHolder -- setOnClickListener")
            (holder as BillingOptionsListViewHolder).binding.learnmoreEdit.tag = item
            onClickListener.onNext(it)
        }
    }

    /**
     * Open base type that the adapter's generic parameter is declared with.
     */
    open class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    @SuppressLint("CheckResult")
    inner class BillingOptionsListViewHolder(val binding: ListItemBillingOptionsBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Chooses the status and action texts by comparing resolved strings, so the title resource
         * must resolve to exactly the same text as the reference resource to match a branch.
         */
        fun bind(billingData: BillingOptionItem) {
            binding.title.text = mContext.getString(billingData.title)
            binding.imgBillingOpt.setImageDrawable(
                ContextCompat.getDrawable(mContext, billingData.imageBillingOption)
            )
            // For the budget billing row, eligibility depends on billingOption.flatBill being
            // nonzero. For example, NotEnrolled with flatBill 5 and no pending enrollment gives
            // not_enrolled with learn_more.
            val data = if (mContext.getString(billingData.title) == mContext.getString(R.string.budget_billing)) {
                if (billingData.enrollmentStatus == EnrollValueStatus.Enrolled) {
                    Pair(
                        mContext.getString(R.string.enrolled),
                        mContext.getString(R.string.view_budget_bill_history)
                    )
                } else if (billingData.enrollmentStatus == EnrollValueStatus.NotEnrolled &&
                    billingData.billingOption.flatBill != 0 && !billingData.billingOption.hasPendingEnrollment
                ) {
                    Pair(
                        mContext.getString(R.string.not_enrolled),
                        mContext.getString(R.string.learn_more)
                    )
                } else if (billingData.enrollmentStatus == EnrollValueStatus.NotEnrolled &&
                    billingData.billingOption.flatBill != 0 &&
                    billingData.billingOption.hasPendingEnrollment
                ) {
                    // NotEnrolled with a nonzero flatBill and a pending enrollment shows the
                    // pending label.
                    Pair(
                        mContext.getString(R.string.pending),
                        mContext.getString(R.string.learn_more)
                    )
                } else {
                    // A flatBill of 0, or any status other than Enrolled or NotEnrolled, yields
                    // not_eligible for budget billing.
                    Pair(
                        mContext.getString(R.string.not_eligible),
                        mContext.getString(R.string.learn_more)
                    )
                }
            } else if (OperatingCompany.opCoName(userSettings.opCo) != "MPC" &&
                (mContext.getString(billingData.title) == mContext.getString(R.string.flat_bill) ||
                    mContext.getString(billingData.title) == mContext.getString(R.string.flat_bill_rate))
            ) {
                // Reached only for flat bill titles when the operating company name is not "MPC".
                // For "MPC", these titles fall through to the generic branch below.
                if (billingData.enrollmentStatus == EnrollValueStatus.Enrolled) {
                    Pair(
                        mContext.getString(R.string.enrolled),
                        mContext.getString(R.string.billing_and_payment_history)
                    )
                } else if (billingData.enrollmentStatus == EnrollValueStatus.NotEnrolled &&
                    billingData.billingOption.budgetBilling != 0 && !billingData.billingOption.hasPendingEnrollment
                ) {
                    // Flat bill eligibility depends on billingOption.budgetBilling being nonzero
                    // with nothing pending. With a pending enrollment, NotEnrolled drops to
                    // not_eligible, because this branch has no pending case.
                    Pair(
                        mContext.getString(R.string.not_enrolled),
                        mContext.getString(R.string.learn_more)
                    )
                } else {
                    Pair(
                        mContext.getString(R.string.not_eligible),
                        mContext.getString(R.string.learn_more)
                    )
                }
            } else {
                // This is the generic branch for every other title, chosen first by enrollment
                // status.
                when (billingData.enrollmentStatus) {
                    EnrollValueStatus.Enrolled -> {
                        when (mContext.getString(billingData.title)) {
                            // Enrolled paperless billing gets the edit action.
                            mContext.getString(R.string.paperless_billing) -> {
                                Pair(
                                    mContext.getString(R.string.enrolled),
                                    mContext.getString(R.string.general_edit)
                                )
                            }
                            // The income-qualified label comes from getIcomeQualifiedLabel, so the
                            // match follows the user's current naming setting.
                            mContext.getString(R.string.project_share), getIcomeQualifiedLabel(),
                            mContext.getString(R.string.prepay), mContext.getString(R.string.pay_by_day),
                            mContext.getString(R.string.simple_solar),
                            mContext.getString(R.string.community_solar) -> {
                                Pair(
                                    mContext.getString(R.string.enrolled),
                                    mContext.getString(R.string.contact_us)
                                )
                            }
                            else -> {
                                // Enrolled programs not listed above get learn_more.
                                Pair(
                                    mContext.getString(R.string.enrolled),
                                    mContext.getString(R.string.learn_more)
                                )
                            }
                        }
                    }
                    // NotEnrolled always maps to not_enrolled with learn_more in this branch,
                    // whatever the title.
                    EnrollValueStatus.NotEnrolled -> {
                        Pair(
                            mContext.getString(R.string.not_enrolled),
                            mContext.getString(R.string.learn_more)
                        )
                    }
                    else -> {
                        // Paperless billing that is not eligible gets the blank action text, which
                        // hides the link further down.
                        if (mContext.getString(billingData.title) == mContext.getString(R.string.paperless_billing)) {
                            Pair(
                                mContext.getString(R.string.not_eligible),
                                mContext.getString(R.string.blank)
                            )
                        } else if (mContext.getString(billingData.title) == mContext.getString(R.string.project_share)) {
                            Pair(
                                mContext.getString(R.string.not_eligible),
                                mContext.getString(R.string.contact_us)
                            )
                        } else {
                            Pair(
                                mContext.getString(R.string.not_eligible),
                                mContext.getString(R.string.learn_more)
                            )
                        }
                    }
                }
            }

            // first holds the status label and second holds the link text.
            val enrollmentStatusTxt = data.first
            val learnMore = data.second

            binding.enrollmentStatus.setText(enrollmentStatusTxt)
            // Styling is keyed on the resolved status text, so pending and not_enrolled both fall
            // to the final else.
            if (enrollmentStatusTxt == mContext.getString(R.string.not_eligible)) {
                // Clearing the drawables removes an enrolled icon left over from a recycled row.
                binding.enrollmentStatus.setCompoundDrawables(null, null, null, null)
                binding.enrollmentStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.soco_neutral_02
                    )
                )
            } else if (enrollmentStatusTxt == mContext.getString(R.string.enrolled)) {
                // The intrinsic-bounds setter sizes the icon from its own dimensions, so it draws
                // without explicit bounds.
                val image = ContextCompat.getDrawable(mContext, R.drawable.ic_billing_enrolled)
                binding.enrollmentStatus.setCompoundDrawablesWithIntrinsicBounds(
                    image,
                    null,
                    null,
                    null
                )
                binding.enrollmentStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.soco_primary_gray
                    )
                )
            } else {
                // This covers pending and not_enrolled, which have no icon and use the primary
                // gray color.
                binding.enrollmentStatus.setCompoundDrawables(null, null, null, null)
                binding.enrollmentStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.soco_primary_gray
                    )
                )
            }


            // Only the not-eligible paperless case produces R.string.blank, and that collapses the
            // link entirely.
            if (learnMore == mContext.getString(R.string.blank)) {
                binding.learnmoreEdit.visibility = View.GONE
            } else {
                // Visibility has to be restored explicitly because the recycled view may have been
                // set to GONE by an earlier bind.
                binding.learnmoreEdit.visibility = View.VISIBLE
                binding.learnmoreEdit.text = learnMore
            }
        }
    }

    /**
     * Returns the income_qualified_discount text when isSeniorCitizenIQDNameUpdate is true, and
     * otherwise the senior citizen variant. bind matches titles against this value.
     */
    fun getIcomeQualifiedLabel(): String {
        return if (userSettings.isSeniorCitizenIQDNameUpdate) {
            mContext.getString(R.string.income_qualified_discount)
        } else {
            mContext.getString(R.string.income_qualified_senior_citizen_discount)
        }
    }
}
