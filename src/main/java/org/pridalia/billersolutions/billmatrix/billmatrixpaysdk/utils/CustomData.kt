/*
 * Mirrors the generated CustomeDataField as a nullable name and value pair. Its converters run in
 * both directions, so session parameters can hold extra identifiers without exposing the generated
 * type.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CustomeDataField

data class CustomData(
    val name: String? = null,
    val value: String? = null
) {
    companion object {
        fun fromCustomeData(data: CustomeDataField) =
            CustomData(
                name = data.customDataName,
                value = data.customDataValue
            )

        /**
         * Passes name and then value by position, so this depends on that constructor order.
         */
        fun toCustomeData(data: CustomData) =
            CustomeDataField(
                data.name,
                data.value
            )
    }
}
