/*
 * Reflected DIAware type, used to match ViewModel constructor parameters.
 */
package com.fentera.apollo.utils

import kotlin.reflect.full.createType
import org.kodein.di.DIAware

internal val KodeinType = DIAware::class.createType()
