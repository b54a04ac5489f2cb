/*
 * Person picker screen that plugs a person adapter, a person controller and a controller-supplied
 * title into the shared picker base. A tap on a row goes through listener to the controller's
 * onSelectModel. Both the row tap and the title lookup depend on controller, so taps are ignored
 * and the title is empty while it is still null.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.model.JJUPersonModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPersonPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUPersonPickerAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUPersonPickerViewHolderListener;

import java.util.List;

public class JJUPersonPickerActivity extends JJUBasePickerActivity<JJUPersonModel> {

    private JJUPersonPickerViewHolderListener listener = new JJUPersonPickerViewHolderListener() {
        @Override
        public void onSelectItem(JJUPersonModel model) {
            if (controller != null) {
                ((JJUPersonPickerController) controller).onSelectModel(model);
            }
        }
    };

    @Override
    public String getScreenTitle() {
        // Returns an empty string, not null, before a controller exists.
        return (controller != null) ? ((JJUPersonPickerController) controller).getTitle() : "" ;
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<JJUPersonModel> models, @Nullable List<JJUPersonModel>
            selectedModels) {

        // selectedModels is not passed on; the adapter receives only the full list and the shared
        // listener.
        return new JJUPersonPickerAdapter(models, listener);
    }

    @Override
    public JJUBasePickerController getController() {
        // Each call builds a new controller bound to this activity.
        return new JJUPersonPickerController(this);
    }
}
