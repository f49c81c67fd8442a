/*
 * Describes one form validation failure by its kind, its display text and optional pattern, length
 * or range limits. Being Parcelable, it can travel in Android bundles.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Pattern, length and range all default to null, so an error may carry no limit.
 */
@Parcelize
data class FormValidationError(
    val type: ValidationErrorType,
    val displayText: String,
    val pattern: Regex? = null,
    val length: Int? = null,
    val range: IntRange? = null
) : Parcelable {

    /**
     * Each constant's value string equals its name.
     */
    @Parcelize
    enum class ValidationErrorType(
        val value: String
    ) : Parcelable {
        INVALID("INVALID"),
        REQUIRED("REQUIRED"),
        PATTERN("PATTERN"),
        LENGTH("LENGTH"),
        RANGE("RANGE"),
        UNKNOWN("UNKNOWN")
    }

    /**
     * No field of FormValidationError holds a placement.
     */
    @Parcelize
    enum class ValidationPlacement(
        val value: String
    ) : Parcelable {
        TOP("TOP"),
        BOTTOM("BOTTOM"),
        BEST_FIT("BEST_FIT")
    }
}
