/*
 * Captures ViewModelStore as a generic type token for Kodein resolution.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.ViewModelStore
import org.kodein.type.TypeReference

class ViewModelStoreSingletonToken : TypeReference<ViewModelStore>()
