/*
 * Holds the relative endpoint paths, to which callers append tla. Profile details, add, update and
 * delete all share one path and differ only by HTTP method.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction

internal const val PROFILE_DETAILS_END_POINT: String = "api/v2/profiles/"
internal const val LIST_PROFILES_END_POINT: String = "api/v2/listProfiles/"
internal const val PROFILE_ADD_END_POINT = "api/v2/profiles/"
internal const val PROFILE_UPDATE_END_POINT = "api/v2/profiles/"
internal const val PROFILE_DELETE_END_POINT = "api/v2/profiles/"
internal const val BANK_INFO_END_POINT = "api/v2/bankInfo/"
internal const val USER_DELETE = "api/v2/user/"
