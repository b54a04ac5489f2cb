/*
 * Flattens a list of picker groups into a single RecyclerView sequence. Each group contributes one
 * header row, followed by its list models only when the group is active. getItemCount,
 * getItemViewType and onBindViewHolder each walk the groups in order with the same position
 * arithmetic, so they must change together. Header rows use adapter_header_picker with the header
 * listener, and body rows come from the subclass through getBodyViewHolder.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUHeaderPickerViewHolderListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUHeaderPickerViewHolder;

import java.util.List;

public abstract class JJUBaseGroupPickerAdapter extends RecyclerView.Adapter<JJUBaseViewHolder> {
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_BODY = 2;
    private List<JJUPickerGroupModel> dataList;
    /**
     * Read only when a header holder is created, so set it before the list is shown; headers built
     * earlier keep the listener they already had.
     */
    private JJUHeaderPickerViewHolderListener headerListener;

    public JJUBaseGroupPickerAdapter(List<JJUPickerGroupModel> dataList) {
        this.dataList = dataList;
    }

    public void setHeaderListener(JJUHeaderPickerViewHolderListener headerListener) {
        this.headerListener = headerListener;
    }

    @NonNull
    @Override
    public JJUBaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_header_picker, viewGroup, false);
            JJUHeaderPickerViewHolder headerViewHolder = new JJUHeaderPickerViewHolder(view, headerListener);
            return headerViewHolder;
        } else if (viewType == VIEW_TYPE_BODY) {
            return getBodyViewHolder(viewGroup);
        } else {
            // Reached only for view type 0, which getItemViewType returns when a position lies
            // past the last group's rows.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull JJUBaseViewHolder viewHolder, int adapterPosition) {
        // Position is made relative to the current group by subtracting the rows of the groups
        // before it, so 0 always means that group's header. Example: group A is active with 2
        // items and group B is inactive. Position 2 binds A's item at index 1. For position 3, A
        // uses 3 rows, leaving 0, so B's header is bound.
        for (int RPI = 0; RPI < dataList.size(); RPI++) {
            JJUPickerGroupModel pickerGroupModel = dataList.get(RPI);
            if (adapterPosition == 0) {
                viewHolder.setUpModelToUI(pickerGroupModel);
                break;
            } else {
                if (pickerGroupModel.isGroupActive() && adapterPosition <= pickerGroupModel.getListModel().size()) {
                    // The minus one skips the header row, because position 1 inside a group is its
                    // first list model.
                    viewHolder.setUpModelToUI(pickerGroupModel.getListModel().get(adapterPosition - 1));
                    break;
                } else if (pickerGroupModel.isGroupActive()) {
                    // An active group uses one header row plus one row per list model.
                    adapterPosition -= pickerGroupModel.getListModel().size() + 1;
                } else {
                    // An inactive group uses only its header row.
                    adapterPosition -= 1;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        int sumItem = 0;
        for (int RPI = 0; RPI < dataList.size(); RPI++) {
            JJUPickerGroupModel pickerGroupModel = dataList.get(RPI);
            if (pickerGroupModel.isGroupActive()) {
                sumItem += pickerGroupModel.getListModel().size();
            }
            // Every group adds its header row, whether it is active or not.
            sumItem += 1;
        }
        return sumItem;
    }

    @Override
    public int getItemViewType(int adapterPosition) {
        for (int RPI = 0; RPI < dataList.size(); RPI++) {
            JJUPickerGroupModel pickerGroupModel = dataList.get(RPI);
            if (adapterPosition == 0) {
                return VIEW_TYPE_HEADER;
            } else {
                if (pickerGroupModel.isGroupActive() && adapterPosition <= pickerGroupModel.getListModel().size()) {
                    return VIEW_TYPE_BODY;
                } else if (pickerGroupModel.isGroupActive()) {
                    adapterPosition -= pickerGroupModel.getListModel().size() + 1;
                } else {
                    adapterPosition -= 1;
                }
            }
        }
        // Reached only when the position is past all rows; the default type 0 then matches neither
        // constant.
        return super.getItemViewType(adapterPosition);
    }

    /**
     * The holder returned here is bound with single list models taken from the groups, not with
     * group models.
     */
    protected abstract JJUBaseViewHolder getBodyViewHolder(@NonNull ViewGroup viewGroup);
}
