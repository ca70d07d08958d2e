/*
 * In-memory media3 source over a byte array that can grow while a player reads it. appendData
 * builds a larger array, and read serves bytes from readPosition onward. open records the uri,
 * sets the start offset and reports the transfer start. close and release report the transfer end.
 */
package cn.telviria.mt.base.migrate

import android.net.Uri
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSpec
import java.io.IOException

@UnstableApi
class AppendingByteArrayDataSource(initData: ByteArray) : BaseDataSource(/* isNetwork= */ false) {
    /**
     * This array is replaced on each append rather than changed in place, and readPosition indexes
     * into the current one.
     */
    private var data: ByteArray = initData
    private var opened: Boolean = false
    private var released: Boolean = false
    private var readPosition: Int = 0
    private var uri: Uri? = null


    // 追加数据
    fun appendData(newData: ByteArray) {
        // Example: 4 existing bytes plus 3 new bytes give a 7-byte array, with the new bytes
        // starting at index 4.
        data?.let { existingData ->
            val combinedData = ByteArray(existingData.size + newData.size)
            System.arraycopy(existingData, 0, combinedData, 0, existingData.size)
            System.arraycopy(newData, 0, combinedData, existingData.size, newData.size)
            data = combinedData
        } ?: run {
            data = newData
        }
    }

    @Throws(IOException::class)
    override fun close() {
        // transferEnded runs only while open, which pairs it with the transferStarted call made in
        // open.
        if (opened) {
            opened = false
            transferEnded()
        }
        uri = null
    }

    @UnstableApi
    override fun getResponseHeaders(): Map<String, List<String>> = emptyMap()

    override fun getUri(): Uri? {
        return uri
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        if (released) {
            return -1;
        }

        uri = dataSpec.uri;
        transferInitializing(dataSpec);

        // Reading starts from the byte offset the DataSpec requests.
        readPosition = dataSpec.position.toInt()
        opened = true;
        transferStarted(dataSpec);

        return -1;
    }



    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (released) {
            return -3
        }
        // Once the reader has caught up with the appended bytes, 0 is returned and nothing is
        // consumed, so bytes from a later append can still be read.
        if (readPosition >= data.size) {
            return 0
        }
        // Example: with 10 bytes, position 6 and readLength 8, 4 bytes are copied and the position
        // moves to 10.
        val bytesToRead = minOf(data.size - readPosition, readLength)
        System.arraycopy(data, readPosition, buffer, offset, bytesToRead)
        readPosition += bytesToRead
        bytesTransferred(bytesToRead)
        return bytesToRead
    }

    // 释放资源
    fun release() {
        // The released flag makes repeated calls do nothing, and it makes later open and read
        // calls return early.
        if (!released) {
            released = true
            transferEnded()
        }
    }
}
