/*
 * Empty event class with no fields, which @Keep protects from shrinking.
 */
package cn.telviria.mt.base.event

import androidx.annotation.Keep

@Keep
class SuperEvent {
}
