/*
 * Shows the user's own attendance as a list in a fragment. onCreateView inflates the layout, binds
 * the views with ButterKnife and creates a JJAMyAttendanceController that is given the fragment
 * itself. Activity results, clicks and view teardown are all forwarded to that controller. The
 * list appears only after configureRecyclerView is called from outside this class.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.screen.fragment.controller.JJAMyAttendanceController
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment

@Deprecated("this class is not used anymore")
class JJAMyAttendanceFragment: JJUBaseFragment(), View.OnClickListener {
    private lateinit var controller: JJAMyAttendanceController
    /**
     * Bound in onCreateView, so it must not be read before the view exists.
     */
    @BindView(R.id.recyclerMyAttendance) lateinit var listRecyclerView: RecyclerView
    @BindView(R.id.rootLayout) lateinit var rootLayout: RelativeLayout
    lateinit var adapter: JJAAttendanceAdapter

    /**
     * ButterKnife.bind must run before initiateDefaultValue, because that method reads rootLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view : View = inflater.inflate(R.layout.fragment_attendance, container, false)
        ButterKnife.bind(this, view)
        initiateDefaultValue()
        return view
    }

    /**
     * The controller is lateinit and set in onCreateView, so a result arriving before any view was
     * created would throw UninitializedPropertyAccessException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The controller is torn down before super, while the bound views are still in place.
     */
    override fun onDestroyView() {
        controller.onDestroy()
        super.onDestroyView()
    }

    /**
     * Only the view id reaches the controller, which decides what to do from it.
     */
    override fun onClick(v: View) {
        controller.onClick(v.id)
    }

    private fun initiateDefaultValue() {
        controller = JJAMyAttendanceController(this)
        // CHANGING is off by default in LayoutTransition; enabling it also animates the root when
        // a child changes size.
        rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Every call builds a new adapter and a new LinearLayoutManager, replacing the previous ones
     * rather than updating them.
     */
    fun configureRecyclerView(listGroupModel: List<JJAGroupModel>, listener: JJAAttendanceListAdapterListener) {
        adapter = JJAAttendanceAdapter(listGroupModel, listener)
        listRecyclerView.itemAnimator = DefaultItemAnimator()
        listRecyclerView.layoutManager = LinearLayoutManager(context)
        listRecyclerView.adapter = adapter
    }
}
