/*
 * String keys naming target pages; each value equals its constant's name.
 */
package com.fentera.apollo.utils

const val REPORTS = "REPORTS"
const val AUTOPAY = "AUTOPAY"
const val NOTIFICATION = "NOTIFICATION"
const val PAYMENTS = "PAYMENTS"
const val PAYMENT = "PAYMENT"
const val CHARTS2 = "CHARTS2"
