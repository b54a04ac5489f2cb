/*
 * Tag picker screen built on the base picker. It takes the title and search hint from the
 * launching intent's "Title" and "hint" extras when they are present, and otherwise from string
 * resources. It also supplies a JJUTagPickerAdapter and a JJUTagPickerController, and forwards
 * tags tapped in the list to that controller.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUTagModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUTagPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUTagPickerAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUTagPickerViewHolderListener;

import java.util.List;

public class JJUTagPickerActivity extends JJUBasePickerActivity<JJUTagModel> {
    /**
     * Forwards a tapped tag to the controller; the null check ignores taps that arrive before a
     * controller is assigned.
     */
    private JJUTagPickerViewHolderListener tagListener = new JJUTagPickerViewHolderListener() {
        @Override
        public void onSelectItem(JJUTagModel model) {
            if (controller != null) ((JJUTagPickerController) controller).onSelectModel(model);
        }
    };

    @Override
    public String getScreenTitle() {
        if (getIntent().hasExtra("Title")) {
            return getIntent().getStringExtra("Title");
        }

        return getResources().getString(R.string.tag);
    }

    @Override
    public RecyclerView.Adapter getAdapter(List viewedDataList) {
        return new JJUTagPickerAdapter(viewedDataList, tagListener);
    }

    @Override
    public JJUBasePickerController getController() {
        return new JJUTagPickerController(this);
    }

    @Override
    public String getHintText() {
        if (getIntent().hasExtra("hint")) {
            return getIntent().getStringExtra("hint");
        }
        return getResources().getString(R.string.hint_expense_category);
    }
}
