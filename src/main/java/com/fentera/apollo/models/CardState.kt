/*
 * Sealed base whose subtypes each expose an OverviewCard and a storage string.
 */
package com.fentera.apollo.models

sealed class CardState {
    abstract val card: OverviewCard
    abstract fun forStorage(): String
}
