package cn.telviria.mt.base.ui.view.media.controller;

/**
 * Told of a second tap within 300 ms on a video controller.
 */
public interface ComboClickCallback {

    /**
     * @param pos where the tap went down, x then y, in the controller's coordinates
     * @return true to toggle playback as a single tap would
     */
    boolean onComboClick(int[] pos);
}
