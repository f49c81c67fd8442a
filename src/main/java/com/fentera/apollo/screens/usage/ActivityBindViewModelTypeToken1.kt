/*
 * Captures the SoCoUsageViewModel type as a generic token for Kodein lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.usage

import org.kodein.type.TypeReference

class ActivityBindViewModelTypeToken1: TypeReference<SoCoUsageViewModel>()
