/*
 * Marker interface with no members that bounds the slot type parameter of WalletDetailConfig.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

interface WalletDetailSlot
