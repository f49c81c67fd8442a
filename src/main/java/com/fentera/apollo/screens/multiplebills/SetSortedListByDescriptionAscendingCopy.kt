/*
 * Gives the same order as the ascending description comparator; setSortedList uses it when no sort
 * has been chosen.
 */
package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.models.MultipleBillAccounts
import java.util.Comparator

class SetSortedListByDescriptionAscendingCopy : Comparator<MultipleBillAccounts> {
    override fun compare(o1: MultipleBillAccounts, o2: MultipleBillAccounts): Int =
        compareValues(o1.description?.lowercase(), o2.description?.lowercase())
}
