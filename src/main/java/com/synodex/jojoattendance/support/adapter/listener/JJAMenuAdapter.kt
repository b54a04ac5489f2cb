/*
 * Builds the rows of a menu list from menu models: an icon, a name and a beta label shown only for
 * beta entries. Recycled rows are reused by keeping their looked-up child views in a holder stored
 * in the row's tag, so findViewById runs only when a row is first inflated.
 */
package com.synodex.jojoattendance.support.adapter.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.model.JJAMenuModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAMenuAdapter(context: Context,
                     resource: Int,
                     objects: List<JJAMenuModel> )
    : ArrayAdapter<JJAMenuModel>(context, resource, objects) {


    /**
     * Caches one row's child views so rebinding a recycled row skips the lookups.
     */
    private class HolderView {
        lateinit var menuImageView: ImageView
        lateinit var menuNameTextView: JJUTextView
        lateinit var menuBetaTextView: JJUTextView
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: HolderView?
        var rowView = convertView
        val menuModel = getItem(position)

        // A null convertView means no row is free to reuse, so a new one is inflated and its
        // holder is attached as the tag.
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.adapter_menu_old, parent, false)
            viewHolder = HolderView()
            viewHolder.menuImageView = rowView!!.findViewById(R.id.menu_image_view) as ImageView
            viewHolder.menuNameTextView = rowView.findViewById(R.id.menu_name_text_view) as JJUTextView
            viewHolder.menuBetaTextView = rowView.findViewById(R.id.menu_beta_text_view) as JJUTextView
            rowView.tag = viewHolder
        } else {
            // Every row this adapter makes gets a HolderView tag, so the cast holds for rows it
            // recycles.
            viewHolder = rowView.tag as HolderView
        }

        viewHolder!!.menuImageView.visibility = View.VISIBLE
        // menuImageId and isBeta are asserted non-null, so a model missing either one throws a
        // NullPointerException here or below.
        viewHolder.menuImageView.setImageResource(menuModel.menuImageId!!)
        viewHolder.menuNameTextView.text = menuModel.menuName

        // Both branches set the visibility, so a recycled row never keeps the beta label from its
        // earlier item.
        if(menuModel.isBeta!!){
            viewHolder.menuBetaTextView.visibility = View.VISIBLE
        }
        else{
            viewHolder.menuBetaTextView.visibility = View.GONE
        }

        // The "Register Company" entry is highlighted with its own color
        if(menuModel.menuName == "Register Company"){
            viewHolder.menuNameTextView.setTextColor(ContextCompat.getColor(context, R.color.light_aqua))
        }

        return rowView
    }
}
