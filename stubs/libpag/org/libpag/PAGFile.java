// Stand-in for libpag's PAGFile (libpag's native renderer cannot load on a JVM): written from the project's calls.
package org.libpag;

import android.content.res.AssetManager;
import android.util.SparseArray;

/**
 * A PAG composition by name only: the file is not parsed. It keeps the texts and images the
 * project puts into it, and offers a fixed number of editable text and image slots.
 */
public class PAGFile {
    /** How many replaceable images a placeholder composition offers. */
    static final int IMAGE_SLOTS = 8;

    public final String path;
    private final SparseArray<PAGText> texts = new SparseArray<>();
    private final SparseArray<PAGImage> images = new SparseArray<>();
    private final SparseArray<PAGLayer> layers = new SparseArray<>();

    PAGFile(String path) {
        this.path = path;
    }

    /**
     * Always returns a new composition and never reads the asset, unlike libpag, whose Load
     * returns null when the file cannot be read.
     */
    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile("assets://" + fileName);
    }

    /** Loads the file at path and hands it to the listener. */
    public static void b(String path, LoadListener listener) {
        listener.onLoad(new PAGFile(path));
    }

    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text != null ? text : new PAGText();
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }

    public int numImages() {
        // A fixed count here; libpag returns how many editable images the file really has.
        return IMAGE_SLOTS;
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }

    PAGImage getImage(int index) {
        return images.get(index);
    }

    public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
        PAGLayer layer = layers.get(editableIndex);
        if (layer == null) {
            layer = new PAGLayer();
            layers.put(editableIndex, layer);
        }
        return new PAGLayer[]{layer};
    }

    public interface LoadListener {
        void onLoad(PAGFile file);
    }
}
