/*
 * Hosts the list of users awaiting approval and the dialogs its controller asks for. The
 * controller is built in initiateDefaultValue and drives the fragment through
 * configureRecyclerView, showAlertDialogAlert and showWarning. onResume after the first,
 * onActivityResult and onDestroy are forwarded to it. adapter is public and stays null until
 * configureRecyclerView runs.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.content.DialogInterface
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAApprovalModel
import com.synodex.jojoattendancelib.screen.fragment.controller.JJAApprovalUserController
import com.synodex.jojoattendancelib.support.adapter.JJAApprovalUserAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAApprovalUserSelectedListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * One page of the approval screen: the employees waiting for approval of one request type
 * (argument "Type": leave, overtime or challenge). The controller loads them and approves or
 * rejects the checked ones.
 */
class JJAApprovalUserFragment : JJUBaseAutoFragment() {

    /**
     * Both views must be bound before configureRecyclerView runs; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listData: RecyclerView
    lateinit var noDataTextView: JJUTextView

    /**
     * Replaced by a new adapter over the given list on each configureRecyclerView call.
     */
    var adapter: JJAApprovalUserAdapter? = null

    private var controller: JJAApprovalUserController? = null
    /**
     * False until the first onResume, which is how that first resume is told apart from later
     * ones.
     */
    private var isResumedBefore = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_approval_user
    }

    override fun initiateDefaultValue() {
        controller = JJAApprovalUserController(this)
    }

    fun configureRecyclerView(list: List<JJAApprovalModel>, listener: JJAApprovalUserSelectedListener) {
        val userAdapter = JJAApprovalUserAdapter(list, listener)
        // Only onChanged is overridden, so the no-data text follows notifyDataSetChanged calls
        // alone; item-range notifications and the initial list leave it as it was.
        userAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                noDataTextView.visibility = if (userAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        })
        adapter = userAdapter
        // A new LinearLayoutManager is set on every configuration, together with the new adapter.
        listData.layoutManager = LinearLayoutManager(context)
        listData.adapter = userAdapter
    }

    fun showAlertDialogAlert(message: String, listener: JJUConfirmationWithMessageAlertDialogListener, notesMandatory: Boolean,
                             dismissListener: DialogInterface.OnDismissListener) {
        // Each call builds and shows a new dialog; notesMandatory becomes the dialog's
        // mandatory-notes setting, and dismissListener is attached before show.
        val dialog = JJUConfirmationWithMessageAlertDialog(activity)
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(message)
        dialog.setListener(listener)
        dialog.setEditTextMandatory(notesMandatory)
        dialog.setOnDismissListener(dismissListener)
        dialog.show()
    }

    fun showWarning(title: String, message: String, listener: JJUWarningAlertDialogListener) {
        val dialog = JJUWarningAlertDialog(activity)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setListener(listener, 0)
        dialog.show()
    }

    /**
     * The controller registers its receivers and loads once when it is built; later resumes (after
     * the approval screen's pause dropped the receivers) do both again.
     */
    override fun onResume() {
        super.onResume()
        if (isResumedBefore) controller?.onResume()
        isResumedBefore = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, then the controller gets the same request and result codes for
        // activities started from this fragment.
        super.onActivityResult(requestCode, resultCode, data)
        controller?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The controller is cleaned up while the fragment is still intact, before the base class
        // destroys it.
        controller?.onDestroy()
        super.onDestroy()
    }
}
