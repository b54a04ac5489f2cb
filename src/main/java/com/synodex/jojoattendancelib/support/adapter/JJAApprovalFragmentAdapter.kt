/*
 * Supplies one JJAApprovalUserFragment page for each entry in listOfType, using that entry as both
 * the page title and the fragment's "Type" argument. getItem builds a new fragment each time it is
 * called, and the FragmentStatePagerAdapter base decides when pages are created and destroyed.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalUserFragment

/**
 * A null FragmentManager throws here at construction.
 */
class JJAApprovalFragmentAdapter(fm: FragmentManager?, protected var listOfType: List<String>) : FragmentStatePagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        val type = listOfType[position]
        val bundle = Bundle()
        val fragment = JJAApprovalUserFragment()
        bundle.putString("Type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listOfType[position]
    }

    override fun getCount(): Int {
        return listOfType.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, itemFragment: Any) {
        if (position == 0) {
            val fragment = itemFragment as JJAApprovalUserFragment
            super.setPrimaryItem(container, position, itemFragment)
        }
    }
}
