/*
 * Forwards the loading, error and warning calls to the host activity when that host is a
 * JJUBaseActivity. With any other host, or while detached so that getActivity returns null, the
 * instanceof test fails and each call does nothing.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity;

/**
 * Base of every fragment. The loading, error and warning dialogs are the host activity's, so a
 * screen keeps one loading dialog whichever of its fragments asks for it.
 */
public class JJUBaseFragment extends Fragment {

    public void showLoading() {
        if (getActivity() instanceof JJUBaseActivity) ((JJUBaseActivity) getActivity()).showLoading();
    }

    public void dismissLoading() {
        if (getActivity() instanceof JJUBaseActivity) ((JJUBaseActivity) getActivity()).dismissLoading();
    }

    public void showError(String message) {
        if (getActivity() instanceof JJUBaseActivity) ((JJUBaseActivity) getActivity()).showError(message);
    }

    public void showWarning(String title, String message) {
        if (getActivity() instanceof JJUBaseActivity) ((JJUBaseActivity) getActivity()).showWarning(title, message);
    }
}
