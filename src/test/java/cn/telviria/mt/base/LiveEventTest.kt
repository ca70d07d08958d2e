/*
 * Drives a MutableLiveEvent by hand on the test thread and checks which observer gets which value,
 * and how many.
 */
package cn.telviria.mt.base

import androidx.lifecycle.Observer
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A Result sent through a LiveEvent reaches each observer once, and never an observer that came
 * after it.
 */
@RunWith(RobolectricTestRunner::class)
class LiveEventTest {

    @Test
    fun eventsReachEachObserverOnceAndNeverLateOnes() {
        val event = MutableLiveEvent<Result<String>>()
        event.value = Result.success("before")

        val first = ArrayList<Result<String>>()
        val firstObserver = Observer<Result<String>> { first.add(it) }
        event.observeForever(firstObserver)
        // The value set before the first observer arrived is not delivered to it.
        assertEquals(0, first.size)

        event.value = Result.success("ok")
        val failure = IllegalStateException("no")
        ViewModelUtils.postFailureEvent(failure, event)
        // first now holds success "ok" and then the failure; getOrNull drops the failure and
        // leaves ["ok"], and index 1 must be the exact exception posted.
        assertEquals(listOf("ok"), first.mapNotNull { it.getOrNull() })
        assertSame(failure, first[1].exceptionOrNull())

        val late = ArrayList<Result<String>>()
        event.observeForever { late.add(it) }
        assertEquals(0, late.size)

        event.removeObserver(firstObserver)
        event.value = Result.success("after")
        // After its removal, first stays at two entries, while the late observer gets only
        // "after".
        assertEquals(2, first.size)
        assertEquals(listOf("after"), late.mapNotNull { it.getOrNull() })
    }
}
