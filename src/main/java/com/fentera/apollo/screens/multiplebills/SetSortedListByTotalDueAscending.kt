/*
 * Orders accounts by bill totalDue, smallest first; an account with no bill compares as null and
 * comes first.
 */
package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.models.MultipleBillAccounts
import java.util.Comparator

class SetSortedListByTotalDueAscending : Comparator<MultipleBillAccounts> {
    override fun compare(o1: MultipleBillAccounts, o2: MultipleBillAccounts): Int =
        compareValues(o1.bill?.totalDue, o2.bill?.totalDue)
}
