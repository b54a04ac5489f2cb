/*
 * Provides the Android screen for filing a leave request, including the optional "create for
 * another person" switch, the leave quota graph and attached documents. Views are injected into
 * the annotated fields from the R2 ids. Every click, spinner, switch, permission, activity-result,
 * back and thumbnail-delete event is handed to a single JJACreateLeaveController, which is built
 * in initiateDefaultValue. That controller must exist before any of these events fire. The public
 * methods let callers rebuild the attachment strip, show a warning and collapse or expand the
 * graph panel.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.animation.LayoutTransition
import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Switch

import androidx.cardview.widget.CardView

import butterknife.BindView

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.screen.activity.controller.JJACreateLeaveController
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener

class JJACreateLeaveActivity: JJUBaseAutoActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * The bound views are lateinit and are filled by ButterKnife from the R2 ids, so reading any
     * of them before binding has run throws UninitializedPropertyAccessException.
     */
    @BindView(R2.id.back_button_image_button)
    lateinit var backImageButton: ImageButton

    @BindView(R2.id.graph_minimize_imagebutton)
    lateinit var minimizeButtonGraph: ImageButton

    @BindView(R2.id.title_textview)
    lateinit var titleTextView: JJUTextView

    @BindView(R2.id.leave_type_category_textview)
    lateinit var leaveTypeCategoryTextView: JJUTextView

    @BindView(R2.id.reason_edittext)
    lateinit var reasonEdittText: JJUEditText

    @BindView(R2.id.start_date_button)
    lateinit var startDateButton: JJUButton

    @BindView(R2.id.end_date_button)
    lateinit var endDateButton: JJUButton

    @BindView(R2.id.start_time_button)
    lateinit var startTimeButton: JJUButton

    @BindView(R2.id.end_time_button)
    lateinit var endTimeButton: JJUButton

    @BindView(R2.id.working_hours_textview)
    lateinit var workingHoursTextView: JJUTextView

    @BindView(R2.id.submit_layout)
    lateinit var submitLayout: LinearLayout

    @BindView(R2.id.submit_button )
    lateinit var submitButton: JJUButton

    @BindView(R2.id.create_leave_image_linear_layout)
    lateinit var createLeaveImageLinearLayout: LinearLayout

    @BindView(R2.id.add_file_imagebutton)
    lateinit var addDocImageButton: ImageButton

    @BindView(R2.id.add_document_textview)
    lateinit var addDocTextView: JJUTextView

    @BindView(R2.id.leave_quota_card_view_layout)
    lateinit var leaveQuotaCardViewLayout: RelativeLayout

    @BindView(R2.id.graph)
    lateinit var graph: JJUGraphView

    @BindView(R2.id.card_view_graph)
    lateinit var cardViewGraph: CardView

    @BindView(R2.id.graph_expander_relative_layout)
    lateinit var graphExpanderRelativeLayout: RelativeLayout

    @BindView(R2.id.graph_scroll_view)
    lateinit var graphScrollView: ScrollView

    @BindView(R2.id.detailLeaveTextView)
    lateinit var detailLeaveTextView: JJUTextView

    @BindView(R2.id.used_graph_textview)
    lateinit var usedGraphTextView: JJUTextView

    @BindView(R2.id.carry_forward_graph_textview)
    lateinit var carryForwardGraphTextView: JJUTextView

    @BindView(R2.id.quota_graph_textview)
    lateinit var quotaGraphTextView: JJUTextView

    @BindView(R2.id.estimate_graph_textview)
    lateinit var estimateGraphTextView: JJUTextView

    @BindView(R2.id.create_leave_image_layout)
    lateinit var createLeaveImageLayout: RelativeLayout

    @BindView(R2.id.create_for_other_switch)
    lateinit var createForOtherSwitch: Switch

    @BindView(R2.id.create_for_other_layout)
    lateinit var createForOtherLayout: LinearLayout

    @BindView(R2.id.person_selector_container_linear_layout)
    lateinit var personSelectorLayout: JJUPersonSelectorContainerLinearLayout

    @BindView(R2.id.error_image)
    lateinit var errorImage: CircularImageView

    @BindView(R2.id.time_period_linear_layout)
    lateinit var timePeriode: LinearLayout

    @BindView(R2.id.title_time_period_layout)
    lateinit var tittleTimePeriodeLayout: LinearLayout

    @BindView(R2.id.auto_learning_onboarding_create_leave_layout)
    lateinit var onboardingStepToCreateLeaveLayout: RelativeLayout

    @BindView(R2.id.onboarding_close_icon)
    lateinit var onboardingCloseIcon: ImageView

    /**
     * Holds all screen logic. Nearly every override below only forwards to it, so it must be
     * assigned in initiateDefaultValue before the first user event arrives.
     */
    private lateinit var controller: JJACreateLeaveController

    /**
     * Reads controller only when the switch changes, not when this object is created, so the
     * listener can be built during construction even though controller is assigned later.
     */
    internal var switchListener: CompoundButton.OnCheckedChangeListener = object: CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            controller.onCheckedChanged(buttonView, isChecked)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_create_leave
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    /**
     * Only the request code and grant results reach the controller; the permissions array is not
     * passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions:
                                            Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        controller.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the position is forwarded, so the controller selects by index and ignores the row view
     * and id.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        controller.onSpinnerSelected(position)
    }

    /**
     * super.onBackPressed runs first, so the controller's back handling runs after the default
     * back behavior has been triggered.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        controller.onBackPressed()
    }

    /**
     * Clicks are routed by view id alone, which lets one controller method tell apart every button
     * registered with this listener.
     */
    override fun onClick(view: View) {
        controller.onClick(view.id)
    }

    @TargetApi(16)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun initiateDefaultValue() {
        // LayoutTransition.enableTransitionType needs API 16, so the CHANGING animation for the
        // quota card and graph scroll view is turned on only on JELLY_BEAN or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            val layoutTransition = leaveQuotaCardViewLayout.layoutTransition
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                // The safe call skips enabling the animation when the quota card has no
                // LayoutTransition set.
                layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

                graphScrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            }
        }

        titleTextView.text = getResources().getString(R.string.paid_leave)
        backImageButton.setOnClickListener(this)
        startDateButton.setOnClickListener(this)
        endDateButton.setOnClickListener(this)
        startTimeButton.setOnClickListener(this)
        endTimeButton.setOnClickListener(this)
        submitLayout.setOnClickListener(this)
        submitButton.setOnClickListener(this)
        minimizeButtonGraph.setOnClickListener(this)

        // Created after the first listeners are registered but before this method returns. This is
        // fine because no callback can reach controller until the user interacts.
        controller = JJACreateLeaveController(this)

        addDocTextView.setOnClickListener(this)
        addDocImageButton.setOnClickListener(this)
        leaveTypeCategoryTextView.setOnClickListener(this)
        minimizeButtonGraph.setOnClickListener(this)
        workingHoursTextView.setOnClickListener(this)

        // The graph card starts hidden, and only other code can reveal it.
        cardViewGraph.setVisibility(View.GONE)

        createForOtherSwitch.setOnCheckedChangeListener(switchListener)

        onboardingCloseIcon.setOnClickListener(this)
        onboardingStepToCreateLeaveLayout.setOnClickListener(this)

        errorImage.setOnClickListener(this)
    }

    /**
     * Rebuilds the attachment strip from scratch, so repeated calls replace the thumbnails instead
     * of appending duplicates. An empty list leaves the strip empty.
     */
    fun configureImage(filePathList : List<JJUAttachDocumentModel>){
        createLeaveImageLinearLayout.removeAllViews()
        for(image in filePathList){
            // The document path is passed in both path positions, with an empty string as the last
            // argument.
            val rowImage =  JJUImageThumbLinearLayout(this, image.documentPath, image.documentPath,"")

            // Each thumbnail gets width 10 px and height -1, which is MATCH_PARENT. With 5 px left
            // and right margins, each thumbnail uses 20 px of horizontal space.
            val linearLayoutParam = LinearLayout.LayoutParams(10, -1)
            linearLayoutParam.setMargins(5, 0, 5, 0)

            rowImage.setLayoutParams(linearLayoutParam)
            // All thumbnails share one listener, so a delete is reported to the controller by path
            // rather than by position.
            rowImage.setListener(imageThumbListener)
            createLeaveImageLinearLayout.addView(rowImage)
        }
    }

    /**
     * Passes the message straight to the base activity's showError.
     */
    fun showWarning(message : String){
        showError(message)
    }

    /**
     * With isHide true, the graph scroll view is removed from layout (GONE) and the button shows
     * the up icon. With false, the view is shown again and the button shows the down icon.
     */
    fun updateScrollHeight(isHide : Boolean) {
        if(isHide){
            graphScrollView.setVisibility(View.GONE)
            minimizeButtonGraph.setImageResource(R.drawable.ic_menu_up)

        } else{
            graphScrollView.setVisibility(View.VISIBLE)
            minimizeButtonGraph.setImageResource(R.drawable.ic_menu_down)
        }

    }

    /**
     * Initialized during construction, before any configureImage call can run. It reaches
     * controller only when a delete is tapped.
     */
    private val imageThumbListener = object: JJUImageThumbListener{
        override fun onDeleteImage(path: String) {
            controller.onDeleteImage(path)
        }
    }
}
