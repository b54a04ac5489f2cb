/*
 * Generic picker screen for JJUPickerModel items that supplies an adapter, a controller and a
 * screen title to the shared picker base. A row tap flows from pickerListener to the controller's
 * onSelectModel and is ignored while controller is null.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUPickerAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUPickerViewHolderListener;

import java.util.List;

public class JJUPickerActivity extends JJUBasePickerActivity<JJUPickerModel> {

    /**
     * Read each time getAdapter builds an adapter, so a subclass must set it before then for it to
     * take effect.
     */
    protected boolean isShowDescription = false;

    JJUPickerViewHolderListener pickerListener = new JJUPickerViewHolderListener() {
        @Override
        public void onSelectItem(JJUPickerModel model) {
            if (controller != null){
                ((JJUPickerController) controller).onSelectModel(model);
            }
        }
    };

    @Override
    public String getScreenTitle() {
        // A caller can override the title with a "Title" intent extra; otherwise the tag string
        // resource is used. If the extra exists but holds null, the result is null.
        if (getIntent().hasExtra("Title")) {
            return getIntent().getStringExtra("Title");
        } else {
            return getResources().getString(R.string.tag);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<JJUPickerModel> models) {
        // The same pickerListener instance is shared by every adapter this method creates.
        return new JJUPickerAdapter(models, pickerListener, isShowDescription);
    }

    @Override
    public JJUBasePickerController getController() {
        return new JJUPickerController(this);
    }
}
