/*
 * Being sealed, a when over a ListChange covers all five cases without an else. out lets a change
 * of a subtype be passed where a change of its supertype is expected.
 */
package cn.telviria.mt.base.util

/**
 * One change to a list shown by a screen: Init replaces the whole list, Append adds a page to its
 * end, Add inserts one row at pos, Update replaces the row at pos and Delete removes it.
 */
sealed class ListChange<out T> {
    class Init<out T>(val result: List<T>) : ListChange<T>()
    class Append<out T>(val result: List<T>) : ListChange<T>()
    class Add<out T>(val result: T, val pos: Int) : ListChange<T>()
    class Update<out T>(val result: T, val pos: Int) : ListChange<T>()
    class Delete<out T>(val pos: Int) : ListChange<T>()

    companion object {
        /**
         * These return the base type, so inference gives ListChange<T> rather than Init<T> or
         * Append<T>.
         */
        fun <T> init(result: List<T>): ListChange<T> = Init(result)
        fun <T> append(result: List<T>): ListChange<T> = Append(result)
    }
}
