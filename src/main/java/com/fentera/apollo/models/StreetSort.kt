/*
 * Two orders for street numbers, lowest first or highest first.
 */
package com.fentera.apollo.models

enum class StreetSort {
    LOWEST_NUMBER,
    HIGHEST_NUMBER,
}
