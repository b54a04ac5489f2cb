/*
 * Shadows Camera: an unknown camera id leaves CameraInfo unfilled, so it reads as facing back, and
 * takePicture synchronously returns a solid JPEG of the picture size, skipping the raw callback.
 */
package stubs.device;

import android.hardware.Camera;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * Stand-in for the device's camera sensor under Robolectric (registered for every run in
 * src/test/resources/robolectric.properties), over Robolectric's own ShadowCamera: a camera that
 * the host lists no info for reads as a back camera, and a picture is a solid JPEG of the set picture size, where
 * ShadowCamera hands an empty one. The attendance screen takes its check-in photo this way.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
    @RealObject Camera camera;

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        if (getNumberOfCameras() > cameraId) ShadowCamera.getCameraInfo(cameraId, info);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        Camera.Size size = camera.getParameters().getPictureSize();
        BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(0, 150, 136));
        graphics.fillRect(0, 0, size.width, size.height);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (jpeg != null) jpeg.onPictureTaken(bytes.toByteArray(), camera);
    }
}
