/*
 * Static helpers for notification channels and builders, foreground service starts, one-shot
 * vibrations and per-slot device identifiers. A channel made here takes effect only once it is
 * passed to NotificationManager.createNotificationChannel. setDefaultChannelId pairs with
 * createDefaultChannel through the shared id "notification_id".
 */
package app.compat.system;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.VibrationEffect;
import android.telephony.TelephonyManager;

import com.tencent.rtmp.video.TXScreenCapture;

/**
 * Utility class for platform features
 */
public abstract class NotificationHelper {

    public static void startAssistantForegroundService(
            TXScreenCapture.TXScreenCaptureAssistantActivity activity, Intent serviceIntent) {
        // Android expects a service started this way to call startForeground soon after it starts.
        activity.startForegroundService(serviceIntent);
    }

    public static VibrationEffect createOneShotVibration(final long milliseconds) {
        // DEFAULT_AMPLITUDE lets the device choose the strength, and the platform rejects a
        // duration of zero or less.
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static NotificationChannel createServiceChannel(final String channelName) {
        return new NotificationChannel(
                "rtc_uikit_foreground_service", channelName, NotificationManager.IMPORTANCE_LOW);
    }

    // Core channel helper
    public static NotificationChannel createChannel(final String id, final String name) {
        // Unlike the other channel helpers, this one uses IMPORTANCE_DEFAULT, so its notifications
        // can make sound.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel(
                "notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
    }


    public static void setDefaultChannelId(Notification.Builder builder) {
        builder.setChannelId("notification_id");
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static String getPrimaryImei(TelephonyManager telephonyManager) {
        // Slot index 0 is the first SIM slot; getSecondaryImei and the MEID helpers use slots 0
        // and 1 the same way.
        return telephonyManager.getImei(0);
    }

    public static String getSecondaryImei(TelephonyManager telephonyManager) {
        return telephonyManager.getImei(1);
    }

    public static String getPrimaryMeid(TelephonyManager telephonyManager) {
        return telephonyManager.getMeid(0);
    }

    public static String getSecondaryMeid(TelephonyManager telephonyManager) {
        return telephonyManager.getMeid(1);
    }
}
