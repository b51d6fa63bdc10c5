/*
 * Opens the camera screen for a result, choosing photo-only or photo-and-video mode through the
 * "feature_type" string extra.
 */
package com.kf5.sdk.system.utils;

import android.app.Activity;
import android.content.Intent;

import com.chosen.cameraview.ui.CameraActivity;

public class CameraLauncher {

    /**
     * 启动单张图片拍摄
     */
    public static final void startPictureCapture(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("feature_type", "feature_picture");
        // The caller receives the capture in onActivityResult with the same requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动单张图片、视频拍摄
     */
    public static final void startBothCapture(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("feature_type", "feature_both");
        activity.startActivityForResult(intent, requestCode);
    }
}
