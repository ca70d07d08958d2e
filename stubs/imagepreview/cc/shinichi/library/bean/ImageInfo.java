// Stand-in for ImagePreview's ImageInfo (the library is not served here): written from the project's calls.
package cc.shinichi.library.bean;

/** One image of the preview. */
public class ImageInfo {
    /** The url shown first. */
    public String thumbnailUrl;
    /** The full image's url, which is also the one saved. */
    public String originUrl;
}
