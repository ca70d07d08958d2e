/*
 * Starts a chat-page argument Bundle that holds only the chat type, stored as an int under the key
 * the caller names.
 */
package bundle

import android.os.Bundle

/**
 * Builds the argument Bundle that opens a chat page; callers add the chat id, name and the rest.
 */
object ChatBundleFactory {
    @JvmStatic
    fun create(chatType: Int, key: String): Bundle {
        val bundle = Bundle()
        bundle.putInt(key, chatType)
        return bundle
    }
}
