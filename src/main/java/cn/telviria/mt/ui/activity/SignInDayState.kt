/*
 * Value holder pairing a day's title with an integer state code.
 */
package cn.telviria.mt.ui.activity

data class SignInDayState(
    val title: String,
    val state: Int
)
