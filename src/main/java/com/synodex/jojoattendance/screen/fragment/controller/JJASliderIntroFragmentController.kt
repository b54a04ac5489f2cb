/*
 * Fills an intro slide's views from a JJASliderModel passed under the "data" argument key. It
 * keeps a default model when there are no arguments or the key is missing.
 */
package com.synodex.jojoattendance.screen.fragment.controller

import android.graphics.Color
import android.os.Bundle
import com.synodex.jojoattendance.model.JJASliderModel
import com.synodex.jojoattendance.screen.fragment.JJASliderIntroFragment

class JJASliderIntroFragmentController(private val fragment: JJASliderIntroFragment) {

    private var sliderModel : JJASliderModel = JJASliderModel()
    
    init{
        getArgument()
        setData()
    }
    
    private fun getArgument() {
        val bundle : Bundle? = fragment.arguments 
        
        if(bundle != null){
            if (bundle.containsKey("data")){
                // The non-null assertion throws if the key is present but holds null.
                sliderModel = bundle.getParcelable<JJASliderModel>("data")!!
            }
        }
    }

    private fun setData() {
        fragment.titleSLiderTextView.text = sliderModel.title
        fragment.descriptionSLiderTextView.text = sliderModel.description
        fragment.imageSliderImageView.setImageResource(sliderModel.icon)
        // colorHexa is stored without the leading '#'. For example, "FF8800" becomes "#FF8800"
        // before it is parsed.
        fragment.titleSLiderTextView.setTextColor(Color.parseColor("#${sliderModel.colorHexa}"))
    }
}
