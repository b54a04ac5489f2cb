/*
 * Shows notifications in a load-more list, driven by the controller that the subclass returns from
 * getController in onCreateView. configureLoadMore must run before onReloadTable, because the
 * adapter only exists after it. Row taps, delete buttons, pull-to-refresh and confirmed dialogs
 * are all passed back to that controller. Paging is switched off, so only a refresh fetches data.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUNotificationController;
import com.synodex.jojoutilitieslib.support.adapter.JJUNotificationAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUNotificationListener;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener;

import java.util.List;

/**
 * The home's notification page: the stored notifications, pulled down to refresh from the server;
 * a tap opens the notification's record and marks it read, the delete button removes it after a
 * confirmation. Subclasses give the controller that knows the list's URL.
 */
public abstract class JJUNotificationFragment extends JJUBaseFragment {
    protected JJUNotificationController controller;
    private JJULoadMoreListLayout loadMoreListLayout;
    private View noDataTextView;
    private JJUNotificationAdapter adapter;

    /**
     * This listener is created with the fragment but reads controller at tap time, so it works
     * once onCreateView has set that field.
     */
    private final JJUNotificationListener notificationListener = new JJUNotificationListener() {
        @Override
        public void onDetail(JJUNotificationModel notificationModel) {
            controller.onClickDetail(notificationModel);
        }

        @Override
        public void onDelete(JJUNotificationModel notificationModel) {
            controller.onClickDelete(notificationModel);
        }
    };

    public abstract JJUNotificationController getController();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        loadMoreListLayout = view.findViewById(R.id.notification_load_more_list_layout);
        noDataTextView = view.findViewById(R.id.notification_no_data_text_view);
        // getController is called once for each created view. The result is kept in the field that
        // the listener and the dialogs use.
        controller = getController();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The controller is told before the view is torn down. The null check covers a
        // getController that returned null.
        if (controller != null) controller.onDestroyView();
        super.onDestroyView();
    }

    public void configureLoadMore(List<JJUNotificationModel> dataList) {
        // onReloadTable never hands the adapter a new list, only notifyDataSetChanged, so updates
        // must reach it through the list given here.
        adapter = new JJUNotificationAdapter(dataList, notificationListener);
        loadMoreListLayout.configureList(adapter, new JJULoadMoreListLayoutListener() {
            @Override
            public void onLoadMore() {
                // Any load-more request ends at once. Load-more is also disabled below.
                loadMoreListLayout.onLoadMoreDone(false);
            }

            @Override
            public void onRefresh() {
                controller.onReloadDataFromServer();
            }
        });
        // This is set after configureList, so pull-to-refresh is the only thing that fetches.
        loadMoreListLayout.setCanLoadMoreData(false);
    }

    public void onReloadTable(List<JJUNotificationModel> dataList) {
        // Stops the refresh indicator and shows the empty text when the list has no items.
        loadMoreListLayout.onRefreshDone();
        noDataTextView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void showDeleteConfirmation() {
        // getString needs the fragment attached and throws otherwise, so both confirmations may
        // only be shown while it is attached.
        showConfirmation(getString(R.string.notification_delete_confirmation), () -> controller.onConfirmToDelete());
    }

    public void showClearAllConfirmation() {
        showConfirmation(getString(R.string.notification_clear_all_confirmation), () -> controller.onClearAll());
    }

    /**
     * The two confirmations differ only in their message and in which controller call runs when
     * confirmed.
     */
    private void showConfirmation(String message, JJUConfirmationAlertDialogListener listener) {
        JJUConfirmationAlertDialog dialog = new JJUConfirmationAlertDialog(getContext());
        dialog.setTitle(getString(R.string.confirmation));
        dialog.setMessage(message);
        dialog.setListener(listener);
        dialog.show();
    }
}
