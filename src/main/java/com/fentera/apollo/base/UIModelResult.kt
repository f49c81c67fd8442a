package com.fentera.apollo.base

import arrow.core.Either

/**
 * What a view model hands to its screen: a value, or the error to show instead.
 */
typealias UIModelResult<T> = Either<UIError, T>

val <T> T.uiModelSuccess: UIModelResult<T>
    get() = Either.Right(this)

val UIError.uiModelError: UIModelResult<Nothing>
    get() = Either.Left(this)

val uiModelUnit: UIModelResult<Unit>
    get() = Unit.uiModelSuccess
