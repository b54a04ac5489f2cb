/*
 * Shows a team's attendance as a collapsible list over a map, and passes every user action to a
 * JJATeamAttendanceListController that is created here with this fragment. initiateDefaultValue
 * requests the map asynchronously and builds the controller. The public methods
 * configureRecyclerView, configureSearchEditText, reloadRecyclerView and showEmployeeOnMap are how
 * the screen gets filled from outside. Search keystrokes and row taps flow out through textWatcher
 * and adapterListener to the controller. googleMap stays null until onMapReady runs, so map calls
 * made before then are skipped.
 */
package com.synodex.jojoattendancelib.screen.fragment.attendance.team

import android.animation.LayoutTransition
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceListAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListListener
import com.synodex.jojoattendancelib.support.extension.JJACustomEditText
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJATeamAttendanceListFragment : JJUBaseAutoFragment(), OnMapReadyCallback {

    @BindView(R2.id.my_team_attendance_list_recycler_view)
    lateinit var myEmployeeRecyclerView: RecyclerView

    @BindView(R2.id.container_list_relative_layout)
    lateinit var containerListRelativeLayout: LinearLayout

    @BindView(R2.id.minimize_image_button)
    lateinit var minimizeImageButton: ImageView

    @BindView(R2.id.my_team_attendance_header_container_relative_layout)
    lateinit var headerContainerRelativeLayout: RelativeLayout

    @BindView(R2.id.my_team_attendance_no_data_text_view)
    lateinit var noDataTextView: JJUTextView

    @BindView(R2.id.maps_layout)
    lateinit var mapsLayout: RelativeLayout

    /**
     * Null until onMapReady delivers the map; every use goes through a safe call, so markers
     * requested earlier are not drawn.
     */
    private var googleMap: GoogleMap? = null

    @BindView(R2.id.my_team_attendance_search_edit_text)
    lateinit var searchEditText: JJACustomEditText

    /**
     * Replaced by a fresh adapter on each configureRecyclerView call and also exposed through
     * getAdapter.
     */
    internal var adapter: JJAAttendanceListAdapter? = null
    /**
     * True while the list is shown; it starts open and each minimize click flips it.
     */
    private var flagOpenList: Boolean = true
    /**
     * Created in initiateDefaultValue; the watcher, the adapter listener, onResume and
     * onDestroyView all use it, so reaching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: JJATeamAttendanceListController
    /**
     * Makes onResume register the receiver only once per view; onDestroyView clears it again.
     */
    private var receiverRegistered: Boolean = false

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence,
                                       start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence,
                                   start: Int, before: Int, count: Int) {
            // Fires on every keystroke with the whole current text, so typing "an" sends "a" and
            // then "an"; clearing the field sends an empty string.
            controller.onSearchEmployee(s.toString())
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private val adapterListener = object : JJAAttendanceListListener {
        override fun onApproveClicked(model: JJAEmployAttendanceModel) {

        }

        override fun onRejectClicked(model: JJAEmployAttendanceModel) {

        }

        override fun onProfileClicked(photoUrl: String) {
            controller.onProfileClicked(photoUrl)
        }

        override fun onEmployeeClicked(model: JJAEmployAttendanceModel) {
            controller.onSelectEmployee(model)
        }

        override fun onEmployeeDetailClicked(model: JJAEmployAttendanceModel) {
            controller.onEmployeeDetailClicked(model)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_attendance_list
    }

    override fun initiateDefaultValue() {
        // The cast assumes the layout holds a SupportMapFragment under this id; the map itself
        // arrives later in onMapReady.
        val mapFragment = childFragmentManager.findFragmentById(R.id.my_team_attendance_maps) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Enabling CHANGING also animates size changes of the containers, not only views being
        // added or removed; the safe calls allow layouts that have no LayoutTransition.
        val transition = containerListRelativeLayout.layoutTransition
        transition?.enableTransitionType(LayoutTransition.CHANGING)

        val mapTransition = mapsLayout.layoutTransition
        mapTransition?.enableTransitionType(LayoutTransition.CHANGING)
        controller = JJATeamAttendanceListController(this)
    }

    @OnClick(R2.id.minimize_image_button)
    @JvmName("onMinimizeClicked\$jojoattendancelib_release")
    internal fun onMinimizeClicked() {
        // Example: starting open, the first click sets the flag to false, turns the arrow 180
        // degrees and hides the list; the next click undoes both.
        flagOpenList = !flagOpenList
        if (flagOpenList) {
            minimizeImageButton.rotation = 0f
            showEmployeeList()
        } else {
            minimizeImageButton.rotation = 180f
            hideEmployeeList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller's cleanup runs after the base class has torn down the view; resetting the
        // flag lets the next view register again on resume.
        controller.onDestroyView()
        receiverRegistered = false
    }

    override fun onResume() {
        super.onResume()
        // Registered on the first resume of each view. The matching cleanup is left to the
        // controller's onDestroyView.
        if (!receiverRegistered) {
            controller.registerBroadcastReceiver()
            receiverRegistered = true
        }
    }

    /**
     * Each call builds a new adapter over the grouped models, so any earlier adapter state is
     * dropped; rows are laid out vertically with default item animations.
     */
    fun configureRecyclerView(models: MutableList<JJAGroupModel>, selectedModels: List<JJAEmployAttendanceModel>) {
        adapter = JJAAttendanceListAdapter(models, adapterListener)
        myEmployeeRecyclerView.layoutManager = LinearLayoutManager(activity)
        myEmployeeRecyclerView.itemAnimator = DefaultItemAnimator()
        myEmployeeRecyclerView.adapter = adapter
    }

    fun configureSearchEditText() {
        searchEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Only toggles the empty-state text: a count of zero shows it and any other count hides it;
     * the list itself is not refreshed here.
     */
    fun reloadRecyclerView(itemCount: Int) {
        if (itemCount == 0) {
            noDataTextView.visibility = View.VISIBLE
        } else {
            noDataTextView.visibility = View.GONE
        }
    }

    fun showEmployeeOnMap(models: List<JJAEmployAttendanceModel>) {
        // An empty list returns before clearing, so markers from an earlier call stay on the map.
        if (models.isEmpty()) {
            return
        }

        // A non-empty call wipes all existing markers before drawing the new set.
        googleMap?.clear()
        val builder = LatLngBounds.Builder()
        models.forEach {
            // only checked-in and checked-out employees get a marker
            if (it.status.equals("CI",true) || it.status.equals("CO",true)){
                val latLng = LatLng(it.latitude, it.longitude)
                val markerOptions = MarkerOptions()
                markerOptions.position(latLng)
                    // Status is matched ignoring case, so "ci" counts as check-in; the title is
                    // the localized label in parentheses followed by the employee's name.
                    if (it.status.equals("CI", true)){
                        markerOptions.title("(${this@JJATeamAttendanceListFragment.resources.getString(R.string.check_in)}) ${it.name}")

                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_check_in))
                    }else if (it.status.equals("CO", true)){
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_check_out))
                        markerOptions.title("(${this@JJATeamAttendanceListFragment.resources.getString(R.string.check_out)}) ${it.name}")
                    }

                googleMap?.addMarker(markerOptions)
                // Bounds are rebuilt and the camera is animated after each marker, so the last
                // move frames every marker added in this call; with a single marker the bounds
                // shrink to one point.
                builder.include(markerOptions.position)
                val bounds = builder.build()
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels
                // Example: on a 1080 by 1920 screen, the bounds are fitted to a 1080 by 960 area
                // with 108 pixels of padding on each side.
                val padding = (width * 0.10).toInt() // offset from edges of the map 10% of screen
                val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height / 2, padding)
                googleMap?.animateCamera(cu)
            }
        }
    }

    fun getAdapter(): JJAAttendanceListAdapter? {
        return adapter
    }

    fun showEmployeeList() {
        containerListRelativeLayout.visibility = View.VISIBLE
    }

    fun hideEmployeeList() {
        containerListRelativeLayout.visibility = View.GONE
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

}
