/*
 * Holds a mailing address change for an account as one immutable value. Unlike its neighbours, it
 * carries no key-name annotations.
 */
package com.fentera.apollo.models

/**
 * Only requestSource has a default ("Profile Contact Info"); premiseNumber is a String here.
 */
data class RequestEditMailingAddress (
    val accountNumber: Long,
    val customerNumber: String,
    val premiseNumber: String,
    val attention: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val addressKey: String,
    val mailType: Int,
    val cdAdtype: String,
    val compressedAddress: String,
    val operatingCompany: String,
    val requestSource: String = "Profile Contact Info"
)
