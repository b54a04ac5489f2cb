/*
 * Shows a swipeable series of onboarding pages and sends the user to the login screen when they
 * skip or finish. Dagger fills the injected fields in onCreate. initiateDefaultValue gets the view
 * model and observes its board list. Only a SUCCESS resource with non-null data reaches
 * configureViewPager, which builds the adapter, the page listener and the forward buttons.
 * addBottomDots reads adapter.count, so it can run only after configureViewPager has set the
 * adapter. Skip and Done both store the "have_show_slider" flag before routing to login.
 */
package com.synodex.jojoutilitieslib.screen.boading

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUBoardingModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.support.adapter.JJUBoardingViewPagerAdapter
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class JJUBoardingActivity : JJUBaseAutoActivity(), HasSupportFragmentInjector {

    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var jJUViewModelFactory: JJUViewModelFactory
    @Inject lateinit var router: JJURouterService
    @BindView(R2.id.viewpager) lateinit var viewPager: ViewPager
    @BindView(R2.id.current_dot) lateinit var dotsLayout: LinearLayout
    @BindView(R2.id.buttonDone) lateinit var doneButton: Button
    @BindView(R2.id.l_image) lateinit var leftButton: ImageView
    @BindView(R2.id.buttonSkip) lateinit var skipButton: Button
    @BindView(R2.id.buttonNext) lateinit var nextButton: Button
    @BindView(R2.id.r_image) lateinit var rightButton: ImageView
    private lateinit var adapter: JJUBoardingViewPagerAdapter
    lateinit var jjuBoardingListViewModel: JJUBoardingListViewModel

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit @Inject fields are already set when
        // the base class's creation logic runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_boarding
    }

    override fun initiateDefaultValue() {
        // ViewModelProviders scopes the instance to this activity, so the same view model and its
        // already-posted list survive configuration changes.
        jjuBoardingListViewModel = ViewModelProviders.of(this, jJUViewModelFactory).get(JJUBoardingListViewModel::class.java)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            // These flags let content draw behind the status bar; changeStatusBarColor later makes
            // that bar transparent.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        // LOADING and ERROR states are ignored, so an empty list leaves the pager without an
        // adapter.
        jjuBoardingListViewModel.boardList.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS) {
                it.data?.let { it1 -> configureViewPager(it1) }
            }
        })
    }

    fun configureViewPager(boardingList: List<JJUBoardingModel>) {
        adapter = JJUBoardingViewPagerAdapter(supportFragmentManager, boardingList)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            // The last-page check comes first. With 3 pages, position 2 shows only Done, position
            // 0 hides the left arrow, and position 1 shows all arrows and Skip/Next. With a single
            // page, position 0 takes the Done branch. The last-page branch leaves leftButton
            // unchanged.
            override fun onPageSelected(position: Int) {
                addBottomDots(position)
                when {
                    viewPager.currentItem == boardingList.size - 1 -> {
                        rightButton.visibility = View.GONE
                        doneButton.visibility = View.VISIBLE
                        skipButton.visibility = View.GONE
                        nextButton.visibility = View.GONE
                    }
                    position == 0 -> {
                        leftButton.visibility = View.GONE
                        doneButton.visibility = View.GONE
                        rightButton.visibility = View.VISIBLE
                        skipButton.visibility = View.VISIBLE
                        nextButton.visibility = View.VISIBLE
                    }
                    else -> {
                        rightButton.visibility = View.VISIBLE
                        leftButton.visibility = View.VISIBLE
                        doneButton.visibility = View.GONE
                        skipButton.visibility = View.VISIBLE
                        nextButton.visibility = View.VISIBLE
                    }
                }

            }

        })
        // ViewPager does not call onPageSelected for the first page when the adapter is set. The
        // page-0 state is therefore set by hand here and by addBottomDots(0) below.
        viewPager.adapter = adapter
        leftButton.visibility = View.GONE
        rightButton.setOnClickListener {
            // The forward move is allowed only while the current index is below the list size.
            // Right arrow and Next share the same logic.
            if(viewPager.currentItem < boardingList.size){
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
        }

        nextButton.setOnClickListener {
            if(viewPager.currentItem < boardingList.size){
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
        }

        addBottomDots(0);
        changeStatusBarColor();
    }

    @OnClick(R2.id.l_image)
    @JvmName("onLeftImageClicked\$JojoUtilitiesLib_release")
    internal fun onLeftImageClicked() {
        // At page 0 nothing happens, so the index never goes below zero.
        if (viewPager.currentItem > 0) viewPager.setCurrentItem(viewPager.currentItem - 1)
    }

    @OnClick(R2.id.buttonSkip)
    @JvmName("onSkipButtonClicked\$JojoUtilitiesLib_release")
    internal fun onSkipButtonClicked() {
        startLoginActivity()
    }

    @OnClick(R2.id.buttonDone)
    @JvmName("onDoneButtonClicked\$JojoUtilitiesLib_release")
    internal fun onDoneButtonClicked() {
        startLoginActivity()
    }

    private fun checkIfSliderHasAlreadyLoaded(){
        // If the flag is already set, the user goes straight to login; otherwise the flag is set
        // on this first visit.
        if(JJUJojoSharePreference.getDataBoolean("have_show_slider")){
            startLoginActivity()
        }else{
            JJUJojoSharePreference.putDataBoolean("have_show_slider", true)
        }
    }

    private fun startLoginActivity(){
        // The flag is stored before routing, so checkIfSliderHasAlreadyLoaded treats the slider as
        // already seen on later calls.
        JJUJojoSharePreference.putDataBoolean("have_show_slider", true)
        router.toLoginScreen(this)
    }

    /**
     * Rebuilds every dot on each call: one inactive dot per adapter page, then the dot at
     * currentPage is marked active. The isNotEmpty guard avoids indexing into an empty array when
     * the adapter has no pages.
     */
    private fun addBottomDots(currentPage: Int) {
        val dots = Array<ImageView>(adapter.count, {ImageView(this)});
        dotsLayout.removeAllViews()
        for (i in dots){
            i.setImageResource(R.drawable.ic_inactive_slider)
            i.maxHeight = 20
            i.setPadding(5, 5, 5, 5)
            dotsLayout.addView(i)
        }
        if (dots.isNotEmpty()){
            dots[currentPage].setImageResource(R.drawable.ic_actif_slider)
        }
    }

    private fun changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, JJUBoardingActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the existing task's activities, so this screen
            // becomes the task root. It can also be started from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
