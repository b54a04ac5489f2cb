/*
 * Shows the attendance dashboard: two ViewPagers, one for the user's own attendance and one for
 * the team, each with a horizontal title strip above it, plus a three-button bottom bar. A
 * JJADashboardController is created when views are set up; page changes, button clicks, broadcasts
 * and activity results are passed to it, and it calls back into the public show, hide and update
 * methods here to change pagers and buttons. The title strip is padded with a blank entry at each
 * end, so strip positions are one ahead of pager pages.
 */
package com.synodex.jojoattendancelib.screen.fragment.dashboard

import android.animation.LayoutTransition
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceManagerPagerAdapter
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.adapter.JJUTitleListAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomHorizontalScrollView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJADashboardFragment(): JJUBaseAutoFragment() {
    /**
     * Created in initiateDefaultValue; the listeners, lifecycle callbacks and click handlers below
     * all call it, so none of them may run before that.
     */
    private lateinit var controller: JJADashboardController

    @BindView(R2.id.buttom_center_imagebutton)
    lateinit var buttomCenterImageButton: ImageButton

    @BindView(R2.id.buttom_center_textview)
    lateinit var buttomCenterTextView: JJUTextView

    @BindView(R2.id.buttom_left_imagebutton)
    lateinit var buttomLeftImageButton: ImageButton

    @BindView(R2.id.buttom_left_textview)
    lateinit var buttomLeftTextView: JJUTextView

    @BindView(R2.id.buttom_right_imagebutton)
    lateinit var buttomRightImageButton: ImageButton

    @BindView(R2.id.buttom_right_textview)
    lateinit var buttomRightTextView: JJUTextView

    @BindView(R2.id.buttom_menu_background)
    lateinit var buttomMenuBackGround: ImageView

    @BindView(R2.id.my_dashboard)
    lateinit var myDashBoard: ViewPager

    @BindView(R2.id.team_dashboard)
    lateinit var teamDashBoard: ViewPager

    @BindView(R2.id.layout_my_dashboard)
    lateinit var layoutMyDashBoard: RelativeLayout

    @BindView(R2.id.root_layout)
    lateinit var rootLayout: RelativeLayout

    @BindView(R2.id.team_dashboard_layout)
    lateinit var teamDashBoardLayout: RelativeLayout

    @BindView(R2.id.custom_horizontal_scroll)
    lateinit var customHorizontalScrollView: JJUCustomHorizontalScrollView

    @BindView(R2.id.buttom_left_layout)
    lateinit var buttomLeftLayout: RelativeLayout

    @BindView(R2.id.buttom_right_layout)
    lateinit var buttomRightLayout: RelativeLayout

    /**
     * Set only by onShowMenuAttendance; the setter is private, so other classes can read it but
     * not change it.
     */
    var isHaveCheckin = false
        private set

    /**
     * Strip position maps to pager page minus one because generateTitleModel puts a blank title at
     * index 0; for example, tapping strip item 2 selects page 1. Only the pager whose menu is
     * shown is moved.
     */
    private val itemClickListener = object : JJUItemClickListener {
        override fun onClick(position: Int) {

            if (isMyAttendanceMenuShown()){
                myDashBoard.currentItem = position-1
            } else {
                teamDashBoard.currentItem = position-1
            }

        }
    }

    /**
     * Each pager has its own listener, so the controller can tell a change on the own-attendance
     * pager from one on the team pager.
     */
    private val myDashBoardPageChangeListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            controller.onViewPagerPageChanged(position)
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }
    private val teamDashBoardPageChangeListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            controller.onViewPagerPageTeamChanged(position)
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    /**
     * The own-attendance section counts as shown when its layout height is anything other than 0.
     * MATCH_PARENT and WRAP_CONTENT are negative, so they also count as shown. Before views are
     * bound, it returns false.
     */
    fun isMyAttendanceMenuShown(): Boolean{
        if (this::layoutMyDashBoard.isInitialized){
            val params: RelativeLayout.LayoutParams = layoutMyDashBoard.layoutParams as RelativeLayout.LayoutParams
            return params.height != 0
        }

        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * Besides creating the controller, this makes the three containers animate their size changes;
     * a 0 height on layoutMyDashBoard is what isMyAttendanceMenuShown reads as hidden.
     */
    override fun initiateDefaultValue() {
        controller = JJADashboardController(this)

        // set all layout transition
        layoutMyDashBoard.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        teamDashBoardLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun onResume() {
        super.onResume()

        // Registration happens on every resume, and the matching unregister call is in
        // onDestroyView, not onPause.
        controller.registerBroadcastReceiver()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller.unregisterBroadcastReceiver()
    }

    /**
     * The menu type of the first model alone decides which pager gets the whole list; an empty
     * list changes nothing. Both branches use the child fragment manager for the pages and start
     * on page 0.
     */
    fun configureViewPager(models: List<JJUMenuModel>, menuAutoLoad: Int) {
        val fragment = childFragmentManager
        if (fragment != null && models.isNotEmpty()){
            // 101 is the menu type of the user's own attendance
            if (models[0].menuType == JJAConstant.MENU_MY_ATTENDANCE){
                // Bind to My Dashboard Pager
                val adapter = JJAAttendanceManagerPagerAdapter(fragment, models, menuAutoLoad)

                myDashBoard.adapter = adapter
                // A page-change listener is added on each call, so calling this again adds another
                // one.
                myDashBoard.addOnPageChangeListener(myDashBoardPageChangeListener)

                generateTitle(models)
                myDashBoard.currentItem = 0
                
            } else {
                // set title of Team Attendance

                generateTitle(models)
                val adapter = JJAAttendanceManagerPagerAdapter(fragment, models, menuAutoLoad)

                teamDashBoard.adapter = adapter
                teamDashBoard.addOnPageChangeListener(teamDashBoardPageChangeListener)
                teamDashBoard.currentItem = 0
            }
        }
    }

    /**
     * isHaveCheckin is true only when a check-in exists and the feature manager does not allow
     * checking in before checking out. In that case the centre button becomes an orange check-out
     * button; otherwise it shows add attendance. Either way the right button area is hidden.
     */
    fun onShowMenuAttendance(isHaveCheckIn: Boolean){
        isHaveCheckin = isHaveCheckIn && !(JJAFeatureManager.isCanCheckinBeforeCheckout())

        if (isHaveCheckin){
            buttomCenterImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_fingerprint_new))
            buttomCenterImageButton.background = resources.getDrawable(R.drawable.background_circle_orange_button)
            // The 2 px padding applies only to the check-out icon; every other menu resets it to
            // 0.
            buttomCenterImageButton.setPadding(2, 2, 2, 2)
            buttomCenterTextView.setText(R.string.check_out)

        } else {
            buttomCenterImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_home_attendance))
            buttomCenterImageButton.setPadding(0, 0, 0, 0)
            buttomCenterTextView.setText(R.string.add_attendace)

        }
        showHideRightBottomMenu(true)
    }

    /**
     * Only the image, padding and label change here; the background stays whatever an earlier menu
     * set.
     */
    fun onShowMenuLeave(){
        buttomCenterImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_home_leave))
        buttomCenterImageButton.setPadding(0, 0, 0, 0)
        buttomCenterTextView.setText(R.string.request_leave)

        showHideRightBottomMenu(true)
    }

    fun onShowMenuOvertime(){
        buttomCenterImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_home_overtime))
        buttomCenterImageButton.setPadding(0, 0, 0, 0)
        buttomCenterTextView.setText(R.string.request_overtime)

        showHideRightBottomMenu(true)
    }

    fun onShowMenuChallenge(){
        buttomCenterImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_challenge_white))
        buttomCenterImageButton.background = resources.getDrawable(R.drawable.background_button_challenge)
        buttomCenterImageButton.setPadding(0, 0, 0, 0)
        buttomCenterTextView.setText(R.string.request_challenge)

        showHideRightBottomMenu(true)
    }

    /**
     * For the user and project view types, the right button is made visible with its own label and
     * icon. For any other type, the right button keeps its earlier visibility.
     */
    fun onShowMenuTimeSheet(timeSheetViewType: Int){
        buttomCenterImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_home_overtime))
        buttomCenterImageButton.setPadding(0, 0, 0, 0)
        buttomCenterTextView.setText(R.string.add_time_log)

        when(timeSheetViewType){

            JJAConstant.TIME_SHEET_VIEW_TYPE_USER -> {
                showHideRightBottomMenu(false)
                val submit = resources.getString(R.string.submit)
                updateRightActionBottomMenu(submit, R.drawable.ic_send)
            }

            JJAConstant.TIME_SHEET_VIEW_TYPE_PROJECT -> {
                showHideRightBottomMenu(false)
                val submit = resources.getString(R.string.user_view)
                updateRightActionBottomMenu(submit, R.drawable.ic_error_icon)
            }
        }

    }

    /**
     * Hides the whole left layout, while hideMyLogMenu hides only the left button and its label.
     */
    fun hideMenuForMyLog(){
        showHideLeftBottomMenu(true)
    }

    /**
     * Both pagers go back to page 0 before the controller switches the log view and refreshes the
     * attendance menu. showTeamAttendanceMenu follows the same order but hides the log instead.
     */
    fun showMyAttendanceMenu(){
        showHideRightBottomMenu(true)
        teamDashBoard.currentItem = 0
        myDashBoard.currentItem = 0
        controller.showMyLog()
        controller.onShowMenuAttendance()
    }

    fun showTeamAttendanceMenu(){
        showHideRightBottomMenu(true)
        teamDashBoard.currentItem = 0
        myDashBoard.currentItem = 0
        controller.hideMyLog()
        controller.onShowMenuAttendance()
    }

    fun updateRightActionBottomMenu(menuName: String, menuIcon: Int){
        buttomRightImageButton.setImageResource(menuIcon)
        buttomRightTextView.text = menuName
    }

    /**
     * true gives INVISIBLE, not GONE, so the hidden area still takes up its space in the bar.
     */
    private fun showHideLeftBottomMenu(isHide: Boolean){
        when{
            isHide -> buttomLeftLayout.visibility = View.INVISIBLE
            else -> buttomLeftLayout.visibility = View.VISIBLE
        }
    }

    private fun showHideRightBottomMenu(isHide: Boolean){
        when{
            isHide -> buttomRightLayout.visibility = View.INVISIBLE
            else -> buttomRightLayout.visibility = View.VISIBLE
        }
    }

    fun hideMyLogMenu(){
        buttomLeftImageButton.visibility = View.INVISIBLE
        buttomLeftTextView.visibility = View.INVISIBLE
    }

    /**
     * Centres strip position 1, the first real title after the leading blank. Each item is given a
     * third of the display width, for example 360 px on a 1080 px screen. Nothing happens while
     * the fragment is not attached to an activity.
     */
    fun generateTitle(models : List<JJUMenuModel>) {
        val activity = activity
        if (activity != null) {
            val adapter = JJUTitleListAdapter(activity, R.layout.adapter_title, generateTitleModel(models), itemClickListener, 1, activity.windowManager.defaultDisplay.width / 3)
            customHorizontalScrollView.setAdapter(activity, adapter)
            customHorizontalScrollView.setCenter(1)
        }
    }

    /**
     * Same as generateTitle, but the given strip position is both centred and passed to the
     * adapter, so position uses strip indexes that include the leading blank.
     */
    fun updateHorizontalMenu(position: Int, listMenuModel: List<JJUMenuModel>) {
        val activity = activity
        if (activity != null) {
            customHorizontalScrollView.setCenter(position)
            val adapter = JJUTitleListAdapter(activity, R.layout.adapter_title, generateTitleModel(listMenuModel), itemClickListener, position, activity.windowManager.defaultDisplay.width / 3)
            customHorizontalScrollView.setAdapter(activity, adapter)
        }
    }

    /**
     * Output size is always the input size plus 2. A model with a null name gets an empty title,
     * so every later index still lines up with its page.
     */
    private fun generateTitleModel(listMenuModel : List<JJUMenuModel>) :ArrayList<String>  {
        val listMenu = ArrayList<String>()
        listMenu.add("")
        for (menuModel in listMenuModel) {

            val menuName:String = if (menuModel.menuName == null) {
                ""
            } else {
                menuModel.menuName!!
            }

            listMenu.add(menuName)
        }
        listMenu.add("")
        return listMenu
    }

    /**
     * Tapping the image or its label does the same thing; the left and right handlers below follow
     * the same pattern.
     */
    @OnClick(R2.id.buttom_center_imagebutton, R2.id.buttom_center_textview)
    fun onMainActionButton(){
        controller.onClickMainAction()
    }

    @OnClick(R2.id.buttom_left_imagebutton, R2.id.buttom_left_textview)
    fun onClickLeftButton(){
        controller.onClickShowMyLog()
    }

    @OnClick(R2.id.buttom_right_imagebutton, R2.id.buttom_right_textview)
    fun onClickRight(){
        controller.onClickRightBottomActionMenu()
    }

    /**
     * The base class handles the result first, then the controller gets the same request code,
     * result code and data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }
}
