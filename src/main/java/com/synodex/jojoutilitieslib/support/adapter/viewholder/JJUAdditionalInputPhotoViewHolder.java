/*
 * Shows one photo slot of a JJUPickerModel, whose detail holds the photo path and whose name is
 * the caption, together with a delete button. setUpData stores the model that both click handlers
 * forward to the listener, so it must run before clicks can report anything. The isEditable flag
 * is fixed at construction and decides whether an empty slot offers to add a photo and whether the
 * delete button is shown.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUAdditionalInputPhotoViewHolderListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JJUAdditionalInputPhotoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.photo_image_view)
    protected ImageView photoImageView;
    @BindView(R.id.name_text_view)
    protected JJUTextView nameTextView;
    @BindView(R.id.delete_button)
    protected ImageButton deleteButton;

    private JJUPickerModel model;
    private JJUAdditionalInputPhotoViewHolderListener listener;
    private boolean isEditable;

    public JJUAdditionalInputPhotoViewHolder(View v, JJUAdditionalInputPhotoViewHolderListener listener, boolean isEditable) {
        super(v);
        this.listener = listener;
        this.isEditable = isEditable;
        // Fills the @BindView fields and routes taps on the photo and delete views to the @OnClick
        // methods below.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.photo_image_view)
    public void onClickPhoto(View view) {
        if(model != null && listener != null){
            // A detail of "" or "empty", in any letter case, counts as no photo; for example,
            // "EMPTY" on a read-only holder calls onClickDetailNoPhoto.
            if(model.getDetail().equalsIgnoreCase("") || model.getDetail().equalsIgnoreCase("empty")){
                if(isEditable){
                    listener.onClickAddPhoto(model);
                }else{
                    listener.onClickDetailNoPhoto();
                }
            }else{
                listener.onClickDetailPhoto(model);
            }
        }
    }

    @OnClick(R.id.delete_button)
    public void onClickDelete(View view) {
        if(listener != null){
            // Forwards the model from the last setUpData call, or null if setUpData has not run
            // yet.
            listener.onClickDelete(model);
        }
    }

    public void setUpData(JJUPickerModel model){
        this.model = model;

        if (model.getDetail().equalsIgnoreCase("") || model.getDetail().equalsIgnoreCase("empty")) {
            deleteButton.setVisibility(View.GONE);
            // Cancels any pending load into this recycled ImageView, so an earlier row's photo
            // cannot overwrite the camera icon.
            ImageLoader.getInstance().cancelDisplayTask(photoImageView);
            photoImageView.setImageResource(R.drawable.ic_camera_dark);
        } else{
            if(isEditable){
                deleteButton.setVisibility(View.VISIBLE);
            }else{
                deleteButton.setVisibility(View.GONE);
            }
            if (JJUUIHelper.isS3Url(model.getDetail())) {
                ImageLoader.getInstance().displayImage(model.getDetail(), photoImageView);
            } else {
                ImageLoader.getInstance().displayImage("file://" + model.getDetail(), photoImageView);
            }
        }
        nameTextView.setText(model.getName());
    }
}
