/*
 * A function object that, when invoked, records the income-qualified discount learn-more
 * continue-to-website analytics event through the fragment.
 */
package com.fentera.apollo.screens.billingprogram

private class IncomeQualifiedDiscountLearnMoreContinueWebsiteAction(private val fragment: BillingProgramsFragment) : () -> Unit {
    override fun invoke() = fragment.analyticsReporter.trackBillingProgramIncomeQualifiedDiscountLearnMoreContinueToTheWebsite()
}
