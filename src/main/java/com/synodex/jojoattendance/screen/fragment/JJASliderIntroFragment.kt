/*
 * Displays one intro slide, made of an image, a title and a description that ButterKnife binds
 * from the slider layout. After binding, onCreateView creates a controller that reads the slide
 * data from the fragment arguments and writes it into these views. The views must therefore be
 * bound before the controller exists. The binding is released when the view is destroyed.
 */
package com.synodex.jojoattendance.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.screen.fragment.controller.JJASliderIntroFragmentController
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJASliderIntroFragment : JJUBaseFragment() {

    /**
     * The three view fields are public because the controller sets their content directly.
     */
    @BindView(R.id.slider_intro_fragment_image)
    lateinit var imageSliderImageView : ImageView

    @BindView(R.id.slider_intro_title)
    lateinit var titleSLiderTextView : JJUTextView

    @BindView(R.id.slider_intro_description)
    lateinit var descriptionSLiderTextView : JJUTextView

    private lateinit var mview : View
    private lateinit var unbinder : Unbinder
    private var controller : JJASliderIntroFragmentController ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        mview = inflater.inflate(R.layout.fragment_slider_intro, container, false)
        unbinder = ButterKnife.bind(this, mview)
        initiateDefaultValue()
        return mview
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }


    private fun initiateDefaultValue() {
        controller = JJASliderIntroFragmentController(this)
    }
}
