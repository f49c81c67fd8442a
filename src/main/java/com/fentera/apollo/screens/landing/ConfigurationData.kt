/*
 * Bundles three independent boolean flags, with value equality and copy from the data class.
 */
package com.fentera.apollo.screens.landing

data class ConfigurationData(
    val isFullSystemDown: Boolean,
    val isOptionalUpdate: Boolean,
    val isMandatoryUpdate: Boolean
)
