/*
 * Type token capturing SoCoUsageViewModel for fragment-side Kodein lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.usage

import org.kodein.type.TypeReference

class FragmentSpecialViewModelTypeToken: TypeReference<SoCoUsageViewModel>()
