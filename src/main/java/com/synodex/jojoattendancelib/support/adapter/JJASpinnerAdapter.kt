/*
 * Backs a spinner of status strings. Each getView call inflates a new row, puts the string at that
 * position into the row's text view and passes both to JJUUIHelper.generateStatus. Count and item
 * are read straight from listSpinner, and the position is used as the item id.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJASpinnerAdapter(private val context: Context?, listSpinner: ArrayList<String>) :
        BaseAdapter() {
    var listSpinner: ArrayList<String> = listSpinner

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mInflater = LayoutInflater.from(context)
        val view = mInflater.inflate(R.layout.adapter_spinner_status, parent, false)


        val holder = ViewHolder()
        holder.itemView = view.findViewById(R.id.spinner_value_text_view) as TextView
        convertView?.tag = holder

        val temp = listSpinner[position]
        if (temp != null) {
            holder.itemView.text = temp
            JJUUIHelper.generateStatus(context, temp, holder.itemView)
        }

        return view
    }

    /**
     * listSpinner is a public var, so replacing it changes the count and items returned on the
     * next query.
     */
    override fun getCount() = listSpinner.size
    override fun getItem(position: Int) = listSpinner[position]
    override fun getItemId(position: Int) = position.toLong()

    private class ViewHolder {
        lateinit var itemView: TextView
    }

}
