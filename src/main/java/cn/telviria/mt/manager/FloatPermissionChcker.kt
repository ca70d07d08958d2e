/*
 * Answers through Settings.canDrawOverlays whether the app may draw over other apps. Otherwise it
 * opens the system overlay settings, aimed at this package by a package: URI.
 */
package cn.telviria.mt.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The overlay ("floating window") permission that the minimised voice room needs.
 */
class FloatPermissionChcker {

    fun checkFloatWidnowPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Opens the system page where this app may be allowed to draw over others. */
    fun applyPermission(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}
