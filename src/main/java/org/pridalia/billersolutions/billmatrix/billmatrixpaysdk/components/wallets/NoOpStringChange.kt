/*
 * Text change callback that discards each string, leaving state untouched.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

private object NoOpStringChange : (String) -> Unit {
    override fun invoke(s: String) {
    }
}
