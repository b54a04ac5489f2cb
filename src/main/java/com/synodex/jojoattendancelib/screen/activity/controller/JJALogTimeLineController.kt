/*
 * Drives the attendance timeline screen for one employee. The JJAEmployAttendanceModel passed as
 * "Data" supplies the employee id and the date, and the log for that day is fetched into
 * listEmployee. The entries are shown both in the activity's list and as check-in and check-out
 * markers on its map. The init block fixes the call order: intent data first, then screen height,
 * adapter wiring, the request and finally the list height. A toggle switches the map between
 * half-screen and full-screen, and tapping rows limits the markers to the selected entries.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.graphics.Point
import android.os.Parcelable
import android.util.TypedValue
import android.view.WindowManager
import android.widget.RelativeLayout

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListEmployAttendanceListener
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJALogTimeLineActivity
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployListAdapterListener

import java.util.Date

public class JJALogTimeLineController(private val activity : JJALogTimeLineActivity) {
    /**
     * This list is filled in place and never reassigned, so the list handed to
     * configureRecyclerViewEmployee keeps seeing the new data.
     */
    private var listEmployee = mutableListOf<JJAEmployAttendanceModel>()
    private var isMapFullScreen = false
    /**
     * Must be set from the intent before loadAttendance reads its employeeId; without a "Data"
     * extra, the lateinit access in init throws.
     */
    lateinit var model : JJAEmployAttendanceModel
    /**
     * Display height in pixels, set by calculateHeight and used to split the screen between the
     * list and the map.
     */
    private var height = 0

    private val listenerEmployAdapter = object : JJAEmployListAdapterListener {
        override fun onApprove(isApprove: Boolean) {
        }

        // Toggles the tapped entry, matched by identity rather than equality. It then redraws
        // markers for the selected entries, or for all entries when nothing is selected.
        override fun onSelectedEmploy(employAttendanceModel: JJAEmployAttendanceModel) {
            var total = listEmployee.size
            for (index in 0 until total) {
                if(employAttendanceModel===listEmployee[index]){
                    listEmployee[index].isSelected = !employAttendanceModel.isSelected
                }
            }
            activity.employeeAdapter.notifyDataSetChanged()
            // with no selection, all employees are shown on the map
            if(getlistSelected().size == 0){
                addMarkerToMap(listEmployee,0)
            }else{
                addMarkerToMap(getlistSelected(),0)
            }
        }

    }


    private fun getActionBarSize(): Int {

        var actionBarHeight = 0;
        val tv = TypedValue()

        // Resolves the theme's action bar size to pixels; the result stays 0 when the theme does
        // not define it.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                activity.getResources().getDisplayMetrics()
            );
        }
        return actionBarHeight
    }

    /**
     * Order matters: model must exist before loadAttendance runs, and height must be known before
     * setListDataHeight.
     */
    init {
        getIntentData()
        calculateHeight()
        activity.configureRecyclerViewEmployee(listEmployee,listenerEmployAdapter)
        loadAttendance(model.employeeId)
        setListDataHeight()
    }

    private fun getIntentData() {
        if (activity.intent.hasExtra("Data")) {
            model = activity.intent.getParcelableExtra<Parcelable>("Data") as JJAEmployAttendanceModel
        }
    }

    fun onClick(viewId: Int) {
        if (viewId == R.id.log_timeline_button_minimize) {
            maxMinMap()
        } else if (viewId == R.id.toolbar_back_image_button) {
            onActivityFinish()
        }
    }

    /**
     * Stores the display height reported by getSize; setListDataHeight later subtracts the action
     * bar from it.
     */
    public fun calculateHeight(){
        var wm: WindowManager
        wm = activity.getWindowManager()
        val display = wm.getDefaultDisplay()
        val point = Point()
        var width: Int
        display.getSize(point)
        width = point.x;
        height = point.y;
    }

    private fun maxMinMap() {
        if (isMapFullScreen) {
            minimizeMap()
        } else {
            maximizeMaps()
        }
        // The layout params changed in minimizeMap or maximizeMaps only take effect once the
        // parent is laid out again.
        activity.parentViewLayout.requestLayout()
    }

    private fun minimizeMap() {
        activity.downImage.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_menu_down))
        isMapFullScreen = false
        setListDataHeight()
        // Redraws with the whole list, so a row selection is no longer reflected on the map.
        addMarkerToMap(listEmployee,0)
    }

    private fun maximizeMaps() {
        activity.downImage.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_menu_up))
        isMapFullScreen = true
        var params : RelativeLayout.LayoutParams = activity.relativeLayoutRecycler.layoutParams as RelativeLayout.LayoutParams
        // The list is collapsed rather than removed, and minimizeMap restores its height through
        // setListDataHeight.
        params.height = 0
        activity.relativeLayoutRecycler.layoutParams = params
        addMarkerToMap(listEmployee,0)
    }

    private fun loadAttendance(employId : Long) {
        activity.showLoading()
        // Date(model.dateTime) treats dateTime as epoch milliseconds. On success the contents of
        // listEmployee are replaced; a failure only hides the loading indicator and leaves the
        // list as it was.
        JJAAttendanceConnectionManager.requestGetEmployeeLog(Date(model.dateTime), employId, object : JJAListEmployAttendanceListener {
            override fun onRequestSuccess(listEmployAttendance: List<JJAEmployAttendanceModel>, message: String) {
                activity.dismissLoading()
                listEmployee.clear()
                listEmployee.addAll(listEmployAttendance)
                activity.employeeAdapter.notifyDataSetChanged()
                addMarkerToMap(listEmployee,0)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()

            }

        })
    }

    private fun onActivityFinish() {
        activity.finish()
    }

    fun onMapClick() {
        maxMinMap()
    }

    fun onMapReady() {
        // addMarkerToMap skips drawing while activity.map is null, so data that arrived before the
        // map was ready is drawn here.
        addMarkerToMap(listEmployee,0)
    }



    private fun setListDataHeight(){
        var params : RelativeLayout.LayoutParams = activity.relativeLayoutRecycler.layoutParams as RelativeLayout.LayoutParams
        // Half of the screen below the action bar: a 1920 px display with a 168 px action bar
        // gives (1920 - 168) / 2 = 876 px.
        params.height = (height - getActionBarSize())/2
        activity.relativeLayoutRecycler.layoutParams = params

    }



    /**
     * An empty list or a missing map returns before the map is cleared, so the old markers stay.
     */
    private fun addMarkerToMap(listEmploy: List<JJAEmployAttendanceModel>,lastLenght : Int) {
        if(listEmploy.size == 0){
            return
        }

        if(activity.map == null || activity.map == null){
            return
        }
        activity.map?.clear()
        val builder = LatLngBounds.Builder()
        var markerAdded = false

        for(model in listEmploy){
            // Only check-in ("CI") and check-out ("CO") entries get a marker; other statuses are
            // skipped and do not affect the camera bounds.
            if(model.status!!.equals("CI", ignoreCase = true) || model.status!!.equals("CO",true)){

                val latLong = LatLng(model.latitude,model.longitude)

                val o = MarkerOptions()
                o.position(latLong)

                if(model.status!!.equals("CI",true)){
                    o.title("("+activity.resources.getString(R.string.check_in)+") "+model.name)
                    o.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_check_in))

                }else if(model.status!!.equals("CO",true)){
                    o.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_check_out))
                    o.title("("+activity.resources.getString(R.string.check_out)+") "+model.name)
                }
                activity.map?.addMarker(o)

                builder.include(o.position!!)
                markerAdded = true
            }
        }

        val cu: CameraUpdate
        if(markerAdded){
            val bounds = builder.build()
            val displayMetrics = activity.resources.displayMetrics

            val widthMap = displayMetrics.widthPixels
            var heightMap = 0
            // Every caller passes 0, so the current height of mapLayout is used.
            if(lastLenght == 0){
                heightMap = activity.mapLayout.height
            }else{
                heightMap = lastLenght
            }
            // On a 1080 px wide screen, this gives 108 px of padding.
            val padding = (widthMap * 0.10).toInt() // offset from edges of the map 10% of screen

            cu = CameraUpdateFactory.newLatLngBounds(bounds, widthMap, heightMap, padding)
        }else{
            // no markers: fall back to a fixed default view
            val indoCenter  = LatLng(JJAConstant.INDO_CENTER_LAT, JJAConstant.INDO_CENTER_LNG)
            // Used when no entry has a CI or CO status, so the camera never fits an empty bounds
            // builder.
            cu = CameraUpdateFactory.newLatLngZoom(indoCenter,JJAConstant.INDO_CENTER_ZOOM.toFloat())
        }
        activity.map?.animateCamera(cu)
    }

    private fun loadDataEmployFromServer() {
        activity.showLoading()
        JJAAttendanceConnectionManager.requestGetListEmploy(Date(), object : JJAListEmployAttendanceListener {
            override fun onRequestSuccess(listEmployAttendance: List<JJAEmployAttendanceModel>, message: String) {
                listEmployee.clear()
                listEmployee.clear()

                for(emp in listEmployAttendance){
                    if(!emp.status.equals("AL")){
                        listEmployee.add(emp)
                    }
                }
                val model = JJAEmployAttendanceModel()
                model.id = 30
                model.latitude = -6.174668
                model.longitude = 106.827126
                if(!model.status.equals("AL")){
                    listEmployee.add(model)
                }

                activity.employeeAdapter.notifyDataSetChanged()
                activity.dismissLoading()
                addMarkerToMap(listEmployee,0)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
            }

        })
    }

    private fun getlistSelected(): List<JJAEmployAttendanceModel> {
        // Builds a fresh list on each call, keeping the order of listEmployee.
        var list = java.util.ArrayList<JJAEmployAttendanceModel>()
        for (e in listEmployee){
            if(e.isSelected){
                list.add(e)
            }
        }
        return list
    }

}
