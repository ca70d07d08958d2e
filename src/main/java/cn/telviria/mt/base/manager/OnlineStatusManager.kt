/*
 * Declares an empty singleton object; it has no members or behavior.
 */
package cn.telviria.mt.base.manager

object OnlineStatusManager {

}
