package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Table name for company rows; it is kept as a top-level constant so other code can refer to it.
 */
const val TABLE_NAME_COMPANY = "company"


/**
 * Model class of company table
 *
 */
@Entity(
    tableName = "company",
    foreignKeys = [
        ForeignKey(
            entity = JJUUserProfileModel::class,
            parentColumns = ["token"],
            childColumns = ["fk_company_user"])])
/**
 * The primary key column fk_company_user is also the foreign key to the user profile's token, so
 * each user token holds at most one company row, and inserting a row needs a matching profile row
 * to already exist. Storing a second company for the same token replaces or conflicts with the
 * first, depending on the insert strategy used.
 */
data class JJUCompanyModel(
    /**
     * Company user token
     *
     */
    @PrimaryKey
    @ColumnInfo(name = COLUMN_COMPANY_USER_TOKEN)
    var token: String = "",

    /**
     * Company's id
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_ID)
    var companyId: Long = 0,

    /**
     * Company's name
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_NAME)
    var companyName: String = "",

    /**
     * Company's group id
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_GROUP_ID)
    var companyGroupId: Long = 0,

    /**
     * Company's group name
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_GROUP_NAME)
    var companyGroupName: String = "",

    /**
     * Company's approval id
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_APPROVAL_ID)
    var companyApprovalId: Long = 0,

    /**
     * Company's currency
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_CURRENCY)
    var companyCurrency: String = "",

    /**
     * Company's budget date
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_BUDGET_DATE)
    var companyBudgetDate: Int = 1,

    /**
     * Company's employee id
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_EMPLOYEE_ID)
    var companyEmployeeId: String = "",

    /**
     * Company's bank account name
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_BANK_ACCOUNT_NAME)
    var companyBankAccountName: String = "",

    /**
     * Company's bank account number
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_BANK_ACCOUNT_NUMBER)
    var companyBankAccountNumber: String = "",

    /**
     * Company's bank account owner
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_BANK_ACCOUNT_OWNER)
    var companyBankAccountOwner: String = "",

    /**
     * Company's bank account branch
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_BANK_ACCOUNT_BRANCH)
    var companyBankAccountBranch: String = "",

    /**
     * Company's splash screen URL
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_SPLASH_URL)
    var companySplashUrl: String = "",

    /**
     * Company's purchaser id
     *
     */
    @Ignore
    var purchaserId: Long = 0,

    /**
     * Company's join date
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_JOIN_DATE)
    var joinDate: String? = "",

    /**
     * Company's position
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_POSITION)
    var companyPosition: String? = "",

    /**
     * Company's team
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_TEAM)
    var companyTeam: String? = "",

    /**
     * Company's employee status
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_EMPLOYEE_STATUS)
    var companyEmployeeStatus: Int = 0,

    /**
     * Company's employee type
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_EMPLOYEE_TYPE)
    var companyEmployeeType: String? = "",

    /**
     * Company's employee code
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_EMPLOYEE_CODE)
    var companyEmployeeCode: String? = "",

    /**
     * Company's user company id
     *
     */
    @ColumnInfo(name = COLUMN_COMPANY_USER_COMPANY_ID)
    var companyUserCompanyId: Int = 0
): Parcelable {
    // Fields are read in exactly the order writeToParcel writes them, so adding, removing or
    // reordering a property means changing both lists together, or every later value shifts into
    // the wrong field. The first fourteen strings use !! because their properties are non-null; a
    // null written there would throw here. joinDate, companyPosition, companyTeam,
    // companyEmployeeType and companyEmployeeCode are nullable, so their reads keep null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    // Write order must match the parcel constructor one for one. purchaserId is written even
    // though Room ignores it, so it survives a parcel round trip but is not stored in the company
    // table and comes back as 0 when loaded from the database.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeLong(companyId)
        parcel.writeString(companyName)
        parcel.writeLong(companyGroupId)
        parcel.writeString(companyGroupName)
        parcel.writeLong(companyApprovalId)
        parcel.writeString(companyCurrency)
        // companyBudgetDate defaults to 1 rather than 0, so a model built without a budget date
        // still carries 1 through parcels and into the database.
        parcel.writeInt(companyBudgetDate)
        parcel.writeString(companyEmployeeId)
        parcel.writeString(companyBankAccountName)
        parcel.writeString(companyBankAccountNumber)
        parcel.writeString(companyBankAccountOwner)
        parcel.writeString(companyBankAccountBranch)
        parcel.writeString(companySplashUrl)
        // purchaserId is marked @Ignore, so Room needs a constructor it can use without this
        // value; the default of 0 lets the generated overloads cover that case.
        parcel.writeLong(purchaserId)
        parcel.writeString(joinDate)
        parcel.writeString(companyPosition)
        parcel.writeString(companyTeam)
        parcel.writeInt(companyEmployeeStatus)
        parcel.writeString(companyEmployeeType)
        parcel.writeString(companyEmployeeCode)
        parcel.writeInt(companyUserCompanyId)
    }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable creator and column names of company table
     *
     */
    companion object CREATOR : Parcelable.Creator<JJUCompanyModel> {

        /**
         * Company user token column name
         *
         */
        const val COLUMN_COMPANY_USER_TOKEN: String = "fk_company_user"
        /**
         * Company's id column name
         *
         */
        private const val COLUMN_COMPANY_ID: String = "id"
        /**
         * Company's name column name
         *
         */
        private const val COLUMN_COMPANY_NAME: String = "name"
        /**
         * Company's group id column name
         *
         */
        private const val COLUMN_COMPANY_GROUP_ID: String = "group_id"
        /**
         * Company's group name column name
         *
         */
        private const val COLUMN_COMPANY_GROUP_NAME: String = "group_name"
        /**
         * Company's approval id column name
         *
         */
        private const val COLUMN_COMPANY_APPROVAL_ID: String = "approval_id"
        /**
         * Company's currency column name
         *
         */
        private const val COLUMN_COMPANY_CURRENCY: String = "company_currency"
        /**
         * Company's budget date column name
         *
         */
        private const val COLUMN_COMPANY_BUDGET_DATE: String = "budget_date"
        /**
         * Company's employee id column name
         *
         */
        private const val COLUMN_COMPANY_EMPLOYEE_ID: String = "employee_id"
        /**
         * Company's bank account name column name
         *
         */
        private const val COLUMN_COMPANY_BANK_ACCOUNT_NAME: String = "bank_account_name"
        /**
         * Company's bank account number column name
         *
         */
        private const val COLUMN_COMPANY_BANK_ACCOUNT_NUMBER: String = "bank_account_number"
        /**
         * Company's bank account owner column name
         *
         */
        private const val COLUMN_COMPANY_BANK_ACCOUNT_OWNER: String = "bank_account_owner"
        /**
         * Company's bank account branch column name
         *
         */
        private const val COLUMN_COMPANY_BANK_ACCOUNT_BRANCH: String = "bank_account_branch"
        /**
         * Company's splash screen URL column name
         *
         */
        private const val COLUMN_COMPANY_SPLASH_URL: String = "splash_url"
        /**
         * Company's join date column name
         *
         */
        private const val COLUMN_COMPANY_JOIN_DATE: String = "join_date"
        /**
         * Company's position column name
         *
         */
        private const val COLUMN_COMPANY_POSITION: String = "position"
        /**
         * Company's team column name
         *
         */
        private const val COLUMN_COMPANY_TEAM: String = "team"
        /**
         * Company's employee status column name
         *
         */
        private const val COLUMN_COMPANY_EMPLOYEE_STATUS: String = "employee_status"
        /**
         * Company's employee type column name
         *
         */
        private const val COLUMN_COMPANY_EMPLOYEE_TYPE: String = "employee_type"
        /**
         * Company's employee code column name
         *
         */
        private const val COLUMN_COMPANY_EMPLOYEE_CODE: String = "employee_code"
        /**
         * Company's user company id column name
         *
         */
        private const val COLUMN_COMPANY_USER_COMPANY_ID: String = "user_company_id"

        /**
         * Override create from parcel function
         *
         * @param parcel [Parcel] of company item
         * @return [JJUCompanyModel] output
         */
        override fun createFromParcel(parcel: Parcel): JJUCompanyModel {
            // Delegates to the parcel constructor so the read order stays defined in one place.
            return JJUCompanyModel(parcel)
        }

        /**
         * Override new array function
         *
         * @param size [Int] of array size
         * @return [Array] of company
         */
        override fun newArray(size: Int): Array<JJUCompanyModel?> {
            // Array slots start as null and are filled by the caller as items are read.
            return arrayOfNulls(size)
        }

    }
}
