/*
 * Declares a class with no fields, so its instances carry only their type.
 */
package cn.telviria.mt.event

class ExChangeTickSuccessEvent
