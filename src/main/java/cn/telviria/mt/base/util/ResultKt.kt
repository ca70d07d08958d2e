/*
 * Extension functions over Result that branch on Success or Failure to unwrap, transform or
 * recover a value. The inline ones declare contracts telling the compiler how many times each
 * lambda runs: at most once, or exactly once for runCatching. This lets callers assign a val
 * inside the lambda. The catching variants turn only an Exception thrown by the lambda into a new
 * Failure; other Throwables still propagate.
 */
@file:JvmName("ResultKt")

package cn.telviria.mt.base.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
internal inline fun <R, T> Result<T>.fold(
    onSuccess: (T) -> R,
    onFailure: (Throwable) -> R
): R {
    contract {
        callsInPlace(onSuccess, kotlin.contracts.InvocationKind.AT_MOST_ONCE)
        callsInPlace(onFailure, kotlin.contracts.InvocationKind.AT_MOST_ONCE)
    }
    return when (this) {
        is Result.Success -> onSuccess(result)
        is Result.Failure -> onFailure(error)
    }
}

/**
 * Because T is a subtype of R, a Success value is returned as R; for example, a Result<Int> with
 * default 0 yields 0 only on Failure.
 */
internal inline fun <R, T : R> Result<T>.getOrDefault(defaultValue: R): R {
    return when (this) {
        is Result.Failure -> defaultValue
        is Result.Success -> result
    }
}

@OptIn(ExperimentalContracts::class)
internal inline fun <R, T : R> Result<T>.getOrElse(onFailure: (Throwable) -> R): R {
    contract { callsInPlace(onFailure, kotlin.contracts.InvocationKind.AT_MOST_ONCE) }
    return when (this) {
        is Result.Failure -> onFailure(error)
        is Result.Success -> result
    }
}

/**
 * Rethrows the stored Throwable itself, so the caller sees the original exception and stack trace.
 */
@Throws(Throwable::class)
internal fun <T> Result<T>.getOrThrow(): T = when (this) {
    is Result.Failure -> throw error
    is Result.Success -> result
}

/**
 * A Failure is rebuilt with the same error but retyped to R, and transform is not called.
 */
@OptIn(ExperimentalContracts::class)
internal inline fun <R, T> Result<T>.map(transform: (T) -> R): Result<R> {
    contract { callsInPlace(transform, kotlin.contracts.InvocationKind.AT_MOST_ONCE) }
    return when (this) {
        is Result.Success -> Result.success(transform(result))
        is Result.Failure -> Result.failure(error)
    }
}

/**
 * An exception from transform becomes a Failure instead of escaping; for example,
 * success("x").mapCatching { it.toInt() } yields a Failure holding a NumberFormatException.
 */
@OptIn(ExperimentalContracts::class)
internal inline fun <R, T> Result<T>.mapCatching(transform: (T) -> R): Result<R> {
    contract { callsInPlace(transform, kotlin.contracts.InvocationKind.AT_MOST_ONCE) }
    return when (this) {
        is Result.Success -> try {
            Result.success(transform(result))
        } catch (e: Exception) {
            Result.failure<R>(e)
        }
        is Result.Failure -> Result.failure(error)
    }
}

/**
 * Returns the same receiver, so onFailure and onSuccess can be chained on one Result.
 */
@OptIn(ExperimentalContracts::class)
internal inline fun <T> Result<T>.onFailure(action: (exception: Throwable) -> Unit): Result<T> {
    contract { callsInPlace(action, kotlin.contracts.InvocationKind.AT_MOST_ONCE) }

    exceptionOrNull()?.let { action(it) }
    return this
}

@OptIn(ExperimentalContracts::class)
internal inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
    contract { callsInPlace(action, kotlin.contracts.InvocationKind.AT_MOST_ONCE) }

    if (this is Result.Success) {
        action(result)
    }
    return this
}

/**
 * On Failure, the stored error is passed to transform and its result is wrapped in Success; the
 * return type declares that no Failure comes back.
 */
@OptIn(ExperimentalContracts::class)
internal inline fun <R, T : R> Result<T>.recover(transform: (exception: Throwable) -> R): Result.Success<R> {
    contract { callsInPlace(transform, kotlin.contracts.InvocationKind.AT_MOST_ONCE) }

    return when (this) {
        is Result.Success -> this
        is Result.Failure -> Result.Success(transform(exceptionOrNull()!!))
    }
}

@OptIn(ExperimentalContracts::class)
internal inline fun <R, T : R> Result<T>.recoverCatching(transform: (exception: Throwable) -> R): Result<R> {
    contract { callsInPlace(transform, kotlin.contracts.InvocationKind.AT_MOST_ONCE) }

    // A Success makes exceptionOrNull return null, so the receiver is returned unchanged and
    // transform never runs.
    val exception = exceptionOrNull() ?: return this

    return try {
        Result.success(transform(exception))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * The block receives the whole Result rather than its unwrapped value, and it runs for Success and
 * Failure alike.
 */
@OptIn(ExperimentalContracts::class)
internal inline fun <T, R> Result<T>.runCatching(block: (Result<T>) -> R): Result<R> {
    contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }

    return try {
        Result.success(block(this))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * A Failure becomes a Success holding null, so getOrNull on the result gives null in both cases.
 */
internal fun <S> Result<S>.silenceOnFailure(): Result.Success<S> = when (this) {
    is Result.Failure -> Result.Success(null as S)
    is Result.Success -> this
}

/**
 * Throws the stored error; otherwise it returns the receiver narrowed to Success for further
 * calls.
 */
@Throws(Throwable::class)
internal fun <S> Result<S>.throwOnFailure(): Result.Success<S> = when (this) {
    is Result.Failure -> throw error
    is Result.Success -> this
}
