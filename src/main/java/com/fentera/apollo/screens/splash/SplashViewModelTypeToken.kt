/*
 * Captures SplashViewModel as a generic type token for Kodein resolution.
 */
package com.fentera.apollo.screens.splash

import org.kodein.type.TypeReference

class SplashViewModelTypeToken : TypeReference<SplashViewModel>()
