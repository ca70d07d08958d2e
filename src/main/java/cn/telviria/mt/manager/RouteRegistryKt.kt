/*
 * Host strings compared by RouteRegistry.route. They are internal, so only this module sees them,
 * and @file:JvmName fixes their Java class name as RouteRegistryKt.
 */
@file:JvmName("RouteRegistryKt")

package cn.telviria.mt.manager

internal const val PUSHLOGIN = "pushlogin"

internal const val DYNAMICPLAZA = "dynamicplaza"

internal const val PURCHASE_TICKETS = "convertstoryplaytickets"

internal const val NEWS_DETAIL = "newsdetail"

internal const val SIGNALCONVERSATION = "signalconversation"

internal const val CHAT_LIVING_ROOM = "chat_living_room"

internal const val ATTITUDE_ITEM_DETAIL = "attitudeitemdetail"

internal const val PERSONAL = "personal"

internal const val OPEN_TASK = "opentask"

internal const val WEB = "webview"
