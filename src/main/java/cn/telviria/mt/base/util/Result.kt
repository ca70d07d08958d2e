/*
 * Holds either a success value or a Throwable. Each accessor branches with a when over the two
 * subclasses and gives null for whichever side is absent.
 */
package cn.telviria.mt.base.util

/**
 * 封装的结果类。
 *
 * 如果 [Result] 失败，肯定会传递一个 [Throwable] 异常。详细的异常请使用 [getOrNull] 和
 * [exceptionOrNull] 获取。
 */
sealed class Result<out S> {

    internal class Success<out S>(val result: S) : Result<S>()
    internal class Failure<out S>(val error: Throwable) : Result<S>()

    /**
     * component1 and component2 allow destructuring such as val (value, error) = result, where at
     * most one of the two is non-null.
     */
    operator fun component1(): S? = when (this) {
        is Success -> result
        is Failure -> null
    }

    operator fun component2(): Throwable? = when (this) {
        is Failure -> error
        is Success -> null
    }

    fun exceptionOrNull(): Throwable? = when (this) {
        is Failure -> error
        is Success -> null
    }

    fun getOrNull(): S? = when (this) {
        is Failure -> null
        is Success -> result
    }

    companion object {
        fun <S> success(value: S): Result<S> = Success(value)
        fun <S> failure(throwable: Throwable): Result<S> = Failure<S>(throwable)
    }

}
