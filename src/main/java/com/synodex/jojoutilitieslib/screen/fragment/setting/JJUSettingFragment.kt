/*
 * Drives a settings screen that shows the signed-in user's profile and a grid of option tiles. The
 * fragment forwards clicks and activity results to an injected controller. It also adds or removes
 * tiles from the grid according to flags stored in shared preferences. During attach it builds a
 * view model whose logout LiveData drives the loading indicator and the jump to the login screen.
 * The dialog and tile methods are public, so code outside this class can trigger them after the
 * view exists.
 */
package com.synodex.jojoutilitieslib.screen.fragment.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.JJUContactUsAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUContactUsAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.nostra13.universalimageloader.core.ImageLoader

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Acts as the single click listener for every tappable view, so each tap reaches the controller
 * only as a view id.
 */
class JJUSettingFragment : JJUBaseFragment(), View.OnClickListener {

    /**
     * Receives every click id and activity result, and supplies the user model and the lock key
     * read while the view is being set up.
     */
    @Inject
    lateinit var controller: JJUSettingController

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory

    @Inject
    lateinit var jjuRouterService: JJURouterService

    /**
     * Built in onAttach, before any view callback runs, so the listeners and observer below can
     * use it.
     */
    private lateinit var viewModel: JJUSettingViewModel

    private lateinit var logoutLinearLayout: LinearLayout
    private lateinit var lockScreenLinearLayout: LinearLayout
    private lateinit var contactUsLinearLayout: LinearLayout
    private lateinit var serviceMonitorLinearLayout: LinearLayout
    private lateinit var offlineModeMonitorLinearLayout: LinearLayout
    private lateinit var proxySettingsLinearLayout: LinearLayout
    private lateinit var changeProfileTextView: JJUTextView
    private lateinit var proxySettingsTextView: JJUTextView
    private lateinit var userNameTextView: JJUTextView
    private lateinit var userCompanyTextView: JJUTextView
    private lateinit var lockScreenStatusOnTextView: JJUTextView
    private lateinit var lockScreenStatusOffTextView: JJUTextView
    private lateinit var profileImageView: CircularImageView
    private lateinit var gridLayout: GridLayout

    /**
     * Confirming the dialog starts the logout in the view model; its progress then reaches the
     * logout observer set up in onViewCreated.
     */
    private val logoutListener = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            viewModel.doLogout()
        }
    }

    /**
     * Passes the subject and message typed into the contact dialog straight to the controller,
     * unchanged.
     */
    private val contactUsListener = object : JJUContactUsAlertDialogListener {
        override fun onChoose(subject: String, message: String) {
            controller.submitContactUs(subject, message)
        }
    }

    override fun onAttach(context: Context) {
        // Injection has to run before the view model line below, because that line reads the
        // lateinit factory and would throw if it were still unassigned.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, jjuViewModelFactory)
                .get(JJUSettingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds every lateinit view first; each later step reads them and would throw before this
        // call.
        loadView(view)
        initiateDefaultValue()
        setUpModelToUI(controller.getUserModel())
        // Visibility is settled before configureLockStatus, because that method only recolours
        // while the lock tile is in the grid.
        hideLockScreen(JJUJojoSharePreference.getDataBoolean("is_hidden_lock_screen"))
        showServiceMonitor(JJUJojoSharePreference.getDataBoolean("is_have_service_monitor"))
        // The lock counts as active when the stored key is non-empty. Comparing to an empty string
        // ignoring case is the same as an emptiness check.
        configureLockStatus(!controller.getInputKeyLock().equals("", true))
        showOfflineModeMonitor(JJUJojoSharePreference.getDataBoolean("features_times_23"))
        controller.updateLockScreenStatus()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Every
        // state other than LOADING, including a null resource, hides the loader and routes to
        // login.
        viewModel.logout.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                ResourceState.LOADING -> showLoading()
                else -> {
                    dismissLoading()
                    // With no context, for example after detach, the navigation is skipped.
                    context?.let {
                        jjuRouterService.toLoginScreen(it, false)
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        controller.onClick(v.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The controller sees the result before the base fragment does.
        controller.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun loadView(view: View) {
        lockScreenLinearLayout = view.findViewById(R.id.settings_lock_screen_linear_layout)
        contactUsLinearLayout = view.findViewById(R.id.settings_contact_us_linear_layout)
        serviceMonitorLinearLayout = view.findViewById(R.id.settings_service_monitor_linear_layout)
        proxySettingsLinearLayout = view.findViewById(R.id.settings_proxy_linear_layout)
        offlineModeMonitorLinearLayout = view.findViewById(R.id.settings_offline_mode_linear_layout)
        logoutLinearLayout = view.findViewById(R.id.settings_logout_linear_layout)
        userNameTextView = view.findViewById(R.id.setting_user_name)
        userCompanyTextView = view.findViewById(R.id.setting_company_name)
        changeProfileTextView = view.findViewById(R.id.setting_change_profile)
        proxySettingsTextView = view.findViewById(R.id.setting_proxy_text_view)
        lockScreenStatusOnTextView = view.findViewById(R.id.setting_lock_screen_status_on)
        lockScreenStatusOffTextView = view.findViewById(R.id.setting_lock_screen_status_off)
        profileImageView = view.findViewById(R.id.setting_picture_image_view)
        gridLayout = view.findViewById(R.id.setting_grid_layout)
    }

    private fun initiateDefaultValue() {
        profileImageView.setOnClickListener(this)
        lockScreenLinearLayout.setOnClickListener(this)
        contactUsLinearLayout.setOnClickListener(this)
        serviceMonitorLinearLayout.setOnClickListener(this)
        offlineModeMonitorLinearLayout.setOnClickListener(this)
        proxySettingsLinearLayout.setOnClickListener(this)
        logoutLinearLayout.setOnClickListener(this)
        changeProfileTextView.setOnClickListener(this)
        proxySettingsTextView.setOnClickListener(this)
        lockScreenStatusOnTextView.setOnClickListener(this)
        lockScreenStatusOffTextView.setOnClickListener(this)
    }

    fun showLogOutConfirmation() {
        val dialog = JJUConfirmationAlertDialog(requireContext())
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(resources.getString(R.string.logout_confirmation))
        dialog.setListener(logoutListener)
        dialog.show()
    }

    fun showLogOutLockDialog() {
        val dialog = JJUWarningAlertDialog(context)
        dialog.setTitle(resources.getString(R.string.warning))
        dialog.setMessage(resources.getString(R.string.logout_lock_confirmation))
        dialog.setListener(null, 0)
        dialog.show()
    }

    fun showContactUsDialog() {
        val dialog = JJUContactUsAlertDialog(context)
        dialog.setListener(contactUsListener)
        dialog.show()
    }

    /**
     * The parent checks make this idempotent. Adding a view that already has a parent would throw,
     * and removing twice is pointless. The tile is re-inserted directly after the contact-us tile,
     * so contact-us at index 2 puts the lock tile at 3. If contact-us is absent, indexOfChild
     * returns -1, so the tile goes to index 0.
     */
    fun hideLockScreen(isHidden: Boolean) {
        if (isHidden) {
            if (lockScreenLinearLayout.parent != null) {
                gridLayout.removeView(lockScreenLinearLayout)
            }
        } else {
            if (lockScreenLinearLayout.parent == null) {
                val i = gridLayout.indexOfChild(contactUsLinearLayout) + 1
                gridLayout.addView(lockScreenLinearLayout, i)
            }
        }
    }

    fun showServiceMonitor(isShown: Boolean) {
        if (isShown) {
            if (serviceMonitorLinearLayout.parent == null) {
                // addView shifts the child already at i to the right. With logout at 5, the tile
                // is inserted at 4 and logout ends up at 6, one tile between them. A missing
                // logout tile gives -2, and logout at 0 gives -1, so both are clamped to 0.
                var i = gridLayout.indexOfChild(logoutLinearLayout) - 1
                if (i < 0) i = 0
                gridLayout.addView(serviceMonitorLinearLayout, i)
            }
        } else {
            if (serviceMonitorLinearLayout.parent != null) {
                gridLayout.removeView(serviceMonitorLinearLayout)
            }
        }
    }

    /**
     * Uses the same insertion rule as the service monitor. The tile added later therefore lands in
     * front of the one added earlier.
     */
    fun showOfflineModeMonitor(isShown: Boolean) {
        if (isShown) {
            if (offlineModeMonitorLinearLayout.parent == null) {
                var i = gridLayout.indexOfChild(logoutLinearLayout) - 1
                if (i < 0) i = 0
                gridLayout.addView(offlineModeMonitorLinearLayout, i)
            }
        } else {
            if (offlineModeMonitorLinearLayout.parent != null) {
                gridLayout.removeView(offlineModeMonitorLinearLayout)
            }
        }
    }

    /**
     * The active side is drawn dark aqua and the other gray. When the lock tile is detached, the
     * colours are left as they were.
     */
    fun configureLockStatus(isActive: Boolean) {
        if (lockScreenLinearLayout.parent != null) {
            if (isActive) {
                lockScreenStatusOnTextView.setTextColor(resources.getColor(R.color.dark_aqua))
                lockScreenStatusOffTextView.setTextColor(resources.getColor(R.color.gray))
            } else {
                lockScreenStatusOffTextView.setTextColor(resources.getColor(R.color.dark_aqua))
                lockScreenStatusOnTextView.setTextColor(resources.getColor(R.color.gray))
            }
        }
    }

    fun setUpModelToUI(userModel: JJUUserModel) {
        // Destructuring is positional, taking the second, third and eighth components of the
        // profile. Reordering that data class's properties would silently change which values land
        // here.
        val (_, firstName, lastName, _, _, _, _, pictureUrl) = userModel.userProfile
        // First and last name are joined with one space, so an empty last name leaves a trailing
        // space.
        userNameTextView.text = firstName.plus(" ").plus(lastName)
        userCompanyTextView.text = userModel.company.companyName

        // Only an exactly empty URL shows the default drawable. Any other value is handed to the
        // shared ImageLoader instance, which loads it into the view asynchronously.
        if (pictureUrl.equals("")) {
            profileImageView.setImageResource(R.drawable.ic_profile_default)
        } else {
            val imageLoader: ImageLoader = ImageLoader.getInstance()
            imageLoader.displayImage(pictureUrl, profileImageView)
        }
    }
}
