package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError

/**
 * Error data shown in the UI layer, optionally keeping the validation error it was built from.
 */
@Parcelize
data class UIError(

    /** The error code. */
    val code: Int,

    /** A human-readable message describing the error. */
    val displayText: String,

    val originalValidationError: ValidationError? = null,

    val originalFormError: FormValidationError? = null

) : Parcelable {
    /** Codes for how grave an error is; deletion failures are errors. */
    object Severity {
        const val Error = 4
    }
}
