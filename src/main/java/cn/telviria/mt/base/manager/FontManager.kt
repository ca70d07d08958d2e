/*
 * Declares an empty singleton with no members or state.
 */
package cn.telviria.mt.base.manager

object FontManager
