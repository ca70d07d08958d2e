/*
 * Listener that receives a list of RedDotBean items through onDotUpdate.
 */
package cn.telviria.mt.base.migrate

interface AppDotUpdateCallback {
    fun onDotUpdate(list: List<RedDotBean>)
}
