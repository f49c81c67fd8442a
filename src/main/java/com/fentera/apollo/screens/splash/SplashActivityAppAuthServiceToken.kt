/*
 * Kodein type token that keeps the AppAuthAuthService type argument available at runtime.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.service.impl.AppAuthAuthService
import org.kodein.type.TypeReference

internal class SplashActivityAppAuthServiceToken : TypeReference<AppAuthAuthService>()
