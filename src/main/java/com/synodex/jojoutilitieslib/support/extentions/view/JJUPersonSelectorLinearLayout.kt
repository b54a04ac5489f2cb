/*
 * Builds one person row from a model, showing name, title, department and a profile picture, with
 * a delete button shown only when editable. The row never removes itself: a delete tap only hands
 * the model to the listener, whose handler decides what happens next.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener
import com.nostra13.universalimageloader.core.ImageLoader

class JJUPersonSelectorLinearLayout(context: Context, private val model: JJUPersonModel, private val listener: JJUPersonSelectorContainerListener?, private val isEditable: Boolean) : LinearLayout(context), View.OnClickListener {

  private lateinit var nameTextView: TextView
  private lateinit var titleTextView: TextView
  private lateinit var departmentTextView: TextView
  private lateinit var profileImageView: CircularImageView
  private lateinit var deleteButton: ImageButton

  init {
    // loadView must run first because it assigns the lateinit views that the later steps read, and
    // reading them earlier would throw.
    loadView()
    initiateDefaultValue()
    setUpModelToUI()
  }

  private fun loadView() {
    LayoutInflater.from(context).inflate(R.layout.linear_layout_person_picker, this, true)
    nameTextView = findViewById<View>(R.id.linear_layout_person_picker_name_text_view) as TextView
    titleTextView = findViewById<View>(R.id.linear_layout_person_picker_title_text_view) as TextView
    departmentTextView = findViewById<View>(R.id.linear_layout_person_picker_department_text_view) as TextView
    profileImageView = findViewById<View>(R.id.linear_layout_person_picker_image_view) as CircularImageView
    deleteButton = findViewById<View>(R.id.linear_layout_person_picker_delete_button) as ImageButton
  }

  private fun initiateDefaultValue() {
    deleteButton.setOnClickListener(this)
    setUpModelToUI()
    if (isEditable) {
        deleteButton.visibility = View.VISIBLE
    } else {
        deleteButton.visibility = View.GONE
    }
  }

  /**
   * Only the delete button is registered, so any click here means delete for this row's model.
   */
  override fun onClick(v: View) {
    listener?.personSelectorOnDelete(model)
  }

  private fun setUpModelToUI() {
    nameTextView.text = model.name
    titleTextView.text = model.title
    departmentTextView.text = model.department
    // An empty URL shows the bundled default picture, while any other value is loaded by the
    // shared ImageLoader instance into the circular view.
    if (model.imageUrl.equals("", ignoreCase = true)) {
      profileImageView.setImageResource(R.drawable.ic_profile_default)
    } else {
      ImageLoader.getInstance().displayImage(model.imageUrl, profileImageView)
    }
  }

}
