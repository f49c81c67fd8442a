/*
 * Reacts to a finished action: success closes the host activity, while failure passes the UIError
 * to the fragment's error handling.
 */
package com.fentera.apollo.screens.multiplebills

import arrow.core.Either

import com.fentera.apollo.base.UIError

import kotlin.Unit

internal class ActivityFinishListener(
        private val fragment: MultipleBillsLandingFragment) : (Either<UIError, Unit>) -> Unit {
    override fun invoke(either: Either<UIError, Unit>) {
        when (either) {
            is Either.Right -> {
                // If the fragment has no activity, activity is null and nothing is finished.
                fragment.activity?.finish()
            }
            is Either.Left -> {
                val uiError = either.a
                fragment.onErrorSubmitted(uiError)
            }
        }
    }
}
