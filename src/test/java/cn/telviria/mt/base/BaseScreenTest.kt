package cn.telviria.mt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.databinding.ActivityWebBinding
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base_view.ex.AppHolderEx
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * A screen built on the base activity and fragment classes gets its binding as its content and
 * its view model from its own store, and the view model's loading flag reaches the screen.
 */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {

    class ScreenVm : BaseViewModel()

    class Screen : BaseVmActivity<ActivityWebBinding, ScreenVm>() {
        override fun initViewModel() = ScreenVm::class
        override fun initBinding() = ActivityWebBinding.inflate(layoutInflater)
    }

    class Part : BaseVmFragment<ActivityWebBinding, ScreenVm>() {
        override fun initViewModel() = ScreenVm::class
        override fun initBinding() = ActivityWebBinding.inflate(layoutInflater)
    }

    @Before
    fun setUp() {
        AppHolderEx.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun screenCreatesBindingAndViewModel() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(indexOfDescendant(content, screen.bd.root))
        assertSame(screen.vm, ViewModelProvider(screen)[ScreenVm::class.java])

        screen.vm.loading(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.loadingDialog.isShowing)
        screen.vm.loading(false)
        assertTrue(!screen.loadingDialog.isShowing)

        val part = Part()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, part).commitNow()
        assertSame(part.bd.root, part.view)
        assertSame(part.vm, ViewModelProvider(part)[ScreenVm::class.java])
        assertTrue(part.vm !== screen.vm)
    }

    private fun indexOfDescendant(group: ViewGroup, view: android.view.View): Boolean {
        var parent = view.parent
        while (parent != null) {
            if (parent === group) return true
            parent = parent.parent
        }
        return false
    }

    @Test
    fun loadingEndsWhenFetchReturnsNull() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.vm.fetch(block = { null }, onSuccess = { _: Any? -> }, loading = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!screen.loadingDialog.isShowing)
    }
}
