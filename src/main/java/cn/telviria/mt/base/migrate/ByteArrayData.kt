/*
 * Factory that wraps the starting bytes in AppendingByteArrayDataSource. It keeps the most
 * recently created source so that appends and release reach it.
 */
package cn.telviria.mt.base.migrate

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource

@UnstableApi
class ByteArrayData(val byteArray: ByteArray) : DataSource.Factory {
    private var dataSource: AppendingByteArrayDataSource? = null

    override fun createDataSource(): DataSource {
        dataSource = AppendingByteArrayDataSource(byteArray)
        return dataSource as AppendingByteArrayDataSource
    }

    // 追加数据的方法
    fun appendData(newData: ByteArray) {
        // Bytes are dropped if createDataSource has not run yet, because no source exists to
        // receive them.
        dataSource?.appendData(newData)
    }

    fun release() {
        dataSource?.release()
    }
}
