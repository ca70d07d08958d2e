// Stand-in for Tencent TUIChat (not served): the camera engine. The static members are the handlers
// that the project's dispatcher classes call; the views they served are not built here, so they do
// nothing.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

/**
 * Drives no camera in this stub, unlike TUIChat's camera engine.
 */
public class CameraInterface {
    public interface StopRecordCallback {
    }

    public static void a(CameraInterface camera, StopRecordCallback callback) {
    }
}
