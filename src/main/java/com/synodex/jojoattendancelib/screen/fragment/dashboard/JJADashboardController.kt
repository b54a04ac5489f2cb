/*
 * Drives a two-sided attendance dashboard: a personal pager and, for users flagged
 * "is_have_employee", a team pager, each built from a generated menu list. The fragment reports
 * pager, click and result events here; the controller picks the current menu, resizes the personal
 * panel, asks the interactor to load check-in data, sends local broadcasts so page lists reload,
 * and opens create or detail screens through the router. The menu lists, the last attendance
 * record and the time-sheet view flag are shared state across these calls. The two receivers only
 * work between registerBroadcastReceiver and unregisterBroadcastReceiver.
 */
package com.synodex.jojoattendancelib.screen.fragment.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.DisplayCutout
import android.view.View
import android.widget.RelativeLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.manager.connection.JJAModuleConnectionManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAModuleConfigModel
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.support.extentions.function.isFragmentAvailable
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import java.util.Date

class JJADashboardController(private val fragment: JJADashboardFragment){

    /**
     * Set only in init and only when the fragment has an activity; both are used without further
     * checks afterwards.
     */
    private lateinit var router: JJADashboardRouter
    private lateinit var interactor: JJADashboardInteractor
    /**
     * Filled on both setup paths; the team list below is filled only on the manager path, so on
     * the employee path it stays empty and any team index throws.
     */
    private var myListMenuModel: List<JJUMenuModel> = listOf()
    private var teamListMenuModel: List<JJUMenuModel> = listOf()
    /**
     * Written by onGetCheckInRecordSuccess; null means no check-in record is known, which decides
     * whether the main action shows details or a create screen.
     */
    private var attendanceModel: JJAAttendanceModel? = null
    /**
     * Time-sheet view toggle for the team side; starts false, so the first right-button click
     * switches to the user view.
     */
    private var isTypeUser = false

    /**
     * Fires on the toolbar click action with the attendance category and reloads whichever page is
     * current.
     */
    private val receiverReloadPage: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleReceiveBroadcastReceiver(context, intent)
        }
    }

    /**
     * Fires on the "update_ui" action with the reload category.
     */
    private val broadcastReceiverUpdateUI : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the attendance page's button follows the attendance list; another page keeps its own.
            if ((if (fragment.isMyAttendanceMenuShown()) getCurrentMyMenu() else getCurrentTeamMenu()).menuType in listOf(JJAConstant.MENU_MY_ATTENDANCE, JJAConstant.MENU_TEAM_ATTENDANCE)) showAttendance()
        }
    }

    init {
        // Router and interactor are built before initializeDefaultValue because the manager path
        // calls the interactor right away.
        fragment.activity?.let {
            router = JJADashboardRouter(it)
            interactor = JJADashboardInteractor(it, this)
        }
        initializeDefaultValue()
    }

    /**
     * Resolves the theme's action bar size and converts it to pixels for the current display
     * metrics; 0 when there is no activity or the attribute does not resolve.
     */
    private fun getActionBarSize(): Int {
        val tv = TypedValue()
        val actionBarHeight = fragment.activity?.let {
            if (it.theme.resolveAttribute(
                    android.R.attr.actionBarSize, tv, true)
            ) {
                TypedValue.complexToDimensionPixelSize(tv.data, it.resources.displayMetrics)
            }else { 0 }
        } ?: 0
        return actionBarHeight
    }

    private fun getCurrentMyMenu(): JJUMenuModel{
        return getMyMenuModel(fragment.myDashBoard.currentItem)
    }

    private fun getCurrentTeamMenu(): JJUMenuModel{
        return getTeamMenuModel(fragment.teamDashBoard.currentItem)
    }

    /**
     * Height of the bottom menu in pixels, subtracted when sizing the personal panel.
     */
    private fun getBottomMenuHeight(): Int{
        return fragment.resources.getDimensionPixelSize(R.dimen.menu_bottom_height)
    }

    /**
     * Height in pixels of the default display as reported by getSize; 0 when the fragment has no
     * activity.
     */
    private fun getHeightScreen(): Int {
        val windowManager = fragment.activity?.windowManager
        if (windowManager != null) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size.y
        }
        return 0
    }

    private fun getTitleViewPager(): Int{
        return fragment.resources.getDimensionPixelSize(R.dimen.dimen_title_view_pager)
    }

    /**
     * Returns the status bar height in pixels, or 0 when there is no activity.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        fragment.activity?.let {
            var rectangle: DisplayCutout? = null
            // On Android P and above a reported display cutout leaves the result at 0, so the
            // system dimension is looked up only when no cutout is present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                rectangle = fragment.activity?.window?.decorView?.rootWindowInsets?.displayCutout
            }

            if (rectangle == null) {
                // The resource name, type and package come from string resources and are resolved
                // as a system dimension; an id of 0 means not found and keeps the result at 0.
                val resourceId = fragment.resources.getIdentifier(
                    fragment.resources.getString(R.string.status_bar_height),
                    fragment.resources.getString(R.string.dimen),
                    fragment.resources.getString(R.string.android)
                )
                if (resourceId > 0) {
                    result = fragment.resources.getDimensionPixelSize(resourceId)
                }
            }
        }
        return result
    }

    /**
     * Returns a navigation bar height to add back to the screen height, counted only when
     * hasMenuKey ends up false.
     */
    private fun getNavigationBar(): Int {
        var result = 0
        fragment.activity?.let {
            var hasMenuKey = true
            val window = fragment.activity?.window
            val decorView = window?.decorView
            if (decorView != null) {
                val uiOptions = decorView.visibility
                // Sets hasMenuKey from the HIDE_NAVIGATION bit of the decor view's visibility
                // value.
                hasMenuKey = uiOptions and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0
            }

            // When window insets are available this result replaces the one above: a bottom inset
            // of 126 px gives hasMenuKey true and a result of 0, while an inset of 0 lets the
            // system navigation_bar_height be added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val insets = window?.decorView?.rootWindowInsets
                if (insets != null)
                    hasMenuKey = insets.stableInsetBottom != 0
            }

            val resourceId = fragment.resources.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android"
            )
            if (resourceId > 0 && !hasMenuKey) {
                result = fragment.resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    /**
     * Callback from the interactor; it only stores the record, and showAttendance reads it later.
     */
    fun onGetCheckInRecordSuccess(model: JJAAttendanceModel?){
        this.attendanceModel = model
    }

    /**
     * Chooses the manager or employee layout from the stored "is_have_employee" flag; the manager
     * path also asks the server for personal attendance data with all-zero arguments, then both
     * paths refresh the attendance button.
     */
    fun initializeDefaultValue(){
        if(JJUJojoSharePreference.getDataBoolean("is_have_employee")){
            configureManagerView()
            interactor.loadDataMyAttendanceFromServer(0, 0, 0, 0)
        } else {
            configureEmployeeView()
        }
        showAttendance()
    }

    /**
     * Only RESULT_CODE_RELOAD causes a reload; any other result code is ignored, and the menu type
     * comes from whichever pager is visible.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == JJAConstant.RESULT_CODE_RELOAD){
            if(fragment.isMyAttendanceMenuShown()){
                requestReloadPage(getCurrentMyMenu().menuType)
            }else{
                requestReloadPage(getCurrentTeamMenu().menuType)
            }
        }
    }

    /**
     * LocalBroadcastManager matches on action and category, so senders must add
     * "category_attendance" or "category_reload" to reach these receivers.
     */
    fun registerBroadcastReceiver() {
        fragment.context?.let {
            val filter = IntentFilter("action_click_toolbar")
            filter.addCategory("category_attendance")
            LocalBroadcastManager.getInstance(it).registerReceiver(
                receiverReloadPage,
                filter
            )
            val filter1 = IntentFilter("update_ui")
            filter1.addCategory("category_reload")
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiverUpdateUI, filter1)
        }
    }

    /**
     * Must run before the fragment goes away; if the context is already gone, nothing is
     * unregistered.
     */
    fun unregisterBroadcastReceiver(){
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiverReloadPage)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiverUpdateUI)
        }
    }

    /**
     * The context and intent are not read; every matching broadcast results in the same refresh.
     */
    fun handleReceiveBroadcastReceiver(context: Context, intent: Intent) {
        receiveBroadcastReceiverToRefreshPage()
    }

    fun generateTeamAttendanceMenu(): List<JJUMenuModel> {
        return JJAGenerator.teamMenuModel
    }

    fun generateMyAttendanceMenu(): List<JJUMenuModel> {
        return JJAGenerator.menuModel
    }

    /**
     * Called on a personal pager swipe; the horizontal menu is passed position + 1, so page 0
     * passes 1.
     */
    fun onViewPagerPageChanged(position: Int){
        fragment.updateHorizontalMenu(position +1, myListMenuModel)
        // Each menu type tells the fragment which page content to show; types not listed here
        // change nothing in the fragment.
        when (getMyMenuModel(position).menuType) {
            JJAConstant.MENU_MY_ATTENDANCE -> {
                showAttendance()
            }
            JJAConstant.MENU_MY_LEAVE->{
                fragment.onShowMenuLeave()
            }
            JJAConstant.MENU_MY_OVERTIME->{
                fragment.onShowMenuOvertime()
            }
            JJAConstant.MENU_MY_TIME_SHEET->{
                fragment.onShowMenuTimeSheet(JJAConstant.TIME_SHEET_VIEW_TYPE_USER)
            }
            JJAConstant.MENU_MY_CHALLENGE->{
                fragment.onShowMenuChallenge()
            }
        }
        // The reload uses the pager's current item rather than the position argument, then
        // broadcasts to list listeners and, for attendance types, refreshes the attendance button
        // again.
        requestReloadPage(getCurrentMyMenu().menuType)
    }

    /**
     * Team counterpart of onViewPagerPageChanged; the time sheet here opens in project view
     * instead of user view.
     */
    fun onViewPagerPageTeamChanged(position: Int){
        fragment.updateHorizontalMenu(position +1, teamListMenuModel)
        when (getTeamMenuModel(position).menuType) {
            JJAConstant.MENU_TEAM_ATTENDANCE -> {
                showAttendance()
            }
            JJAConstant.MENU_TEAM_LEAVE->{
                fragment.onShowMenuLeave()
            }
            JJAConstant.MENU_TEAM_OVERTIME->{
                fragment.onShowMenuOvertime()
            }
            JJAConstant.MENU_TEAM_TIME_SHEET->{
                fragment.onShowMenuTimeSheet(JJAConstant.TIME_SHEET_VIEW_TYPE_PROJECT)
            }
            JJAConstant.MENU_TEAM_CHALLENGE->{
                fragment.onShowMenuChallenge()
            }
        }
        requestReloadPage(getCurrentTeamMenu().menuType)
    }

    /**
     * Plain list index, so a position outside the list throws IndexOutOfBoundsException.
     */
    fun getMyMenuModel(position: Int): JJUMenuModel{
        return myListMenuModel[position]
    }

    fun getTeamMenuModel(position: Int): JJUMenuModel{
        return teamListMenuModel[position]
    }

    /**
     * Toggles between the panels: showing the personal panel closes it and reloads team
     * attendance, otherwise it opens and reloads personal attendance.
     */
    fun onClickShowMyLog(){
        if(fragment.isMyAttendanceMenuShown()){
            hideMyLog()
            requestReloadPage(JJAConstant.MENU_TEAM_ATTENDANCE)
        } else{
            showMyLog()
            requestReloadPage(JJAConstant.MENU_MY_ATTENDANCE)
        }
    }

    /**
     * Only time-sheet pages react; on the personal side the view type is always user.
     */
    fun onClickRightBottomActionMenu(){
        if(fragment.isMyAttendanceMenuShown()){
            if (getCurrentMyMenu().menuType == JJAConstant.MENU_MY_TIME_SHEET){
                requestRightActionBottomMenu(getCurrentMyMenu().menuType, JJAConstant.TIME_SHEET_VIEW_TYPE_USER)
            }
        }else{
            if (getCurrentTeamMenu().menuType == JJAConstant.MENU_TEAM_TIME_SHEET){
                fragment.context?.let {
                    // Flips isTypeUser and sets the label to the other view before broadcasting,
                    // so from false the label becomes project_view while the user view type is
                    // sent.
                    if(isTypeUser){
                        isTypeUser = false
                        fragment.buttomRightTextView.text = it.getText(R.string.user_view)
                        requestRightActionBottomMenu(getCurrentTeamMenu().menuType, JJAConstant.TIME_SHEET_VIEW_TYPE_PROJECT)
                    }else{
                        isTypeUser = true
                        fragment.buttomRightTextView.text = it.getText(R.string.project_view)
                        requestRightActionBottomMenu(getCurrentTeamMenu().menuType, JJAConstant.TIME_SHEET_VIEW_TYPE_USER)
                    }
                }
            }
        }
    }

    fun showMyLog(){
        val params = fragment.layoutMyDashBoard.layoutParams as RelativeLayout.LayoutParams
        // Space left between the status/action bars, the page titles and the bottom menu
        params.height = (getHeightScreen() + getNavigationBar()) - (getBottomMenuHeight() + getActionBarSize() + getTitleViewPager() + getStatusBarHeight())
        fragment.layoutMyDashBoard.layoutParams = params
        fragment.layoutMyDashBoard.invalidate()
        fragment.generateTitle(myListMenuModel)
        // Returns the personal pager to its first page each time the panel opens.
        fragment.myDashBoard.setCurrentItem(0)
        fragment.buttomLeftTextView.text = fragment.resources.getString(R.string.log_pending_requests)
        fragment.buttomLeftImageButton.setImageResource(R.drawable.ic_monitor_white)
    }

    /**
     * Collapses the personal panel to zero height and hands the titles and first page back to the
     * team pager.
     */
    fun hideMyLog(){
        val params = fragment.layoutMyDashBoard.layoutParams as RelativeLayout.LayoutParams
        params.height = 0
        fragment.layoutMyDashBoard.layoutParams = params
        fragment.layoutMyDashBoard.requestLayout()
        fragment.generateTitle(teamListMenuModel)
        fragment.teamDashBoard.setCurrentItem(0)
        fragment.buttomLeftTextView.text = fragment.resources.getString(R.string.my_log)
        fragment.buttomLeftImageButton.setImageResource(R.drawable.ic_mylogattendance)

    }

    /**
     * When checkout photos are required it loads all-time check-in records, otherwise the default
     * set; the results reach the controller through the interactor.
     */
    private fun loadDataFromDatabase(){
        if(JJAFeatureManager.isMustCheckoutPhoto()){
            interactor.getCheckInRecordsAllTimeFromDatabase()
        }else{
            interactor.getCheckInRecordsFromDatabase()
        }
    }

    /**
     * Both pagers are configured with the team attendance type, titles come from the team list,
     * and hideMyLog leaves the team side visible first.
     */
    private fun configureManagerView(){
        myListMenuModel = generateMyAttendanceMenu()
        teamListMenuModel = generateTeamAttendanceMenu()
        fragment.configureViewPager(myListMenuModel, JJAConstant.MENU_TEAM_ATTENDANCE)
        fragment.configureViewPager(teamListMenuModel, JJAConstant.MENU_TEAM_ATTENDANCE)
        fragment.generateTitle(teamListMenuModel)
        hideMyLog()
    }

    /**
     * Employees get only the personal list: the panel is opened before the pager is configured and
     * the toggle menu is hidden.
     */
    private fun configureEmployeeView(){
        myListMenuModel = generateMyAttendanceMenu()
        showMyLog()
        fragment.configureViewPager(myListMenuModel, JJAConstant.MENU_MY_ATTENDANCE)
        fragment.generateTitle(myListMenuModel)
        fragment.hideMyLogMenu()
    }

    /**
     * Requests a database load, then sets the attendance button from whatever attendanceModel
     * holds at that moment: non-null shows true, null shows false.
     */
    private fun showAttendance(){
        loadDataFromDatabase()
        if (attendanceModel != null) {
            fragment.onShowMenuAttendance(true)
        } else {
            fragment.onShowMenuAttendance(false)
        }
        // Without the employee flag the personal panel is re-expanded on every attendance refresh,
        // so the team side is not used.
        if (!JJUJojoSharePreference.getDataBoolean("is_have_employee")) {
            showMyLog()
        }
    }

    fun onShowMenuAttendance(){
        showAttendance()
    }

    /**
     * Skips the refresh when isFragmentAvailable reports the fragment as unavailable.
     */
    internal fun successSaveMyAttendance(){
        if (isFragmentAvailable(fragment)) {
            showAttendance()
        }

    }

    /**
     * Broadcasts the menu type under the "Type" extra so lists listening on "action_reload_list"
     * with the server-list category reload; attendance types also refresh the attendance button
     * here.
     */
    fun requestReloadPage(menuType: Int) {
        fragment.context?.let {
            val intent = Intent("action_reload_list")
            intent.addCategory("category_reload_server_list")
            intent.putExtra("Type", menuType)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
        if(menuType == JJAConstant.MENU_MY_ATTENDANCE || menuType == JJAConstant.MENU_TEAM_ATTENDANCE){
            showAttendance()
        }
    }

    /**
     * Same action as requestReloadPage but with the view-type category and an extra "view" holding
     * the time-sheet view type.
     */
    fun requestRightActionBottomMenu(menuType: Int, viewType: Int) {
        fragment.context?.let {
            val intent = Intent("action_reload_list")
            intent.addCategory("category_reload_view_type")
            intent.putExtra("Type", menuType)
            intent.putExtra("view", viewType)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    fun receiveBroadcastReceiverToRefreshPage(){
        if(fragment.isMyAttendanceMenuShown()){
            requestReloadPage(getCurrentMyMenu().menuType)
        }else{
            requestReloadPage(getCurrentTeamMenu().menuType)
        }
    }

    /**
     * When the module config is stale it is fetched first and the main action follows from
     * getModuleSetting; otherwise the action runs at once.
     */
    fun onClickMainAction(){
        // Module config is fetched again when the stored one is 30 minutes old or more
        if(Date().time - JJUJojoSharePreference.getDataLong("features_times_last-update-module") >= 1800000L){
            getModuleSetting()
        } else {
            doMainAction()
        }
    }

    private fun doMainAction() {
        // A local copy lets the null checks below hold for the whole call even if the callback
        // replaces the field.
        val attendanceModel = attendanceModel
        if (fragment.isMyAttendanceMenuShown()) {
            if(getCurrentMyMenu().menuType == JJAConstant.MENU_MY_ATTENDANCE){
                // Only the personal attendance branch asks for a database load before reading the
                // record.
                loadDataFromDatabase()
                // An existing check-in with a stored record opens its details; otherwise the
                // create screen opens if allowed.
                if(fragment.isHaveCheckin && attendanceModel != null){
                    router.showDetailAttendanceScreen(attendanceModel)
                }else{
                    if(JJAFeatureManager.isCanAddAttendance()){
                        router.showCreateAttendanceScreen()
                    }else{
                        fragment.context?.let {
                            // In offline mode without internet, creating attendance is allowed
                            // even without the add permission; the return leaves doMainAction.
                            if(JJAFeatureManager.isOfflineMode()){
                                if(!JJUUtils.hasInternetConnection(it)){
                                    router.showCreateAttendanceScreen()
                                    return
                                }
                            }
                            // With no context neither the screen nor the error appears.
                            fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                        }
                    }
                }
            }else if(getCurrentMyMenu().menuType == JJAConstant.MENU_MY_LEAVE){
                if(JJAFeatureManager.isCanAddLeave()){
                    router.showCreateLeaveScreen()
                }else{
                    fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                }
            }else if(getCurrentMyMenu().menuType == JJAConstant.MENU_MY_OVERTIME){
                if(JJAFeatureManager.isCanAddOvertime()){
                    router.showCreateOvertimeScreen()
                }else{
                    fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                }
            }else if(getCurrentMyMenu().menuType == JJAConstant.MENU_MY_TIME_SHEET){
                if(JJAFeatureManager.isCanAddTimeSheet()){
                    router.showCreateTimeSheetScreen()
                }else{
                    fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                }
            }else if(getCurrentMyMenu().menuType == JJAConstant.MENU_MY_CHALLENGE){
                if(JJAFeatureManager.isCanAddChallenge()){
                    router.showCreateChallengeScreen()
                }else{
                    fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                }
            }
        } else {
            // Same rules as the personal branch, except no database load is requested before
            // reading the record.
            if(getCurrentTeamMenu().menuType == JJAConstant.MENU_TEAM_ATTENDANCE){
                if(fragment.isHaveCheckin && attendanceModel != null){
                    router.showDetailAttendanceScreen(attendanceModel)
                }else{
                    if(JJAFeatureManager.isCanAddAttendance()){
                        router.showCreateAttendanceScreen()
                    }else{
                        fragment.context?.let {
                            if(JJAFeatureManager.isOfflineMode()){
                                if(!JJUUtils.hasInternetConnection(it)){
                                    router.showCreateAttendanceScreen()
                                    return
                                }
                            }
                            fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                        }
                    }
                }
            }else if(getCurrentTeamMenu().menuType == JJAConstant.MENU_TEAM_LEAVE){
                if(JJAFeatureManager.isCanAddLeave()){
                    router.showCreateLeaveScreen()
                }else{
                    fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                }
            }else if(getCurrentTeamMenu().menuType == JJAConstant.MENU_TEAM_OVERTIME){
                if(JJAFeatureManager.isCanAddOvertime()){
                    router.showCreateOvertimeScreen()
                }else{
                    fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                }
            }else if(getCurrentTeamMenu().menuType == JJAConstant.MENU_TEAM_TIME_SHEET){
                if(JJAFeatureManager.isCanAddTimeSheet()){
                    router.showCreateTimeSheetScreen()
                }else{
                    fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                }
            }else if(getCurrentTeamMenu().menuType == JJAConstant.MENU_TEAM_CHALLENGE){
                if(JJAFeatureManager.isCanAddChallenge()){
                    router.showCreateChallengeScreen()
                }else{
                    fragment.showError(fragment.resources.getString(R.string.all_waring_nonactiveaccount))
                }
            }
        }
    }

    /**
     * Does nothing without a context; in offline mode with no internet the fetch is skipped and
     * the main action runs on the stored config.
     */
    private fun getModuleSetting(){
        fragment.context?.let {
            if(JJAFeatureManager.isOfflineMode()){
                if(!JJUUtils.hasInternetConnection(it)){
                    doMainAction()
                    return
                }
            }
            JJAModuleConnectionManager.getModuleConfig(
                object : SingleRequestListener<JJAModuleConfigModel>{
                    // On failure only the message is shown and no main action runs.
                    override fun onRequestFailed(message: String) {
                        fragment.showError(message)
                    }

                    // Saves the fetched config, then repeats the staleness check in
                    // onClickMainAction.
                    override fun onRequestSuccess(message: String, model: JJAModuleConfigModel) {
                        JJAFeatureManager.saveModuleConfig(model)
                        onClickMainAction()
                    }
                }
            )
        }
    }
}
