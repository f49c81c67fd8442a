/*
 * Captures AppAuthAuthService as a full generic type token for Kodein lookups.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.service.impl.AppAuthAuthService
import org.kodein.type.TypeReference

class AppAuthAuthServiceTypeToken : TypeReference<AppAuthAuthService>()
