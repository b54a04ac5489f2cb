/*
 * Runs an attendance log screen that pairs a Google map with a list of employee entries, and hands
 * user actions to a controller. initiateDefaultValue looks up the map fragment, asks for the map
 * asynchronously, creates the controller, wires click listeners and turns on animated size changes
 * for three containers. The list is filled only when configureRecyclerViewEmployee is called.
 * Clicks on the down image and back button, and taps on the map once it has loaded, are forwarded
 * to the controller.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.animation.LayoutTransition
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.controller.JJALogTimeLineController
import com.synodex.jojoattendancelib.support.adapter.JJAMyEmployeeLogAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployListAdapterListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * The activity serves as its own click, map-ready and map-click listener, so every event in this
 * screen arrives at one of its methods.
 */
class JJALogTimeLineActivity: JJUBaseAutoActivity(), View.OnClickListener, OnMapReadyCallback,
    GoogleMap.OnMapClickListener {
    @BindView(R2.id.think_shop_log_tile_parent_view)            lateinit var parentViewLayout : RelativeLayout
    @BindView(R2.id.think_shop_log_tile_header_recycler_view_bar)
    lateinit var headerRecyclerViewBarLayout : RelativeLayout
    @BindView(R2.id.think_shop_log_tile_maps_and_header_bar)
    lateinit var mapLayout : RelativeLayout
    @BindView(R2.id.think_shop_log_tile_list_recycler_view)     lateinit var listDataRecycler : RecyclerView
    @BindView(R2.id.think_shop_log_tile_down_img_view)          lateinit var downImage    : ImageView
    @BindView(R2.id.layout_tollbar_back_button)                    lateinit var backTollbarImageButton: ImageButton
    @BindView(R2.id.think_shop_log_tile_recycler_relative_layout)     lateinit var relativeLayoutRecycler : RelativeLayout
    @BindView(R2.id.layout_tollbar_tv_title)                       lateinit var tittleTollbarTextView  : JJUTextView
    lateinit var mapFragment : SupportMapFragment
    /**
     * Stays null until onMapReady runs, which is why it is used only through safe calls.
     */
    internal var map          : GoogleMap? = null
    lateinit var controller  : JJALogTimeLineController
    /**
     * Set only by configureRecyclerViewEmployee; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var employeeAdapter : JJAMyEmployeeLogAdapter

    override fun getContentViewId(): Int {
        return R.layout.activity_log_timeline
    }

    /**
     * The controller is created before any click listener is attached, so a click can never reach
     * onClick while the controller is still uninitialized.
     */
    override fun initiateDefaultValue() {
        mapFragment = supportFragmentManager.findFragmentById(R.id.log_timeline_maps_fragment) as SupportMapFragment
        // The map arrives later through onMapReady; until then map is null.
        mapFragment.getMapAsync(this)

        controller = JJALogTimeLineController(this)
        downImage.setOnClickListener(this@JJALogTimeLineActivity)
        tittleTollbarTextView.text = resources.getString(R.string.log_attendance)
        // Each of these three layouts must already have a LayoutTransition, set by
        // animateLayoutChanges in the layout; otherwise layoutTransition is null and the call
        // fails.
        parentViewLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        relativeLayoutRecycler.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        mapLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        backTollbarImageButton.setOnClickListener(this@JJALogTimeLineActivity)
    }

    /**
     * Each call builds a new adapter around the given list and replaces the previous one, so later
     * changes must go through the adapter that is currently attached.
     */
    fun configureRecyclerViewEmployee(timeline: MutableList<JJAEmployAttendanceModel>, listener: JJAEmployListAdapterListener){
        employeeAdapter = JJAMyEmployeeLogAdapter(timeline, this@JJALogTimeLineActivity, listener)
        listDataRecycler.itemAnimator = DefaultItemAnimator()
        listDataRecycler.layoutManager = LinearLayoutManager(this@JJALogTimeLineActivity)
        listDataRecycler.adapter       = employeeAdapter
    }

    private val listAdapterListener = object: JJAAttendanceListAdapterListener {
        override fun onClickItem(model: JJATimelineAttendanceModel) {
            TODO("not implemented")
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.setOnMapClickListener(this@JJALogTimeLineActivity)
    }

    /**
     * The back button and the down image share this handler, and the controller tells them apart
     * by view id. onMapReady is then called on the controller after every click, whichever view
     * was pressed.
     */
    override fun onClick(v: View) {
        controller.onClick(v.id)
        controller.onMapReady()
    }

    /**
     * The tapped position is not passed on; the controller is only told that the map was tapped.
     */
    override fun onMapClick(latLng: LatLng) {
        controller.onMapClick()
    }

}
