/*
 * Wraps the nullable list of contact methods found at the nested response path given in JsonPath.
 */
package com.fentera.apollo.models

import com.fentera.apollo.utils.JsonPath

data class ContactMethods(
    @JsonPath("GetManyContactMethodsResponse/GetManyContactMethodsResult/ContactMethods/CustomerContactMethodDto")
    val contactMethods: List<ContactMethod>?
)
