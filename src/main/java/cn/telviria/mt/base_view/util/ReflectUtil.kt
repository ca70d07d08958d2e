/*
 * Each method ends in a generated binding class's static inflate. inflateWithGeneric finds the
 * class through ReflectUtils.getGenericType and hands it to NotifierBindDispatch. The two
 * inflateBinding overloads call the class's one-argument or three-argument inflate by reflection.
 */
package cn.telviria.mt.base_view.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base.util.ReflectUtils
import cn.telviria.mt.vm.NotifierBindDispatch

/**
 * Makes view bindings through the static inflate methods of their generated classes.
 */
object ReflectUtil {

    /**
     * Inflates the binding named by type argument index of owner's superclass, laid out for
     * parent but not added to it; null when that superclass has no such argument.
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, parent: ViewGroup, index: Int): VB? {
        // When the superclass has no type argument at index, the method returns null before any
        // inflating.
        val bindingClass = ReflectUtils.getGenericType<VB>(owner.javaClass, index) ?: return null
        @Suppress("UNCHECKED_CAST")
        return NotifierBindDispatch(LayoutInflater.from(parent.context), parent, false).invoke(bindingClass) as VB
    }

    @JvmStatic
    fun inflateBinding(inflater: LayoutInflater, bindingClass: Class<*>): ViewBinding =
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding

    @JvmStatic
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean, bindingClass: Class<*>): ViewBinding =
        bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attach) as ViewBinding
}
