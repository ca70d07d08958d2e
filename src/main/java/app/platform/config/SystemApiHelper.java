package app.platform.config;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

import cn.belnoro.android.GEReceiver;
import cn.telviria.mt.push.MyCustomMessageService;

import java.time.format.DateTimeFormatter;

/**
 * Static helpers around notification, receiver, bitmap, canvas and date-format platform calls.
 */
public abstract class SystemApiHelper {
    /**
     * Channel settings only take effect before the channel is registered with the manager. After
     * that, the system keeps its own values.
     */
    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    /**
     * The id "custom" must match the one looked up in getCustomChannel. That lookup returns null
     * until a channel with this id has been created.
     */
    public static NotificationChannel createCustomChannel() {
        return new NotificationChannel("custom", "MyCustom", 4);
    }

    public static NotificationChannel getCustomChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("custom");
    }

    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    /**
     * chanId should name a channel that is already registered, such as "custom".
     */
    public static Notification.Builder createNotificationBuilder(MyCustomMessageService myCustomMessageService, String chanId) {
        return new Notification.Builder(myCustomMessageService, chanId);
    }

    /**
     * The sound is attached to the channel, so the same registration timing applies.
     */
    public static void setChannelSound(NotificationChannel notificationChannel, Uri uri) {
        notificationChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver. The three-argument
     * overload needs API 26.
     */
    public static void registerGeReceiver(Context context, GEReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static IBinder getServiceBinder(JobIntentService.JobServiceEngineImpl jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    /**
     * Each call builds a new immutable formatter. The pattern has no zone or offset, so the offset
     * of a zoned time is not written.
     */
    public static DateTimeFormatter isoDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static DateTimeFormatter slashDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    /**
     * Produces eight digits with no separators, for example 20000101.
     */
    public static DateTimeFormatter compactDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    /**
     * With null, the decoder chooses the color space itself.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * SSS writes exactly three fraction digits, giving millisecond precision.
     */
    public static DateTimeFormatter millisDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * clipOutRect needs API 26.
     */
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
