/*
 * Shows and edits an extended profile form whose field groups depend on the host app's package
 * name. startFragment stores an app-type code in the arguments, and initiateDefaultValue reads it
 * back together with the package name. Each successful user result from the activity-scoped
 * UserViewModel makes the matching groups visible and fills the fields. Date, nationality,
 * passport-issuing and bank pickers are started on the host activity with request codes. The
 * results come back through onActivityResult and go to storeProfile, which sends the current text
 * of every field plus the one picked value to the view model.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUBankModel
import com.synodex.jojoutilitieslib.model.JJUNationalityModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBankPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.NationalityViewModel
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.UserViewModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUConstant

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The nationality, passport-issuing and date handlers depend on state set earlier.
 * nationalityViewModel is assigned only inside initNationalityViewModel, so the nationality and
 * issuing clicks rely on a user success having already shown the passport group.
 */
class JJUProfileAdvanceFragment : JJUBaseAutoFragment() {

    companion object {
        /**
         * Arguments key under which startFragment stores the app-type code; getBundleData reads
         * it.
         */
        private const val TYPE_APP_EXTRA_DATA = "type-extra-data"
        /**
         * App-type codes returned by getAppType. 0, used when no prefix matches, is not among them
         * and leaves every group hidden.
         */
        private const val APP_PRO = 10
        private const val APP_BIZTRAV = 11
        private const val APP_TIMES = 12
        private const val APP_EXPENSE = 13
        /**
         * Request codes passed to startActivityForResult. onActivityResult uses them to tell which
         * field a picker result belongs to, and showDatePicker and startNationalityPicker use them
         * to choose their extras.
         */
        private const val TYPE_PASSPORT_ISSUING_DATE = 35
        private const val TYPE_PASSPORT_EXPIRITY_DATE = 333
        private const val TYPE_PASSPORT_NATIONALITY = 34
        private const val TYPE_PASSPORT_ISSUING = 36
        /**
         * Display strings for employee status, converted to and from the numeric code by
         * mappingStatusFromCode and mappingStatusFromStr.
         */
        private const val TYPE_NON_ACTIVE = "Non Active"
        private const val TYPE_ACTIVE = "Active"
        /**
         * Package-name prefixes matched with startsWith, so a suffixed package such as
         * "com.synodex.jojobiztrip.debug" still counts as biztrav.
         */
        private val listAppTimes = listOf("com.synodex.jojoattendance")
        private val listAppExpense = listOf("com.synodex.jojoexpense")
        private val listAppBiztrav = listOf("com.synodex.jojobiztrav",
                "com.synodex.jojobiztrip")
        private val listAppPro = listOf("com.synodex.jojonomicpro", "com.synodex.cimb")
        /**
         * Returns true as soon as any prefix in the four lists matches. It always gives the same
         * answer as getAppType(appName) != 0.
         */
        fun hasAdvance(appName: String): Boolean {
            listAppTimes.forEach {
                if (appName.startsWith(it)) {
                    return true
                }
            }
            listAppExpense.forEach {
                if (appName.startsWith(it)) {
                    return true
                }
            }
            listAppBiztrav.forEach {
                if (appName.startsWith(it)) {
                    return true
                }
            }
            listAppPro.forEach {
                if (appName.startsWith(it)) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds the fragment with the resolved app type in its arguments. An unknown package
         * stores 0, and setUiByAppName then reveals no group.
         */
        fun startFragment(appName: String): JJUProfileAdvanceFragment {
            val fragment = JJUProfileAdvanceFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE_APP_EXTRA_DATA, getAppType(appName))
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Checks the lists in a fixed order (times, expense, biztrav, pro) and returns the code of
         * the first list with a matching prefix.
         */
        private fun getAppType(appName: String): Int {
            listAppTimes.forEach {
                if (appName.startsWith(it)) {
                    return APP_TIMES
                }
            }
            listAppExpense.forEach {
                if (appName.startsWith(it)) {
                    return APP_EXPENSE
                }
            }
            listAppBiztrav.forEach {
                if (appName.startsWith(it)) {
                    return APP_BIZTRAV
                }
            }
            listAppPro.forEach {
                if (appName.startsWith(it)) {
                    return APP_PRO
                }
            }
            return 0
        }
    }

    /**
     * Both view models come from the activity's provider, so every fragment of the same activity
     * gets the same instance and its LiveData.
     */
    private lateinit var userViewModel: UserViewModel
    private lateinit var nationalityViewModel: NationalityViewModel

    @BindView(R2.id.identity_number_edit)
    lateinit var identityNumberEditText: JJUEditText
    @BindView(R2.id.bank_account_name_edit)
    lateinit var bankAccountNameEdit: JJUEditText
    @BindView(R2.id.bank_account_number_edit)
    lateinit var bankAccountNumberEdit: JJUEditText
    @BindView(R2.id.bank_account_branch_edit)
    lateinit var bankAccountBranchEdit: JJUEditText
    @BindView(R2.id.employee_type_edit)
    lateinit var employeeTypeEdit: JJUEditText
    @BindView(R2.id.employee_status_edit)
    lateinit var employeeStatusEdit: JJUEditText

    // Passport Biztrav
    @BindView(R2.id.passport_number_edit)
    lateinit var passportNumberEdit: JJUEditText
    @BindView(R2.id.issuing_date_edit)
    lateinit var issuingDateEdit: JJUEditText
    @BindView(R2.id.passport_expiry_edit)
    lateinit var passportExpiryEdit: JJUEditText
    @BindView(R2.id.passport_issuing_edit)
    lateinit var passportIssuingEdit: JJUTextView
    @BindView(R2.id.nationality_edit)
    lateinit var nationalityEdit: JJUEditText
    @BindView(R2.id.biztrav_group)
    lateinit var biztravGroup: Group
    @BindView(R2.id.expense_group)
    lateinit var expenseGroup: Group
    @BindView(R2.id.times_group)
    lateinit var timesGroup: Group
    /**
     * Filled from the arguments in getBundleData. It stays 0 when no argument is present.
     */
    private var appAdvanceType: Int = 0
    /**
     * The host activity's package name. setUiByAppName does nothing while this is null.
     */
    private var appName: String? = null
    /**
     * These flags record which picker should open once the nationality list arrives. The click
     * handlers set them, and the nationality observer clears them.
     */
    private var isOpenNationality = false
    private var isOpenPassportIssuing = false
    @BindView(R2.id.bank_name_text)
    lateinit var bankNameEditText: JJUEditText

    override fun getLayoutId() = R.layout.fragment_profile_advance

    /**
     * Runs both reads that setUiByAppName later depends on: appName and appAdvanceType.
     */
    override fun initiateDefaultValue() {
        appName = activity?.packageName
        getBundleData()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again when the view is recreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            userViewModel = ViewModelProviders.of(it).get(UserViewModel::class.java)
            // Only a SUCCESS with non-null data updates the form. Loading and error states from
            // this LiveData are ignored here.
            userViewModel.user.observe(viewLifecycleOwner, object : Observer<Resource<JJUUserModel>> {
                override fun onChanged(resource: Resource<JJUUserModel>?) {
                    when (resource?.status) {
                        ResourceState.SUCCESS -> {
                            resource?.data?.let {
                                setToUi(it)
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
            // The bank resource acts as a gate. openBank asks the view model, and only a SUCCESS
            // here opens the bank picker on the activity.
            userViewModel.bank.observe(viewLifecycleOwner, object : Observer<Resource<Unit>> {
                override fun onChanged(resource: Resource<Unit>?) {
                    when (resource?.status) {
                        ResourceState.SUCCESS -> {
                            // Here `it` is the activity from the outer let, not the resource.
                            val intent = Intent(it, JJUBankPickerActivity::class.java)
                            it.startActivityForResult(intent, JJUConstant.REQUEST_CODE_BANK_PICKER)
                        }
                        ResourceState.ERROR -> {
                            resource?.errorCode?.let { code ->
                                if (code == 5) {
                                    // Only error code 5 produces a warning; every other error code
                                    // passes silently.
                                    showWarning(it.getString(R.string.sorry),
                                            it.getString(R.string.message_disable_profile_picture))
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }

            })
        }
    }

    /**
     * Groups are revealed first, so the nationality observer exists before the user can tap the
     * passport fields. After that, every field is overwritten from the model.
     */
    private fun setToUi(data: JJUUserModel) {
        setUiByAppName()
        identityNumberEditText.setText(data.userProfile.identityNumber)
        bankAccountNameEdit.setText(data.company.companyBankAccountOwner)
        bankAccountNumberEdit.setText(data.company.companyBankAccountNumber)
        bankAccountBranchEdit.setText(data.company.companyBankAccountBranch)
        employeeTypeEdit.setText(data.company.companyEmployeeType)
        // The status code is shown as text, for example 1 shows "Active", 0 shows "Non Active",
        // and any other code shows an empty field.
        employeeStatusEdit.setText(mappingStatusFromCode(data.company.companyEmployeeStatus))
        passportNumberEdit.setText(data.passportModel.passportNumber)
        issuingDateEdit.setText(data.passportModel.passportIssuingDate)
        passportExpiryEdit.setText(data.passportModel.passportExpirityDate)
        passportIssuingEdit.setText(data.passportModel.passportIssuing)
        nationalityEdit.setText(data.passportModel.passportNationality)
        employeeTypeEdit.setText(data.company.companyEmployeeType)
        bankNameEditText.setText(data.company.companyBankAccountName)
    }

    /**
     * Groups are only ever made visible here, never hidden, so groups outside the current type
     * keep the visibility the layout gives them. APP_PRO reveals all three groups.
     */
    private fun setUiByAppName() {
        if (appName != null) {
            when (appAdvanceType) {
                APP_TIMES -> {
                    timesGroup.visibility = View.VISIBLE
                }
                APP_EXPENSE -> {
                    expenseGroup.visibility = View.VISIBLE
                }
                APP_BIZTRAV -> {
                    biztravGroup.visibility = View.VISIBLE
                }
                APP_PRO -> {
                    biztravGroup.visibility = View.VISIBLE
                    expenseGroup.visibility = View.VISIBLE
                    timesGroup.visibility = View.VISIBLE
                }
            }

            // The nationality observer is only needed where the passport fields are visible;
            // setToUi runs on each user success, and each call replaces the earlier observer.
            if (biztravGroup.visibility == View.VISIBLE) {
                initNationalityViewModel()
            }
        }
    }

    /**
     * Clearing the observers before observing again keeps a single observer on the list. Without
     * it, one list result would start the picker once for each user success already received.
     */
    private fun initNationalityViewModel() {
        activity?.let {
            nationalityViewModel = ViewModelProviders.of(it).get(NationalityViewModel::class.java)
            nationalityViewModel.getNationalityList().removeObservers(viewLifecycleOwner)
            nationalityViewModel.getNationalityList()
                    .observe(viewLifecycleOwner, object : Observer<Resource<List<JJUNationalityModel>>> {
                        override fun onChanged(resource: Resource<List<JJUNationalityModel>>?) {
                            when (resource?.status) {
                                ResourceState.SUCCESS -> {
                                    // If both flags are set, for example after tapping both fields
                                    // before the list arrives, two pickers are started one after
                                    // the other from the same list.
                                    resource?.data?.let { data ->
                                        if (isOpenNationality) {
                                            startNationalityPicker(
                                                    convertNationalityToPickerModel(data),
                                                    TYPE_PASSPORT_NATIONALITY)
                                        }
                                        if (isOpenPassportIssuing) {
                                            startNationalityPicker(
                                                    convertNationalityToPickerModel(data),
                                                    TYPE_PASSPORT_ISSUING)
                                        }
                                        // The flags are cleared only when data is non-null. A
                                        // SUCCESS without data leaves them set for the next
                                        // result.
                                        isOpenNationality = false
                                        isOpenPassportIssuing = false
                                    }
                                    // Pairs with showLoading in the LOADING branch, so the loading
                                    // indicator is closed on both success and error.
                                    dismissLoading()
                                }
                                ResourceState.ERROR -> {
                                    // Only a pending nationality request shows the warning. The
                                    // passport-issuing flag is not read in this branch.
                                    if (isOpenNationality) {
                                        showWarning(resources.getString(R.string.warning),
                                                resources.getString(
                                                        R.string.profilescreen_nationalitypopup))
                                    }
                                    isOpenNationality = false
                                    dismissLoading()
                                }
                                ResourceState.LOADING -> {
                                    showLoading()
                                }
                                else -> {
                                }
                            }
                        }

                    })
        }
    }

    /**
     * The request code sent here comes back in onActivityResult and selects the issuing-date
     * field.
     */
    @OnClick(R2.id.issuing_date_edit)
    fun issuingDateClicked() {
        showDatePicker(TYPE_PASSPORT_ISSUING_DATE)
    }

    @OnClick(R2.id.passport_expiry_edit)
    fun expiradeDateClicked() {
        showDatePicker(TYPE_PASSPORT_EXPIRITY_DATE)
    }

    /**
     * The issuing date may not be later than now. For expiry, the earliest allowed date is six
     * months minus one day from now, and six months from now is preselected.
     */
    private fun showDatePicker(requestType: Int) {
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        if (requestType == TYPE_PASSPORT_ISSUING_DATE) {
            intent.putExtra("limit_date_end", generateTimeAdditionalDayAndMonth(0, 0))
        } else {
            intent.putExtra("limit_date_start", generateTimeAdditionalDayAndMonth(-1, 6))
            intent.putExtra("selected_date", generateTimeAdditionalDayAndMonth(0, 6))
        }
        activity?.startActivityForResult(intent, requestType)
    }

    /**
     * Only marks the pending picker and asks for the list. The picker itself opens in the
     * nationality observer when the list succeeds.
     */
    @OnClick(R2.id.nationality_edit)
    fun nationalityClicked() {
        isOpenNationality = true
        nationalityViewModel.getNationality()
    }

    @OnClick(R2.id.passport_issuing_edit)
    fun passportIssuingClicked() {
        isOpenPassportIssuing = true
        nationalityViewModel.getNationality()
    }

    /**
     * The cast holds because convertNationalityToPickerModel builds an ArrayList. The request code
     * is returned to onActivityResult and also chooses the picker title.
     */
    private fun startNationalityPicker(listPickerModel: List<JJUPickerModel>, requestCode: Int) {
        val intent = Intent(activity, JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", listPickerModel as ArrayList<out Parcelable>)
        if (requestCode == TYPE_PASSPORT_NATIONALITY) {
            intent.putExtra("Title", activity?.resources?.getString(R.string.nationality))
        } else {
            intent.putExtra("Title", activity?.resources?.getString(R.string.passport_issuing))
        }

        activity?.startActivityForResult(intent, requestCode)
    }

    /**
     * The destructuring takes component1 as the id and component2 as the name, so it depends on
     * the property order of JJUNationalityModel. helperId carries the id back through the picker
     * result.
     */
    private fun convertNationalityToPickerModel(listNationalityModel: List<JJUNationalityModel>): List<JJUPickerModel> {
        val listPickerModel = ArrayList<JJUPickerModel>()
        listNationalityModel.forEach { (nationalityId, nationalityName) ->
            listPickerModel.add(
                    JJUPickerModel().apply {
                        name = nationalityName
                        helperId = nationalityId
                    })
        }
        return listPickerModel
    }

    /**
     * Date results are recognised by their result code and then matched to a field by request
     * code. Every other result is matched by request code, and the bank result must also match
     * RESULT_CODE_BANK_PICKER.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (resultCode == JJUConstant.RESULT_CODE_DATE_PICKER) {
                if (data.hasExtra("Data")) {
                    // The picked millisecond value becomes a yyyy-MM-dd string in the device's
                    // default locale before it is stored.
                    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val dateInMilisec = data.getLongExtra("Data", 0)
                    val formattedDate = formatter.format(Date(dateInMilisec))
                    if (requestCode == TYPE_PASSPORT_ISSUING_DATE) {
                        storeProfile(issuingDate = formattedDate)
                    } else if (requestCode == TYPE_PASSPORT_EXPIRITY_DATE) {
                        storeProfile(expiredDate = formattedDate)
                    }
                }
            } else {
                if (requestCode == TYPE_PASSPORT_NATIONALITY) {
                    if (data.hasExtra("Data")) {
                        // The picker returns one JJUPickerModel: its name is stored as the
                        // nationality and its helperId as the nationality id.
                        val nationality: JJUPickerModel = data.getParcelableExtra("Data")
                        storeProfile(nationality = nationality.name,
                                nationalityId = nationality.helperId)
                    }
                } else if (requestCode == JJUConstant.REQUEST_CODE_BANK_PICKER && resultCode == JJUConstant.RESULT_CODE_BANK_PICKER) {
                    if (data.hasExtra("Data")) {
                        val bank = data.getParcelableExtra<JJUBankModel>("Data")
                        storeProfile(bankName = bank.bankName)
                    }
                } else if (requestCode == TYPE_PASSPORT_ISSUING) {
                    if (data.hasExtra("Data")) {
                        val passportIssuing: JJUPickerModel = data.getParcelableExtra("Data")
                        storeProfile(passportIssuing = passportIssuing.name,
                                passportIssuingId = passportIssuing.helperId)
                    }
                }
            }

        }
    }

    /**
     * The day offset is applied before the month offset, and Calendar clamps to the end of a
     * month. For example, adding six months from the 31st lands on the last day of a shorter
     * target month.
     */
    private fun generateTimeAdditionalDayAndMonth(additionalDay: Int,
                                                  additionalMonth: Int): Long {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DATE, additionalDay)
        cal.add(Calendar.MONTH, additionalMonth)
        return cal.timeInMillis
    }

    /**
     * Reads the current text of every form field and adds only the picked value. The other picker
     * parameters stay null, so each call carries one changed picker field.
     */
    fun storeProfile(issuingDate: String? = null, expiredDate: String? = null,
                     nationality: String? = null, nationalityId: Long? = null,
                     bankName: String? = null, passportIssuing: String? = null,
                     passportIssuingId: Long? = null) {
        userViewModel.setProfileAdvance(
                identityNumberEditText.text.toString(), bankName,
                bankAccountNameEdit.text.toString(),
                bankAccountNumberEdit.text.toString(),
                bankAccountBranchEdit.text.toString(),
                employeeTypeEdit.text.toString(),
                mappingStatusFromStr(employeeStatusEdit.text.toString()),
                passportNumberEdit.text.toString(),
                issuingDate, expiredDate, passportIssuing,
                nationality, nationalityId, passportIssuingId)
    }

    /**
     * Builds the same arguments as storeProfile but sends them to publishProfileAdvance instead of
     * setProfileAdvance.
     */
    fun publishProfile(issuingDate: String? = null, expiredDate: String? = null,
                       nationality: String? = null, nationalityId: Long? = null,
                       bankName: String? = null, passportIssuing: String? = null,
                       passportIssuingId: Long? = null) {
        userViewModel.publishProfileAdvance(
                identityNumberEditText.text.toString(), bankName,
                bankAccountNameEdit.text.toString(),
                bankAccountNumberEdit.text.toString(),
                bankAccountBranchEdit.text.toString(),
                employeeTypeEdit.text.toString(),
                mappingStatusFromStr(employeeStatusEdit.text.toString()),
                passportNumberEdit.text.toString(),
                issuingDate, expiredDate, passportIssuing,
                nationality, nationalityId, passportIssuingId)
    }

    /**
     * Inverse of mappingStatusFromCode. Only the exact text "Active" gives 1, and anything else,
     * including an empty field, gives 0.
     */
    private fun mappingStatusFromStr(type: String): Int {
        return when (type) {
            TYPE_ACTIVE -> 1
            else -> 0
        }
    }

    /**
     * Codes other than 0 and 1 give an empty string, which mappingStatusFromStr later turns back
     * into 0.
     */
    private fun mappingStatusFromCode(code: Int): String {
        return when (code) {
            0 -> TYPE_NON_ACTIVE
            1 -> TYPE_ACTIVE
            else -> ""
        }
    }

    /**
     * Does not start the picker itself. The bank picker opens from the bank observer when the view
     * model reports success.
     */
    @OnClick(R2.id.bank_name_text)
    fun openBank() {
        userViewModel.openBankPicker()
    }

    private fun getBundleData() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a fragment created without
            // startFragment keeps type 0.
            appAdvanceType = it.getInt(TYPE_APP_EXTRA_DATA)
        }
    }
}
