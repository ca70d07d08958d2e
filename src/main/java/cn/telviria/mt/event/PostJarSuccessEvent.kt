/*
 * Declares a class holding two mutable strings, both required at construction.
 */
package cn.telviria.mt.event

class PostJarSuccessEvent(var postIngStr: String, var postSuccessStr:String)
