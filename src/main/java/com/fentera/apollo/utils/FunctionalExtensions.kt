/*
 * Extension helpers connect Arrow's Either with RxJava streams and with plain values. The
 * transformSuccess and transformError variants flatMap each emitted Either and hand only one side
 * to a caller-supplied stream builder, rewrapping the other side unchanged, so Either pipelines
 * chain without unwrapping. combine2 and combine3 build RxJava zip functions that merge Eithers
 * through Arrow's applicative. The remaining helpers wrap nullable values, extract a Right, split
 * an Either of a collection, build tuples and run side effects on one side.
 */
package com.fentera.apollo.utils

import arrow.core.Either
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.extensions.either.applicative.applicative
import arrow.core.fix
import arrow.core.left
import arrow.core.right
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Return body if the Either is a Right, return the left otherwise.
 */
inline fun <E, T, R> Flowable<Either<E, T>>.transformSuccess(
        crossinline body: (Flowable<T>) -> Flowable<Either<E, R>>
): Flowable<Either<E, R>> {
    // Each emission is handled on its own: a Right becomes a one-item Flowable fed to body, and
    // all of body's output is merged into the result. A Left is re-emitted through Either.left so
    // its right type changes from T to R.
    return this.flatMap {
        when (it) {
            is Either.Right -> body(Flowable.just(it.b))
            is Either.Left -> Flowable.just(Either.left(it.a))
        }
    }
}

/**
 * Return body if the Either is a Right, return the left otherwise.
 */
inline fun <E, T, R> Observable<Either<E, T>>.transformSuccess(
        crossinline body: (Observable<T>) -> Observable<Either<E, R>>
): Observable<Either<E, R>> = this.flatMap {
    // body's Observable may emit any number of items for one Right, and all of them are merged.
    when (it) {
        is Either.Right -> body(Observable.just(it.b))
        is Either.Left -> Observable.just(Either.left(it.a))
    }
}

inline fun <E, T, R> Single<Either<E, T>>.transformSuccess(
        crossinline body: (Single<T>) -> Single<Either<E, R>>
): Single<Either<E, R>> {
    // Single.flatMap needs body to yield exactly one value; a Left skips body and becomes a Single
    // of the same Left.
    return this.flatMap {
        when (it) {
            is Either.Right -> body(Single.just(it.b))
            is Either.Left -> Single.just(Either.left(it.a))
        }
    }
}

inline fun <E, T> Single<Either<E, T>>.transformError(
        crossinline body: (Single<E>) -> Single<Either<E, T>>
): Single<Either<E, T>> {
    // A Right passes through rewrapped, and only the error value reaches body, which may recover
    // by returning a Right.
    return this.flatMap {
        when (it) {
            is Either.Right -> Single.just(Either.right(it.b))
            is Either.Left -> body(Single.just(it.a))
        }
    }
}

/**
 * Return body if the Either is a Right, return the left otherwise.
 */
inline fun <E, T, R> Maybe<Either<E, T>>.transformSuccess(
        crossinline body: (Maybe<T>) -> Maybe<Either<E, R>>
): Maybe<Either<E, R>> {
    // If body returns an empty Maybe, the result completes empty; an empty source never calls
    // body.
    return this.flatMap {
        when (it) {
            is Either.Right -> body(Maybe.just(it.b))
            is Either.Left -> Maybe.just(Either.left(it.a))
        }
    }
}

/**
 * Return body if the Either is a Left, return the right otherwise.
 */
inline fun <E, T> Maybe<Either<E, T>>.transformError(
        crossinline body: (Maybe<E>) -> Maybe<Either<E, T>>
): Maybe<Either<E, T>> {
    return this.flatMap {
        when (it) {
            is Either.Right -> Maybe.just(Either.right(it.b))
            is Either.Left -> body(Maybe.just(it.a))
        }
    }
}

inline fun <reified L, A, B, R> Either.Companion.combine2(
        crossinline zipper: (A, B) -> R
): BiFunction<Either<L, A>, Either<L, B>, Either<L, R>> {
    // If both inputs are Right, zipper runs on their values; otherwise a Left is returned and
    // zipper is skipped, e.g. (Right(1), Left(e)) gives Left(e). fix() narrows Arrow's Kind back
    // to Either, so the result can serve as the zipper in Single.zip.
    return BiFunction { ea: Either<L, A>, eb: Either<L, B> ->
        Either.applicative<L>().mapN(ea, eb) { tuple: Tuple2<A, B> ->
            zipper(tuple.a, tuple.b)
        }.fix()
    }
}

inline fun <reified L, A, B, C, R> Either.Companion.combine3(
        crossinline zipper: (A, B, C) -> R
): Function3<Either<L, A>, Either<L, B>, Either<L, C>, Either<L, R>> {
    // With Right(1), Right(2), Right(3) and a summing zipper, the result is Right(6).
    return Function3 { ea: Either<L, A>, eb: Either<L, B>, ec: Either<L, C> ->
        Either.applicative<L>().mapN(ea, eb, ec) { tuple: Tuple3<A, B, C> ->
            zipper(tuple.a, tuple.b, tuple.c)
        }.fix()
    }
}

/**
 * Either will fail with left if this is null, otherwise return right.
 */
fun <L, R : Any> R?.otherwise(left: () -> L): Either<L, R> {
    // Only null takes the Left path, and left() is called only then.
    return if (this != null) {
        Either.Right(this)
    } else {
        Either.Left(left())
    }
}

/**
 * Returns the right value of either.
 * @throws AssertionError if this is a Left.
 */
fun <L, R : Any> Either<L, R>.forceRight(): R {
    return when (this) {
        is Either.Right -> this.b
        is Either.Left -> throw AssertionError(
                "Called forceRight() on a Left!")
    }
}

/**
 * A Right holding [1, 2] becomes [Right(1), Right(2)], and an empty Right gives an empty list. A
 * Left becomes a one-element list holding that Left.
 */
fun <L, R> Either<L, Iterable<R>>.liftList(): List<Either<L, R>> {
    return when (this) {
        is Either.Right -> this.b.map { it.right() }
        is Either.Left -> listOf(this.a.left())
    }
}

/**
 * The v overloads build tuples: two values give a Pair, three a Triple and four an Arrow Tuple4.
 */
fun <C1 : Any?, C2 : Any?> v(a: C1, b: C2): Pair<C1, C2> = a to b
fun <C1 : Any?, C2 : Any?, C3 : Any?>
        v(a: C1, b: C2, c: C3): Triple<C1, C2, C3> = Triple(a, b, c)

fun <C1 : Any?, C2 : Any?, C3 : Any?, C4 : Any?>
        v(a: C1, b: C2, c: C3, d: C4): Tuple4<C1, C2, C3, C4> = Tuple4(a, b, c, d)

inline fun <A, B> Either<A, B>.doOnLeft(body: (A) -> Unit) {
    // body runs only for a Left; a Right does nothing, and nothing is returned.
    when (this) {
        is Either.Left -> body(this.a)
        is Either.Right -> this.b
    }
}

inline fun <A, B> Either<A, B>.doOnRight(body: (B) -> Unit) {
    // body runs only for a Right; a Left does nothing.
    when (this) {
        is Either.Left -> this.a
        is Either.Right -> body(this.b)
    }
}

/**
 * The identity function
 */
fun <C1 : Any?> v(a: C1) = a
