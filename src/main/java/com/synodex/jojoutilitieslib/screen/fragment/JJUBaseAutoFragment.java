/*
 * Base for fragments that name their layout through getLayoutId. The layout is inflated and bound
 * with ButterKnife, and only then is initiateDefaultValue called, so that hook can already use the
 * bound fields.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds its views and then calls initiateDefaultValue. A layout id of 0
 * gives no view.
 */
public abstract class JJUBaseAutoFragment extends JJUBaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutId is called twice, so it must return the same id each time.
        if (getLayoutId() == 0) return null;
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initiateDefaultValue();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initiateDefaultValue();
}
