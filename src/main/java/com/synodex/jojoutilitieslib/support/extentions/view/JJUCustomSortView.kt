/*
 * Shows a list of sort options in a RecyclerView, with a done button, inside a constraint layout.
 * initData must run first: it stores the list and the listener and builds the adapter over that
 * same list object. refresh and updateList both use the lateinit adapter and so depend on it.
 * updateList rewrites the shared list in place, so the adapter sees the change without being
 * rebuilt, and a done click goes to the listener.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.support.adapter.JJUSortViewAdapter
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUSortViewListener

class JJUCustomSortView: ConstraintLayout{
    @BindView(R2.id.txtClose) lateinit var titleTextView: JJUTextView
    @BindView(R2.id.rvSort) lateinit var recyclerView: RecyclerView

    /**
     * After initData, this is the very list the adapter holds, so any change to it is what the
     * rows show.
     */
    private var sortModels : MutableList<JJUSortModel> = arrayListOf()
    private var listener: JJUSortViewListener? = null
    /**
     * Calling refresh or updateList before initData throws, since this is assigned only there.
     */
    private lateinit var adapter: JJUSortViewAdapter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.constraint_layout_sort_view, this, true)
        // Binds both the view fields and the @OnClick handler below to the inflated children.
        ButterKnife.bind(this)
    }

    fun initData(list: List<JJUSortModel>, listener: JJUSortViewListener){
        // A cast, not a copy, so the caller's list object itself becomes the adapter's data.
        this.sortModels = list as MutableList<JJUSortModel>
        this.listener = listener
        this.adapter = JJUSortViewAdapter(this.sortModels, listener)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Used after the list passed to initData was changed directly; every row is redrawn.
     */
    fun refresh(){
        adapter.notifyDataSetChanged()
    }

    fun updateList(list: List<JJUSortModel>){
        // The list is copied before clearing, so passing this same shared list keeps its items.
        val items = list.toList()
        this.sortModels.clear()
        this.sortModels.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Does nothing if initData has not yet set a listener.
     */
    @OnClick(R2.id.imgDone)
    fun onSubmit(){
        listener?.doneClicked()
    }

}
