/*
 * Reads dispatch on the runtime type of default and writes on the type of the assigned value, each
 * going to the matching FastKV getter or putter. The store is opened by open() on first access. A
 * subclass changes how it is built by overriding open.
 */
package cn.telviria.mt.base.util

import cn.telviria.mt.base_view.ex.application
import io.fastkv.FastKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate over the key-value store [name]: reads [key] (giving [default] while it is
 * unset) and writes it back on assignment. The value's type is that of [default]: Boolean, Int,
 * Long or String.
 */
open class KVD<T>(
    protected val name: String,
    private val default: T,
    private val key: String
) : ReadWriteProperty<Any?, T> {

    /**
     * Lazy, so application is first needed on the first read or write, not when the delegate is
     * declared.
     */
    private val kv: FastKV by lazy { open() }

    protected open fun open(): FastKV = FastKV.Builder(application, name).build()

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Boolean -> kv.getBoolean(key, default)
        is Int -> kv.getInt(key, default)
        is Long -> kv.getLong(key, default)
        is String -> kv.getString(key, default) ?: default
        else -> throw IllegalArgumentException("unsupported type of $key")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A null value, possible when T is nullable, matches no branch and throws.
        when (value) {
            is Boolean -> kv.putBoolean(key, value)
            is Int -> kv.putInt(key, value)
            is Long -> kv.putLong(key, value)
            is String -> kv.putString(key, value)
            else -> throw IllegalArgumentException("unsupported type of $key")
        }
    }
}
