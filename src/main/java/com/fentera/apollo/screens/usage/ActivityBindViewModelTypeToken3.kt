/*
 * Another generic type token for SoCoUsageViewModel, read through its captured supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.usage

import org.kodein.type.TypeReference

class ActivityBindViewModelTypeToken3: TypeReference<SoCoUsageViewModel>()
