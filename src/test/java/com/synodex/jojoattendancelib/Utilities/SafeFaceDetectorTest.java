/*
 * Wraps a FaceDetector in SafeFaceDetector and runs it once on a blank frame, in an environment
 * where the detector's native part is absent.
 */
package com.synodex.jojoattendancelib.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.FaceDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The check-in's face check as JJAAttendanceController builds it: without the detector's native
 * part (as here, with no Play services) the photo finds no face instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeFaceDetectorTest {

    @Test
    public void detectorWithoutItsNativePartFindsNoFace() {
        FaceDetector faceDetector = new FaceDetector.Builder(RuntimeEnvironment.getApplication())
                .setTrackingEnabled(false).setLandmarkType(FaceDetector.ALL_LANDMARKS).build();
        SafeFaceDetector safeDetector = new SafeFaceDetector(faceDetector);
        // A blank 64 by 64 bitmap, so even a working detector could find no face in it.
        Frame frame = new Frame.Builder().setBitmap(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)).build();

        assertFalse(safeDetector.isOperational());
        // detect returns an empty result instead of throwing, and release still runs after it.
        assertEquals(0, safeDetector.detect(frame).size());
        safeDetector.release();
    }
}
