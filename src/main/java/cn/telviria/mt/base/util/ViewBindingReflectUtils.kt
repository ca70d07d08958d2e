/*
 * Creates ViewBinding objects by reflection, using the binding class found as the first generic
 * type argument of the target object's class. ReflectUtils.getGenericType resolves that class.
 * Each public method then looks up the class's bind or inflate method, makes it accessible and
 * invokes it with a null receiver, so the method must be static. The result is cast to
 * ViewBinding. Reflection failures are rethrown wrapped in RuntimeException.
 */
package cn.telviria.mt.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException

object ViewBindingReflectUtils {

    private fun getFirstGenericType(clazz: Class<*>): Class<ViewBinding>? {
        return ReflectUtils.getGenericType(clazz, 0)
    }

    fun bindView(target: Any, view: View?): ViewBinding {
        val clazz = getFirstGenericType(target.javaClass)
        try {
            // If the target class has no resolvable generic argument, clazz!! throws
            // NullPointerException, which none of the catch clauses below handle.
            val method = clazz!!.getDeclaredMethod("bind", View::class.java)
            method.isAccessible = true
            return method.invoke(null, view) as ViewBinding
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
    }

    @JvmOverloads
    fun setupViewBinding(
        target: Any,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean = false
    ): ViewBinding {
        val clazz = getFirstGenericType(target.javaClass)
        try {
            val method = clazz!!.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            method.setAccessible(true)
            return method.invoke(null, inflater, container, attachToParent) as ViewBinding
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Looks up the one-argument inflate(LayoutInflater), so no container is passed and the
     * inflated view is not attached anywhere.
     */
    fun setupViewBinding(
        target: Any,
        inflater: LayoutInflater,
    ): ViewBinding {
        val clazz = getFirstGenericType(target.javaClass)
        try {
            val method = clazz!!.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java
            )
            method.setAccessible(true)
            return method.invoke(null, inflater) as ViewBinding
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
    }
}
