/*
 * Kodein type token that keeps the LoggedInAndUpToDateStateViewModel type argument for binding
 * lookups at runtime.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.base.LoggedInAndUpToDateStateViewModel
import org.kodein.type.TypeReference

internal class LoggedInAndUpToDateStateViewModelToken : TypeReference<LoggedInAndUpToDateStateViewModel>()
