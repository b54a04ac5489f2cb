/*
 * A LinearLayoutManager whose smooth scroll brings the target item's center to the center of the
 * RecyclerView, not just into view at an edge.
 */
package com.synodex.jojoutilitieslib.support.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class JJUCenterLayoutManager extends LinearLayoutManager {

    public JJUCenterLayoutManager(Context context) {
        super(context);
    }

    public JJUCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public JJUCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // The default scroll starts first; startSmoothScroll then hands control to the centering
        // scroller, which stops one still running.
        super.smoothScrollToPosition(recyclerView, state, position);
        RecyclerView.SmoothScroller smoothScroller = new JJECenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class JJECenterSmoothScroller extends LinearSmoothScroller {

        JJECenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Box center minus view center, ignoring snapPreference: box 0 to 1000 and view 100 to
            // 300 give 500 - 200 = 300 pixels.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }

}
