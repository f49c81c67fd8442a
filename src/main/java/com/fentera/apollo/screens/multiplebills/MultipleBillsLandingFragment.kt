package com.fentera.apollo.screens.multiplebills

/**
 * Sort option labels; each pair names the two directions of one ordering.
 */
const val LOW_TO_HIGH: String = "Low to high"

const val HIGH_TO_LOW: String = "High to low"

const val NICKNAME_A_TO_Z: String = "A to Z"

const val NICKNAME_Z_TO_A: String = "Z to A"

const val MOST_RECENT: String = "Most Recent"

const val OLDEST: String = "Oldest"
