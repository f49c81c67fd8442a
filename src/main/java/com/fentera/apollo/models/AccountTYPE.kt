/*
 * Lists the two account kinds, solar and residential, as plain enum constants with no data.
 */
package com.fentera.apollo.models

enum class AccountTYPE {
    SOLAR,
    RESIDENTIAL


}
