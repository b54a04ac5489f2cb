/*
 * Abstract base for paged lists. Subclasses supply data holders through generateViewHolder and
 * bind the data rows. The base adds one footer row after the data: a load-more prompt when more
 * data can be loaded, or a loading row while a load is running. Each of the two notify methods
 * sets one flag and clears the other, so at most one footer state holds at a time, and then
 * refreshes the whole list.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULoadMoreAdapterListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUNeedLoadMoreViewHolder;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUOnLoadMoreViewHolder;

import java.util.List;

public abstract class JJULoadMoreAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * onCreateViewHolder takes these two types for the footer, so a subclass's own view types must
     * not use 101 or 102.
     */
    protected static final int ITEM_NEED_LOAD_MORE = 101;
    protected static final int ITEM_ON_LOAD_MORE = 102;

    protected List<T> dataList;
    /**
     * Set only through the two notify methods, which keep them mutually exclusive.
     */
    protected boolean isCanLoadMoreData, isOnLoadMore;

    /**
     * Passed to the load-more holder when it is created, so it should be set before the footer
     * first appears.
     */
    private JJULoadMoreAdapterListener listener;

    public JJULoadMoreAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_NEED_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_need_load_more, parent, false);
            return new JJUNeedLoadMoreViewHolder(view, listener);
        } else if (viewType == ITEM_ON_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_on_load_more, parent, false);
            return new JJUOnLoadMoreViewHolder(view);
        }
        // Every type other than the two footer types goes to the subclass, including the default
        // type 0.
        return generateViewHolder(parent, viewType);
    }

    // One extra footer row while more data can be or is being loaded
    @Override
    public int getItemCount() {
        // 10 items with either flag set give 11 rows; an empty list never gets a footer, even when
        // a flag is set.
        return (dataList.size() > 0 && (isCanLoadMoreData || isOnLoadMore)) ? dataList.size() + 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position just past the last data item; isCanLoadMoreData is checked
        // before isOnLoadMore.
        if (dataList.size() > 0 && position == dataList.size()) {
            if (isCanLoadMoreData) return ITEM_NEED_LOAD_MORE;
            if (isOnLoadMore) return ITEM_ON_LOAD_MORE;
        }
        // Data rows fall back to RecyclerView.Adapter's default type, 0.
        return super.getItemViewType(position);
    }

    public abstract ViewHolder generateViewHolder(ViewGroup parent, int viewType);

    public void setListener(JJULoadMoreAdapterListener listener) {
        // Holders that already exist keep the listener they were created with.
        this.listener = listener;
    }

    public void notifyDataSetChangedWithFlagOnLoadMore(boolean isOnLoadMore) {
        this.isOnLoadMore = isOnLoadMore;
        this.isCanLoadMoreData = false;
        notifyDataSetChanged();
    }

    public void notifyDataSetChangedWithFlagCanLoadMoreData(boolean isCanLoadMoreData) {
        this.isCanLoadMoreData = isCanLoadMoreData;
        this.isOnLoadMore = false;
        notifyDataSetChanged();
    }

    /**
     * Returns the number of data items only, without the footer row.
     */
    public int getDataSize() {
        return dataList.size();
    }

}
