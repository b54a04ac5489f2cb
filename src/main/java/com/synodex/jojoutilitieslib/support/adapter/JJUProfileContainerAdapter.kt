/*
 * Pages the profile screens for a FragmentStatePagerAdapter: profile and company, plus advance
 * when withAdvance is true. Each requested position gets a newly created fragment. Only the
 * advance page receives appName.
 */
package com.synodex.jojoutilitieslib.support.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoutilitieslib.screen.fragment.profile.JJUProfileAdvanceFragment
import com.synodex.jojoutilitieslib.screen.fragment.profile.JJUProfileCompanyFragment
import com.synodex.jojoutilitieslib.screen.fragment.profile.JJUProfileFragment

class JJUProfileContainerAdapter(fragmentManager: FragmentManager, withAdvance: Boolean, private val appName: String) : FragmentStatePagerAdapter(fragmentManager) {
    // 0 = profile, 1 = company, 2 = advance
    val list: List<Int> = if (withAdvance) listOf(0, 1, 2) else listOf(0, 1)

    override fun getItem(position: Int): Fragment {
        // list maps each position to a page type. Since it holds only 0, 1 and 2, the else branch
        // cannot be reached with the list built above.
        return when(list[position]) {
            0 -> JJUProfileFragment()
            1 -> JJUProfileCompanyFragment()
            2 -> JJUProfileAdvanceFragment.startFragment(appName)
            else -> throw IllegalArgumentException("Invalid fragment type ${list[position]}")
        }
    }

    override fun getCount(): Int = list.size
}
