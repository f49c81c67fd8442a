/*
 * Holds one request's values in a data class with no methods of its own. Kotlin generates equals,
 * hashCode, toString, copy and componentN from every constructor property.
 */
package com.fentera.apollo.models

/**
 * Every property is var, so changing one after the object is put in a HashSet or used as a HashMap
 * key changes its hashCode and can hide it. Nullable parameters without defaults, such as
 * areaCode, must still be passed, though null is allowed. Only accountNumber, customerNumber and
 * premiseNumber reject null. Parameters with defaults sit between required ones, so callers can
 * skip them only by using named arguments. Equality compares subscriptions element by element.
 */
data class DeletePhoneNumberRequest(var phoneNumber: String?,
                                    var oldPhoneNumber: String?,
                                    var optInStatus: String?,
                                    var areaCode: String?,
                                    var prefix: String?,
                                    var suffix: String?,
                                    var phoneDescription: String?,
                                    var isCSSPrimary:Boolean? = false,
                                    var isCSSSecondary: Boolean? = false,
                                    var isOutageAlert: Boolean = false,
                                    var isCPCContact: Boolean = false,
                                    var isTextEnabled: Boolean = false,
                                    var cpcContactIDs: String?,
                                    var cpcContactChannelIDs: String?,
                                    var phoneParams: String?,
                                    var phoneNumberDbFormat: String?,
                                    var phoneNumberUpdatedValue: String?,
                                    var subscriptions: ArrayList<String>?,
                                    var contactEnabled: Boolean = false,
                                    var dndStart: String? = "", // Do not disturb start time
                                    var dndEnd: String? = "", // Do not disturb end time
                                    var scDNDStart: String?,
                                    var scDNDEnd: String?,
                                    var contactDeactivate: String?,
                                    var isOptedIn: Boolean = false,
                                    var isMPUAlert: Boolean = false,
                                    var accountNumber: String,
                                    var customerNumber: String,
                                    var premiseNumber: String,
                                    var operatingCompany: String?
)
