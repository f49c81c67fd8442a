@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.billingprogram

import org.kodein.type.TypeReference

/**
 * Kodein type token for [BillEnrollmentViewModel].
 */
class BillEnrollmentViewModelType : TypeReference<BillEnrollmentViewModel>()
