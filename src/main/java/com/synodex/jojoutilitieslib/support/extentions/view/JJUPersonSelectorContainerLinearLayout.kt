/*
 * Builds a labelled picker that shows one inflated row per person model and an "add" row whose
 * taps are passed to a listener. setUpView stores the editable flag and record limit, and
 * setUpData stores the list; both finish in refreshView, which rebuilds every row and decides
 * again whether the add row is visible. Each row is given the listener when it is built, so call
 * setListener before the first setUpView or setUpData call, or existing rows keep the old,
 * possibly null, listener until the next refresh.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener

import kotlin.jvm.JvmOverloads

class JJUPersonSelectorContainerLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

  private lateinit var containerLinearLayout: LinearLayout
  private lateinit var addPersonLinearLayout: LinearLayout
  private lateinit var nameTextView: JJUTextView
  private lateinit var optionalTextView: JJUTextView
  /**
   * The caller's list is kept by reference, so later changes to it appear only after refreshView
   * is called.
   */
  private var data: MutableList<JJUPersonModel> = arrayListOf()
  private var isEditable = true
  /**
   * Zero means no limit on entries, as checked in refreshView.
   */
  private var maxRecords = 0
  private var listener: JJUPersonSelectorContainerListener? = null

  init {
    initiateDefaultValue()
  }

  override fun onClick(v: View) {
    // Only the add row registers this click handler, so other clicks are ignored.
    if (v == addPersonLinearLayout) {
      onClickAddPersion()
    }
  }

  private fun initiateDefaultValue() {
    LayoutInflater.from(context).inflate(R.layout.linear_layout_person_picker_container, this, true)
    loadView()
    setUpListener()
  }

  private fun loadView() {
    nameTextView = findViewById<View>(R.id.linear_layout_person_picker_name_text_view) as JJUTextView
    optionalTextView = findViewById<View>(R.id.linear_layout_person_picker_optional_text_view) as JJUTextView
    containerLinearLayout = findViewById<View>(R.id.linear_layout_person_picker_container_linear_layout) as LinearLayout
    addPersonLinearLayout = findViewById<View>(R.id.linear_layout_add_person_picker_container_linear_layout) as LinearLayout
  }

  private fun setUpListener() {
    addPersonLinearLayout.setOnClickListener(this)
  }

  private fun onClickAddPersion() {
    listener?.personSelectorOnAddMore()
  }

  private fun setUpDataToContainer() {
    // Clearing first keeps repeated refreshes from stacking duplicate rows.
    containerLinearLayout.removeAllViews()
    for (model in data) {
      // Each row gets the current editable flag and listener, so changing either needs another
      // refresh to reach existing rows.
      containerLinearLayout.addView(JJUPersonSelectorLinearLayout(context, model, listener, isEditable).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      })
    }
  }

  fun setListener(listener: JJUPersonSelectorContainerListener) {
    this.listener = listener
  }

  fun setUpView(name: String, isMandatory: Boolean, isEditable: Boolean, maxRecords: Int) {
    this.isEditable = isEditable
    this.maxRecords = maxRecords
    nameTextView.text = name
    // INVISIBLE rather than GONE keeps the space of the optional marker in the layout.
    if (isMandatory) {
        optionalTextView.visibility = View.INVISIBLE
    } else {
        optionalTextView.visibility = View.VISIBLE
    }
    // This visibility is provisional, because refreshView just below overrides it using the record
    // limit.
    if (isEditable) {
        addPersonLinearLayout.visibility = View.VISIBLE
    } else {
        addPersonLinearLayout.visibility = View.GONE
    }
    refreshView()
  }

  fun setUpData(data: MutableList<JJUPersonModel>) {
    this.data = data
    refreshView()
  }

  fun refreshView() {
    setUpDataToContainer()
    // The add row shows only when the view is editable and there is either no limit or room left;
    // with maxRecords 3, two entries show it and three hide it. A negative maxRecords always hides
    // it.
    if (isEditable && (maxRecords > 0 && maxRecords > data.size || maxRecords == 0)) {
      addPersonLinearLayout.visibility = View.VISIBLE
    } else {
      addPersonLinearLayout.visibility = View.GONE
    }
  }


}
