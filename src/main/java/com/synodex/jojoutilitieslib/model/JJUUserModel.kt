package com.synodex.jojoutilitieslib.model

import androidx.room.Embedded

data class JJUUserModel(@Embedded var userProfile: JJUUserProfileModel,
                             @Embedded var property: JJUPropertyModel,
                             @Embedded var location: JJULocationModel,
                             @Embedded var company: JJUCompanyModel,
                             @Embedded var passportModel: JJUUserPassportModel) {

    /**
     * Pushes one token into every embedded part so they all carry the same value.
     */
    fun setToken(token: String) {
        userProfile.userToken = token
        property.token = token
        location.token = token
        company.token = token
        passportModel.token = token
    }

    companion object {

        // Shared placeholder user built entirely from each model's default values
        private val emptyUser: JJUUserModel = JJUUserModel(
            JJUUserProfileModel(),
            JJUPropertyModel(),
            JJULocationModel(),
            JJUCompanyModel(),
            JJUUserPassportModel()
        )

        /**
         * Callers all get the same mutable object, so changing its fields changes it for every
         * holder.
         */
        fun empty(): JJUUserModel {
            return emptyUser
        }
    }
}
