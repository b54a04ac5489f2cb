/*
 * Shows and edits the company part of a user profile. Once the host activity exists, the fragment
 * gets the activity-scoped UserViewModel and observes its user LiveData. On each successful result
 * it copies the company fields into five edit texts. Clicking the join date field opens a calendar
 * picker, and the timestamp it returns is formatted and sent with the four text fields through
 * storeProfile.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.UserViewModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJUProfileCompanyFragment: JJUBaseAutoFragment() {

    /**
     * Set in onActivityCreated. storeProfile and publishProfile need that to have run, because
     * reading an uninitialised lateinit property throws.
     */
    private lateinit var userViewModel: UserViewModel

    @BindView(R2.id.company_name_text)
    lateinit var companyNameText: JJUEditText
    @BindView(R2.id.employee_code_text)
    lateinit var employeeCodeEditText: JJUEditText
    @BindView(R2.id.position_text)
    lateinit var positionEditText: JJUEditText
    @BindView(R2.id.team_text)
    lateinit var teamEditText: JJUEditText
    @BindView(R2.id.join_date_text)
    lateinit var joinDateEditText: JJUEditText

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_company
    }

    override fun initiateDefaultValue() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to the activity rather than the fragment, so other fragments of
        // the same activity share this UserViewModel instance and its user data.
        activity?.let {act ->
            userViewModel = ViewModelProviders.of(act).get(UserViewModel::class.java)

            userViewModel.user.observe(this, Observer {
                // Loading and error states, and a success with null data, leave the fields
                // unchanged.
                if ( it != null && it.status == ResourceState.SUCCESS){
                    it.data?.let {data ->
                        setToUi(data)
                    }
                }
            })
        }

    }

    private fun setToUi(model: JJUUserModel){
        companyNameText.setText(model.company.companyName)
        employeeCodeEditText.setText(model.company.companyEmployeeCode)
        positionEditText.setText(model.company.companyPosition)
        teamEditText.setText(model.company.companyTeam)
        joinDateEditText.setText(model.company.joinDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode){
            JOIN_DATE_PICKER -> {
                if ( resultCode == JJUConstant.RESULT_CODE_DATE_PICKER ){
                    data?.let { item ->
                        if ( item.hasExtra("Data") ){
                            // The formatter uses the default locale and the device time zone,
                            // which decide the calendar day the timestamp falls on.
                            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val timeStamp = item.getLongExtra("Data", 0L)
                            // The picked date is saved immediately with whatever the four text
                            // fields hold now. This method never writes the date into
                            // joinDateEditText, because setToUi is the only place that fills it.
                            storeProfile(format.format(Date(timeStamp)))
                        }
                    }
                }
            }
        }
    }

    /**
     * The join date is null unless a caller passes one, as the date picker path does.
     * joinDateEditText is never read here.
     */
    fun storeProfile(joinDate: String? = null){
        val companyName = companyNameText.text.toString()
        val companyEmployeeCode = employeeCodeEditText.text.toString()
        val companyPosition = positionEditText.text.toString()
        val companyTeam = teamEditText.text.toString()

        userViewModel.setProfileCompany(companyName, companyEmployeeCode, companyPosition, companyTeam, joinDate)
    }

    /**
     * Collects the same fields as storeProfile but passes them to the view model's publish call
     * instead.
     */
    fun publishProfile(joinDate: String? = null){
        val companyName = companyNameText.text.toString()
        val companyEmployeeCode = employeeCodeEditText.text.toString()
        val companyPosition = positionEditText.text.toString()
        val companyTeam = teamEditText.text.toString()

        userViewModel.publishProfileCompany(companyName, companyEmployeeCode, companyPosition, companyTeam, joinDate)
    }


    @OnClick(R2.id.join_date_text)
    fun dateClicked(){
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        // Started through the activity with request code JOIN_DATE_PICKER, the value
        // onActivityResult matches on.
        activity?.startActivityForResult(intent, JOIN_DATE_PICKER)
    }

    companion object {
        const val JOIN_DATE_PICKER = 10
    }

}
