/*
 * Base for screens that set themselves up in onCreate: a subclass gives a layout id and a setup
 * method, and the base runs them after the parent's onCreate so that setup can find the inflated
 * and bound views.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Sets the layout from getContentViewId, binds its views and then calls initiateDefaultValue, all
 * inside onCreate.
 */
public abstract class JJUBaseAutoActivity extends JJUBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initiateDefaultValue();
    }

    public abstract int getContentViewId();

    public abstract void initiateDefaultValue();
}
