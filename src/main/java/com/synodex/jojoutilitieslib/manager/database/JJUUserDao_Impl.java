/*
 * Stores one user's data across five SQLite tables (user, property, location, company, passport)
 * that are all keyed by the user's token string, and reads it back as a single JJUUserModel. The
 * constructor prepares one insert adapter and one delete adapter per table, and each protected
 * insert or delete overload runs its adapter inside its own transaction. The public insert and
 * delete for JJUUserModel open an outer transaction and then call the JJUUserDao version, so any
 * per-table overloads reached from there nest inside it and commit or roll back together.
 * findProfileById joins all five tables on the token and maps the first joined row into the
 * combined model.
 */
package com.synodex.jojoutilitieslib.manager.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synodex.jojoutilitieslib.model.JJUCompanyModel;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.model.JJUPropertyModel;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.model.JJUUserPassportModel;
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel;

/**
 * Concrete DAO bound to one RoomDatabase; every method here works through the db handle and the
 * ten adapters built in the constructor, one insert and one delete adapter for each table.
 */
public class JJUUserDao_Impl extends JJUUserDao {
  /**
   * Shared database handle, used for transactions and the read query; every adapter is also
   * created against it, so they all write to the same database.
   */
  private final RoomDatabase db;

  /**
   * Writes a JJUUserProfileModel into the `user` table; bind fills the 15 placeholders in the same
   * order as the column list in createQuery.
   */
  private final EntityInsertionAdapter userProfileInsertionAdapter;

  /**
   * Writes a JJUPropertyModel into `property`, whose fk_property_user column carries the owning
   * user's token.
   */
  private final EntityInsertionAdapter propertyInsertionAdapter;

  /**
   * Writes a JJULocationModel into `location`, linked to the user through fk_location_user.
   */
  private final EntityInsertionAdapter locationInsertionAdapter;

  /**
   * Writes a JJUCompanyModel into `company`, linked to the user through fk_company_user.
   */
  private final EntityInsertionAdapter companyInsertionAdapter;

  /**
   * Writes a JJUUserPassportModel into `passport`, linked to the user through fk_passport_token.
   */
  private final EntityInsertionAdapter passportInsertionAdapter;

  /**
   * Deletes from `user` by token; the other four delete adapters below delete by their table's
   * token column rather than by a row id.
   */
  private final EntityDeletionOrUpdateAdapter userProfileDeletionAdapter;

  private final EntityDeletionOrUpdateAdapter propertyDeletionAdapter;

  private final EntityDeletionOrUpdateAdapter locationDeletionAdapter;

  private final EntityDeletionOrUpdateAdapter companyDeletionAdapter;

  private final EntityDeletionOrUpdateAdapter passportDeletionAdapter;

  public JJUUserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or primary key
    // and write the new one, so inserting the same profile twice overwrites it instead of raising
    // a constraint error.
    this.userProfileInsertionAdapter = new EntityInsertionAdapter<JJUUserProfileModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered 1 to 15 by position in this column list; the bind method below
        // must use exactly these indexes, so adding or reordering a column means changing both
        // places together.
        return "INSERT OR REPLACE INTO `user`(`token`,`first_name`,`last_name`,`gender`,`email`,`phone_number`,`birthday`,`photo_url`,`birth_of_date`,`is_married`,`place_of_birth`,`identity_number`,`profile_lock`,`position_id`,`position_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUUserProfileModel value) {
        // Each nullable String is bound with bindNull when absent rather than passed to
        // bindString, because the statement binding API needs an explicit null bind; the column
        // then stores SQL NULL.
        if (value.getUserToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserToken());
        }
        if (value.getUserFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserFirstName());
        }
        if (value.getUserLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserLastName());
        }
        if (value.getUserGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserGender());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserEmail());
        }
        if (value.getUserPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserPhoneNumber());
        }
        // Numeric getters are bound directly with bindLong, so this column is never written as
        // NULL by this adapter; an unset value is stored as whatever the getter returns, for
        // example 0.
        stmt.bindLong(7, value.getUserBirthday());
        if (value.getUserPhotoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserPhotoUrl());
        }
        if (value.getUserDateOfBirth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserDateOfBirth());
        }
        if (value.getMarriageStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMarriageStatus());
        }
        if (value.getPlaceOfBirth() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlaceOfBirth());
        }
        if (value.getIdentityNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdentityNumber());
        }
        // Profile lock and position id are both written as integers; findProfileById later reads
        // profile_lock with getInt and position_id with getLong.
        stmt.bindLong(13, value.getProfileUserLock());
        stmt.bindLong(14, value.getPositionId());
        if (value.getPositionName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPositionName());
        }
      }
    };
    this.propertyInsertionAdapter = new EntityInsertionAdapter<JJUPropertyModel>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders; column 1 is the foreign key holding the user token, which is what
        // findProfileById joins on and what the property delete adapter matches.
        return "INSERT OR REPLACE INTO `property`(`fk_property_user`,`property_currency`,`language`,`monthly_salary_date`,`rate_deposit`,`rate_bond`,`rate_stock`,`reminder`,`power_user`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUPropertyModel value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getPropertyCurrency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPropertyCurrency());
        }
        if (value.getPropertyLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPropertyLanguage());
        }
        stmt.bindLong(4, value.getPropertyMonthSalaryDate());
        // The three rates are stored as REAL via bindDouble and read back with getDouble, so
        // fractional values such as 2.5 round-trip unchanged.
        stmt.bindDouble(5, value.getPropertyDefaultRateDeposit());
        stmt.bindDouble(6, value.getPropertyDefaultRateBond());
        stmt.bindDouble(7, value.getPropertyDefaultRateStock());
        if (value.getPropertyReminder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPropertyReminder());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; findProfileById turns it
        // back with a nonzero test.
        final int _tmp;
        _tmp = value.isPropertyPowerUser() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.locationInsertionAdapter = new EntityInsertionAdapter<JJULocationModel>(__db) {
      @Override
      public String createQuery() {
        // Latitude and longitude are bound as doubles, so a location row always has numeric values
        // in both columns.
        return "INSERT OR REPLACE INTO `location`(`fk_location_user`,`lat`,`lng`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJULocationModel value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        stmt.bindDouble(2, value.getLocationLatitude());
        stmt.bindDouble(3, value.getLocationLongitude());
      }
    };
    this.companyInsertionAdapter = new EntityInsertionAdapter<JJUCompanyModel>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one placeholders; the column order here sets the bind indexes used below, with
        // index 1 the user token and index 21 user_company_id.
        return "INSERT OR REPLACE INTO `company`(`fk_company_user`,`id`,`name`,`group_id`,`group_name`,`approval_id`,`company_currency`,`budget_date`,`employee_id`,`bank_account_name`,`bank_account_number`,`bank_account_owner`,`bank_account_branch`,`splash_url`,`join_date`,`position`,`team`,`employee_status`,`employee_type`,`employee_code`,`user_company_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUCompanyModel value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        // Ids and other numeric company fields are bound with bindLong and are never NULL when
        // written here.
        stmt.bindLong(2, value.getCompanyId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        stmt.bindLong(4, value.getCompanyGroupId());
        if (value.getCompanyGroupName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyGroupName());
        }
        stmt.bindLong(6, value.getCompanyApprovalId());
        if (value.getCompanyCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyCurrency());
        }
        stmt.bindLong(8, value.getCompanyBudgetDate());
        if (value.getCompanyEmployeeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyEmployeeId());
        }
        if (value.getCompanyBankAccountName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyBankAccountName());
        }
        if (value.getCompanyBankAccountNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyBankAccountNumber());
        }
        if (value.getCompanyBankAccountOwner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyBankAccountOwner());
        }
        if (value.getCompanyBankAccountBranch() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyBankAccountBranch());
        }
        if (value.getCompanySplashUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanySplashUrl());
        }
        if (value.getJoinDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJoinDate());
        }
        if (value.getCompanyPosition() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCompanyPosition());
        }
        if (value.getCompanyTeam() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCompanyTeam());
        }
        // Employee status is numeric and bound as a long, while employee type and code at 19 and
        // 20 are nullable strings.
        stmt.bindLong(18, value.getCompanyEmployeeStatus());
        if (value.getCompanyEmployeeType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompanyEmployeeType());
        }
        if (value.getCompanyEmployeeCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompanyEmployeeCode());
        }
        stmt.bindLong(21, value.getCompanyUserCompanyId());
      }
    };
    this.passportInsertionAdapter = new EntityInsertionAdapter<JJUUserPassportModel>(__db) {
      @Override
      public String createQuery() {
        // Column names do not all match getter names: passport_country_id is filled from
        // getPassportNationalityId at index 7, and passport_issuing_id from getPassportIssuingId
        // at index 8.
        return "INSERT OR REPLACE INTO `passport`(`fk_passport_token`,`passport_number`,`passport_issuing`,`passport_issuing_date`,`passport_expirity_date`,`passport_nationality`,`passport_country_id`,`passport_issuing_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUUserPassportModel value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getPassportNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassportNumber());
        }
        if (value.getPassportIssuing() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassportIssuing());
        }
        if (value.getPassportIssuingDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassportIssuingDate());
        }
        if (value.getPassportExpirityDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassportExpirityDate());
        }
        if (value.getPassportNationality() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassportNationality());
        }
        // Both ids are stored as integers and read back with getLong in findProfileById.
        stmt.bindLong(7, value.getPassportNationalityId());
        stmt.bindLong(8, value.getPassportIssuingId());
      }
    };
    // Deletes the user row whose token matches the model's token; the other fields of the model
    // are ignored.
    this.userProfileDeletionAdapter = new EntityDeletionOrUpdateAdapter<JJUUserProfileModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUUserProfileModel value) {
        // A null token is bound as NULL, and since `token = NULL` is never true in SQL, deleting a
        // profile with no token removes no rows.
        if (value.getUserToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserToken());
        }
      }
    };
    // Matches on fk_property_user, so this removes every property row carrying that user token,
    // not just one row.
    this.propertyDeletionAdapter = new EntityDeletionOrUpdateAdapter<JJUPropertyModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `property` WHERE `fk_property_user` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUPropertyModel value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
      }
    };
    // Matches on fk_location_user, so every location row for the token is removed.
    this.locationDeletionAdapter = new EntityDeletionOrUpdateAdapter<JJULocationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location` WHERE `fk_location_user` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJULocationModel value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
      }
    };
    // Matches on fk_company_user, so every company row for that user token is removed, whatever
    // the model's company id is.
    this.companyDeletionAdapter = new EntityDeletionOrUpdateAdapter<JJUCompanyModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `company` WHERE `fk_company_user` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUCompanyModel value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
      }
    };
    // Matches on fk_passport_token, so all passport rows for the token are removed.
    this.passportDeletionAdapter = new EntityDeletionOrUpdateAdapter<JJUUserPassportModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `passport` WHERE `fk_passport_token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUUserPassportModel value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
      }
    };
  }

  @Override
  protected void insert(JJUUserProfileModel profileModel) {
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back on an exception. When called inside an outer
    // transaction, this commit is deferred to the outer one, and a failure here causes the whole
    // outer transaction to roll back.
    db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, calls bind with this model, executes the
      // insert and releases the statement.
      userProfileInsertionAdapter.insert(profileModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void insert(JJUPropertyModel propertyModel) {
    // Same transaction pattern as the profile insert, applied to the property table.
    db.beginTransaction();
    try {
      propertyInsertionAdapter.insert(propertyModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void insert(JJULocationModel locationModel) {
    // Same transaction pattern, applied to the location table.
    db.beginTransaction();
    try {
      locationInsertionAdapter.insert(locationModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void insert(JJUCompanyModel companyModel) {
    // Same transaction pattern, applied to the company table.
    db.beginTransaction();
    try {
      companyInsertionAdapter.insert(companyModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void insert(JJUUserPassportModel passportModel) {
    // Same transaction pattern, applied to the passport table.
    db.beginTransaction();
    try {
      passportInsertionAdapter.insert(passportModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void delete(JJUUserProfileModel profileModel) {
    // Deletions use the same begin, mark-successful, end sequence, so a thrown error during the
    // delete leaves the table unchanged.
    db.beginTransaction();
    try {
      // handle binds the token into the DELETE and executes it; the returned count of deleted rows
      // is not used.
      userProfileDeletionAdapter.handle(profileModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void delete(JJUPropertyModel propertyModel) {
    // Property rows are removed by token inside their own transaction.
    db.beginTransaction();
    try {
      propertyDeletionAdapter.handle(propertyModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void delete(JJULocationModel locationModel) {
    // Location rows are removed by token inside their own transaction.
    db.beginTransaction();
    try {
      locationDeletionAdapter.handle(locationModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void delete(JJUCompanyModel companyModel) {
    // Company rows are removed by token inside their own transaction.
    db.beginTransaction();
    try {
      companyDeletionAdapter.handle(companyModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected void delete(JJUUserPassportModel passportModel) {
    // Passport rows are removed by token inside their own transaction.
    db.beginTransaction();
    try {
      passportDeletionAdapter.handle(passportModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final JJUUserModel userModel) {
    db.beginTransaction();
    try {
      // The qualified super call runs the JJUUserDao method rather than recursing into this
      // override.
      JJUUserDao_Impl.super.insert(userModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final JJUUserModel userModel) {
    db.beginTransaction();
    try {
      // Calls the JJUUserDao implementation inside the outer transaction opened above.
      JJUUserDao_Impl.super.delete(userModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public JJUUserModel findProfileById(String token) {
    // SELECT * across five tables; the columns are later found by name, which relies on each
    // looked-up name appearing once in the joined result.
    final String _sql = "SELECT * FROM user INNER JOIN property ON user.token = property.fk_property_user INNER JOIN location ON user.token = location.fk_location_user  INNER JOIN company ON user.token = company.fk_company_user INNER JOIN passport ON user.token = passport.fk_passport_token  WHERE user.token = ?";
    // Acquires a pooled query object sized for one argument; it must be handed back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token is bound as NULL; `user.token = NULL` matches nothing, so the cursor is empty
    // and the result is null.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // Runs the read outside any explicit transaction; the cursor is closed in the finally block
    // whatever happens after this point.
    final Cursor _cursor = db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing, and all lookups happen before any row
      // is read, so a schema that lacks one of these names fails even for a token with no matching
      // user.
      final int _cursorIndexOfUserToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfUserFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfUserLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfUserGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfUserEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfUserBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfUserPhotoUrl = _cursor.getColumnIndexOrThrow("photo_url");
      final int _cursorIndexOfUserDateOfBirth = _cursor.getColumnIndexOrThrow("birth_of_date");
      final int _cursorIndexOfMarriageStatus = _cursor.getColumnIndexOrThrow("is_married");
      final int _cursorIndexOfPlaceOfBirth = _cursor.getColumnIndexOrThrow("place_of_birth");
      final int _cursorIndexOfIdentityNumber = _cursor.getColumnIndexOrThrow("identity_number");
      final int _cursorIndexOfProfileUserLock = _cursor.getColumnIndexOrThrow("profile_lock");
      final int _cursorIndexOfPositionId = _cursor.getColumnIndexOrThrow("position_id");
      final int _cursorIndexOfPositionName = _cursor.getColumnIndexOrThrow("position_name");
      // Token, Token1, Token2 and Token3 are the foreign-key columns of property, location,
      // company and passport in that order; each is copied into the matching sub-model's token.
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("fk_property_user");
      final int _cursorIndexOfPropertyCurrency = _cursor.getColumnIndexOrThrow("property_currency");
      final int _cursorIndexOfPropertyLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfPropertyMonthSalaryDate = _cursor.getColumnIndexOrThrow("monthly_salary_date");
      final int _cursorIndexOfPropertyDefaultRateDeposit = _cursor.getColumnIndexOrThrow("rate_deposit");
      final int _cursorIndexOfPropertyDefaultRateBond = _cursor.getColumnIndexOrThrow("rate_bond");
      final int _cursorIndexOfPropertyDefaultRateStock = _cursor.getColumnIndexOrThrow("rate_stock");
      final int _cursorIndexOfPropertyReminder = _cursor.getColumnIndexOrThrow("reminder");
      final int _cursorIndexOfPropertyPowerUser = _cursor.getColumnIndexOrThrow("power_user");
      final int _cursorIndexOfToken1 = _cursor.getColumnIndexOrThrow("fk_location_user");
      final int _cursorIndexOfLocationLatitude = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLocationLongitude = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfToken2 = _cursor.getColumnIndexOrThrow("fk_company_user");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCompanyGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfCompanyGroupName = _cursor.getColumnIndexOrThrow("group_name");
      final int _cursorIndexOfCompanyApprovalId = _cursor.getColumnIndexOrThrow("approval_id");
      final int _cursorIndexOfCompanyCurrency = _cursor.getColumnIndexOrThrow("company_currency");
      final int _cursorIndexOfCompanyBudgetDate = _cursor.getColumnIndexOrThrow("budget_date");
      final int _cursorIndexOfCompanyEmployeeId = _cursor.getColumnIndexOrThrow("employee_id");
      final int _cursorIndexOfCompanyBankAccountName = _cursor.getColumnIndexOrThrow("bank_account_name");
      final int _cursorIndexOfCompanyBankAccountNumber = _cursor.getColumnIndexOrThrow("bank_account_number");
      final int _cursorIndexOfCompanyBankAccountOwner = _cursor.getColumnIndexOrThrow("bank_account_owner");
      final int _cursorIndexOfCompanyBankAccountBranch = _cursor.getColumnIndexOrThrow("bank_account_branch");
      final int _cursorIndexOfCompanySplashUrl = _cursor.getColumnIndexOrThrow("splash_url");
      final int _cursorIndexOfJoinDate = _cursor.getColumnIndexOrThrow("join_date");
      final int _cursorIndexOfCompanyPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfCompanyTeam = _cursor.getColumnIndexOrThrow("team");
      final int _cursorIndexOfCompanyEmployeeStatus = _cursor.getColumnIndexOrThrow("employee_status");
      final int _cursorIndexOfCompanyEmployeeType = _cursor.getColumnIndexOrThrow("employee_type");
      final int _cursorIndexOfCompanyEmployeeCode = _cursor.getColumnIndexOrThrow("employee_code");
      final int _cursorIndexOfCompanyUserCompanyId = _cursor.getColumnIndexOrThrow("user_company_id");
      final int _cursorIndexOfToken3 = _cursor.getColumnIndexOrThrow("fk_passport_token");
      final int _cursorIndexOfPassportNumber = _cursor.getColumnIndexOrThrow("passport_number");
      final int _cursorIndexOfPassportIssuing = _cursor.getColumnIndexOrThrow("passport_issuing");
      final int _cursorIndexOfPassportIssuingDate = _cursor.getColumnIndexOrThrow("passport_issuing_date");
      final int _cursorIndexOfPassportExpirityDate = _cursor.getColumnIndexOrThrow("passport_expirity_date");
      final int _cursorIndexOfPassportNationality = _cursor.getColumnIndexOrThrow("passport_nationality");
      final int _cursorIndexOfPassportNationalityId = _cursor.getColumnIndexOrThrow("passport_country_id");
      final int _cursorIndexOfPassportIssuingId = _cursor.getColumnIndexOrThrow("passport_issuing_id");
      final JJUUserModel _result;
      // moveToFirst returns false on an empty cursor, which is the path that returns null;
      // otherwise only this first row is mapped.
      if(_cursor.moveToFirst()) {
        final JJUUserProfileModel _tmpProfile;
        // The profile is built unless every one of its 15 columns is NULL, in which case it is
        // left null; a single non-null column is enough to create the object.
        if (!(_cursor.isNull(_cursorIndexOfUserToken) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserEmail) && _cursor.isNull(_cursorIndexOfUserPhoneNumber) && _cursor.isNull(_cursorIndexOfUserBirthday) && _cursor.isNull(_cursorIndexOfUserPhotoUrl) && _cursor.isNull(_cursorIndexOfUserDateOfBirth) && _cursor.isNull(_cursorIndexOfMarriageStatus) && _cursor.isNull(_cursorIndexOfPlaceOfBirth) && _cursor.isNull(_cursorIndexOfIdentityNumber) && _cursor.isNull(_cursorIndexOfProfileUserLock) && _cursor.isNull(_cursorIndexOfPositionId) && _cursor.isNull(_cursorIndexOfPositionName))) {
          _tmpProfile = new JJUUserProfileModel();
          _tmpProfile.setUserToken(_cursor.getString(_cursorIndexOfUserToken));
          _tmpProfile.setUserFirstName(_cursor.getString(_cursorIndexOfUserFirstName));
          _tmpProfile.setUserLastName(_cursor.getString(_cursorIndexOfUserLastName));
          _tmpProfile.setUserGender(_cursor.getString(_cursorIndexOfUserGender));
          _tmpProfile.setUserEmail(_cursor.getString(_cursorIndexOfUserEmail));
          _tmpProfile.setUserPhoneNumber(_cursor.getString(_cursorIndexOfUserPhoneNumber));
          _tmpProfile.setUserBirthday(_cursor.getLong(_cursorIndexOfUserBirthday));
          _tmpProfile.setUserPhotoUrl(_cursor.getString(_cursorIndexOfUserPhotoUrl));
          _tmpProfile.setUserDateOfBirth(_cursor.getString(_cursorIndexOfUserDateOfBirth));
          _tmpProfile.setMarriageStatus(_cursor.getString(_cursorIndexOfMarriageStatus));
          _tmpProfile.setPlaceOfBirth(_cursor.getString(_cursorIndexOfPlaceOfBirth));
          _tmpProfile.setIdentityNumber(_cursor.getString(_cursorIndexOfIdentityNumber));
          // profile_lock is read with getInt and position_id with getLong, matching the setters'
          // parameter types.
          _tmpProfile.setProfileUserLock(_cursor.getInt(_cursorIndexOfProfileUserLock));
          _tmpProfile.setPositionId(_cursor.getLong(_cursorIndexOfPositionId));
          _tmpProfile.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        }  else  {
          _tmpProfile = null;
        }
        final JJUPropertyModel _tmpProperty;
        // Same all-columns-NULL test for the property part; any non-null property column creates
        // the object.
        if (!(_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfPropertyCurrency) && _cursor.isNull(_cursorIndexOfPropertyLanguage) && _cursor.isNull(_cursorIndexOfPropertyMonthSalaryDate) && _cursor.isNull(_cursorIndexOfPropertyDefaultRateDeposit) && _cursor.isNull(_cursorIndexOfPropertyDefaultRateBond) && _cursor.isNull(_cursorIndexOfPropertyDefaultRateStock) && _cursor.isNull(_cursorIndexOfPropertyReminder) && _cursor.isNull(_cursorIndexOfPropertyPowerUser))) {
          _tmpProperty = new JJUPropertyModel();
          _tmpProperty.setToken(_cursor.getString(_cursorIndexOfToken));
          _tmpProperty.setPropertyCurrency(_cursor.getString(_cursorIndexOfPropertyCurrency));
          _tmpProperty.setPropertyLanguage(_cursor.getString(_cursorIndexOfPropertyLanguage));
          _tmpProperty.setPropertyMonthSalaryDate(_cursor.getLong(_cursorIndexOfPropertyMonthSalaryDate));
          _tmpProperty.setPropertyDefaultRateDeposit(_cursor.getDouble(_cursorIndexOfPropertyDefaultRateDeposit));
          _tmpProperty.setPropertyDefaultRateBond(_cursor.getDouble(_cursorIndexOfPropertyDefaultRateBond));
          _tmpProperty.setPropertyDefaultRateStock(_cursor.getDouble(_cursorIndexOfPropertyDefaultRateStock));
          _tmpProperty.setPropertyReminder(_cursor.getString(_cursorIndexOfPropertyReminder));
          final int _tmp;
          // The stored integer becomes a boolean by a nonzero test, so 1 gives true and 0 gives
          // false, reversing the 1 or 0 written by the insert adapter.
          _tmp = _cursor.getInt(_cursorIndexOfPropertyPowerUser);
          _tmpProperty.setPropertyPowerUser(_tmp != 0);
        }  else  {
          _tmpProperty = null;
        }
        final JJULocationModel _tmpLocation;
        // Location is null only when its key, latitude and longitude are all NULL.
        if (!(_cursor.isNull(_cursorIndexOfToken1) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude))) {
          _tmpLocation = new JJULocationModel();
          _tmpLocation.setToken(_cursor.getString(_cursorIndexOfToken1));
          _tmpLocation.setLocationLatitude(_cursor.getDouble(_cursorIndexOfLocationLatitude));
          _tmpLocation.setLocationLongitude(_cursor.getDouble(_cursorIndexOfLocationLongitude));
        }  else  {
          _tmpLocation = null;
        }
        final JJUCompanyModel _tmpCompany;
        // Company is null only when all 21 of its columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfToken2) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyGroupId) && _cursor.isNull(_cursorIndexOfCompanyGroupName) && _cursor.isNull(_cursorIndexOfCompanyApprovalId) && _cursor.isNull(_cursorIndexOfCompanyCurrency) && _cursor.isNull(_cursorIndexOfCompanyBudgetDate) && _cursor.isNull(_cursorIndexOfCompanyEmployeeId) && _cursor.isNull(_cursorIndexOfCompanyBankAccountName) && _cursor.isNull(_cursorIndexOfCompanyBankAccountNumber) && _cursor.isNull(_cursorIndexOfCompanyBankAccountOwner) && _cursor.isNull(_cursorIndexOfCompanyBankAccountBranch) && _cursor.isNull(_cursorIndexOfCompanySplashUrl) && _cursor.isNull(_cursorIndexOfJoinDate) && _cursor.isNull(_cursorIndexOfCompanyPosition) && _cursor.isNull(_cursorIndexOfCompanyTeam) && _cursor.isNull(_cursorIndexOfCompanyEmployeeStatus) && _cursor.isNull(_cursorIndexOfCompanyEmployeeType) && _cursor.isNull(_cursorIndexOfCompanyEmployeeCode) && _cursor.isNull(_cursorIndexOfCompanyUserCompanyId))) {
          _tmpCompany = new JJUCompanyModel();
          _tmpCompany.setToken(_cursor.getString(_cursorIndexOfToken2));
          _tmpCompany.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
          _tmpCompany.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
          _tmpCompany.setCompanyGroupId(_cursor.getLong(_cursorIndexOfCompanyGroupId));
          _tmpCompany.setCompanyGroupName(_cursor.getString(_cursorIndexOfCompanyGroupName));
          _tmpCompany.setCompanyApprovalId(_cursor.getLong(_cursorIndexOfCompanyApprovalId));
          _tmpCompany.setCompanyCurrency(_cursor.getString(_cursorIndexOfCompanyCurrency));
          // budget_date, employee_status and user_company_id are read with getInt, while company,
          // group and approval ids use getLong.
          _tmpCompany.setCompanyBudgetDate(_cursor.getInt(_cursorIndexOfCompanyBudgetDate));
          _tmpCompany.setCompanyEmployeeId(_cursor.getString(_cursorIndexOfCompanyEmployeeId));
          _tmpCompany.setCompanyBankAccountName(_cursor.getString(_cursorIndexOfCompanyBankAccountName));
          _tmpCompany.setCompanyBankAccountNumber(_cursor.getString(_cursorIndexOfCompanyBankAccountNumber));
          _tmpCompany.setCompanyBankAccountOwner(_cursor.getString(_cursorIndexOfCompanyBankAccountOwner));
          _tmpCompany.setCompanyBankAccountBranch(_cursor.getString(_cursorIndexOfCompanyBankAccountBranch));
          _tmpCompany.setCompanySplashUrl(_cursor.getString(_cursorIndexOfCompanySplashUrl));
          _tmpCompany.setJoinDate(_cursor.getString(_cursorIndexOfJoinDate));
          _tmpCompany.setCompanyPosition(_cursor.getString(_cursorIndexOfCompanyPosition));
          _tmpCompany.setCompanyTeam(_cursor.getString(_cursorIndexOfCompanyTeam));
          _tmpCompany.setCompanyEmployeeStatus(_cursor.getInt(_cursorIndexOfCompanyEmployeeStatus));
          _tmpCompany.setCompanyEmployeeType(_cursor.getString(_cursorIndexOfCompanyEmployeeType));
          _tmpCompany.setCompanyEmployeeCode(_cursor.getString(_cursorIndexOfCompanyEmployeeCode));
          _tmpCompany.setCompanyUserCompanyId(_cursor.getInt(_cursorIndexOfCompanyUserCompanyId));
        }  else  {
          _tmpCompany = null;
        }
        final JJUUserPassportModel _tmpPassport;
        // Passport is null only when all eight of its columns are NULL; passport_country_id feeds
        // setPassportNationalityId, mirroring the insert mapping.
        if (!(_cursor.isNull(_cursorIndexOfToken3) && _cursor.isNull(_cursorIndexOfPassportNumber) && _cursor.isNull(_cursorIndexOfPassportIssuing) && _cursor.isNull(_cursorIndexOfPassportIssuingDate) && _cursor.isNull(_cursorIndexOfPassportExpirityDate) && _cursor.isNull(_cursorIndexOfPassportNationality) && _cursor.isNull(_cursorIndexOfPassportNationalityId) && _cursor.isNull(_cursorIndexOfPassportIssuingId))) {
          _tmpPassport = new JJUUserPassportModel();
          _tmpPassport.setToken(_cursor.getString(_cursorIndexOfToken3));
          _tmpPassport.setPassportNumber(_cursor.getString(_cursorIndexOfPassportNumber));
          _tmpPassport.setPassportIssuing(_cursor.getString(_cursorIndexOfPassportIssuing));
          _tmpPassport.setPassportIssuingDate(_cursor.getString(_cursorIndexOfPassportIssuingDate));
          _tmpPassport.setPassportExpirityDate(_cursor.getString(_cursorIndexOfPassportExpirityDate));
          _tmpPassport.setPassportNationality(_cursor.getString(_cursorIndexOfPassportNationality));
          _tmpPassport.setPassportNationalityId(_cursor.getLong(_cursorIndexOfPassportNationalityId));
          _tmpPassport.setPassportIssuingId(_cursor.getLong(_cursorIndexOfPassportIssuingId));
        }  else  {
          _tmpPassport = null;
        }
        // Arguments are passed in constructor order profile, property, location, company,
        // passport; any of them may be null if its columns were all NULL.
        _result = new JJUUserModel(_tmpProfile,_tmpProperty,_tmpLocation,_tmpCompany,_tmpPassport);
      }
      else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even when a
      // column lookup or getter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
