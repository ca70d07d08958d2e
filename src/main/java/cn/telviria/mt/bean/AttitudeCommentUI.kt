/*
 * Pairs an integer type code with a group comment that may be null.
 */
package cn.telviria.mt.bean

data class AttitudeCommentUI(val type: Int, val comment: AttitudeCommentInGroup?)
