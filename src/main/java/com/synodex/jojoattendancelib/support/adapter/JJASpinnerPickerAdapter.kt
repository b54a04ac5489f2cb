/*
 * Shows a list of picker models in a spinner, with each item's name in a text view inflated from
 * adapter_spinner. The closed spinner view and the drop-down rows both go through returnView. They
 * differ only in text colour: dark gray when closed and black in the list. Each inflated view
 * keeps a ViewHolder in its tag, so a recycled view can be filled again without another view
 * lookup.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.synodex.jojoattendancelib.R
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * The resource id passed to ArrayAdapter is 0 because rows are inflated in returnView, not by
 * ArrayAdapter's default view creation.
 */
class JJASpinnerPickerAdapter(context: Context, objects: List<JJUPickerModel>) :
    ArrayAdapter<JJUPickerModel>(context, 0, objects){
    private inner class ViewHolder(convertView: View) {
        var nameTextView: JJUTextView = convertView.findViewById(R.id.nameTextView) as JJUTextView
            internal set
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return returnView(position, convertView, parent, R.color.black)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return returnView(position, convertView, parent, R.color.dark_gray)
    }

    /**
     * Inflates a new row and attaches its holder when convertView is null, and otherwise reuses
     * the holder already stored in the tag. It then writes the item name and the colour the caller
     * asked for.
     */
    fun returnView(position: Int, convertView: View?, parent: ViewGroup, textColorId: Int): View{
        val holder: ViewHolder
        val view: View

        if (convertView == null){
            view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_spinner,parent,false)
            holder = ViewHolder(view)
            view.tag = holder
        }else{
            view = convertView
            // The cast assumes every convertView passed back was created by this method, since
            // only that path sets a ViewHolder tag.
            holder = view.tag as ViewHolder
        }

        holder.nameTextView.text = getItem(position)!!.name
        // The colour is set on every bind, so a reused view always shows the colour of the caller
        // that requested it.
        holder.nameTextView.setTextColor(holder.nameTextView.resources.getColor(textColorId))

        return view

    }
}
