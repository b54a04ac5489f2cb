/*
 * A passive view of JJUAdditionalInputGroupDetailController. initiateDefaultValue wires the
 * toolbar, the add button and page changes to the controller. The controller drives the screen
 * back through configureTitle, configureAdapter, updateIndicatorView and the show and hide pair.
 * Picker results land on the activity and are passed on to the fragment on screen.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUAdditionalInputGroupDetailController;
import com.synodex.jojoutilitieslib.screen.fragment.JJUAdditionalInputGroupDetailFragment;
import com.synodex.jojoutilitieslib.support.adapter.JJUAdditionalInputGroupDetailAdapter;

import java.util.List;

/**
 * Pages through the groups of a repeated additional input, one group a page; groups can be added
 * and deleted, and submitting validates every group before returning result code 111.
 */
public class JJUAdditionalInputGroupDetailActivity extends JJUBaseAutoActivity {
    private JJUAdditionalInputGroupDetailController controller;
    private ViewPager viewPager;
    private TextView indicatorTextView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_additional_input_group_detail;
    }

    @Override
    public void initiateDefaultValue() {
        viewPager = findViewById(R.id.viewpager);
        indicatorTextView = findViewById(R.id.indicator);
        // Back finishes without setting a result here.
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(view -> finish());
        findViewById(R.id.toolbar_submit_image_button).setOnClickListener(view -> controller.onClickSubmit());
        findViewById(R.id.group_detail_add_button).setOnClickListener(view -> controller.onClickAddMoreData());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                controller.onPageSelected(position);
            }
        });
        // Made after the listeners, which read the field only when they fire; the controller gets
        // this activity to call back into.
        controller = new JJUAdditionalInputGroupDetailController(this);
    }

    public void configureTitle(String title) {
        ((TextView) findViewById(R.id.toolbar_title_text_view)).setText(title);
    }

    public void showActionButton() {
        // Submit and add always change together, and GONE also frees their space in the layout.
        findViewById(R.id.toolbar_submit_image_button).setVisibility(View.VISIBLE);
        findViewById(R.id.group_detail_add_button).setVisibility(View.VISIBLE);
    }

    public void hideActionButton() {
        findViewById(R.id.toolbar_submit_image_button).setVisibility(View.GONE);
        findViewById(R.id.group_detail_add_button).setVisibility(View.GONE);
    }

    public void configureAdapter(List<JJUAdditionalInputGroupModel> groups, boolean isEditable, int position, boolean isLegacy) {
        // Replaces the adapter on each call rather than notifying the old one.
        viewPager.setAdapter(new JJUAdditionalInputGroupDetailAdapter(getSupportFragmentManager(), groups, isEditable, isLegacy));
        // false skips the animation. ViewPager clamps the position to the page range, so the
        // indicator reads the page actually shown: position 5 with 3 groups lands on index 2 and
        // shows "3 / 3".
        viewPager.setCurrentItem(position, false);
        updateIndicatorView(viewPager.getCurrentItem(), groups.size());
    }

    public void updateIndicatorView(int position, int size) {
        // One-based: index 0 of 4 shows "1 / 4", and no groups shows nothing.
        indicatorTextView.setText(size == 0 ? "" : (position + 1) + " / " + size);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // ViewPager keeps neighbouring pages loaded, and isVisible can hold for them too; the
            // user-visible hint picks out the page in front.
            if (fragment instanceof JJUAdditionalInputGroupDetailFragment && fragment.isVisible()
                    && fragment.getUserVisibleHint()) {
                ((JJUAdditionalInputGroupDetailFragment) fragment).onPickerResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before initiateDefaultValue assigned the
        // controller.
        if (controller != null) controller.onDestroy();
        super.onDestroy();
    }
}
