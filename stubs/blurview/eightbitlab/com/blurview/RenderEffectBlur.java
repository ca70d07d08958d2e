// Stand-in for BlurView's RenderEffectBlur (the library is not served here): written from the project's calls.
package eightbitlab.com.blurview;

/**
 * Blurs nothing; in the library this class blurs through Android's RenderEffect.
 */
public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }
}
