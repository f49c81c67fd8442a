/*
 * Kodein type token that keeps the SplashViewModel type argument readable at runtime.
 */
package com.fentera.apollo.screens.splash

import org.kodein.type.TypeReference

internal class SplashViewModelToken : TypeReference<SplashViewModel>()
