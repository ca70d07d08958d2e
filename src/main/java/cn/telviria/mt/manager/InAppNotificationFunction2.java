/*
 * Adapts a two-argument Kotlin callback to the in-app notification click handler, casting both
 * arguments to String.
 */
package cn.telviria.mt.manager;

public final class InAppNotificationFunction2 implements kotlin.jvm.functions.Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        return InAppNotificationManager.onNotificationClick((String) p1, (String) p2);
    }
}
