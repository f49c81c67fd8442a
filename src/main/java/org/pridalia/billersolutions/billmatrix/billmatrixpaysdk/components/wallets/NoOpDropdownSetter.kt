/*
 * Dropdown expansion callback that ignores every value it receives.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

private object NoOpDropdownSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
