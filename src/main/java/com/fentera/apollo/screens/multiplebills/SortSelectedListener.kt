/*
 * Stores the chosen sort on the fragment before asking it to rebuild the sorted list.
 */
package com.fentera.apollo.screens.multiplebills

internal class SortSelectedListener(private val fragment: MultipleBillsLandingFragment) :
        (String) -> Unit {
    override fun invoke(sortSelected: String) {
        fragment.sort = sortSelected
        fragment.setSortedList()
    }
}
