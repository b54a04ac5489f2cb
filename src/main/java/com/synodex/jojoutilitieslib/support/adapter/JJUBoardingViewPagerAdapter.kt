/*
 * Builds one content fragment for each entry of the slider list for a FragmentPagerAdapter. The
 * page count equals the list size, and page N shows the model at index N.
 */
package com.synodex.jojoutilitieslib.support.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.synodex.jojoutilitieslib.model.JJUBoardingModel
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment

class JJUBoardingViewPagerAdapter(fragmentManager : FragmentManager, private val sliderList : List<JJUBoardingModel>) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int) : JJUBoardingContentFragment {
        // A position outside the list throws IndexOutOfBoundsException, so getItem relies on the
        // pager asking only for positions below getCount.
        val model = sliderList[position]
        return JJUBoardingContentFragment.newInstance(model)
    }

    override fun getCount(): Int {
        return sliderList.size
    }
}
