package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.utils.parseStringToDate
import com.fentera.apollo.utils.stringToDate

internal class DueDateSortFunction(private val isAscending: Boolean) : (MultipleBillAccounts, MultipleBillAccounts) -> Int {
    override fun invoke(bill1: MultipleBillAccounts, bill2: MultipleBillAccounts): Int {
        // Bills with a payment arrangement use pmtArrDueDate, others use payDueDate, each parsed
        // by a different helper.
        val bill1InMilliSecond = if(bill1.bill!=null && bill1.bill!!.hasPaymentArrangement) bill1.bill?.pmtArrDueDate?.let { stringToDate(it) } else bill1.bill?.payDueDate?.let { parseStringToDate(it) } // Get due date for bill 1
        val bill2InMilliSecond = if(bill2.bill!=null && bill2.bill!!.hasPaymentArrangement) bill2.bill?.pmtArrDueDate?.let { stringToDate(it) } else bill2.bill?.payDueDate?.let { parseStringToDate(it) } // Get due date for bill 2
        val compareResult = bill2InMilliSecond?.let { bill1InMilliSecond?.compareTo(it) } // Perform comparison
        return when {
            // A null date on either side counts as equal to anything.
            compareResult == null -> 0 // If either item doesn't have a due date, consider them equal
            // With isAscending, a later due date returns 1 and so sorts last.
            compareResult > 0 -> if (isAscending) 1 else -1 // Item 1 has a later due date than item 2
            compareResult == 0 -> 0 // If both items have the same due date, return 0
            else -> if (isAscending) -1 else 1 // Item 1 has an earlier due date than item 2
        }
    }
}
