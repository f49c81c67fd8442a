/*
 * Captures LoggedInAndUpToDateStateViewModel as a generic type token for Kodein resolution.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.base.LoggedInAndUpToDateStateViewModel
import org.kodein.type.TypeReference

class LoggedInAndUpToDateStateViewModelTypeToken : TypeReference<LoggedInAndUpToDateStateViewModel>()
