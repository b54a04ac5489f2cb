/*
 * Base for log list screens: the constructor creates the backing list, hands it with a click
 * listener to the activity's recycler view and then calls loadData so a subclass can fill it. Taps
 * on parent and child rows are passed to the abstract handlers.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULogModel;
import com.synodex.jojoutilitieslib.screen.log.JJULogActivity;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener;

import java.util.ArrayList;
import java.util.List;

public abstract class JJULogController {
    protected List<JJULogModel> modelList;
    protected JJULogActivity activity;

    protected JJULogListener listener = new JJULogListener() {
        @Override
        public void onSelectParentModel(JJULogModel model) {
            actionParentOnClick(model);
        }

        @Override
        public void onSelectChildModel(JJULogModel model) {
            actionChildOnClick(model);
        }
    };
    public JJULogController(JJULogActivity activity){
        this.activity = activity;
        modelList = new ArrayList<>();
        activity.configureLogRecyclerView(modelList, listener, isClickableBatch());
        // loadData runs inside this superclass constructor, so fields that a subclass sets in its
        // own declarations or constructor are not yet assigned when it runs.
        loadData();
    }

    public void onClick(int viewId){
        switch (viewId){
            case R.id.toolbar_back_image_button:
                activity.onBackPressed();
                break;
        }
    }

    protected abstract void loadData();
    protected abstract void actionParentOnClick(JJULogModel parentModel);
    protected abstract void actionChildOnClick(JJULogModel model);

    /**
     * Passed to configureLogRecyclerView once at construction; subclasses override it to return
     * false.
     */
    protected boolean isClickableBatch(){
        return true;
    }

}
