/*
 * Declares an empty sealed class, a closed base type with no members of its own.
 */
package com.fentera.apollo.models

sealed class WalletPayment {

}
