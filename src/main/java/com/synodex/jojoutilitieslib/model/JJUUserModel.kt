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

        // Placeholder user built entirely from each model's default values, created anew on each access
        private val emptyUser: JJUUserModel get() = JJUUserModel(
            JJUUserProfileModel(),
            JJUPropertyModel(),
            JJULocationModel(),
            JJUCompanyModel(),
            JJUUserPassportModel()
        )

        /**
         * Each caller gets its own new object, so changing its fields affects only that
         * holder.
         */
        fun empty(): JJUUserModel {
            return emptyUser
        }
    }
}
