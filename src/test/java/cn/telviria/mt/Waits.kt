/*
 * Polling helpers for tests whose app work finishes on background threads.
 */
package cn.telviria.mt

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, while the app's IO threads answer. */
fun until(what: String, condition: () -> Boolean) {
    // At most 200 rounds with a 50 ms sleep each, about ten seconds, before the test fails.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
    fail("not reached: $what")
}

/** The first value that data delivers to an observer. */
fun <T> await(data: LiveData<T>): T {
    var value: T? = null
    data.observeForever { value = it }
    // The condition checks for non-null, so a LiveData that delivers null keeps the wait going
    // until the limit.
    until("an answer") { value != null }
    return value!!
}
