/*
 * Top-level constants, exposed to Java through the class name ConstantsKt, for response keys,
 * request codes and status strings.
 */
@file:JvmName("ConstantsKt")

package com.cydedex.sdk.utils

const val PROFILE_RESPONSE = "profile-response"

/**
 * Upper bound, in characters, for a cardholder name.
 */
const val MAX_CARDHOLDER_NAME_LENGTH = 175

/**
 * 401 is the HTTP Unauthorized status.
 */
const val STATUS_CODE_UNAUTHORISED = 401
/**
 * The codes 101 to 104 are distinct, so each can identify which request a returned result belongs
 * to.
 */
const val PAYMENTS_METHOD_RESPONSE_CODE = 101
const val PAYMENTS_SCHEDULE_RESPONSE_CODE = 102
const val PAYMENT_METHOD_ADD_REQUEST_CODE = 103
const val PAYMENT_METHOD_EDIT_REQUEST_CODE = 104

const val EDIT = "EDIT"
const val DELETE = "DELETE"

const val DELETED = "DELETED"

const val ACTION = "action"
const val TYPE = "type"
const val CARD_SCANNED = "isCardScanned"
const val SAVE_FOR_FUTURE_ENABLED = "isSaveForFutureEnabled"

const val SUCCESS = "Success"
const val FAILED = "FAILED"

const val PASSED = "PASSED"
const val PROCESSED = "PROCESSED"
const val SCHEDULED = "SCHEDULED"
const val ACCPETED = "ACCEPTED"
const val DECLINED = "DECLINED"
const val CANCELED = "CANCELED"
