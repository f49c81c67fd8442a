/*
 * Lists the three flows the SDK screens can run in.
 */
package com.cydedex.sdk.utils

enum class FunctionalityMode {
	MAKE_PAYMENT,
	ADD_PROFILE,
	PROFILE_DETAILS
}
