/*
 * Static wrappers, each forwarding one call to an Android platform API for foreground services,
 * TLS sockets, window insets, vibration or audio attributes. They keep no state, so they can be
 * called in any order.
 */
package app.compat.core;

import android.app.Notification;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.os.VibrationEffect;
import android.view.WindowInsets;

import com.tencent.rtmp.video.ScreenCaptureService;
import com.trtc.tuikit.common.foregroundservice.AudioForegroundService;
import com.trtc.tuikit.common.foregroundservice.MediaForegroundService;
import com.trtc.tuikit.common.foregroundservice.VideoForegroundService;

import javax.net.ssl.SSLSocket;

/**
 * Platform level utility
 */
public abstract class PlatformCompat {


    public static void startAudioForeground(AudioForegroundService target, Notification notification) {
        // The third startForeground argument is the foreground service type, and the audio, video
        // and media services all post under notification id 1001.
        target.startForeground(1001, notification, 128);
    }

    public static void startVideoForeground(VideoForegroundService target, Notification notification) {
        target.startForeground(1001, notification, 192);
    }

    public static void startMediaForeground(MediaForegroundService target, Notification notification) {
        target.startForeground(1001, notification, 2);
    }

    public static void startScreenCaptureForeground(ScreenCaptureService target,
                                                    Notification notification) {
        // Screen capture posts under its own notification id rather than the 1001 shared by the
        // other three services.
        target.startForeground(13957237, notification, 32);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
        // The builder starts from the given insets, so a caller can change chosen inset types and
        // build a new WindowInsets without touching the original.
        return new WindowInsets.Builder(windowInsets);
    }

    public static VibrationEffect createPredefinedVibration() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
