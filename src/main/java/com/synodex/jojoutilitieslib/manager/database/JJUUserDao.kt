/*
 * Reads and writes a whole user across five tables: the profile row plus its property, location,
 * company and passport rows, all keyed by the user's token. The public insert and delete run the
 * protected per-table calls inside one Room transaction, so a failure in any step rolls back the
 * others. The lookup joins the five tables, so it needs every row to be present.
 */
package com.synodex.jojoutilitieslib.manager.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.synodex.jojoutilitieslib.model.JJUCompanyModel
import com.synodex.jojoutilitieslib.model.JJULocationModel
import com.synodex.jojoutilitieslib.model.JJUPropertyModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.model.JJUUserPassportModel
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel

@Dao
abstract class JJUUserDao {

    /**
     * INNER JOIN drops a user who is missing any of the four linked rows, so such a user comes
     * back as null even when the profile row exists.
     */
    @Query("SELECT * FROM user INNER JOIN property ON user.token = property.fk_property_user INNER JOIN location ON user.token = location.fk_location_user  INNER JOIN company ON user.token = company.fk_company_user INNER JOIN passport ON user.token = passport.fk_passport_token  WHERE user.token = :id")
    abstract fun findProfileById(id: String): JJUUserModel?

    @Transaction
    open fun insert(model: JJUUserModel) {
        // The profile goes in first, so the four rows that refer to its token follow it; each
        // insert replaces any row with the same key.
        insert(model.userProfile)
        insert(model.property)
        insert(model.location)
        insert(model.company)
        insert(model.passportModel)
    }

    /**
     * Protected, so outside code writes and deletes only whole users through the transactional
     * methods.
     */
    @Delete
    protected abstract fun delete(userProfileModel: JJUUserProfileModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(userProfileModel: JJUUserProfileModel)

    @Delete
    protected abstract fun delete(propertyModel: JJUPropertyModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(propertyModel: JJUPropertyModel)

    @Delete
    protected abstract fun delete(locationModel: JJULocationModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(locationModel: JJULocationModel)

    @Delete
    protected abstract fun delete(companyModel: JJUCompanyModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(companyModel: JJUCompanyModel)

    @Delete
    protected abstract fun delete(passportModel: JJUUserPassportModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(passportModel: JJUUserPassportModel)

    @Transaction
    open fun delete(model: JJUUserModel) {
        delete(model.property)
        delete(model.location)
        delete(model.company)
        delete(model.passportModel)
        // The user row goes last: the other four rows refer to its token.
        delete(model.userProfile)
    }
}

const val PREFIX_PASSPORT = "passport_"
const val PREFIX_PROPERTY = "property_"
const val PREFIX_COMPANY = "company_"
const val PREFIX_LOCATION = "location_"
