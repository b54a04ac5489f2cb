/*
 * Shows a grid of image paths and forwards taps and returning results to JJUJojoAlbumController,
 * which is created last in initiateDefaultValue. configureGridView is how the grid gets its list.
 * Every result from a screen launched here goes to the controller unchanged.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUJojoAlbumController;
import com.synodex.jojoutilitieslib.support.adapter.JJUJojoAlbumAdapter;

import java.util.List;

/**
 * Grid of the images kept in the app's album; a tapped image opens in the preview, and the kept
 * ones return as "FilePaths" with result code 102.
 */
public class JJUJojoAlbumActivity extends JJUBaseAutoActivity {
    private JJUJojoAlbumController controller;
    private GridView gridView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_jojo_album;
    }

    @Override
    public void initiateDefaultValue() {
        gridView = findViewById(R.id.jojo_album_grid_view);
        ((TextView) findViewById(R.id.toolbar_title_text_view)).setText(R.string.jojo_album);
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(view -> finish());
        // Only the position is forwarded, so it has meaning only against the list last passed to
        // configureGridView.
        gridView.setOnItemClickListener((parent, view, position, id) -> controller.onItemClick(position));
        controller = new JJUJojoAlbumController(this);
    }

    /**
     * This replaces the adapter outright rather than updating it, so each call rebuilds the whole
     * grid from the new list.
     */
    public void configureGridView(List<String> filePathList) {
        gridView.setAdapter(new JJUJojoAlbumAdapter(this, filePathList));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not filtered here, so the controller must ignore any it
        // does not own.
        controller.onActivityResult(requestCode, resultCode, data);
    }
}
