/*
 * Shows a person in a picker list: name, title and department text plus a round profile picture.
 * loadView finds the four views. setUpModelToUI stores the model and fills the views, loading the
 * picture by URL through Universal Image Loader's shared ImageLoader.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPersonModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JJUPersonPickerViewHolder extends JJUBaseViewHolder<JJUPersonModel> {

    private TextView nameTextView, titleTextView, departmentTextView;
    private CircularImageView profileImageView;

    public JJUPersonPickerViewHolder(View itemView, JJUBaseViewHolderListener<JJUPersonModel> listener) {
        super(itemView, listener);
    }

    @Override
    protected void loadView(View itemView) {
        nameTextView = itemView.findViewById(R.id.adapter_person_picker_name_text_view);
        titleTextView = itemView.findViewById(R.id.adapter_person_picker_title_text_view);
        departmentTextView = itemView.findViewById(R.id.adapter_person_picker_department_text_view);
        profileImageView = itemView.findViewById(R.id.adapter_person_picker_image_view);
    }

    @Override
    public void setUpModelToUI(JJUPersonModel model) {
        this.model = model;
        nameTextView.setText(model.getName());
        titleTextView.setText(model.getTitle());
        departmentTextView.setText(model.getDepartment());

        // An empty URL means there is no picture. Any load still running for this view from an
        // earlier row is cancelled first, so it cannot overwrite the default image set on the next
        // line.
        if(model.getImageUrl().equalsIgnoreCase("")){
            ImageLoader.getInstance().cancelDisplayTask(profileImageView);
            profileImageView.setImageResource(R.drawable.ic_profile_default);
        }
        else {
            ImageLoader.getInstance().displayImage(model.getImageUrl(), profileImageView);
        }
    }
}
