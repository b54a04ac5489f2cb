/*
 * Shows a searchable list of employees in a fragment. onCreateView inflates the layout, binds the
 * list and search field with ButterKnife, and creates a JJAMyEmployeesController that is given the
 * fragment itself. The list is filled only when configureEmployList is called with the data and an
 * item listener. The controller's broadcast registration is released in onDestroy, which outlives
 * the view. Because the controller is replaced on every onCreateView, only the latest instance is
 * unregistered there.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.screen.fragment.controller.JJAMyEmployeesController
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceListFragmentAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployListAdapterListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployeeAttendanceListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJAMyEmployeeAttendanceListener
import com.synodex.jojoattendancelib.support.extension.JJACustomEditText
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment

class JJAMyEmployeesFragment: JJUBaseFragment(){

    /**
     * Created in onCreateView, so it is unset in onDestroy when no view was ever made.
     */
    private lateinit var controller: JJAMyEmployeesController
    /**
     * Bound in onCreateView; reading it earlier throws.
     */
    @BindView(R.id.list_data_recycler) lateinit var listDataRecycler: RecyclerView
    @BindView(R.id.searchEditText) lateinit var searchEditText: JJACustomEditText
    var typeFragment : String = ""
    lateinit var adapterEmploy : JJAAttendanceListFragmentAdapter
    /**
     * Assigned only through setEmployeeAttendanceListener within this class, so reading it before
     * that call throws.
     */
    lateinit var listener : JJAEmployeeAttendanceListener
    lateinit var emplyeeDataListener : JJAMyEmployeeAttendanceListener


    /**
     * This hooks fragment destruction, not view destruction, so the registration stays active
     * while the view is torn down and rebuilt.
     */
    override fun onDestroy() {
        if (::controller.isInitialized) controller.unregisterBoradcast()
        super.onDestroy()
    }

    /**
     * Views must be bound before the controller is created, in case the controller reaches for
     * them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view : View = inflater.inflate(R.layout.fragment_myemployees, container, false)
        ButterKnife.bind(this, view)
        initiateDefaultValue()
        return view
    }

    private fun initiateDefaultValue() {
        controller = JJAMyEmployeesController(this)
    }

    fun configureEmployList(listEmploy : List<JJAGroupModel>, listener : JJAEmployListAdapterListener){
        // A new adapter is built on each call, replacing any earlier list.
        adapterEmploy = JJAAttendanceListFragmentAdapter(listEmploy, context, listener)
        listDataRecycler.itemAnimator = DefaultItemAnimator()
        listDataRecycler.layoutManager = LinearLayoutManager(activity)
        listDataRecycler.adapter = adapterEmploy
    }

    /**
     * The listener is only stored here; nothing in this class invokes it.
     */
    fun setEmployeeAttendanceListener(listener : JJAEmployeeAttendanceListener){
        this.listener = listener
    }
}
