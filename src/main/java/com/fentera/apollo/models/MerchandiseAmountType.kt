/*
 * Two-way choice between paying the total due or another amount.
 */
package com.fentera.apollo.models

enum class MerchandiseAmountType {
	TOTAL_DUE,
	OTHER_AMOUNT
}
