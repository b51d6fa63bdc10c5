/*
 * Stand-in for the camera capture screen of com.chosen.cameraview (not served by any registry):
 * with no camera service behind it, it answers "cancelled" at once, as when the user backs out.
 */
package com.chosen.cameraview.ui;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
