/*
 * Stateless validator with the same (String) -> FormValidationError? shape as the other field
 * validators, returning null for every expiration input.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

// expiration validator; accepts any value
internal object ExpirationValidator : (String) -> FormValidationError? {
    override operator fun invoke(expiration: String): FormValidationError? {
        return when {
            else -> null
        }
    }
}
