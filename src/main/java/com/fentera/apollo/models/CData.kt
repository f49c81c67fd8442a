/*
 * Holds one name and value pair of strings, both mutable after creation.
 */
package com.fentera.apollo.models

data class CData(
    var name: String,
    var value: String
)
