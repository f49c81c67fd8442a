/*
 * Kodein type token that captures SplashViewModel, the type SplashViewModelBinding produces, at
 * runtime.
 */
package com.fentera.apollo.screens.splash

import org.kodein.type.TypeReference

internal class SplashViewModelBindingToken : TypeReference<SplashViewModel>()
