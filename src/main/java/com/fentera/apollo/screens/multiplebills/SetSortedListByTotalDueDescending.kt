/*
 * Orders accounts by bill totalDue, largest first, by swapping the operands; accounts without a
 * bill come last.
 */
package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.models.MultipleBillAccounts
import java.util.Comparator

class SetSortedListByTotalDueDescending : Comparator<MultipleBillAccounts> {
    override fun compare(o1: MultipleBillAccounts, o2: MultipleBillAccounts): Int =
        compareValues(o2.bill?.totalDue, o1.bill?.totalDue)
}
