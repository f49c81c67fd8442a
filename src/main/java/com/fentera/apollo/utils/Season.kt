/*
 * Enumerates the four seasons plus an INVALID constant.
 */
package com.fentera.apollo.utils

enum class Season {
    SPRING, SUMMER, FALL, WINTER, INVALID
}
