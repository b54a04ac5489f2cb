/*
 * Hosts the user profile screens in a ViewPager: a personal page, a company page and, when
 * JJUProfileAdvanceFragment.hasAdvance allows it, an advanced page, with a bar under the tabs that
 * slides to the current page. initiateDefaultValue sets up the views, then subscribes to three
 * UserViewModel streams (user, submitUser, changePassword) and attaches the pager adapter. Saving
 * asks every attached profile fragment to publishProfile and then calls submitUpdate, and the
 * result arrives through the submitUser observer. A shared counter in showLoading and
 * dismissLoading lets overlapping requests show a single spinner.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.listener.JJUProfileContainerListener
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.UserViewModel
import com.synodex.jojoutilitieslib.screen.fragment.profile.JJUProfileAdvanceFragment
import com.synodex.jojoutilitieslib.screen.fragment.profile.JJUProfileCompanyFragment
import com.synodex.jojoutilitieslib.screen.fragment.profile.JJUProfileFragment
import com.synodex.jojoutilitieslib.support.adapter.JJUProfileContainerAdapter
import com.synodex.jojoutilitieslib.support.dialog.JJUChangePasswordAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUChangePasswordAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.isSame
import java.util.concurrent.atomic.AtomicInteger

/**
 * Acts as its own page change listener to move the indicator, and as the
 * JJUProfileContainerListener whose callbacks close the spinner and show messages.
 */
class JJUProfileContainerActivity : JJUBaseAutoActivity(),
    ViewPager.OnPageChangeListener,
    JJUProfileContainerListener {

    @BindView(R.id.title)
    lateinit var title: JJUTextView

    @BindView(R.id.indicator)
    lateinit var indicatorView: View

    @BindView(R.id.indicator_relative)
    lateinit var indicatorRelative: RelativeLayout

    @BindView(R.id.profile_view_pager)
    lateinit var profileViewPager: ViewPager

    @BindView(R.id.advance_button)
    lateinit var advanceButton: JJUButton

    @BindView(R.id.change_password_button)
    lateinit var changePasswordButton: JJUButton

    private lateinit var adapterPager: JJUProfileContainerAdapter
    private lateinit var profileViewModel: UserViewModel

    companion object {
        /**
         * Each flag is a distinct power of two, so several can be combined in one Int without
         * overlapping.
         */
        const val FIELD_FIRST_NAME = 0x1
        const val FIELD_LAST_NAME = 0x2
        const val FIELD_DATE_BIRTH = 0x4
        const val FIELD_PLACE_BIRTH = 0x8
        const val FIELD_GENDER = 0x10
        const val FIELD_PHONE = 0x20
        const val FIELD_PROFILE_PICTURE = 0x40
        const val FIELD_CHANGED_PASSWORD = 0x80
        const val FIELD_MARITAL_STATUS = 0x100
    }

    /**
     * profileViewModel is only read when the dialog fires this callback, not when the object is
     * built, so the lateinit field must be set by then. The result comes back through the
     * changePassword observer.
     */
    private val changePasswordListener = object : JJUChangePasswordAlertDialogListener {
        override fun onInputChangePassword(currentPassword: String, newPassword: String) {
            profileViewModel.changePassword(currentPassword, newPassword)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_profile_container
    }

    override fun initiateDefaultValue() {
        title.text = getString(R.string.profile)
        profileViewPager.addOnPageChangeListener(this)
        // The CHANGING transition animates the indicator when setupIndicator changes its margin,
        // instead of jumping straight to the new place.
        indicatorRelative.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The adapter does not exist yet, so this first layout uses a fixed divisor of 5. Later
        // calls pass adapterPager.count instead.
        setupIndicator(0, 5)

        // ViewModelProviders scopes the model to this activity, so it is kept across configuration
        // changes.
        profileViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        profileViewModel.user.observe(this, Observer {
            // A null resource or status goes to the else branch and leaves the spinner count
            // unchanged.
            when(it?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    // Only a successful load with data can hide the change-password button,
                    // through the user's profileUserLock code.
                    it.data?.let { dataUser ->
                        configureButton(dataUser.userProfile.profileUserLock)
                    }
                }
                ResourceState.ERROR -> dismissLoading()
                else -> {
                    /*do nothing*/
                }
            }
        })

        profileViewModel.submitUser.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    showWarning(resources.getString(R.string.success), resources.getString(R.string.success_update_profile))
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    // 3: missing first name, 4: invalid phone number
                    when (it.errorCode ) {
                        3 -> showWarning(resources.getString(R.string.warning), resources.getString(R.string.error_no_first_name))
                        4 -> showWarning(resources.getString(R.string.warning), resources.getString(R.string.error_phone_number))
                        else -> it.errorMessage?.let{ errorMessage ->
                            showWarning(resources.getString(R.string.warning), errorMessage)
                        }
                    }
                }
                else -> {
                    /*do nothing*/
                }
            }
        })

        profileViewModel.changePassword.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    showWarning(resources.getString(R.string.success), resources.getString(R.string.success_change_password))
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    it.errorMessage?.let {
                        showWarning(resources.getString(R.string.warning), it)
                    }
                }
                else -> {
                    /*do nothing*/
                }
            }
        })

        // The same flag sets the advance button's visibility and tells the adapter whether to
        // supply the third page.
        val hasAdvance =  JJUProfileAdvanceFragment.hasAdvance(packageName)
        advanceButton.visibility = if (hasAdvance) View.VISIBLE else View.GONE
        adapterPager = JJUProfileContainerAdapter( supportFragmentManager, hasAdvance,packageName )
        profileViewPager.adapter = adapterPager
        profileViewPager.addOnPageChangeListener(this)
        // Keeps two pages on each side of the current one alive. With three pages every fragment
        // stays attached, so the loops over supportFragmentManager.fragments can reach all of
        // them.
        profileViewPager.offscreenPageLimit = 2

    }

    private fun configureButton(buttonCode: Int) {
        // Only hides the button. No branch makes it visible again while the activity lives.
        if ( buttonCode isSame FIELD_CHANGED_PASSWORD ) {
            changePasswordButton.visibility = View.GONE
        }
    }

    /**
     * Splits the screen width into total equal slots and puts the bar in slot page. For a width of
     * 1000 and total 3, page 2 gives width 333 and left margin 2*1000/3 = 666. The multiplication
     * happens before the integer division, so rounding error does not grow with the page number.
     */
    private fun setupIndicator(page: Int, total: Int) {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)

        val params = indicatorView.layoutParams as RelativeLayout.LayoutParams
        params.width = size.x / total
        params.setMargins(page * size.x / total, 0, 0, 0)

        indicatorView.layoutParams = params

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments that are visible right now get the result. Attached but hidden pages do
        // not.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible)
                fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Counts loading requests still open across the user, submit and change-password streams and
     * the listener callbacks.
     */
    private val totalLoading = AtomicInteger(0)
    /**
     * Only the call that raises the count from 0 shows the spinner. For example, user and
     * submitUser both loading make the count 2 with one spinner, and it stays up until both are
     * dismissed.
     */
    override fun showLoading() { if (totalLoading.getAndIncrement() == 0) { super.showLoading() } }

    /**
     * decrementAndGet returns the new value, so only the call that brings the count back to 0
     * hides the spinner. A dismiss without an earlier show is ignored, so the count never drops
     * below 0.
     */
    override fun dismissLoading() { if (totalLoading.get() > 0 && totalLoading.decrementAndGet() == 0) { super.dismissLoading() } }

    @OnClick(R.id.profile_button)
    fun profileButtonClicked() {
        profileViewPager.currentItem = 0
        // The indicator moves right away here. onPageScrolled also repositions it while the pager
        // animates.
        setupIndicator(0, adapterPager.count)
    }

    @OnClick(R.id.company_button)
    fun companyButtonClicked() {
        profileViewPager.currentItem = 1
        setupIndicator(1, adapterPager.count)

    }
    @OnClick(R.id.advance_button)
    fun advanceButtonClicked() {
        profileViewPager.currentItem = 2
        setupIndicator(2, adapterPager.count)
    }

    @OnClick(R.id.change_password_button)
    fun changePasswordClicked(){
        // The dialog's input goes to changePasswordListener, which hands it to the view model.
        val dialogChanger = JJUChangePasswordAlertDialog(this@JJUProfileContainerActivity)
        dialogChanger.setListener(changePasswordListener)
        dialogChanger.show()
    }

    @OnClick(R.id.update_button)
    fun updateClicked(){
        // Fragments publish before submitUpdate is called. Profile fragments that are not attached
        // are skipped, and other fragment types fall through the when untouched.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is JJUProfileFragment  -> it.publishProfile()
                is JJUProfileCompanyFragment -> it.publishProfile()
                is JJUProfileAdvanceFragment -> it.publishProfile()
            }
        }
        profileViewModel.submitUpdate()
    }

    @OnClick(R.id.back_button)
    fun backButtonClicked(){
        onBackPressed()
    }

    /**
     * Each listener callback ends one open loading request, so each one must match an earlier
     * showLoading or the counter ignores it.
     */
    override fun showSuccessMessage(message: String) {
        dismissLoading()
        showWarning(resources.getString(R.string.success), message)
    }

    override fun showFailedMessage(message: String) {
        dismissLoading()
        showWarning(resources.getString(R.string.warning), message)
    }

    /**
     * The model is not used here. The callback only ends a loading request.
     */
    override fun loadDataToUi(model: JJUUserModel){
        dismissLoading()
    }

    override fun onPageScrollStateChanged(state: Int) {
        /*do nothing*/
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // position is the leftmost visible page and positionOffset is ignored, so the bar snaps
        // between slots instead of following the finger.
        setupIndicator(position, adapterPager.count)
    }

    override fun onPageSelected(position: Int) {
        // Runs the same publish loop as updateClicked on every page change, without submitting.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is JJUProfileFragment  -> it.publishProfile()
                is JJUProfileCompanyFragment -> it.publishProfile()
                is JJUProfileAdvanceFragment -> it.publishProfile()
            }
        }
    }

}
