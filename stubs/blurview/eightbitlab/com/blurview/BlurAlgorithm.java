// Stand-in for BlurView's BlurAlgorithm (the library is not served here): written from the project's calls.
package eightbitlab.com.blurview;

/** How a BlurView blurs; the stand-in draws a frosted overlay whichever is given. */
public interface BlurAlgorithm {
}
