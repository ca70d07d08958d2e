/*
 * Triggers haptic feedback through the system vibrator and picks the API by Android version. It
 * uses VibratorManager's default vibrator on S and later and the vibrator service before that.
 * Effect objects are used on O and later, raw durations or patterns earlier. A missing or failing
 * vibrator yields null, so every call is skipped silently.
 */
package cn.telviria.mt.base_view.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.compat.core.PlatformCompat
import app.compat.system.NotificationHelper
import kotlin.jvm.JvmStatic

object VibrateUtil {
    /**
     * Any exception while fetching the service is printed and turned into null.
     */
    private fun getVibrator(context: Context): Vibrator? {
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
            } else {
                val defaultVibrator = context.getSystemService(Context.VIBRATOR_SERVICE)
                if (defaultVibrator is Vibrator) {
                    defaultVibrator
                } else {
                    return null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun vibrate(context: Context, milliseconds: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getVibrator(context)?.vibrate(
                NotificationHelper.createOneShotVibration(milliseconds)
            )
        } else {
            getVibrator(context)?.vibrate(milliseconds)
        }
    }

    @JvmStatic
    fun vibrateClick(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getVibrator(context)?.vibrate(
                PlatformCompat.createPredefinedVibration()
            )
        } else {
            // Before Q the click falls back to a 10 ms one-shot.
            vibrate(context, 10)
        }
    }

    /**
     * The pattern alternates wait and vibrate durations in milliseconds; repeat -1 plays it once,
     * otherwise it is the index where looping restarts.
     */
    @JvmStatic
    fun vibratePattern(context: Context, pattern: LongArray, repeat: Int = -1) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getVibrator(context)?.vibrate(VibrationEffect.createWaveform(pattern, repeat))
        } else {
            getVibrator(context)?.vibrate(pattern, repeat)
        }
    }

    @JvmStatic
    fun cancel(context: Context) {
        getVibrator(context)?.cancel()
    }

    /**
     * The presets are one-shot durations: long 200 ms, medium 100 ms, short 50 ms.
     */
    @JvmStatic
    fun vibrateLong(context: Context) {
        vibrate(context, 200)
    }

    @JvmStatic
    fun vibrateMedium(context: Context) {
        vibrate(context, 100)
    }

    @JvmStatic
    fun vibrateShort(context: Context) {
        vibrate(context, 50)
    }
}
