/*
 * Shows an editable user profile inside a fragment, filled from the activity-scoped UserViewModel
 * and sending edits back to it. When the user LiveData reports SUCCESS, setToUi copies the profile
 * into the bound views and disableField locks fields named in profileUserLock. Taps on the
 * picture, birth date, gender and marital fields start camera, calendar or list picker activities
 * through the host activity. Their results arrive in onActivityResult, which turns each into a
 * storeProfile call. pickerTypeStatus records which list was opened, because gender and marital
 * status share one request code.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.UserViewModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.isSame
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJUProfileFragment : JJUBaseAutoFragment() {
    companion object{
        /**
         * Passed to JJUUIHelper.requestPermission; onRequestPermissionsResult only inspects the
         * first grant result, which is CAMERA.
         */
        private val CAMERA_PERMISSION = listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        private const val REQUEST_CODE_CAMERA_PERMISSIONS = 11
        /**
         * Values stored in pickerTypeStatus so one picker request code can serve two lists; any
         * other value, including the initial 0, makes a picker result be ignored.
         */
        private const val PICKER_TYPE_GENDER = 41
        private const val PICKER_TYPE_MARRIAGE = 42
    }

    /**
     * Tapping it opens the camera through pictureClicked; lock bit 64 only removes that click
     * listener.
     */
    @BindView(R2.id.pp_view)
    lateinit var profilePictureView: CircularImageView
    @BindView(R2.id.first_name)
    lateinit var firstNameEditText: JJUEditText
    @BindView(R2.id.last_name)
    lateinit var lastNameEditText: JJUEditText
    @BindView(R2.id.phone_number)
    lateinit var phoneNumber: JJUEditText
    @BindView(R2.id.email)
    lateinit var emailEditText: JJUEditText
    @BindView(R2.id.place_birth)
    lateinit var placeBirthEditText: JJUEditText
    @BindView(R2.id.date_birth)
    lateinit var dateBirthEditText: JJUEditText
    @BindView(R2.id.gender)
    lateinit var genderEditText: JJUEditText
    /**
     * Behaves as a button: a tap opens the marital-status list picker rather than editing text.
     */
    @BindView(R2.id.marriage_status)
    lateinit var marriageStatusButton: JJUEditText

    /**
     * Assigned in onActivityCreated; storeProfile or publishProfile called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileViewModel: UserViewModel
    private var pickerTypeStatus: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun initiateDefaultValue() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let { fragmentActivity->
            profileViewModel = ViewModelProviders.of(fragmentActivity).get(UserViewModel::class.java)
            // With the fragment as lifecycle owner, updates stop once the fragment is destroyed.
            profileViewModel.user.observe(this, object: Observer<Resource<JJUUserModel>>{
                override fun onChanged(t: Resource<JJUUserModel>?) {
                    // Only SUCCESS with a non-null profile changes the UI; a null resource or any
                    // other state falls through to the empty branch.
                    when(t?.status){
                        ResourceState.SUCCESS->{
                            if(t.data?.userProfile != null){
                                // Every successful emission rewrites all fields, replacing text
                                // the user has typed but not stored.
                                setToUi(t.data.userProfile!!)
                                disableField(t.data.userProfile.profileUserLock)
                            }
                        }else->{

                        }
                    }
                }
            })

        }
    }

    // disabledCode is a bit mask of locked profile fields
    private fun disableField(disabledCode: Int) {
        // Flags checked: 1 first name, 2 last name, 4 birth date, 8 birthplace, 16 gender, 32
        // phone, 64 picture, 256 marital status. Read as the bit mask described above, 5 (1 + 4)
        // locks first name and birth date. Email has no flag, and nothing here re-enables a field
        // once locked.
        if(disabledCode.isSame(64)){
            profilePictureView.setOnClickListener(null)
        }
        if(disabledCode.isSame(4)){
            // Birth date and marital status also lose their click listeners, since a tap would
            // otherwise still launch a picker.
            dateBirthEditText.setOnClickListener(null)
            dateBirthEditText.isEnabled = false
            dateBirthEditText.isFocusable = false
        }
        if(disabledCode.isSame(256)){
            marriageStatusButton.setOnClickListener(null)
            marriageStatusButton.isEnabled = false
            marriageStatusButton.isFocusable = false
        }
        if(disabledCode.isSame(1)){
            firstNameEditText.isEnabled = false
            firstNameEditText.isFocusable = false
        }
        if(disabledCode.isSame(2)){
            lastNameEditText.isEnabled = false
            lastNameEditText.isFocusable = false
        }
        if(disabledCode.isSame(32)){
            phoneNumber.isEnabled = false
            phoneNumber.isFocusable = false
        }
        if(disabledCode.isSame(16)){
            genderEditText.isEnabled = false
            genderEditText.isFocusable = false
        }
        if(disabledCode.isSame(8)){
            placeBirthEditText.isEnabled = false
            placeBirthEditText.isFocusable = false
        }
    }

    private fun setToUi(profile: JJUUserProfileModel) {
        // decodeFile treats userPhotoUrl as a local path and yields null when it cannot decode,
        // which clears the image until the branch below sets it again.
        profilePictureView.setImageBitmap(BitmapFactory.decodeFile(profile.userPhotoUrl))
        firstNameEditText.setText(profile.userFirstName)
        lastNameEditText.setText(profile.userLastName)
        phoneNumber.setText(profile.userPhoneNumber)
        genderEditText.setText(profile.userGender)
        dateBirthEditText.setText(profile.userDateOfBirth)
        placeBirthEditText.setText(profile.placeOfBirth)
        emailEditText.setText(profile.userEmail)
        marriageStatusButton.setText(profile.marriageStatus)

        // A non-empty value is handed to ImageLoader, which replaces the decoded bitmap; an empty
        // one shows the default drawable.
        if(profile.userPhotoUrl.isNotEmpty()){
            ImageLoader.getInstance().displayImage(profile.userPhotoUrl, profilePictureView)
        }else{
            profilePictureView.setImageResource(R.drawable.ic_profile_default)
        }
    }

    /**
     * Each branch needs both the request code and the matching result code; any other pair is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // camera result
        if((requestCode == JJUConstant.REQUEST_CODE_CAMERA) && (resultCode == JJUConstant.RESULT_CODE_BACK_TO_EXPENSE)){
            if(data != null && data.hasExtra("FilePaths")){
                val pathChoosed = data.getStringArrayListExtra("FilePaths")
                // Only the first path is used, even though the camera is launched allowing
                // multiple images.
                if(pathChoosed.size > 0){
                    storeProfile(profilePicture = pathChoosed[0])
                    // This second call sends the text fields again with every optional value null.
                    storeProfile()
                }
            }
        // calendar picker result
        }else if((requestCode == JJUConstant.REQUEST_CODE_DATE_PICKER_BIRTH) && (resultCode == JJUConstant.RESULT_CODE_DATE_PICKER)){
            if(data != null && data.hasExtra("Data")){
                // The picked millis are formatted in the default time zone; in UTC, 86400000
                // becomes "1970-01-02".
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val dateInMilis = data.getLongExtra("Data", 0L)
                storeProfile(dateBirth = sdf.format(Date(dateInMilis)))
            }
        // list picker result
        }else if((requestCode == JJUConstant.REQUEST_CODE_PICKER_MODEL) && (resultCode == JJUConstant.RESULT_CODE_SELECTED)){
            if(data != null && data.hasExtra("Data")){
                val pickerModel = data.getParcelableExtra<JJUPickerModel>("Data")

                // The picked item's display name is stored, not its numeric value.
                if(pickerTypeStatus == PICKER_TYPE_GENDER){
                    storeProfile(gender = pickerModel.name)
                }else if(pickerTypeStatus == PICKER_TYPE_MARRIAGE){
                    storeProfile(marital = pickerModel.name)
                }
            }
        }
    }

    /**
     * Only the camera request is handled; a denial or empty result does nothing, while a grant
     * retries onOpenCamera.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode){
            REQUEST_CODE_CAMERA_PERMISSIONS->{
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    onOpenCamera()
                }
            }
        }
    }

    /**
     * Text fields are always read from the views; of the four optional values, at most one is set
     * per call, and how nulls are treated is left to UserViewModel.setProfile.
     */
    private fun storeProfile(gender: String?=null,
                             dateBirth: String?=null,
                             marital: String?=null,
                             profilePicture: String?=null){

        profileViewModel.setProfile(
            firstNameEditText.text.toString(),
            lastNameEditText.text.toString(),
            phoneNumber.text.toString(),
            gender,
            dateBirth,
            placeBirthEditText.text.toString(),
            emailEditText.text.toString(),
            marital,
            profilePicture
        )
    }

    /**
     * Public counterpart of storeProfile with the same argument order, forwarding to the view
     * model's publishProfile instead.
     */
    fun publishProfile(gender: String?=null,
                             dateBirth: String?=null,
                             marital: String?=null,
                             profilePicture: String?=null){

        profileViewModel.publishProfile(
            firstNameEditText.text.toString(),
            lastNameEditText.text.toString(),
            phoneNumber.text.toString(),
            gender,
            dateBirth,
            placeBirthEditText.text.toString(),
            emailEditText.text.toString(),
            marital,
            profilePicture
        )
    }

    /**
     * These ButterKnife handlers stay active only until disableField clears a view's listener.
     */
    @OnClick(R2.id.marriage_status)
    fun maritalClicked(){
        startPickerActivity(PICKER_TYPE_MARRIAGE)
    }

    @OnClick(R2.id.gender)
    fun genderClicked(){
        startPickerActivity(PICKER_TYPE_GENDER)
    }

    @OnClick(R2.id.date_birth)
    fun birthDateClicked(){
        startDatePickerActivity()
    }

    @OnClick(R2.id.pp_view)
    fun pictureClicked(){
        onOpenCamera()
    }

    private fun onOpenCamera(){
        // The camera opens only when requestPermission returns true; otherwise a later grant
        // reaches onRequestPermissionsResult, which calls this method again.
        if(JJUUIHelper.requestPermission(this, CAMERA_PERMISSION, REQUEST_CODE_CAMERA_PERMISSIONS)){
            val intent = Intent(activity, JJUCameraActivity::class.java)
            intent.putExtra("is_show_bank_receipt", true)
            intent.putExtra("is_front_camera", true)
            intent.putExtra("is_multiple_image", true)
            intent.putExtra("is_disable_ocr", true)
            // Launched from the activity with REQUEST_CODE_CAMERA, the code the first branch of
            // onActivityResult expects.
            activity?.startActivityForResult(intent, JJUConstant.REQUEST_CODE_CAMERA)
        }
    }

    private fun startPickerActivity(pickerStatus: Int){
        // Must be set before launching so the result branch knows which profile field the choice
        // belongs to.
        pickerTypeStatus = pickerStatus
        val intent = Intent(activity, JJUPickerActivity::class.java)

        if(pickerStatus == PICKER_TYPE_GENDER){
            intent.putExtra("Title", "Gender")
            // The cast holds because the generator builds an ArrayList: gender yields male (0) and
            // female (1), or an empty list when context is null.
            intent.putParcelableArrayListExtra("Data", generateGenderPickerModel(context) as ArrayList<JJUPickerModel>)
        }else if(pickerStatus == PICKER_TYPE_MARRIAGE){
            // Titles are literal strings, while the item names come from string resources.
            intent.putParcelableArrayListExtra("Data", generateMarriagePickerModel(context) as ArrayList<JJUPickerModel>)
            intent.putExtra("Title", "Marriage")
        }

        activity?.startActivityForResult(intent, JJUConstant.REQUEST_CODE_PICKER_MODEL)
    }

    private fun startDatePickerActivity() {
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        activity?.startActivityForResult(intent, JJUConstant.REQUEST_CODE_DATE_PICKER_BIRTH)
    }

    /**
     * The range 0..1 gives exactly two entries, with index 0 mapped to the first option.
     */
    private fun generateGenderPickerModel(context: Context?): List<JJUPickerModel>{
        val result = ArrayList<JJUPickerModel>()
        if(context != null){
            (0..1).forEach{
                val model = JJUPickerModel()
                if(it == 0){
                    model.name = context.getString(R.string.male)
                    model.value = 0
                }else{
                    model.name = context.getString(R.string.female)
                    model.value = 1
                }
                result.add(model)
            }
        }

        return result
    }

    /**
     * Same two-entry pattern as the gender list: single is 0 and married is 1.
     */
    private fun generateMarriagePickerModel(context: Context?): List<JJUPickerModel>{
        val result = ArrayList<JJUPickerModel>()
        if(context != null){
            (0..1).forEach{
                val model = JJUPickerModel()
                if(it == 0){
                    model.name = context.getString(R.string.single)
                    model.value = 0
                }else{
                    model.name = context.getString(R.string.married)
                    model.value = 1
                }
                result.add(model)
            }
        }

        return result
    }
}
