/*
 * Empty abstract class whose class object serves as the router's initialization monitor.
 */
package cn.belnoro.android.router;

abstract class RouterLock {
}
