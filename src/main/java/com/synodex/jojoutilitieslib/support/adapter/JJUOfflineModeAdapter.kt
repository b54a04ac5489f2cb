/*
 * Lists offline mode entries in a RecyclerView, one row per model, showing its name, an offline
 * switch and the last sync time. setUpData replaces the list and redraws all rows. Each holder
 * binds its views through ButterKnife when it is created, and setUpModelToUI fills them. When the
 * switch changes, onCheckChanged writes the new state into the bound model and passes that model
 * to the listener; changes made while binding update the model but are not reported.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch

import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.screen.activity.listener.JJUOfflineModeViewHolderListener
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

class JJUOfflineModeAdapter(var listener: JJUOfflineModeViewHolderListener?) : RecyclerView.Adapter<JJUOfflineModeAdapter.JJUOfflineModeMonitorViewHolder>() {

    /**
     * setUpData assigns the caller's list reference as it is, so the adapter holds that same list
     * object.
     */
    var list : List<JJUOfflineModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJUOfflineModeMonitorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_offline_mode_menu, parent, false)
        return JJUOfflineModeMonitorViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: JJUOfflineModeMonitorViewHolder, position: Int) {
        holder.setUpModelToUI(list[position])
    }

    fun setUpData(data: List<JJUOfflineModel>) {
        list = data
        // No per-item diff is done, so every visible row is rebound even if only one entry
        // changed.
        notifyDataSetChanged()
    }

    inner class JJUOfflineModeMonitorViewHolder(val view: View, val listener: JJUOfflineModeViewHolderListener?) : RecyclerView.ViewHolder(view) {

        /**
         * Set by setUpModelToUI, which must run before any check change reaches onCheckChanged,
         * because that method reads it.
         */
        lateinit var model: JJUOfflineModel
        // Set while binding a model so the resulting check change does not notify the listener
        var isFirst = false

        @BindView(R2.id.offlineModeMenuTextView) lateinit var offlineModeMenuTextView: JJUTextView
        @BindView(R2.id.lastSyncValue) lateinit var lastSyncValueTextView: JJUTextView
        @BindView(R2.id.offlineModeSwitch) lateinit var offlineModeSwitch: Switch

        init {
            // Fills the @BindView fields through the generated binding class, which also attaches
            // the switch listener that calls onCheckChanged.
            ButterKnife.bind(this, view)
        }

        fun setUpModelToUI(model: JJUOfflineModel) {
            this.model = model

            offlineModeMenuTextView.text = model.name

            // The flag is set only around the assignment, so a check change caused by binding
            // does not notify the listener whichever way the switch moves, and no flag is left set.
            isFirst = true
            offlineModeSwitch.isChecked = model.isOffline
            isFirst = false

            // Zero means the entry was never synchronized and shows that text. Any other value is
            // formatted with the pattern year-month-day hour:minute:second.
            if (model.lastUpdate != 0L) {
                lastSyncValueTextView.text = JJUFormatData.convertDateTimeToString("yyyy-MM-dd HH:mm:ss", model.lastUpdate)
            } else {
                lastSyncValueTextView.text = view.resources.getString(R.string.offlinemodemonitor_notsynchronize)
            }
        }

        @Nullable
        @OnCheckedChanged(R2.id.offlineModeSwitch)
        fun onCheckChanged() {
            // The model is written before the flag is checked, so changes triggered by binding are
            // also stored, and they hold the value that was just bound.
            model.isOffline = offlineModeSwitch.isChecked

            if (!isFirst) {
                if (listener != null) {
                    listener!!.onClick(model)
                }
            }
            // Also reset here, so the flag never stays set after a check change.
            isFirst = false
        }
    }
}
