/*
 * Returns the class of the generic superclass's type argument at pos, or null when the superclass
 * is not parameterized.
 */
package cn.telviria.mt.base.util

import java.lang.reflect.ParameterizedType

/**
 * 反射相关工具类。
 */
object ReflectUtils {

    fun <T> getGenericType(clazz: Class<*>, pos: Int): Class<T>? {
        val type = clazz.genericSuperclass
        if (type !is ParameterizedType) return null
        val types = type.actualTypeArguments
        if (types.isEmpty()) return null
        return types[pos] as Class<T>
    }

}
