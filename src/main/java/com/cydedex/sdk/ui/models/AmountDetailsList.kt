/*
 * Wraps a list of TotalAmountDetailsActivityModel entries in one Serializable data holder.
 */
package com.cydedex.sdk.ui.models

import java.io.Serializable

data class AmountDetailsList(var list: ArrayList<TotalAmountDetailsActivityModel>): Serializable {
}
