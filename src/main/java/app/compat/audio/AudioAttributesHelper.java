/*
 * Passes the given spatialization behavior value unchanged to an AudioAttributes builder.
 */
package app.compat.audio;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void setSpatialization(final AudioAttributes.Builder attributes, int spatialization) {
        attributes.setSpatializationBehavior(spatialization);
    }
}
