/*
 * Holds one user model that is fetched from the server as soon as the view model is created, and
 * exposes it and the results of user actions as LiveData streams of Resource values. The screen
 * edits the model in place through the set and publish methods. The set variants re-emit the model
 * on user, and the publish variants only change it. submitUpdate then validates the edited model
 * and sends it to the server. Password changes and the bank picker report on their own separate
 * streams, and failures carry one of the companion error codes.
 */
package com.synodex.jojoutilitieslib.screen.activity.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

class UserViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Error codes passed to Resource.error, so observers can tell which action or which validation
     * check failed.
     */
    companion object {
        const val ERROR_GET_PROFILE = 0
        const val ERROR_UPDATE_PROFILE = 1
        const val ERROR_CHANGE_PASSWORD = 2
        const val ERROR_INVALID_DATA_NAME = 3
        const val ERROR_INVALID_DATA_PHONE = 4
        const val ERROR_OPEN_BANK = 5
    }

    /**
     * Stays null until the profile request succeeds. While it is null, every edit method changes
     * nothing, and the set variants post success with a null model. Edits change this same
     * instance rather than a copy.
     */
    private var userModel: JJUUserModel? = null
    private val userLiveData = MutableLiveData<Resource<JJUUserModel>>()
    val user: LiveData<Resource<JJUUserModel>> = userLiveData

    private val submitLiveData = ActionLiveData<Resource<Unit>>()
    val submitUser: LiveData<Resource<Unit>> = submitLiveData

    private val changePasswordLiveData = ActionLiveData<Resource<Unit>>()
    val changePassword: LiveData<Resource<Unit>> = changePasswordLiveData

    private val bankLiveData = MutableLiveData<Resource<Unit>>()
    var bank: LiveData<Resource<Unit>> = bankLiveData

    /**
     * Written only by isDataValid just before it returns false, and read by submitUpdate right
     * after that. It is not cleared when a later validation passes.
     */
    var invalidCode: Int? = null
    /**
     * Runs on construction, so user emits loading before any observer attaches.
     */
    init {
        loadDataFromServer()
    }

    /**
     * Posts loading first, so observers see loading even when validation then fails with no
     * request. isDataValid returns true when userModel is null, so the request is then sent with a
     * null model.
     */
    fun submitUpdate() {
        submitLiveData.postValue(Resource.loading())

        if (isDataValid()) {
            JJUUserConnectionManager.getSingleton().requestUpdateProfile(userModel, object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    submitLiveData.postValue(Resource.success())
                }

                override fun onRequestFailed(message: String) {
                    submitLiveData.postValue(Resource.error(ERROR_UPDATE_PROFILE, message))
                }
            })
        } else {
            // Every false path in isDataValid sets invalidCode first, so this emits the matching
            // ERROR_INVALID_DATA code.
            invalidCode?.let {
                submitLiveData.postValue(Resource.error(it))
            }
        }
    }

    /**
     * Validates nothing locally. The server decides, and its failure message is passed through
     * with ERROR_CHANGE_PASSWORD.
     */
    fun changePassword(currentPassword: String, newPassword: String) {
        changePasswordLiveData.postValue(Resource.loading())

        JJUUserConnectionManager.getSingleton().requestChangePassword(currentPassword, newPassword, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                changePasswordLiveData.postValue(Resource.success())
            }

            override fun onRequestFailed(message: String) {
                changePasswordLiveData.postValue(Resource.error(ERROR_CHANGE_PASSWORD, message))
            }
        })
    }

    /**
     * Decides from a stored boolean flag alone, with no network call. A true flag yields
     * ERROR_OPEN_BANK, and false or unset yields success.
     */
    fun openBankPicker() {
        if (JJUJojoSharePreference.getDataBoolean("features_times_21")) {
            bankLiveData.postValue(Resource.error(ERROR_OPEN_BANK))
        } else {
            bankLiveData.postValue(Resource.success())
        }
    }

    /**
     * Changes the profile only when both userModel and userProfile exist. Non-null arguments
     * overwrite their fields, while null gender, birth date, marital status or picture keep the
     * old value. It then re-emits the model on user.
     */
    fun setProfile(firstName: String, lastName: String, phoneNumber: String, gender: String?,
                   dateBirth: String?, placeBirth: String, email: String, marital: String?,
                   profilePicture: String?) {
        userModel?.userProfile?.let {
            it.userFirstName = firstName
            it.userLastName = lastName
            it.userPhoneNumber = phoneNumber
            it.userEmail = email
            it.placeOfBirth = placeBirth
            gender?.let { gender -> it.userGender = gender }
            dateBirth?.let { born -> it.userDateOfBirth = born }
            marital?.let { marital -> it.marriageStatus = marital }
            profilePicture?.let { img -> it.userPhotoUrl = img }
        }
        userLiveData.postValue(Resource.success(userModel))
    }

    /**
     * Makes the same edits as setProfile but posts nothing, so user observers are not notified of
     * the change.
     */
    fun publishProfile(firstName: String, lastName: String, phoneNumber: String, gender: String?,
                   dateBirth: String?, placeBirth: String, email: String, marital: String?,
                   profilePicture: String?) {
        userModel?.userProfile?.let {
            it.userFirstName = firstName
            it.userLastName = lastName
            it.userPhoneNumber = phoneNumber
            it.userEmail = email
            it.placeOfBirth = placeBirth
            gender?.let { gender -> it.userGender = gender }
            dateBirth?.let { born -> it.userDateOfBirth = born }
            marital?.let { marital -> it.marriageStatus = marital }
            profilePicture?.let { img -> it.userPhotoUrl = img }
        }
    }

    /**
     * Unlike the nullable fields in setProfile, joinDate is assigned even when null, so passing
     * null clears it.
     */
    fun setProfileCompany(companyName: String, employeeCode: String, position: String, team: String,
                          joinDate: String?) {
        userModel?.company?.let {
            it.companyName = companyName
            it.companyEmployeeId = employeeCode
            it.companyPosition = position
            it.companyTeam = team
            it.joinDate = joinDate
        }

        userLiveData.postValue(Resource.success(userModel))
    }

    /**
     * Makes the same edits as setProfileCompany without emitting on user.
     */
    fun publishProfileCompany(companyName: String, employeeCode: String, position: String, team: String,
                          joinDate: String?) {
        userModel?.company?.let {
            it.companyName = companyName
            it.companyEmployeeId = employeeCode
            it.companyPosition = position
            it.companyTeam = team
            it.joinDate = joinDate
        }
    }

    /**
     * Spreads one form across three parts of the model: identity number on the profile, bank and
     * employment data on the company, and passport data on the passport model. Each part is
     * skipped if it is null. A null bankName keeps the stored bank name, and the nullable passport
     * fields are written only when non-null.
     */
    fun setProfileAdvance(
            identityNumer: String,
            bankName: String?,
            bankAccountName: String,
            bankAccountNumber: String,
            bankAccountBranch: String,
            employeeType: String,
            employeeStatus: Int,
            passportNumber: String,
            issuingDate: String?,
            passportExpiryDate: String?,
            passportIssuing: String?,
            nationality: String?,
            nationalityId: Long?,
            passportIssuingId: Long?
    ) {
        userModel?.userProfile?.let {
            it.identityNumber = identityNumer
        }

        userModel?.company?.let {
            bankName?.let { b ->
                it.companyBankAccountName = b
            }

            it.companyBankAccountOwner = bankAccountName
            it.companyBankAccountNumber = bankAccountNumber
            it.companyBankAccountBranch = bankAccountBranch
            it.companyEmployeeStatus = employeeStatus
            it.companyEmployeeType = employeeType
        }

        userModel?.passportModel?.let {
            it.passportNumber = passportNumber
        }

        // Each safe-call chain re-reads passportModel, so these assignments do nothing when it is
        // null.
        passportIssuing?.let {
            userModel?.passportModel?.passportIssuing = it
        }
        issuingDate?.let {
            userModel?.passportModel?.passportIssuingDate = it
        }
        passportExpiryDate?.let {
            userModel?.passportModel?.passportExpirityDate = it
        }
        nationality?.let {
            userModel?.passportModel?.passportNationality = it
        }
        nationalityId?.let {
            userModel?.passportModel?.passportNationalityId = it
        }
        passportIssuingId?.let {
            userModel?.passportModel?.passportIssuingId = it
        }

        userLiveData.postValue(Resource.success(userModel))
    }

    /**
     * Makes the same writes as setProfileAdvance in a different order without emitting on user. No
     * write depends on another, so the order does not change the result.
     */
    fun publishProfileAdvance(
            identityNumer: String,
            bankName: String?,
            bankAccountName: String,
            bankAccountNumber: String,
            bankAccountBranch: String,
            employeeType: String,
            employeeStatus: Int,
            passportNumber: String,
            issuingDate: String?,
            passportExpiryDate: String?,
            passportIssuing: String?,
            nationality: String?,
            nationalityId: Long?,
            passportIssuingId: Long?
    ) {
        userModel?.userProfile?.let {
            it.identityNumber = identityNumer
        }

        userModel?.company?.let {
            bankName?.let { b ->
                it.companyBankAccountName = b
            }

            it.companyBankAccountOwner = bankAccountName
            it.companyBankAccountNumber = bankAccountNumber
            it.companyBankAccountBranch = bankAccountBranch
            it.companyEmployeeStatus = employeeStatus
            it.companyEmployeeType = employeeType
        }

        userModel?.passportModel?.let {
            it.passportNumber = passportNumber
        }

        issuingDate?.let {
            userModel?.passportModel?.passportIssuingDate = it
        }
        passportExpiryDate?.let {
            userModel?.passportModel?.passportExpirityDate = it
        }
        nationality?.let {
            userModel?.passportModel?.passportNationality = it
        }
        nationalityId?.let {
            userModel?.passportModel?.passportNationalityId = it
        }

        passportIssuing?.let {
            userModel?.passportModel?.passportIssuing = it
        }
        passportIssuingId?.let {
            userModel?.passportModel?.passportIssuingId = it
        }

    }

    /**
     * The success message is ignored. The model is read from JJUGlobalValue after the request
     * completes, and a missing user there is reported as ERROR_GET_PROFILE without a message.
     */
    private fun loadDataFromServer() {
        userLiveData.postValue(Resource.loading())
        JJUUserConnectionManager.getSingleton().requestGetProfile(object : RequestListener {
            override fun onRequestSuccess(message: String) {
                // Replaces the reference, so any edits made to an earlier model are no longer what
                // submitUpdate sends.
                userModel = JJUGlobalValue.getCurrentUser()
                if (userModel != null) {
                    userLiveData.postValue(Resource.success(userModel))
                } else {
                    userLiveData.postValue(Resource.error(ERROR_GET_PROFILE))
                }
            }

            override fun onRequestFailed(message: String) {
                userLiveData.postValue(Resource.error(ERROR_GET_PROFILE, message))
            }
        })
    }

    /**
     * Checks the first name and then the phone number, and the first failure sets invalidCode and
     * returns. A null model skips every check and counts as valid.
     */
    private fun isDataValid(): Boolean {
        userModel?.let {
            // userProfile must be non-null here, or `!!` throws.
            if (it.userProfile!!.userFirstName.isEmpty()) {
                invalidCode = ERROR_INVALID_DATA_NAME
                return false
            }

            it.userProfile!!.userPhoneNumber?.let { phone ->
                // The first "0" becomes the +62 country code; a non-empty result must then start with "+"
                val countryCode = phone.replaceFirst("0".toRegex(), "+62")
                // For example, "0812" becomes "+62812" and passes, "" stays empty and passes, and
                // "812" has no "0", stays "812" and fails. The first "0" anywhere is replaced, so
                // "810" becomes "81+62", which fails.
                if (countryCode != "" && !countryCode.startsWith("+")) {
                    invalidCode = ERROR_INVALID_DATA_PHONE
                    return false
                }
            } ?: run {
                invalidCode = ERROR_INVALID_DATA_PHONE
                return false
            }
        }
        return true
    }

}
