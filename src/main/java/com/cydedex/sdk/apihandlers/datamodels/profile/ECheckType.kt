/*
 * Names the bank account kinds for eCheck payments, each with a user-facing label.
 */
package com.cydedex.sdk.apihandlers.datamodels.profile

enum class ECheckType(
    var displayName: String,
) {
    CHQ(
        displayName = "Checking",
    ),
    SAV(
        displayName = "Savings",
    ),
    BUS_CHQ(
        displayName = "Business Checking",
    )
}
