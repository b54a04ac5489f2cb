/*
 * Shows the details of one leave request, with approve and reject actions, a horizontal list of
 * documents and a collapsible leave quota graph. The activity registers itself as the click
 * listener on its buttons and forwards every click by view id to JJADetailLeaveController. The
 * controller reports back through the JJAControllerLeaveListener methods and can call the public
 * helpers for the confirmation dialog, the document list and the graph. The controller is assigned
 * in initiateDefaultValue, and onClick and both dialog listeners read it, so that method must run
 * before any click or dialog choice is handled.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.animation.LayoutTransition
import android.os.Build
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.screen.activity.controller.JJADetailLeaveController
import com.synodex.jojoattendancelib.screen.activity.listener.JJAControllerLeaveListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.adapter.JJUListUniversalDocAdapter
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJADetailLeaveActivity : JJUBaseAutoActivity(), View.OnClickListener, JJAControllerLeaveListener {
    /**
     * Each view is bound by the numeric resource id in its annotation, so these lateinit fields
     * can be read only after binding has run.
     */
    @BindView(2884) lateinit var backImageButton : ImageButton

    @BindView(2887) lateinit var approvalLogImageButton : ImageButton

    @BindView(2179) lateinit var startDateButton : JJUButton
    @BindView(2166) lateinit var endDateButton : JJUButton
    @BindView(2181) lateinit var startTimeButton : JJUButton
    @BindView(2168) lateinit var endTimeButton : JJUButton
    @BindView(2184) lateinit var leaveTypeTextView : JJUTextView
    @BindView(2175) lateinit var reasonTextView : JJUTextView
    @BindView(2173) lateinit var notesEditText : JJUEditText


    @BindView(2186) lateinit var titleUserName : JJUTextView

    @BindView(2336) lateinit var workingHoursTextView : JJUTextView

    @BindView(2159) lateinit var approveLayout : RelativeLayout
    @BindView(2160) lateinit var approveTextView: JJUTextView

    @BindView(2176) lateinit var rejectLayout : RelativeLayout
    @BindView(2177) lateinit var rejectTextView : JJUTextView

    @BindView(2888) lateinit var titleTextView : JJUTextView

    @BindView(2174) lateinit var personSelectorLayout : JJUPersonSelectorContainerLinearLayout

    @BindView(2178) lateinit var rootLayout : RelativeLayout

    @BindView(2164) lateinit var layoutButton : LinearLayout

    @BindView(2165) lateinit var listDocLayout : RelativeLayout
    @BindView(2162) lateinit var titleListDocLayout : RelativeLayout
    @BindView(2163) lateinit var titleListDocImageView : ImageView
    @BindView(2171) lateinit var listDocRecycler : RecyclerView
    @BindView(2172) lateinit var listDocsStatusText : JJUTextView

    @BindView(2327) lateinit var leaveQuotaCardViewLayout : RelativeLayout
    @BindView(2331) lateinit var titleQuotaGraph : JJUTextView
    @BindView(2329) lateinit var minimizeButtonGraph : ImageButton
    @BindView(2330) lateinit var graphScrollView : ScrollView
    @BindView(2326) lateinit var graph : JJUGraphView

    /**
     * The controller is set in initiateDefaultValue and docAdapter in configureListDoc; reading
     * either before that throws UninitializedPropertyAccessException.
     */
    lateinit var controller : JJADetailLeaveController
    lateinit var docAdapter : JJUListUniversalDocAdapter


    override fun getContentViewId(): Int {
        return R.layout.activity_detail_leave
    }

    /**
     * Approve, reject, back, both document title views, the graph minimize button and the approval
     * log button all end up here, and the controller decides what to do from the id alone.
     */
    override fun onClick(view: View) {
        controller.onClick(view.id)
    }

    /**
     * Back always ends the screen with RESULT_CODE_RELOAD in place of the default back handling.
     */
    override fun onBackPressed() {
        setResult(JJAConstant.RESULT_CODE_RELOAD)
        finish()
    }

    override fun initiateDefaultValue() {
        titleTextView.text = "Detail Leave"

        approveLayout.setOnClickListener(this)
        rejectLayout.setOnClickListener(this)
        backImageButton.setOnClickListener(this)
        controller = JJADetailLeaveController(this, this)

        titleListDocImageView.setOnClickListener(this)
        titleListDocLayout.setOnClickListener(this)

        // The transition is read only on API 11 or higher, and CHANGING is enabled only on API 16
        // or higher when the layout actually has a transition, so size changes of the document
        // area animate.
        var layoutTransition: LayoutTransition? = null
        if (Build.VERSION.SDK_INT >= 11) {
            layoutTransition = listDocLayout.layoutTransition
        }
        if (Build.VERSION.SDK_INT >= 16 && layoutTransition != null) {
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        val layoutForm = leaveQuotaCardViewLayout

        var layoutAnimationForm: LayoutTransition? = null
        if (Build.VERSION.SDK_INT >= 11) {
            layoutAnimationForm = layoutForm.layoutTransition
        }

        // Enabling CHANGING on the quota card makes the card's height change animate when the
        // graph is hidden or shown through updateScrollHeight.
        if (Build.VERSION.SDK_INT >= 16) {
            if (layoutAnimationForm != null) {
                layoutAnimationForm.enableTransitionType(LayoutTransition.CHANGING)
            }
            val graphLayoutTransition: LayoutTransition?
            graphLayoutTransition = graphScrollView.layoutTransition
            val layout = layoutAnimationForm!!
            layout.enableTransitionType(LayoutTransition.CHANGING)
        }
        minimizeButtonGraph.setOnClickListener(this)

        // The approval log button gets its clock icon here and then sends its clicks to the
        // controller like the other buttons.
        approvalLogImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_clock))
        approvalLogImageButton.setOnClickListener(this)
    }

    /**
     * Sends the notes typed in the confirmation dialog to controller.approveLeave with the status
     * "approved".
     */
    private val confirmationListenerApprove : JJUConfirmationWithMessageAlertDialogListener =
        object : JJUConfirmationWithMessageAlertDialogListener{
            override fun onChoose(leaveNotes: String) {
                controller.approveLeave(leaveNotes, "approved")
            }
        }

    /**
     * Uses the same controller method as the approve listener, but with the status "rejected".
     */
    private val confirmationListenerReject : JJUConfirmationWithMessageAlertDialogListener =
        object : JJUConfirmationWithMessageAlertDialogListener{
            override fun onChoose(leaveNotes: String) {
                controller.approveLeave(leaveNotes, "rejected")
            }
        }

    /**
     * Builds a confirmation dialog with the given message and fills its note from notesEditText,
     * so notes already typed on the screen carry over. When notesMandatori is true, the dialog's
     * text field is made mandatory. The listener's onChoose receives the final note text.
     */
    fun showAlertDialogAlert(message : String , listener : JJUConfirmationWithMessageAlertDialogListener, notesMandatori : Boolean ){
        var dialog = JJUConfirmationWithMessageAlertDialog(this)
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(message)
        dialog.setListener(listener)
        dialog.setEditTextMandatory(notesMandatori)
        dialog.setNote(notesEditText.text.toString())
        dialog.show()
    }

    /**
     * Each call creates a new adapter over the given list and replaces the previous one. The
     * documents scroll horizontally in a single row.
     */
    fun configureListDoc(listObjectDoc : List<Any>){
        docAdapter = JJUListUniversalDocAdapter(listObjectDoc)
        if(Build.VERSION.SDK_INT >= 9){
            listDocRecycler.itemAnimator = DefaultItemAnimator()
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        if(Build.VERSION.SDK_INT >= 9){
            listDocRecycler.layoutManager = layoutManager
        }
        if(Build.VERSION.SDK_INT >= 9) {
            listDocRecycler.adapter = docAdapter
        }
    }

    /**
     * For example, updateScrollHeight(true) hides the graph and shows the up arrow, and false
     * shows it again with the down arrow; the card's CHANGING transition animates the resize.
     */
    fun updateScrollHeight(isHide: Boolean) {
        if (isHide) {
            graphScrollView.visibility = View.GONE
            minimizeButtonGraph.setImageResource(R.drawable.ic_menu_up)
        } else {
            graphScrollView.visibility = View.VISIBLE
            minimizeButtonGraph.setImageResource(R.drawable.ic_menu_down)
        }
    }

    /**
     * The message may be null; it is passed on unchanged to the base class warning, under the
     * localized warning title.
     */
    override fun setWarning(message: String?) {
        showWarning(resources.getString(R.string.warning), message)
    }

    /**
     * The controller's progress start and stop map directly to the base class loading indicator.
     */
    override fun setShowProgress() {
        showLoading()
    }

    override fun setDismissProgress() {
        dismissLoading()
    }

}
