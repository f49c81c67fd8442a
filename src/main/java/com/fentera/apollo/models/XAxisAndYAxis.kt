/*
 * Pairs one x and one y value, both kept as strings.
 */
package com.fentera.apollo.models

data class XAxisAndYAxis(
    var x:String,
    var y: String
)
