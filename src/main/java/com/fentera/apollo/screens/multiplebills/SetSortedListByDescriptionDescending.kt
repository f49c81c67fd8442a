/*
 * Reverses the description order by comparing o2 with o1 in lowercase, so null descriptions sort
 * last.
 */
package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.models.MultipleBillAccounts
import java.util.Comparator

class SetSortedListByDescriptionDescending : Comparator<MultipleBillAccounts> {
    override fun compare(o1: MultipleBillAccounts, o2: MultipleBillAccounts): Int =
        compareValues(o2.description?.lowercase(), o1.description?.lowercase())
}
