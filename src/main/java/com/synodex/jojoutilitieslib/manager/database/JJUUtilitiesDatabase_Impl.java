package com.synodex.jojoutilitieslib.manager.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class JJUUtilitiesDatabase_Impl extends JJUUtilitiesDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its getter below. Volatile lets the
   * unsynchronized first read in the getter see a fully constructed DAO that another thread
   * published under the lock.
   */
  private volatile JJUUserDao _jJUUserDao;

  private volatile JJUCurrencyDao _jJUCurrencyDao;

  private volatile JJUNotificationDao _jJUNotificationDao;

  private volatile JJURateDao _jJURateDao;

  private volatile JJUOfflineModuleDao _jJUOfflineModuleDao;

  private volatile JJUSourceValueDao _jJUSourceValueDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries the schema version 217 and the two hash strings passed after it.
    // RoomOpenHelper compares the stored identity hash with the first of those strings when it
    // opens the file, so the value written into room_master_table in createAllTables must stay
    // identical to that first string.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(217) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file has no schema yet. user.token is the key the four child tables
        // below reference, and each TEXT NOT NULL here must match a notnull true entry for the
        // same column in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`token` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `gender` TEXT, `email` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `birthday` INTEGER NOT NULL, `photo_url` TEXT NOT NULL, `birth_of_date` TEXT NOT NULL, `is_married` TEXT, `place_of_birth` TEXT, `identity_number` TEXT NOT NULL, `profile_lock` INTEGER NOT NULL, `position_id` INTEGER NOT NULL, `position_name` TEXT NOT NULL, PRIMARY KEY(`token`))");
        // fk_company_user is both the primary key and the foreign key to user.token, so one user
        // token can own at most one company row; location, passport and property follow the same
        // pattern. With NO ACTION, deleting a user that still has child rows fails once foreign
        // keys are enforced from onOpen, rather than cascading.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`fk_company_user` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `group_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `approval_id` INTEGER NOT NULL, `company_currency` TEXT NOT NULL, `budget_date` INTEGER NOT NULL, `employee_id` TEXT NOT NULL, `bank_account_name` TEXT NOT NULL, `bank_account_number` TEXT NOT NULL, `bank_account_owner` TEXT NOT NULL, `bank_account_branch` TEXT NOT NULL, `splash_url` TEXT NOT NULL, `join_date` TEXT, `position` TEXT, `team` TEXT, `employee_status` INTEGER NOT NULL, `employee_type` TEXT, `employee_code` TEXT, `user_company_id` INTEGER NOT NULL, PRIMARY KEY(`fk_company_user`), FOREIGN KEY(`fk_company_user`) REFERENCES `user`(`token`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`fk_location_user` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, PRIMARY KEY(`fk_location_user`), FOREIGN KEY(`fk_location_user`) REFERENCES `user`(`token`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passport` (`fk_passport_token` TEXT NOT NULL, `passport_number` TEXT, `passport_issuing` TEXT, `passport_issuing_date` TEXT, `passport_expirity_date` TEXT, `passport_nationality` TEXT, `passport_country_id` INTEGER NOT NULL, `passport_issuing_id` INTEGER NOT NULL, PRIMARY KEY(`fk_passport_token`), FOREIGN KEY(`fk_passport_token`) REFERENCES `user`(`token`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`fk_property_user` TEXT NOT NULL, `property_currency` TEXT, `language` TEXT, `monthly_salary_date` INTEGER NOT NULL, `rate_deposit` REAL NOT NULL, `rate_bond` REAL NOT NULL, `rate_stock` REAL NOT NULL, `reminder` TEXT, `power_user` INTEGER NOT NULL, PRIMARY KEY(`fk_property_user`), FOREIGN KEY(`fk_property_user`) REFERENCES `user`(`token`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `iso` TEXT NOT NULL, `rate` REAL NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `type` TEXT, `message` TEXT, `data_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `date` INTEGER NOT NULL, `reference_id` TEXT, `type_name` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out id values that are not reused even after rows are
        // deleted, so callers can insert without choosing an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_module` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `is_offline` INTEGER NOT NULL, `last_update` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rate` (`app_name` TEXT NOT NULL, `last_action_date` INTEGER NOT NULL, `action` INTEGER NOT NULL, `rate` INTEGER NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`app_name`))");
        // The four-column primary key lets the same picker_code repeat as long as type, parent id
        // or info id differ. For example ("A","x",1,2) and ("A","x",1,3) are distinct rows, while
        // inserting the first tuple twice violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `source_value` (`picker_code` TEXT NOT NULL, `picker_name` TEXT NOT NULL, `picker_type` TEXT NOT NULL, `picker_parent_id` INTEGER NOT NULL, `picker_info_id` INTEGER NOT NULL, PRIMARY KEY(`picker_code`, `picker_type`, `picker_parent_id`, `picker_info_id`))");
        // room_master_table holds a single row with the fixed id 42 whose identity_hash records
        // which schema the file was built with; INSERT OR REPLACE overwrites that row instead of
        // adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e6fa1ad4e194e1df39d83baba26fa004\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the ten entity tables but leaves room_master_table alone, so the stored identity
        // hash changes only when createAllTables runs afterwards. IF EXISTS keeps each statement
        // from failing when a table is already absent.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `company`");
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `passport`");
        _db.execSQL("DROP TABLE IF EXISTS `property`");
        _db.execSQL("DROP TABLE IF EXISTS `currency`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_module`");
        _db.execSQL("DROP TABLE IF EXISTS `rate`");
        _db.execSQL("DROP TABLE IF EXISTS `source_value`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callbacks were registered, so the null check avoids
        // iterating a missing list. RoomOpenHelper calls this after createAllTables, so callbacks
        // already see the new tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is published in mDatabase first so that everything below, including the
        // callbacks, can reach it through the database object.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Done before the callbacks run, so the tracker is ready by the time any of them touches
        // the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Every table is checked the same way: build the expected TableInfo from columns, foreign
        // keys and indices, read the actual one from the file, and throw on the first table that
        // differs. Later tables are not checked once one fails. Each map capacity equals that
        // table's column count, 15 here.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        // The last argument is the column's position in the primary key, with 0 meaning not part
        // of it; token is the sole key column, so it gets 1. The boolean is the NOT NULL flag and
        // must agree with the CREATE statement, for example gender is nullable there and false
        // here.
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 1));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsUser.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0));
        _columnsUser.put("photo_url", new TableInfo.Column("photo_url", "TEXT", true, 0));
        _columnsUser.put("birth_of_date", new TableInfo.Column("birth_of_date", "TEXT", true, 0));
        _columnsUser.put("is_married", new TableInfo.Column("is_married", "TEXT", false, 0));
        _columnsUser.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0));
        _columnsUser.put("identity_number", new TableInfo.Column("identity_number", "TEXT", true, 0));
        _columnsUser.put("profile_lock", new TableInfo.Column("profile_lock", "INTEGER", true, 0));
        _columnsUser.put("position_id", new TableInfo.Column("position_id", "INTEGER", true, 0));
        _columnsUser.put("position_name", new TableInfo.Column("position_name", "TEXT", true, 0));
        // The user table declares no foreign keys or indices, so both sets stay empty. An index
        // that a migration added to this table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read inspects the table as it actually exists in the opened file after
        // migrations have run.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // The exception text includes both descriptions, so a failed migration shows which
        // columns, keys or indices differ.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.synodex.jojoutilitieslib.model.JJUUserProfileModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(21);
        _columnsCompany.put("fk_company_user", new TableInfo.Column("fk_company_user", "TEXT", true, 1));
        _columnsCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCompany.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCompany.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0));
        _columnsCompany.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0));
        _columnsCompany.put("approval_id", new TableInfo.Column("approval_id", "INTEGER", true, 0));
        _columnsCompany.put("company_currency", new TableInfo.Column("company_currency", "TEXT", true, 0));
        _columnsCompany.put("budget_date", new TableInfo.Column("budget_date", "INTEGER", true, 0));
        _columnsCompany.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0));
        _columnsCompany.put("bank_account_name", new TableInfo.Column("bank_account_name", "TEXT", true, 0));
        _columnsCompany.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", true, 0));
        _columnsCompany.put("bank_account_owner", new TableInfo.Column("bank_account_owner", "TEXT", true, 0));
        _columnsCompany.put("bank_account_branch", new TableInfo.Column("bank_account_branch", "TEXT", true, 0));
        _columnsCompany.put("splash_url", new TableInfo.Column("splash_url", "TEXT", true, 0));
        _columnsCompany.put("join_date", new TableInfo.Column("join_date", "TEXT", false, 0));
        _columnsCompany.put("position", new TableInfo.Column("position", "TEXT", false, 0));
        _columnsCompany.put("team", new TableInfo.Column("team", "TEXT", false, 0));
        _columnsCompany.put("employee_status", new TableInfo.Column("employee_status", "INTEGER", true, 0));
        _columnsCompany.put("employee_type", new TableInfo.Column("employee_type", "TEXT", false, 0));
        _columnsCompany.put("employee_code", new TableInfo.Column("employee_code", "TEXT", false, 0));
        _columnsCompany.put("user_company_id", new TableInfo.Column("user_company_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the REFERENCES clause in createAllTables: child column fk_company_user points to
        // parent column token, with NO ACTION for both update and delete. A migration that
        // recreated company without this constraint would fail here.
        _foreignKeysCompany.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("fk_company_user"), Arrays.asList("token")));
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(_db, "company");
        if (! _infoCompany.equals(_existingCompany)) {
          throw new IllegalStateException("Migration didn't properly handle company(com.synodex.jojoutilitieslib.model.JJUCompanyModel).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsLocation.put("fk_location_user", new TableInfo.Column("fk_location_user", "TEXT", true, 1));
        _columnsLocation.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsLocation.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLocation.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("fk_location_user"), Arrays.asList("token")));
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (! _infoLocation.equals(_existingLocation)) {
          throw new IllegalStateException("Migration didn't properly handle location(com.synodex.jojoutilitieslib.model.JJULocationModel).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsPassport = new HashMap<String, TableInfo.Column>(8);
        _columnsPassport.put("fk_passport_token", new TableInfo.Column("fk_passport_token", "TEXT", true, 1));
        _columnsPassport.put("passport_number", new TableInfo.Column("passport_number", "TEXT", false, 0));
        _columnsPassport.put("passport_issuing", new TableInfo.Column("passport_issuing", "TEXT", false, 0));
        _columnsPassport.put("passport_issuing_date", new TableInfo.Column("passport_issuing_date", "TEXT", false, 0));
        _columnsPassport.put("passport_expirity_date", new TableInfo.Column("passport_expirity_date", "TEXT", false, 0));
        _columnsPassport.put("passport_nationality", new TableInfo.Column("passport_nationality", "TEXT", false, 0));
        _columnsPassport.put("passport_country_id", new TableInfo.Column("passport_country_id", "INTEGER", true, 0));
        _columnsPassport.put("passport_issuing_id", new TableInfo.Column("passport_issuing_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassport = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPassport.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("fk_passport_token"), Arrays.asList("token")));
        final HashSet<TableInfo.Index> _indicesPassport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassport = new TableInfo("passport", _columnsPassport, _foreignKeysPassport, _indicesPassport);
        final TableInfo _existingPassport = TableInfo.read(_db, "passport");
        if (! _infoPassport.equals(_existingPassport)) {
          throw new IllegalStateException("Migration didn't properly handle passport(com.synodex.jojoutilitieslib.model.JJUUserPassportModel).\n"
                  + " Expected:\n" + _infoPassport + "\n"
                  + " Found:\n" + _existingPassport);
        }
        final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(9);
        _columnsProperty.put("fk_property_user", new TableInfo.Column("fk_property_user", "TEXT", true, 1));
        _columnsProperty.put("property_currency", new TableInfo.Column("property_currency", "TEXT", false, 0));
        _columnsProperty.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsProperty.put("monthly_salary_date", new TableInfo.Column("monthly_salary_date", "INTEGER", true, 0));
        _columnsProperty.put("rate_deposit", new TableInfo.Column("rate_deposit", "REAL", true, 0));
        _columnsProperty.put("rate_bond", new TableInfo.Column("rate_bond", "REAL", true, 0));
        _columnsProperty.put("rate_stock", new TableInfo.Column("rate_stock", "REAL", true, 0));
        _columnsProperty.put("reminder", new TableInfo.Column("reminder", "TEXT", false, 0));
        _columnsProperty.put("power_user", new TableInfo.Column("power_user", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProperty.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("fk_property_user"), Arrays.asList("token")));
        final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperty = new TableInfo("property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
        final TableInfo _existingProperty = TableInfo.read(_db, "property");
        if (! _infoProperty.equals(_existingProperty)) {
          throw new IllegalStateException("Migration didn't properly handle property(com.synodex.jojoutilitieslib.model.JJUPropertyModel).\n"
                  + " Expected:\n" + _infoProperty + "\n"
                  + " Found:\n" + _existingProperty);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrency.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        _columnsCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0));
        _columnsCurrency.put("iso", new TableInfo.Column("iso", "TEXT", true, 0));
        _columnsCurrency.put("rate", new TableInfo.Column("rate", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(_db, "currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          throw new IllegalStateException("Migration didn't properly handle currency(com.synodex.jojoutilitieslib.model.JJUCurrencyModel).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsNotification.put("data_id", new TableInfo.Column("data_id", "INTEGER", true, 0));
        _columnsNotification.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0));
        _columnsNotification.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsNotification.put("reference_id", new TableInfo.Column("reference_id", "TEXT", false, 0));
        _columnsNotification.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle notification(com.synodex.jojoutilitieslib.model.JJUNotificationModel).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineModule = new HashMap<String, TableInfo.Column>(4);
        _columnsOfflineModule.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOfflineModule.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsOfflineModule.put("is_offline", new TableInfo.Column("is_offline", "INTEGER", true, 0));
        _columnsOfflineModule.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineModule = new TableInfo("offline_module", _columnsOfflineModule, _foreignKeysOfflineModule, _indicesOfflineModule);
        final TableInfo _existingOfflineModule = TableInfo.read(_db, "offline_module");
        if (! _infoOfflineModule.equals(_existingOfflineModule)) {
          throw new IllegalStateException("Migration didn't properly handle offline_module(com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel).\n"
                  + " Expected:\n" + _infoOfflineModule + "\n"
                  + " Found:\n" + _existingOfflineModule);
        }
        final HashMap<String, TableInfo.Column> _columnsRate = new HashMap<String, TableInfo.Column>(5);
        _columnsRate.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 1));
        _columnsRate.put("last_action_date", new TableInfo.Column("last_action_date", "INTEGER", true, 0));
        _columnsRate.put("action", new TableInfo.Column("action", "INTEGER", true, 0));
        _columnsRate.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0));
        _columnsRate.put("comment", new TableInfo.Column("comment", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRate = new TableInfo("rate", _columnsRate, _foreignKeysRate, _indicesRate);
        final TableInfo _existingRate = TableInfo.read(_db, "rate");
        if (! _infoRate.equals(_existingRate)) {
          throw new IllegalStateException("Migration didn't properly handle rate(com.synodex.jojoutilitieslib.model.JJURateModel).\n"
                  + " Expected:\n" + _infoRate + "\n"
                  + " Found:\n" + _existingRate);
        }
        final HashMap<String, TableInfo.Column> _columnsSourceValue = new HashMap<String, TableInfo.Column>(5);
        // The key positions 1 to 4 for picker_code, picker_type, picker_parent_id and
        // picker_info_id follow the order of the PRIMARY KEY clause in the CREATE statement.
        // picker_name gets 0 because it is not part of the key.
        _columnsSourceValue.put("picker_code", new TableInfo.Column("picker_code", "TEXT", true, 1));
        _columnsSourceValue.put("picker_name", new TableInfo.Column("picker_name", "TEXT", true, 0));
        _columnsSourceValue.put("picker_type", new TableInfo.Column("picker_type", "TEXT", true, 2));
        _columnsSourceValue.put("picker_parent_id", new TableInfo.Column("picker_parent_id", "INTEGER", true, 3));
        _columnsSourceValue.put("picker_info_id", new TableInfo.Column("picker_info_id", "INTEGER", true, 4));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSourceValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSourceValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSourceValue = new TableInfo("source_value", _columnsSourceValue, _foreignKeysSourceValue, _indicesSourceValue);
        final TableInfo _existingSourceValue = TableInfo.read(_db, "source_value");
        if (! _infoSourceValue.equals(_existingSourceValue)) {
          throw new IllegalStateException("Migration didn't properly handle source_value(com.synodex.jojoutilitieslib.model.JJUSourceValueDbModel).\n"
                  + " Expected:\n" + _infoSourceValue + "\n"
                  + " Found:\n" + _existingSourceValue);
        }
      }
    }, "e6fa1ad4e194e1df39d83baba26fa004", "5219173fb42a1d700ae345fd35381bde");
    // The helper is configured with the context and file name from the configuration plus the
    // RoomOpenHelper callback, so every open of that file goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite implementation backs the
    // helper; this method only builds the helper and returns it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every entity table by name. A table left out of this list would not produce
    // invalidation notices for observers that query it.
    return new InvalidationTracker(this, "user","company","location","passport","property","currency","notification","offline_module","rate","source_value");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 (Lollipop) and above, foreign key checks are deferred to commit inside the
    // transaction; on older versions enforcement is switched off around the transaction instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // With checks deferred, a parent row may be deleted while children still point at it, and
      // the constraint is checked only at commit, when all rows are gone. Example: user "t1" with
      // a company row for "t1" commits because both are deleted first.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The four child tables are emptied before user, following the foreign key direction from
      // child to parent. The remaining five tables have no references between them, so their order
      // does not matter.
      _db.execSQL("DELETE FROM `company`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `passport`");
      _db.execSQL("DELETE FROM `property`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `offline_module`");
      _db.execSQL("DELETE FROM `rate`");
      _db.execSQL("DELETE FROM `source_value`");
      // Without this mark, endTransaction would roll back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even if a DELETE throws. In that case the transaction was not
      // marked successful, so the deletes roll back, and foreign key enforcement is still restored
      // on older versions.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main database file. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so if the caller still holds an outer transaction,
      // the VACUUM is skipped and the freed pages are not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the first read skips the lock once the DAO exists, and the second
   * check under the lock stops two threads that both saw null from building two instances.
   * Example: threads A and B both find null, A takes the lock and builds the DAO, then B takes the
   * lock, sees the field set and returns A's instance.
   */
  public JJUUserDao userDao() {
    if (_jJUUserDao != null) {
      return _jJUUserDao;
    } else {
      synchronized(this) {
        if(_jJUUserDao == null) {
          _jJUUserDao = new JJUUserDao_Impl(this);
        }
        return _jJUUserDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao. All six getters lock on this instance, so the first creation of
   * one DAO briefly blocks the first creation of any other.
   */
  public JJUCurrencyDao currencyDao() {
    if (_jJUCurrencyDao != null) {
      return _jJUCurrencyDao;
    } else {
      synchronized(this) {
        if(_jJUCurrencyDao == null) {
          _jJUCurrencyDao = new JJUCurrencyDao_Impl(this);
        }
        return _jJUCurrencyDao;
      }
    }
  }

  public JJUNotificationDao notificationDao() {
    if (_jJUNotificationDao != null) {
      return _jJUNotificationDao;
    } else {
      synchronized(this) {
        if(_jJUNotificationDao == null) {
          _jJUNotificationDao = new JJUNotificationDao_Impl(this);
        }
        return _jJUNotificationDao;
      }
    }
  }

  public JJURateDao rateDao() {
    if (_jJURateDao != null) {
      return _jJURateDao;
    } else {
      synchronized(this) {
        if(_jJURateDao == null) {
          _jJURateDao = new JJURateDao_Impl(this);
        }
        return _jJURateDao;
      }
    }
  }

  public JJUOfflineModuleDao offlineModuleDao() {
    if (_jJUOfflineModuleDao != null) {
      return _jJUOfflineModuleDao;
    } else {
      synchronized(this) {
        if(_jJUOfflineModuleDao == null) {
          _jJUOfflineModuleDao = new JJUOfflineModuleDao_Impl(this);
        }
        return _jJUOfflineModuleDao;
      }
    }
  }

  public JJUSourceValueDao sourceValueDao() {
    if (_jJUSourceValueDao != null) {
      return _jJUSourceValueDao;
    } else {
      synchronized(this) {
        if(_jJUSourceValueDao == null) {
          _jJUSourceValueDao = new JJUSourceValueDao_Impl(this);
        }
        return _jJUSourceValueDao;
      }
    }
  }
}
