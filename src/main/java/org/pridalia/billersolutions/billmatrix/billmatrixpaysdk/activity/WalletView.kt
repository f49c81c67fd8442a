/*
 * Names the two screens the wallet activity switches between.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.activity

enum class WalletView {
    LIST,
    DETAIL
}
