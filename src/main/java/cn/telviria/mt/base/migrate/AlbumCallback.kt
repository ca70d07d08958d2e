/*
 * Receives one path string through onSuc when an operation succeeds.
 */
package cn.telviria.mt.base.migrate

interface AlbumCallback {
    fun onSuc(path: String)
}
