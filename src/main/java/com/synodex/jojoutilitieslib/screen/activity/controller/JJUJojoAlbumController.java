/*
 * Shows the album's image paths in a grid and builds a selection from them through the camera
 * preview screen. The constructor loads the paths and hands them to the activity's grid.
 * onItemClick remembers the tapped path and opens the preview for a result. onActivityResult then
 * either adds that remembered path to the selection, or adds the path the preview returned and
 * finishes the album with every selected path and the amount.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.app.Activity;
import android.content.Intent;

import com.synodex.jojoutilitieslib.screen.activity.JJUCameraPreviewActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUJojoAlbumActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.util.ArrayList;
import java.util.List;

public class JJUJojoAlbumController {
    private JJUJojoAlbumActivity activity;
    private List<String> filePathList;
    /**
     * Set by onItemClick before the preview starts, because the add-more result carries no path
     * and this remembered one is added instead.
     */
    private String currentFilePath;
    private ArrayList<String> selectedList;

    public JJUJojoAlbumController(JJUJojoAlbumActivity activity) {
        this.activity = activity;

        filePathList = JJUGenerator.getFileFromAlbums();
        selectedList = new ArrayList<>();

        this.activity.configureGridView(filePathList);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled preview leaves the selection unchanged.
        if(resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Stays 0 when the preview returns no data.
        double amount = 0;
        if (data != null) {
            amount = data.getDoubleExtra("Amount", 0);
        }

        if(requestCode == JJUConstant.REQUEST_CODE_PREVIEW) {
            if (resultCode == JJUConstant.RESULT_CODE_ADD_MORE){
                // The contains checks here and below keep each path in the selection at most once.
                if(!selectedList.contains(currentFilePath)) {
                    selectedList.add(currentFilePath);
                }
            } else if (resultCode == JJUConstant.RESULT_CODE_BACK_TO_EXPENSE) {
                String filePathExtra = data.getStringExtra("FilePath");
                if (filePathExtra != null) {
                    if (!selectedList.contains(filePathExtra)) {
                        selectedList.add(filePathExtra);
                    }
                }

                Intent resultIntent = new Intent();
                resultIntent.putExtra("FilePaths", selectedList);
                resultIntent.putExtra("Amount", amount);
                activity.setResult(JJUConstant.RESULT_CODE_BACK_TO_EXPENSE, resultIntent);
                activity.finish();
            }
        }
    }

    public void onItemClick(int position) {
        currentFilePath = filePathList.get(position);
        Intent intent = new Intent(activity, JJUCameraPreviewActivity.class);
        intent.putExtra("FilePath", currentFilePath);
        intent.putExtra("CameraType", JJUConstant.CAMERA_TYPE_RECEIPT);
        activity.startActivityForResult(intent, JJUConstant.REQUEST_CODE_PREVIEW);
    }
}
