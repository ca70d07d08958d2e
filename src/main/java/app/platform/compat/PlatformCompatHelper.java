package app.platform.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

/**
 * Static helpers for signal strength, render node, media session, window and styleable platform calls.
 */
public abstract class PlatformCompatHelper {
    /**
     * Returns an empty list when no CDMA measurements are present. Needs API 29.
     */
    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    /**
     * The node is anchored at the origin. For example, 1080 by 1920 gives the bounds (0, 0, 1080,
     * 1920).
     */
    public static void setNodePosition(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    public static void disableNavBarContrastEnforcement(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    /**
     * defStyleAttr is fixed at 0 here, so only the style resource supplies defaults.
     */
    public static void saveStyleableDefault(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // last argument is the default style resource id
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, androidx.coordinatorlayout.R.style.Widget_Support_CoordinatorLayout);
    }

    /**
     * The tag identifies the session. The session should be released once it is no longer used.
     */
    public static MediaSession createCastMediaSession(Context context) {
        return new MediaSession(context, "CastMediaSession", null);
    }

    /**
     * This counterpart passes the caller's defStyleAttr and a default style resource of 0.
     */
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    /**
     * The name is only a debug label for the node.
     */
    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurViewNode");
    }
}
