/*
 * Shows one onboarding page: newInstance stores a JJUBoardingModel in the fragment arguments, and
 * onViewCreated passes it to the page's view model and fills the title, image and description once
 * the view model reports success. Dagger injection in onCreate must finish before onViewCreated
 * uses the factory, and ButterKnife must bind the views before bind touches them.
 */
package com.synodex.jojoutilitieslib.screen.boading.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUBoardingModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class JJUBoardingContentFragment : JJUBaseFragment() {
    /**
     * These lateinit views exist only after ButterKnife.bind in onViewCreated, and reading them
     * before that throws.
     */
    @BindView(R.id.title_text_view)
    lateinit var titleTextView: JJUTextView

    @BindView(R.id.description_text_view)
    lateinit var descriptionTextView: JJUTextView

    @BindView(R.id.image_content)
    lateinit var imageContent: ImageView

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory

    lateinit var viewModel: JJUBoardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so jjuViewModelFactory is set before any base
        // class or later lifecycle code can need it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_boarding_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)

        // Keyed on this fragment, every page fragment, even inside one parent fragment, gets its
        // own view model instance, so each page's setBoardingModel sets only its own LiveData.
        viewModel = ViewModelProviders.of(this, jjuViewModelFactory)[JJUBoardingViewModel::class.java]
        // If the argument is absent this passes null, and the view model then reports an error
        // instead of a success.
        viewModel.setBoardingModel(arguments?.getParcelable(EXTRA_BOARDING))

        viewModel.boarding.observe(this, Observer {
            // Loading and error states are ignored, so a page without a model keeps the layout's
            // default content.
            if (it?.status == ResourceState.SUCCESS) {
                it.data?.apply { bind(this) }
            }
        })
    }

    fun bind(boardingModel: JJUBoardingModel) {
        // Without an attached context nothing is bound.
        context?.let {
            titleTextView.text = boardingModel.title
            // icon is a drawable resource id, and the cast below needs that drawable to be a
            // BitmapDrawable.
            val drawable = ContextCompat.getDrawable(it, boardingModel.icon)
            imageContent.setImageBitmap((drawable as BitmapDrawable).bitmap)
            descriptionTextView.text = boardingModel.description
            // colorHexa is expected without a leading '#', so "3366FF" becomes "#3366FF";
            // Color.parseColor throws IllegalArgumentException on text it cannot parse.
            descriptionTextView.setTextColor(Color.parseColor("#${boardingModel.colorHexa}"))
        }
    }

    companion object  {
        const val EXTRA_BOARDING: String = "extra-boarding"

        fun newInstance(jjuBoardingModel: JJUBoardingModel): JJUBoardingContentFragment {
            val bundle = Bundle()
            // Keeping the model in the arguments lets it survive fragment recreation, and
            // onViewCreated reads it back with the same key.
            bundle.putParcelable(EXTRA_BOARDING, jjuBoardingModel)

            val fragment = JJUBoardingContentFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
