// Stand-in for zxing-lite's camera scan Activity: the camera is a device that is not here, so the
// activity only shows the subclass's layout and never produces a scan by itself.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = d0();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    /** The layout to show; 0 for none. */
    public int d0() {
        return 0;
    }

    /** The id of the camera preview view in that layout; 0 for none. */
    public int e0() {
        return 0;
    }

    /** The id of the torch switch in that layout; 0 for none. */
    public int f0() {
        return 0;
    }

    /** The id of the viewfinder view in that layout; 0 for none. */
    public int c0() {
        return 0;
    }
}
