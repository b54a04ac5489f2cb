/*
 * Runs the approval screen: a ViewPager of approval types, kept in step with a horizontally
 * scrolling strip of titles. The title list is built from the enabled features and has a blank
 * entry at each end, so title index i matches page i - 1, and activeTeks tracks the selected
 * title. Swiping a page or tapping a title recenters the strip, rebuilds the titles and gives the
 * strip a new adapter. A page change also asks the controller to reload. Taps on the approve and
 * reject layouts go to the controller. A local broadcast receiver forwards toolbar clicks as
 * reload requests that name the current type.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.screen.fragment.controller.JJAApprovalController
import com.synodex.jojoattendancelib.support.adapter.JJAApprovalFragmentAdapter
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.adapter.JJUTitleListAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomHorizontalScrollView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJAApprovalFrgment : JJUBaseFragment(), View.OnClickListener {
    @BindView(R2.id.view_pager_approval)
    lateinit var viewPager: ViewPager
    @BindView(R2.id.horizontal_scroll_view_approval)
    lateinit var centerLockHorizontalScrollview: JJUCustomHorizontalScrollView

    @BindView(R2.id.relative_layout_didnt_approve_approval)
    lateinit var approveRelativeLayout: RelativeLayout

    @BindView(R2.id.relative_layout_rejected_approval)
    lateinit var rejectRelativeLayout: RelativeLayout

    /**
     * Padded title list shown in the strip; generateTitleModel replaces it with a new instance on
     * every rebuild.
     */
    internal var list = ArrayList<String>()
    // Index into the padded title list; the matching page is activeTeks - 1
    private var activeTeks: Int = 0
    private lateinit var fragmentAdapter: JJAApprovalFragmentAdapter
    lateinit internal var customListAdapter: JJUTitleListAdapter
    /**
     * Screen width in pixels, read once at setup; the title adapter is given a third of it.
     */
    internal var screenWidth: Int = 0
    private lateinit var controller: JJAApprovalController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_approval, container, false)
        ButterKnife.bind(this, view)
        // Registering here and unregistering in onDestroy keeps the receiver alive for the
        // fragment's whole lifetime, not just while it is visible.
        registerBroadcastReceiver()
        initiateDefaulValue()
        return view
    }

    /**
     * The controller is created before the click listeners are attached, because both onClick and
     * the page listener delegate to it.
     */
    private fun initiateDefaulValue() {
        controller = JJAApprovalController(this)

        approveRelativeLayout.setOnClickListener(this)
        rejectRelativeLayout.setOnClickListener(this)

        // Title 1 is the first real entry after the leading blank, which matches page 0 set in
        // configureViewPager.
        activeTeks = 1
        generateTitleModel()

        val p = Point()
        activity?.windowManager?.defaultDisplay?.getSize(p)
        screenWidth = p.x

        customListAdapter = JJUTitleListAdapter(context, R.layout.adapter_title, list, listener,
            activeTeks, screenWidth / 3)
        context?.let { centerLockHorizontalScrollview.setAdapter(it, customListAdapter) }
    }

    /**
     * The title strip assumes typeList is in the same order as the titles from generateTitleModel,
     * since positions map one to one with an offset of one.
     */
    fun configureViewPager(typeList: List<String>) {
        fragmentAdapter = JJAApprovalFragmentAdapter(childFragmentManager, typeList)
        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.adapter = fragmentAdapter
        viewPager.currentItem = 0
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Page 0 is title 1 because of the leading blank pad.
            centerLockHorizontalScrollview.setCenter(position + 1)
            activeTeks = position + 1
            // The list is rebuilt and wrapped in a fresh adapter so the strip redraws with the new
            // activeTeks highlighted.
            generateTitleModel()
            customListAdapter = JJUTitleListAdapter(context, R.layout.adapter_title, list, listener,
                activeTeks, screenWidth / 3)
            context?.let { centerLockHorizontalScrollview.setAdapter(it, customListAdapter) }
            if (controller != null) {
                controller.reloadData()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * For example, with leave and overtime enabled and challenge off, this gives [" ", Leave,
     * Overtime, " "], size 4. The valid title positions are then 1 and 2, which map to pages 0 and
     * 1.
     */
    fun generateTitleModel() {
        list = ArrayList()
        list.add(" ")
        // Leave is listed only when the company has a positive approval id and the leave feature
        // is on.
        if (JJUGlobalValue.getCurrentUser().company.companyApprovalId > 0 &&
            JJAFeatureManager.isHaveLeave()) {
            context?.resources?.getString(R.string.title_leave)?.let { list.add(it) }
        }
        if (JJAFeatureManager.isHaveOvertime()) {
            context?.resources?.getString(R.string.title_overtime)?.let { list.add(it) }
        }
        if (JJAFeatureManager.isHaveChallenge()) {
            context?.resources?.getString(R.string.challenge)?.let { list.add(it) }
        }
        // The trailing blank pad lets the last real title sit in the centre of the strip.
        list.add(" ")
    }

    private val listener = object : JJUItemClickListener {
        override fun onClick(position: Int) {
            // The blank pads at both ends have no page behind them.
            if (position < 1 || position > list.size - 2) return
            centerLockHorizontalScrollview.setCenter(position)
            activeTeks = position
            // Inverse of the page mapping: title index 2 selects page 1.
            viewPager.currentItem = position - 1

            // Setting currentItem may also trigger onPageSelected, which rebuilds the strip with
            // the same activeTeks.
            generateTitleModel()
            customListAdapter = JJUTitleListAdapter(context, R.layout.adapter_title, list, this,
                activeTeks, screenWidth / 3)
            context?.let { centerLockHorizontalScrollview.setAdapter(it, customListAdapter) }
        }
    }

    override fun onClick(view: View) {
        if (controller != null) {
            controller.onClick(view.id)
        }
    }

    /**
     * The controller is told to wind down on every pause, not only when the fragment is destroyed.
     */
    override fun onPause() {
        if (controller != null) {
            controller.onDestroy()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBroadcastReceiver()
    }

    private val refreshViewPager = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val intentAction = Intent("action_click_toolbar")
            // activeTeks - 1 indexes the controller's unpadded title list, so activeTeks 1 reads
            // its first entry. If no name matches, the intent goes out without a Data extra.
            if (controller.generateTitle()[activeTeks - 1].equals("leave", ignoreCase = true) ) {
                intentAction.putExtra("Data", "leave")
            } else if (controller.generateTitle()[activeTeks - 1].equals("overtime", ignoreCase = true)) {
                intentAction.putExtra("Data", "overtime")
            } else if (controller.generateTitle()[activeTeks - 1].equals("challenge", ignoreCase = true)) {
                intentAction.putExtra("Data", "challenge")
            }
            // The outgoing intent has a category this fragment's filter lacks. An intent matches
            // only if the filter holds all of its categories, so this receiver does not catch its
            // own rebroadcast.
            intentAction.addCategory("category_reload_data")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intentAction);
        }
    }

    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter("action_click_toolbar")
        // Only toolbar clicks tagged with this category reach refreshViewPager.
        intentFilter.addCategory("category_approval_list")
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(refreshViewPager, intentFilter) }
    }

    private fun unRegisterBroadcastReceiver() {
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshViewPager) }
    }
}
