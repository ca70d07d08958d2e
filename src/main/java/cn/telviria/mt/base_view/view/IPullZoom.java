package cn.telviria.mt.base_view.view;

/**
 * Drives the pull-to-zoom header of ZoomHeaderCoordinatorLayout.
 */
public interface IPullZoom {

    /** Whether a downward pull may start zooming now. */
    boolean isReadyForPullStart();

    /** The header is being pulled; newScrollValue is the header's current height. */
    void onPullZooming(int newScrollValue);

    /** The pull is over and the header springs back. */
    void onPullZoomEnd();
}
