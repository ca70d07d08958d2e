/*
 * Gives every animation callback an empty default body, so an implementation overrides only the
 * events it cares about.
 */
package cn.telviria.mt.base_view.inter_face;

import org.libpag.PAGImageView;

/**
 * A PAGImageView listener that ignores every event it is not told to handle.
 */
public interface PAGIVSimpleListener extends PAGImageView.PAGImageViewListener {

    @Override
    default void onAnimationStart(PAGImageView view) {
    }

    @Override
    default void onAnimationEnd(PAGImageView view) {
    }

    @Override
    default void onAnimationCancel(PAGImageView view) {
    }

    @Override
    default void onAnimationRepeat(PAGImageView view) {
    }

    @Override
    default void onAnimationUpdate(PAGImageView view) {
    }
}
