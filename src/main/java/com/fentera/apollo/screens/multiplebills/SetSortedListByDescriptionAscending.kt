/*
 * Orders accounts by description in lowercase, so case is ignored; compareValues puts a null
 * description before any text.
 */
package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.models.MultipleBillAccounts
import java.util.Comparator

class SetSortedListByDescriptionAscending : Comparator<MultipleBillAccounts> {
    override fun compare(o1: MultipleBillAccounts, o2: MultipleBillAccounts): Int =
        compareValues(o1.description?.lowercase(), o2.description?.lowercase())
}
