/*
 * A function object whose mode picks one fold-style step, with p1 as the accumulator and p2 as a
 * CoroutineContext.Element. The modes build a comma-separated string, merge an element into a
 * context with any interceptor kept last, flag copyable thread elements, add with plus, count
 * elements, count ThreadContextElements, or keep the first one seen. Arguments are cast with as,
 * so a type that doesn't fit the mode throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.context

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

class ContextFoldOperation(val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            1 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element

                var result: CoroutineContext = element
                // drop the element of acc that has the same key as element
                val left =
                    acc.minusKey(element.key)
                // If the element replaced the only entry, it stands alone with no CombinedContext
                // wrapper.
                if (left === EmptyCoroutineContext) return element

                // the interceptor, if any, is moved to the end
                val interceptor =
                    left[ContinuationInterceptor]

                if (interceptor == null) result = CombinedContext(left, element)
                else {
                    // Example: acc holds a Job and an interceptor and the element is a name, so
                    // left becomes the Job and the result is ((Job, name), interceptor).
                    val left = left.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) result = CombinedContext(element, interceptor)
                    else result = CombinedContext(CombinedContext(left, element), interceptor)
                }
                return result
            }

            2 -> {
                val acc = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // True once any element is a CopyableThreadContextElement.
                return acc || element is CopyableThreadContextElement<*>
            }

            3 -> {
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            4 -> {
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            5 -> {
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                return count + 1
            }

            6 -> {
                val count = p1
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val nCount = p1 as? Int ?: 1
                    // Starting from 0, the first ThreadContextElement replaces the count with
                    // itself; the next finds a non-Int, takes 1 and returns 2, and later ones add
                    // one.
                    return if (nCount == 0) element else nCount + 1
                }
                return count
            }

            else -> {
                val prevElement = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // p1 starts null, and once an element is kept it is returned for every later
                // element.
                return prevElement ?: (element as? ThreadContextElement<*>)
            }
        }
    }
}
