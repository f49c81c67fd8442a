/*
 * Subclasses Kodein's TypeReference to capture MultipleBillsViewModel as a generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.multiplebills

import org.kodein.type.TypeReference

class MultipleBillsViewModelTypeReference : TypeReference<MultipleBillsViewModel>()
