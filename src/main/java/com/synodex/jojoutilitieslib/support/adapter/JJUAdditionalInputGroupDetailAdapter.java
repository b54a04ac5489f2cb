/*
 * Pager adapter that supplies one JJUAdditionalInputGroupDetailFragment per entry in the group
 * list, so the page count equals the list size. Each fragment's arguments carry only its page
 * position and the editable and legacy flags. The group model itself is not placed in the bundle.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.screen.fragment.JJUAdditionalInputGroupDetailFragment;

import java.util.List;

public class JJUAdditionalInputGroupDetailAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so getCount reflects the list's current size; a null list makes getCount
     * throw NullPointerException.
     */
    private List<JJUAdditionalInputGroupModel> groupModels;
    private boolean isEditable;
    private boolean isLegacy;

    public JJUAdditionalInputGroupDetailAdapter(FragmentManager fm,
                                                List<JJUAdditionalInputGroupModel> groupModels,
                                                boolean isEditable,
                                                boolean isLegacy) {
        super(fm);
        this.groupModels = groupModels;
        this.isEditable = isEditable;
        this.isLegacy = isLegacy;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built here, and FragmentPagerAdapter calls getItem only when its
        // FragmentManager holds no fragment yet for that position.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("is_editable", this.isEditable);
        bundle.putBoolean("legacy", this.isLegacy);

        JJUAdditionalInputGroupDetailFragment fragment = new JJUAdditionalInputGroupDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return groupModels.size();
    }
}
