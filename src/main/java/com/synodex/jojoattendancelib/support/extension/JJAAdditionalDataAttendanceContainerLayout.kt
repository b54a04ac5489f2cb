/*
 * List view that builds one child row per group model and routes row events to a
 * JJAAdditionalInputGroupListener. setUpData stores the given list reference, the listener and
 * editability, then calls refreshView, which rebuilds every row. Opening a row goes straight to
 * the outer listener. Deleting a row first stores it in deletedItem and shows a confirmation
 * dialog, and only choosing in that dialog passes the delete on. The outer listener also supplies
 * the activity that hosts the dialog.
 */
package com.synodex.jojoattendancelib.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.support.extension.listener.JJAAdditionalInputChildGroupListener
import com.synodex.jojoattendancelib.support.extension.listener.JJAAdditionalInputGroupListener
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAAdditionalDataAttendanceContainerLayout : LinearLayout, View.OnClickListener {
    /**
     * Holds the group most recently tapped for deletion; each delete tap overwrites it, and
     * onChoose reads it.
     */
    private var deletedItem : JJAAdditionalDataGroupInputModel? = null
    private var isEditable : Boolean = false
    private lateinit var listener : JJAAdditionalInputGroupListener
    private lateinit var additionalGroupInputModelList : MutableList<JJAAdditionalDataGroupInputModel>
    private lateinit var noDataTextView : JJUTextView
    private lateinit var containerLinearLayout : LinearLayout
    /**
     * One shared listener instance is given to every child row, so these callbacks receive that
     * row's model as the argument.
     */
    private val childGroupListener = object : JJAAdditionalInputChildGroupListener{
        override fun onOpenAdditionalGroup(additionalDataGroupModel: JJAAdditionalDataGroupInputModel) {
            deletedItem?.let { additionalDataGroupModel.id.compareTo(it.id) }
            listener.onOpenAdditionalGroup(additionalDataGroupModel)
        }

        // Deletion is not forwarded here; it waits for the confirmation dialog.
        override fun onDeleteAdditionalGroup(additionalDataGroupModel: JJAAdditionalDataGroupInputModel) {
            deletedItem = additionalDataGroupModel
            actionOnDeleteAdditionalGroup()
        }
    }

    constructor(context: Context): this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val v : View = LayoutInflater.from(context).inflate(R.layout.linear_layout_additional_input_group_attendance, this, true)
        noDataTextView = v.findViewById(R.id.no_data_text_view)
        containerLinearLayout = v.findViewById(R.id.container_linear_layout)
    }

    fun setUpData(model: MutableList<JJAAdditionalDataGroupInputModel>, listener: JJAAdditionalInputGroupListener, isEditable: Boolean){
        this.additionalGroupInputModelList = model
        this.listener = listener
        this.isEditable = isEditable

        refreshView()
    }

    /**
     * Requires setUpData first, since it reads the lateinit list.
     */
    fun refreshView(){
        // In editable mode the no-data text stays hidden even for an empty list. In read-only mode
        // it shows only when the list has zero items.
        if (isEditable){
            noDataTextView.visibility = View.GONE
        }else{
            if (additionalGroupInputModelList.size == 0){
                noDataTextView.visibility = View.VISIBLE
            }else{
                noDataTextView.visibility = View.GONE
            }
        }

        reloadAdditionalInputChildGroup()
    }

    override fun onClick(v: View?) {

    }

    private fun reloadAdditionalInputChildGroup(){
        // All old rows are cleared first, so repeated refreshes rebuild the list instead of
        // appending duplicates.
        containerLinearLayout.removeAllViews()
        for (i in 0 until additionalGroupInputModelList.size){
            val model = additionalGroupInputModelList[i]
            val rowAdditionalChildGroupLayout = JJAAdditionalDataAttendanceChildLayout(context)
            rowAdditionalChildGroupLayout.setUpData(model, childGroupListener, isEditable)
            containerLinearLayout.addView(rowAdditionalChildGroupLayout)
        }
    }

    /**
     * On confirmation this passes deletedItem to the outer listener. The layout itself neither
     * removes the model from its list nor rebuilds rows here.
     */
    private val deleteConfirmationListener = object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            deletedItem?.let { listener.onDeleteAdditionalGroup(it) }
        }
    }

    private fun actionOnDeleteAdditionalGroup() {
        showConfirmationDelete(resources.getString(R.string.delete_additional_title), resources.getString(R.string.delete_additional_title))
    }

    private fun showConfirmationDelete(title : String, message : String){
        // The dialog is built on the activity returned by the outer listener, not on this view's
        // context, and it is made non-cancelable.
        val dialog = JJUConfirmationAlertDialog(listener.getActivity())
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setListener(deleteConfirmationListener)
        dialog.setCancelable(false)
        dialog.show()
    }
}
