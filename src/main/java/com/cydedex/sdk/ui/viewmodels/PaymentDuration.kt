/*
 * When a payment runs: Now, or Later on the Calendar it carries; both are Serializable.
 */
package com.cydedex.sdk.ui.viewmodels

import java.io.Serializable
import java.util.Calendar

internal sealed class PaymentDuration : Serializable{
    object Now : PaymentDuration()
    class Later(var calender: Calendar) : PaymentDuration()
}
