/*
 * Uses double-checked locking: the volatile flag is read without a lock and checked again under
 * the monitor, so read runs at most once even when threads race.
 */
package cn.telviria.mt.base_view.util

/**
 * A value read once, by [read], on the first [get]; later calls give the same value.
 */
abstract class OnceReadValue<P, T> {

    @Volatile
    private var read = false
    private var value: T? = null

    protected abstract fun read(param: P): T

    fun get(param: P): T? {
        if (!read) {
            synchronized(this) {
                if (!read) {
                    // value is set before the volatile flag, so a thread that sees read true also
                    // sees value. The param of later calls is ignored.
                    value = read(param)
                    read = true
                }
            }
        }
        return value
    }
}
