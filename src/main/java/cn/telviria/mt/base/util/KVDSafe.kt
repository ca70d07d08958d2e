/*
 * The same delegate as KVD, but with the store built with the blocking option of FastKV.Builder.
 */
package cn.telviria.mt.base.util

import cn.telviria.mt.base_view.ex.application
import io.fastkv.FastKV

/**
 * A [KVD] whose store writes each change to disk before the assignment returns, for values that
 * must survive the process being killed (login state, tokens, settings).
 */
class KVDSafe<T>(name: String, default: T, key: String) : KVD<T>(name, default, key) {

    /**
     * Called only once, through KVD's lazy kv, on the first read or write.
     */
    override fun open(): FastKV = FastKV.Builder(application, name).blocking().build()
}
