/*
 * Shows one group of additional inputs in a container layout and hides the delete button when the
 * group is read-only. onCreateView must run before setUpData, because the views are only found
 * there. A tap on the delete button reaches the controller with the button's id, and picker
 * results go down to the container.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUAdditionalInputGroupDetailController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;

import java.util.List;

/**
 * One group of a repeated set of additional inputs, edited in place; its delete button asks the
 * detail screen to drop the group.
 */
public class JJUAdditionalInputGroupDetailFragment extends JJUBaseFragment {
    private JJUAdditionalInputGroupDetailController controller;
    private JJUAdditionalInputContainerLinearLayout containerLinearLayout;
    private View deleteButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_additional_input_group_detail, container, false);
        containerLinearLayout = view.findViewById(R.id.container_linear_layout);
        deleteButton = view.findViewById(R.id.delete_button);
        // The lambda reads controller when the click happens, so assigning it on the next line is
        // enough.
        deleteButton.setOnClickListener(button -> controller.onClickView(button.getId()));
        controller = new JJUAdditionalInputGroupDetailController(this);
        return view;
    }

    public void setUpData(List<JJUAdditionalInputModel> inputModelList, String currency, boolean isEditable,
                          boolean isLegacy, String urlListSelection) {
        deleteButton.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        // A null currency is passed on as the empty string, and the fourth argument is always null
        // here.
        containerLinearLayout.setUpData(inputModelList, currency == null ? "" : currency, isEditable, null, isLegacy, urlListSelection);
    }

    /**
     * Results of the pickers the inputs opened, handed on by the detail screen.
     */
    public void onPickerResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before the view exists are dropped without error.
        if (containerLinearLayout != null) containerLinearLayout.onActivityResult(requestCode, resultCode, data);
    }
}
