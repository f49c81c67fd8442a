/*
 * Kodein type token whose subclassing keeps the LoggedInAndUpToDateStateViewModel type argument
 * readable at runtime.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.base.LoggedInAndUpToDateStateViewModel
import org.kodein.type.TypeReference

internal class LoggedInAndUpToDateStateViewModelBindingToken : TypeReference<LoggedInAndUpToDateStateViewModel>()
