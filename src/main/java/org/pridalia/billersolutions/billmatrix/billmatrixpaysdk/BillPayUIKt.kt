/*
 * Shared request code constant for the wallet activity.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk

const val WALLET_ACTIVITY_REQUEST_CODE = 171_727
