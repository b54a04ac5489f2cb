/*
 * Drives a capture screen on the legacy android.hardware.Camera API for its host activity. It
 * reads intent extras to set up the view, asks for camera and storage permission, opens a front-
 * or back-facing camera and sizes the preview surface to the display. A captured JPEG is cropped
 * and rotated, or a gallery pick is copied, into local storage; the path is kept in filePath and a
 * preview activity is started for result. Preview, gallery and album results either collect paths
 * into filePathList or finish the host with those paths and a detected amount. The host must
 * forward its lifecycle, surface, permission and activity-result callbacks, since configureCamera
 * opens the camera and onPause releases it.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.LinearLayout.LayoutParams;

import androidx.core.content.ContextCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraPreviewActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUJojoAlbumActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageSaverHelper;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;
import com.synodex.jojoutilitieslib.utilities.helper.listener.JJUImageSaverListener;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JJUCameraController {

    /**
     * The open camera, or null before configureCamera succeeds and after onPause or
     * stopPreviewFreeCamera release it.
     */
    private Camera camera;
    /**
     * Index chosen in configureCamera, or -1 when no camera has the wanted facing;
     * updateCameraSize and pictureCallback compare this index with CameraInfo.CAMERA_FACING_FRONT
     * to choose front-camera rotation.
     */
    private int cameraId;

    private JJUCameraActivity activity;
    private Camera.Size mPreviewSize;

    /**
     * Starts true and is kept across recreation through the saved bundle; startPreviewCamera only
     * starts the preview while it is true.
     */
    private boolean isCapturing;
    private String filePath;
    /**
     * Sensor orientation in degrees, refreshed by configureCamera and updateCameraSize, and used
     * by pictureCallback to crop and rotate the captured image.
     */
    private int orientation = 0;
    /**
     * Set when a preview starts and cleared by takePicture, so extra taps before the preview
     * restarts do nothing.
     */
    private boolean isStartPreview;
    private boolean isDisableGalery;
    private boolean isDisableMultipleImage;
    private boolean isDisableOcr;
    private boolean isAddReciptOnly, isDisableShowBankReceipt;
    private boolean isFrontCamera, isEnableSwitchCamera, isLockCamera;
    private String title;
    /**
     * Byte limit for gallery picks, from the "max_file_size" extra; 0 skips the size check.
     */
    private long maxFileSize = 0;

    /**
     * Paths gathered across add-more rounds and returned under "FilePaths"; saved and restored
     * with instance state.
     */
    private ArrayList<String> filePathList;
    private double detectedAmount;

    /**
     * Order matters: loadIntent sets the flags that configureCameraView reads, and
     * requestCameraPermission can open the camera at once when both permissions are already held.
     */
    public JJUCameraController(JJUCameraActivity activity) {
        this.activity = activity;

        isCapturing = true;
        filePathList = new ArrayList<>();
        detectedAmount = 0;
        title = "";

        loadIntent();
        configureCameraView();
        requestCameraPermission();
    }

    /**
     * Hides the gallery and bank-receipt controls according to the flags loadIntent set, so it
     * must run after loadIntent.
     */
    private void configureCameraView(){
        if (isDisableGalery) {
            activity.getGalleryImageButton().setVisibility(View.GONE);
            activity.getGalleryTextView().setVisibility(View.GONE);
            activity.getGalleryImageSecondButton().setVisibility(View.GONE);
            activity.getGalleryTextViewSecondTextView().setVisibility(View.GONE);
        }

        if (isDisableShowBankReceipt) {
            activity.getBankReceipt().setVisibility(View.GONE);
            activity.getBankReceiptTextView().setVisibility(View.GONE);
        }
    }

    /**
     * Each flag is true only when its extra is present and true; a missing extra gives false.
     * isDisableGalery comes from the "is_show_galery" extra and isDisableShowBankReceipt from
     * "is_show_bank_receipt".
     */
    private void loadIntent() {
        title = activity.getIntent().hasExtra("Title") ? activity.getIntent().getStringExtra("Title") : activity.getResources().getString(R.string.camera);
        activity.getTitleToolbarTextView().setText(title);
        isFrontCamera = activity.getIntent().hasExtra("is_front_camera") && activity.getIntent().getBooleanExtra("is_front_camera", false);
        isDisableShowBankReceipt = activity.getIntent().hasExtra("is_show_bank_receipt") && activity.getIntent().getBooleanExtra("is_show_bank_receipt", false);
        isDisableGalery = activity.getIntent().hasExtra("is_show_galery") && activity.getIntent().getBooleanExtra("is_show_galery", false);
        isDisableMultipleImage = activity.getIntent().hasExtra("is_multiple_image") && activity.getIntent().getBooleanExtra("is_multiple_image", false);
        isAddReciptOnly = activity.getIntent().hasExtra("is_add_receipt_only") && activity.getIntent().getBooleanExtra("is_add_receipt_only", false);
        isDisableOcr = activity.getIntent().hasExtra("is_disable_ocr") && activity.getIntent().getBooleanExtra("is_disable_ocr", false);
        // Switching is offered only when the device reports more than one camera, even if the
        // extra asks for it.
        isEnableSwitchCamera = activity.getIntent().hasExtra("switch_camera") && activity.getIntent().getBooleanExtra("switch_camera", false) && Camera.getNumberOfCameras() > 1;
        isLockCamera = activity.getIntent().hasExtra("lock_camera") && activity.getIntent().getBooleanExtra("lock_camera", false);

        if (activity.getIntent().hasExtra("max_file_size")) {
            maxFileSize = activity.getIntent().getLongExtra("max_file_size", 0);
        }
        // The name label is shown only when a "name" extra exists; otherwise it is removed from
        // layout.
        if (activity.getIntent().hasExtra("name")) {
            activity.getNameTextView().setVisibility(View.VISIBLE);
            activity.getNameTextView().setText(activity.getIntent().getStringExtra("name"));
        } else {
            activity.getNameTextView().setVisibility(View.GONE);
        }

        activity.enableSwitchCamera(isEnableSwitchCamera);
    }

    /**
     * Flips the wanted facing, releases the current camera through onPause, then reopens; when
     * isLockCamera is set configureCamera returns early and the camera stays released.
     */
    public void onSwitchImage() {
        this.isFrontCamera = !isFrontCamera;
        onPause();
        configureCamera();
    }

    /**
     * Starts an autofocus pass on each touch while a camera is open; the focus result is ignored,
     * and returning false leaves the touch event unconsumed.
     */
    public boolean onSurfaceTouched() {
        if (camera != null) {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean b, Camera camera) {

                }
            });
        }
        return false;
    }

    //Activity Results
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // A cancelled result from any request leaves all state unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == JJUConstant.REQUEST_CODE_PREVIEW) {
            actionOnPreviewResult(resultCode, data);
        } else if (requestCode == JJUConstant.REQUEST_CODE_GALLERY) {
            // Gallery picks are handled only on RESULT_OK, while the preview and album handlers
            // receive their own custom result codes.
            if (resultCode == Activity.RESULT_OK) {
                actionOnReceiveDataFromGallery(data);
            }
        } else if (requestCode == JJUConstant.REQUEST_CODE_ALBUMS) {
            actionOnAlbumsResult(resultCode, data);
        }
    }

    /**
     * The camera is reopened here because onPause released it.
     */
    public void onResume(){
        configureCamera();
    }

    // Permission
    public void onRequestPermissionsResult(int requestCode, int[] grantResults){
        if (requestCode == JJUConstant.REQUEST_CODE_PERMISSION_CAMERA){
            // Granted only when at least one result exists and none is denied, so an empty array
            // from an interrupted request counts as denied. The camera and storage requests share
            // this request code, so either one arriving fully granted calls configureCamera.
            boolean permissionGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    permissionGranted = false;
                    break;
                }
            }
            if(permissionGranted){
                configureCamera();
            }
        }
    }

    /**
     * Releasing here lets other apps use the camera while this screen is paused; onResume reopens
     * it.
     */
    public void onPause(){
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    // save instance
    public void onSaveInstanceState(Bundle outState){
        outState.putBoolean("is_capturing", isCapturing);
        outState.putStringArrayList("FilePaths", filePathList);
    }

    public void onRestoreInstanceState( Bundle savedInstanceState){
        if(savedInstanceState != null){
            isCapturing = savedInstanceState.getBoolean("is_capturing", true);
            filePathList = savedInstanceState.getStringArrayList("FilePaths");
        }
    }

    /**
     * Stops any running preview before reattaching to the changed surface; a failure from
     * stopPreview is printed and ignored so the restart below still runs.
     */
    public void surfaceChanged(SurfaceHolder surfaceHolder) {
        if (surfaceHolder.getSurface() ==  null){
            return;
        }

        try {
            camera.stopPreview();
        } catch (Exception e){
            e.printStackTrace();
        }

        if (camera != null) {
            try {
                startPreviewCamera(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopPreviewFreeCamera(){
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Sizes and orientation are recomputed before the holder is attached; the preview only starts
     * while isCapturing is true.
     */
    private void startPreviewCamera(SurfaceHolder holder) throws IOException {
        updateCameraSize();
        camera.setPreviewDisplay(holder);
        if (isCapturing) {
            camera.startPreview();
            isStartPreview = true;
        }
    }

    /**
     * Chooses preview and picture sizes for the screen, applies them, then resizes and scrolls the
     * surface view. Display size, orientation and parameters are read fresh each call, so it runs
     * on every surface change.
     */
    private void updateCameraSize(){
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point(0, 0);

        display.getSize(size);

        CameraInfo info = new CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        orientation = info.orientation;
        // When cameraId equals CAMERA_FACING_FRONT and the orientation is over 180, 180 is
        // subtracted, so a reported 270 is displayed at 90.
        int rotatedDegree = orientation > 180 && cameraId == CameraInfo.CAMERA_FACING_FRONT ? orientation - 180 : orientation;
        camera.setDisplayOrientation(rotatedDegree);

        Camera.Parameters parameters = camera.getParameters();
        try {
            Size optimalSize = null;
            Size previewSize = null;
            Size closestRatioSize = null;
            double minDiff = Double.MAX_VALUE;

            List<Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            List<Size> supportedPictureSizes = parameters.getSupportedPictureSizes();

            // Both lists are sorted by height, largest first, so the walks below start at the
            // biggest size.
            Collections.sort(supportedPreviewSizes, (lhs, rhs) -> {
                if (lhs.height > rhs.height) {
                    return -1;
                }else if(lhs.height < rhs.height) {
                    return 1;
                }else {
                    return 0;
                }
            });

            Collections.sort(supportedPictureSizes, (lhs, rhs) -> {
                if (lhs.height > rhs.height) {
                    return -1;
                }else if(lhs.height < rhs.height) {
                    return 1;
                }else {
                    return 0;
                }
            });

            // Stops at an exact screen match in either orientation, or at the first size smaller
            // than the screen in both dimensions, keeping the last larger one. With a screen of
            // 1080x1920 and sizes 2000x1500, 1600x1200 and 800x600, the walk keeps 2000x1500, then
            // 1600x1200, then stops at 800x600, giving 1600x1200.
            for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                Size size1 = supportedPreviewSizes.get(i);
                if (size1.width == size.x && size1.height == size.y) {
                    previewSize = size1;
                    break;
                }
                if (size1.width == size.y && size1.height == size.x) {
                    previewSize = size1;
                    break;
                }

                if (size1.width < size.x && size1.height < size.y) {
                    break;
                } else {
                    previewSize = size1;
                }
            }

            // The same walk picks the picture size from the sorted picture sizes.
            for (int i = 0; i < supportedPictureSizes.size(); i++) {
                Size size1 = supportedPictureSizes.get(i);
                if (size1.width == size.x && size1.height == size.y) {
                    optimalSize = size1;
                    break;
                }
                if (size1.width == size.y && size1.height == size.x) {
                    optimalSize = size1;
                    break;
                }

                if (size1.width < size.x && size1.height < size.y) {
                    break;
                } else {
                    optimalSize = size1;
                }
            }

            // fallback preview size: the one whose ratio is closest to the picture size
            for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                Size size1 = supportedPreviewSizes.get(i);
                // ar2 is the picture aspect ratio and ar1 divides each preview width by the
                // picture height; the smallest absolute difference wins. For a 1600x1200 picture,
                // ar2 is about 1.333 and a preview 1600 wide gives ar1 of about 1.333, a
                // difference of 0.
                double ar1 = ((double) size1.width) / optimalSize.height;
                double ar2 = ((double) optimalSize.width) / optimalSize.height;
                double diffRatio = (ar2 - ar1);
                if (Math.abs(diffRatio) < minDiff) {
                    closestRatioSize = size1;
                    minDiff = Math.abs(diffRatio);
                }
            }

            parameters.setPictureFormat(ImageFormat.JPEG);

            // The ratio-based size is used only when the walk found nothing, which happens when
            // even the largest preview size is smaller than the screen in both dimensions.
            if(previewSize!=null){
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }else {
                parameters.setPreviewSize(closestRatioSize.width, closestRatioSize.height);
            }
            parameters.setPictureSize(optimalSize.width, optimalSize.height);

            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The surface takes the screen width, and its height is the longer preview side scaled by
        // width over the shorter side. A 1920x1080 preview on a 1080-wide screen gives
        // 1920*1080/1080 = 1920 with integer division.
        int width = size.x;
        int height;

        if(parameters.getPreviewSize().height > parameters.getPreviewSize().width){
            height = parameters.getPreviewSize().height*width / parameters.getPreviewSize().width;
        } else {
            height = parameters.getPreviewSize().width*width / parameters.getPreviewSize().height;
        }

        // When the scroll view is taller than the surface, equal top and bottom margins center it
        // and the view scrolls to the top margin; otherwise it scrolls down by the surface height.
        int remaining = activity.getScrollView().getHeight() - height;
        int margin = remaining/2;

        LayoutParams params = (LayoutParams) activity.getSurfaceView().getLayoutParams();
        params.height = height;
        params.width = width;

        if (margin > 0){
            params.setMargins(0, margin, 0, margin);
            activity.getSurfaceView().setLayoutParams(params);
            activity.getScrollView().scrollTo(0, margin);
        } else {
            activity.getSurfaceView().setLayoutParams(params);
            activity.getScrollView().scrollTo(0, height);
        }
    }

    /**
     * Only one capture can be in flight; isStartPreview is set again only when startPreviewCamera
     * restarts the preview, for example on resume.
     */
    public void takePicture(){
        if (camera != null && isStartPreview) {
            camera.takePicture(null, null, pictureCallback);
            isStartPreview = false;
        }
    }

    /**
     * The picked image comes back through onActivityResult under REQUEST_CODE_GALLERY.
     */
    public void openGallery(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, JJUConstant.REQUEST_CODE_GALLERY);
    }

    public void openFolder(){
        Intent intent = new Intent(activity, JJUJojoAlbumActivity.class);
        activity.startActivityForResult(intent, JJUConstant.REQUEST_CODE_ALBUMS);
    }

    /**
     * Result codes from the preview: save finishes the host without a result, create-expense
     * returns a single path, back-to-expense appends the path and returns the whole list, and
     * add-more appends and keeps the screen open. filePath is not stored in instance state, so
     * when it is null the preview's returned "FilePath" is used.
     */
    private void actionOnPreviewResult(int resultCode, Intent data){
        if (data != null) {
            detectedAmount = data.getDoubleExtra("Amount", 0);
        }
        if (resultCode == JJUConstant.RESULT_CODE_SAVE) {
            activity.finish();
        } else if (resultCode == JJUConstant.RESULT_CODE_CREATE_EXPENSE) {
            if (filePath == null) {
                filePath = data.getStringExtra("FilePath");
            }
            Intent intent = new Intent();
            intent.putExtra("FilePath", filePath);
            intent.putExtra("Amount", detectedAmount);
            activity.setResult(JJUConstant.RESULT_CODE_CREATE_EXPENSE, intent);
            activity.finish();
        } else if (resultCode == JJUConstant.RESULT_CODE_BACK_TO_EXPENSE) {
            if (filePath == null) {
                filePath = data.getStringExtra("FilePath");
            }
            filePathList.add(filePath);
            Intent intent = new Intent();
            intent.putExtra("FilePaths", filePathList);
            intent.putExtra("Amount", detectedAmount);
            activity.setResult(JJUConstant.RESULT_CODE_BACK_TO_EXPENSE, intent);
            activity.finish();
        } else if (resultCode == JJUConstant.RESULT_CODE_ADD_MORE) {
            if (filePath == null) {
                filePath = data.getStringExtra("FilePath");
            }
            filePathList.add(filePath);
        }
    }

    /**
     * Only RESULT_CODE_BACK_TO_EXPENSE is acted on; the album's paths are appended after those
     * already gathered and all are returned together.
     */
    private void actionOnAlbumsResult(int resultCode, Intent data){
        if (data != null) {
            detectedAmount = data.getDoubleExtra("Amount", 0);
        }
        if (resultCode == JJUConstant.RESULT_CODE_BACK_TO_EXPENSE) {
            if (data.hasExtra("FilePaths")){
                filePathList.addAll(data.getStringArrayListExtra("FilePaths"));
            }
            Intent intent = new Intent();
            intent.putExtra("FilePaths", filePathList);
            intent.putExtra("Amount", detectedAmount);
            activity.setResult(JJUConstant.RESULT_CODE_BACK_TO_EXPENSE, intent);
            activity.finish();
        }
    }

    private void actionOnReceiveDataFromGallery(Intent data){
        Uri selectedImage = data.getData();
        String imageFile = "";

        try {
            String[] parts = URLDecoder.decode(selectedImage.toString(), "UTF-8").split(":");
            if(parts.length > 2){
                imageFile = parts[parts.length -1];
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Cursor cursor;
        String filePath;
        String[] projection = new String[] { MediaStore.Images.Media.DATA };

        if (!imageFile.equals("") && !imageFile.contains("/")) {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.Images.Media._ID + "=?",
                    new String[] {imageFile}, null);
        } else {
            cursor = activity.getContentResolver().query(selectedImage,
                    projection,
                    null, null, null);
        }

        // When no row comes back, the Uri path is tried directly as a file path.
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(projection[0]);
            filePath = cursor.getString(columnIndex);
            cursor.close();
            File file = new File(filePath);

            if (file.exists()) {
                // The check uses integer division and must exceed 1: with a limit of 1,000,000, a
                // 1,999,999-byte file gives 1 and passes, while 2,000,000 bytes gives 2 and shows
                // the error.
                if (maxFileSize != 0 && (file.length()/maxFileSize) > 1) {
                    activity.showError(activity.getResources().getString(R.string.camerascreen_errormessage_imagetoobig));
                } else {
                    onSavePicture(filePath, data.getData(), this.activity);
                }
            } else {
                activity.showError(activity.getString(R.string.error_gallery));
            }
        } else {
            File file = new File(selectedImage.getPath());

            if (file.exists()) {
                if (maxFileSize != 0 && (file.length()/maxFileSize) > 1) {
                    activity.showError(activity.getResources().getString(R.string.camerascreen_errormessage_imagetoobig));
                } else {
                    onSavePicture(file.getAbsolutePath(), data.getData(), this.activity);
                }
            } else {
                activity.showError(activity.getString(R.string.error_gallery));
            }
        }
    }

    /**
     * Copies the picked image to a newly generated path with JJUImageSaverHelper while a loading
     * indicator shows. On success the saved path becomes filePath and the preview opens; on
     * failure the helper's message is shown. A null source path shows the gallery error without
     * starting a copy.
     */
    private void onSavePicture(String filePath, Uri imageUri, Context context){
        if (filePath != null) {
            String destinationPath = JJUGenerator.generateFilePath(false);
            activity.showLoading();
            JJUImageSaverHelper saver = new JJUImageSaverHelper(filePath, destinationPath, imageUri, context.getContentResolver(), new JJUImageSaverListener() {
                @Override
                public void onSaveSuccess(String bitmapFilePath) {
                    JJUCameraController.this.filePath = bitmapFilePath;
                    activity.dismissLoading();
                    openPreview();
                }

                @Override
                public void onSaveFailed(String message) {
                    activity.dismissLoading();
                    activity.showError(message);
                }
            });

            saver.execute();
        } else {
            activity.showError(activity.getString(R.string.error_gallery));
        }
    }

    /**
     * Crops the captured JPEG by the part of the preview hidden below the scroll view, rotates it
     * to the sensor orientation, saves it and opens the preview.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap originBitmap = null;

            // The hidden height is the scroll content height minus the visible height, clamped at
            // zero when the content fits.
            int noOfPixelOnBottom = activity.getScrollView().getChildAt(0).getHeight() - activity.getScrollView().getHeight();
            int noOfPixelOnBottomCheckedSign = Math.max(noOfPixelOnBottom, 0);
            int previewScreenWidth = activity.getScrollView().getChildAt(0).getWidth();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // At 90 or 270 degrees the sensor image is sideways, so hidden screen rows map to
            // bitmap columns, scaled by bitmap height over preview width. With 200 hidden pixels,
            // a 1080-wide preview and a 4000x3000 bitmap, 200*3000/1080 gives 555 columns: removed
            // from the right at 270 and from the left at 90.
            if (orientation == 270 ||orientation == 90) {
                int noOfPixelOnSide = noOfPixelOnBottomCheckedSign * bitmap.getHeight() / previewScreenWidth;

                if (noOfPixelOnSide != 0 ) {
                    if (orientation == 270) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - noOfPixelOnSide, bitmap.getHeight());
                    }else {
                        bitmap = Bitmap.createBitmap(bitmap, noOfPixelOnSide, 0, bitmap.getWidth() - noOfPixelOnSide, bitmap.getHeight());
                    }
                }

                Matrix matrix = new Matrix();

                // Front images are rotated by the absolute value of 180 minus the orientation and
                // then mirrored horizontally, so a reported 270 rotates by 90.
                if (cameraId == CameraInfo.CAMERA_FACING_FRONT) {
                    matrix.setRotate(Math.abs((180-orientation)));
                    matrix.preScale(-1,1);
                } else {
                    matrix.setRotate(orientation);
                }

                originBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            }else {
                // For other orientations the hidden pixels are taken off the bottom rows, scaled
                // by bitmap width over preview width.
                int noOfPixelOnSide = noOfPixelOnBottomCheckedSign * bitmap.getWidth() / previewScreenWidth;

                if (noOfPixelOnSide != 0 ) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() - noOfPixelOnSide);
                }
                Matrix matrix = new Matrix();
                matrix.setRotate(orientation);
                originBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            // The bitmap is recycled after the preview starts, because only the saved path is
            // passed on.
            if (originBitmap != null) {
                filePath = JJUGenerator.saveImageToLocalStorage(originBitmap, ".jpg");
                openPreview();
                originBitmap.recycle();
            }

            Log.d("Camera", "filepath:"+filePath);
        }
    };

    /**
     * Forwards the current filePath and each option flag to the preview; a flag's extra is added
     * only when the flag is true.
     */
    private void openPreview(){
        Intent intent = new Intent(activity, JJUCameraPreviewActivity.class);
        intent.putExtra("FilePath",filePath);
        if (isDisableMultipleImage) {
            intent.putExtra("is_multiple_image", true);
        }
        if (isDisableOcr) {
            intent.putExtra("is_disable_ocr", true);
        }
        if (isAddReciptOnly) {
            intent.putExtra("is_add_receipt_only", true);
        }
        intent.putExtra("Title", activity.getResources().getString(R.string.preview));
        activity.startActivityForResult(intent, JJUConstant.REQUEST_CODE_PREVIEW);
    }

    private void backToExpense(String filePath){
        filePathList.add(filePath);
        Intent intent = new Intent();
        intent.putExtra("FilePaths", filePathList);
        intent.putExtra("Amount", detectedAmount);
        activity.setResult(JJUConstant.RESULT_CODE_BACK_TO_EXPENSE, intent);
        activity.finish();
    }

    /**
     * The camera opens here only when both requestPermission calls return true; otherwise this
     * method stops and onRequestPermissionsResult opens the camera later under the shared request
     * code.
     */
    private void requestCameraPermission(){
        if(!JJUUIHelper.requestPermission(activity, Manifest.permission.CAMERA, JJUConstant.REQUEST_CODE_PERMISSION_CAMERA))
            return;

        if(!JJUUIHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, JJUConstant.REQUEST_CODE_PERMISSION_CAMERA))
            return;

        configureCamera();
    }


    /**
     * Does nothing when isLockCamera is set. Otherwise it releases any open camera, opens the
     * first camera with the wanted facing and starts its preview. Any failure shows a warning
     * chosen by the camera permission state: denied gives the permission message, otherwise the
     * camera is assumed busy.
     */
    private void configureCamera() {
        if (isLockCamera) {
            return;
        }

        stopPreviewFreeCamera();

        try {
            // -1 marks that no camera with the wanted facing was found.
            cameraId = -1;
            int totalCamera = Camera.getNumberOfCameras();

            for (int i = 0; i < totalCamera; i++) {
                CameraInfo info = new CameraInfo();
                Camera.getCameraInfo(i, info);

                if (isFrontCamera) {
                    if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
                        cameraId = i;
                        orientation = info.orientation;
                        break;
                    }
                } else {
                    if (info.facing == CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                        orientation = info.orientation;
                        break;
                    }
                }
            }

            if (cameraId != -1) {
                camera = Camera.open(cameraId);
                // The raw sensor orientation is applied first; startPreviewCamera then calls
                // updateCameraSize, which sets the adjusted front-camera value.
                camera.setDisplayOrientation(orientation);
                startPreviewCamera(activity.getSurfaceView().getHolder());
            } else {
                activity.showWarning("Oops", "Your camera is not detected");
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED){
                activity.showWarning("Oops", "Permission for using camera is denied, Please check you permission setting for using camera");
            }else{
                activity.showWarning("Oops", "Another app is currently using your camera. Please close that app in order to add your receipt.");
            }
        }
    }
}
