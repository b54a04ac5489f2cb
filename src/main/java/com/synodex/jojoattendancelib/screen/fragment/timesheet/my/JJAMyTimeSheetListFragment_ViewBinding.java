/*
 * Binds the timesheet list fragment: a recycler view, a no-data text view, start and end date text
 * views, and a search image. The date views and the search image get debounced click listeners
 * that call the fragment's start-date, end-date and search handlers. The three clickable views are
 * kept so unbind() can detach their listeners after nulling all five fields; unbind() works only
 * once.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAMyTimeSheetListFragment_ViewBinding implements Unbinder {
    private JJAMyTimeSheetListFragment target;

    /**
     * viewcbd, viewcbe and viewcbf hold the start date, end date and search views, each set in the
     * constructor; unbind() removes their listeners and nulls them.
     */
    private View viewcbe;
    private View viewcbd;
    private View viewcbf;

    @UiThread
    public JJAMyTimeSheetListFragment_ViewBinding(final JJAMyTimeSheetListFragment target, View source) {
        this.target = target;

        View view;
        target.myListTimeSheetRecycler = Utils.findRequiredViewAsType(source, R.id.myTimeSheetListRecycler, "field 'myListTimeSheetRecycler'", RecyclerView.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.myTimeSheetNotDataFound, "field 'noDataTextView'", JJUTextView.class);
        // Fetched untyped first because the same view fills startDateTextView and gets a listener;
        // castView then checks the type.
        view = Utils.findRequiredView(source, R.id.myTimeSheetStartDateTextView, "field 'startDateTextView' and method 'onClickStartDate'");
        target.startDateTextView = Utils.castView(view, R.id.myTimeSheetStartDateTextView, "field 'startDateTextView'", JJUTextView.class);
        viewcbd = view;
        // Debounced: after one click is handled, further clicks are dropped until the main thread
        // re-enables them, so a double tap opens one date prompt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStartDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.myTimeSheetEndtDateTextView, "field 'endDateTextView' and method 'onClickEndDate'");
        target.endDateTextView = Utils.castView(view, R.id.myTimeSheetEndtDateTextView, "field 'endDateTextView'", JJUTextView.class);
        viewcbe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEndDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.myTimeSheetSearchImageView, "field 'searchImageView' and method 'onSearchClick'");
        target.searchImageView = Utils.castView(view, R.id.myTimeSheetSearchImageView, "field 'searchImageView'", ImageView.class);
        viewcbf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        JJAMyTimeSheetListFragment target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myListTimeSheetRecycler = null;
        target.noDataTextView = null;
        target.startDateTextView = null;
        target.endDateTextView = null;
        target.searchImageView = null;

        // Listeners hold the fragment, so they are detached in case the views outlive the binding;
        // each stored view is then nulled.
        viewcbd.setOnClickListener(null);
        viewcbd = null;
        viewcbe.setOnClickListener(null);
        viewcbe = null;
        viewcbf.setOnClickListener(null);
        viewcbf = null;
    }
}
