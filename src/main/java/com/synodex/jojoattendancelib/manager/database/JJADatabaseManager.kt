package com.synodex.jojoattendancelib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

/**
 * Opens the shared attendance database file at schema version 224; the file name, version and the
 * code and folder below are passed to JJUDatabaseHelper, which drives creation and migration.
 */
class JJADatabaseManager private constructor(context: Context) : JJUDatabaseHelper(context, "synodex_attendance_v2.db", 224) {
    private var thisContext : Context? = null

    init {
        thisContext = context
    }

    companion object {
        /**
         * Returns one shared instance per process. The check is not synchronized, so two threads
         * calling it at the same time could each build an instance. Only the first caller's
         * context is kept.
         */
        @JvmStatic fun getSingleton(context: Context):
                JJADatabaseManager {
            if (singleton == null) {
                singleton = JJADatabaseManager(context)
            }
            return singleton!!
        }
        private var singleton: JJADatabaseManager? = null
    }

    /**
     * Short code handed to JJUDatabaseHelper for this database; keep it stable once data exists on
     * devices.
     */
    override val code: String get() {
        return "jja"
    }

    /**
     * Folder name handed to JJUDatabaseHelper for this database's migration files.
     */
    override val folderName: String get() {
        return "dbmigration"
    }

    /**
     * Builds every table for a fresh install. IF NOT EXISTS makes a repeat run leave existing
     * tables and rows untouched, so column changes to a table that already exists need a
     * migration.
     */
    override fun onCreateDB(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS leave_type (id INTEGER, name TEXT, is_need_reason INTEGER, quota INTEGER, usage INTEGER, is_back_date INTEGER, is_half_day INTEGER, minimum_submit_day INTEGER, PRIMARY KEY ( id ))")
        // The primary key spans server ids, local ids and image_url, so one leave can hold many
        // documents. A row differing only in image_url counts as a new document.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS leave_docs (docs_id INTEGER, local_id INTEGER, leave_id INTEGER, leave_local_id INTEGER, create_date_time INTEGER, timezone TEXT, image_url TEXT, latitude INTEGER, longitude INTEGER, PRIMARY KEY ( docs_id ,local_id ,leave_id ,image_url ,leave_local_id ))")
        // Rows are keyed by (id, local_id) so a record made offline, with a local id and no server
        // id yet, can sit next to server rows.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS leave (id INTEGER, local_id INTEGER, type INTEGER, type_name TEXT, reason TEXT, start_date INTEGER, end_date INTEGER, timezone TEXT, offline_created_date INTEGER, status TEXT, send_status INTEGER, note TEXT, quota INTEGER, usage INTEGER, division_of_time TEXT, is_error INTEGER, PRIMARY KEY ( id ,local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS attendance (id INTEGER, local_id INTEGER, image_url INTEGER, description INTEGER, longitude INTEGER, latitude INTEGER, date_long INTEGER, timezone INTEGER, address INTEGER, send_status INTEGER, status INTEGER, project_id INTEGER, project_name TEXT, is_have_checkout INTEGER, division_of_time TEXT, checkout_id INTEGER, error_code INTEGER, PRIMARY KEY ( id ,local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS checkout (id INTEGER, local_id INTEGER, image_url INTEGER, longitude INTEGER, latitude INTEGER, date_long INTEGER, timezone INTEGER, address INTEGER, send_status INTEGER, division_of_time TEXT, description TEXT, error_code INTEGER, PRIMARY KEY ( id ,local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS additional_data (id INTEGER, input_id INTEGER, name TEXT, placeholder TEXT, keyboard_type TEXT, value TEXT, percentage INTEGER, attendance_local_id INTEGER, is_mandatory INTEGER, is_delete INTEGER, type TEXT, value_id INTEGER, case_id INTEGER, multiple_name TEXT, multiple_min INTEGER, multiple_max INTEGER, multiple_can_similar INTEGER, multiple_mandatory INTEGER, send_status INTEGER, is_child INTEGER, order_id INTEGER, group_id INTEGER, group_order_id INTEGER, block_order INTEGER, map_key INTEGER, longitude INTEGER, latitude INTEGER, offline_submitted_date INTEGER, offline_created_date INTEGER, source_value_id INTEGER, is_error INTEGER, PRIMARY KEY (id ,input_id ,attendance_local_id ,group_id ,group_order_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS group_additional_data (id INTEGER, order_id INTEGER, send_status INTEGER, attendance_local_id INTEGER, parent_id INTEGER, group_input_id INTEGER, group_type TEXT, block_order INTEGER, is_error INTEGER, PRIMARY KEY (id ,order_id ,group_type ,attendance_local_id ,parent_id ,group_input_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS multiple_picker_additional_data (id INTEGER, order_id INTEGER, input_id INTEGER, parent_id INTEGER, group_id INTEGER, group_order_id INTEGER, attendance_local_id INTEGER, name TEXT, type TEXT, url TEXT, PRIMARY KEY (id ,type ,group_order_id ,group_id ,order_id ,input_id ,attendance_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS person (id INTEGER, leave_local_id INTEGER, person_name TEXT, person_email TEXT, person_image_url TEXT, PRIMARY KEY (leave_local_id , id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS overtime (id INTEGER, local_id INTEGER, type INTEGER, type_name TEXT, attendance_group_id INTEGER, reason TEXT, start_date INTEGER, end_date INTEGER, start_time TEXT, end_time TEXT, timezone TEXT, offline_created_date INTEGER, status TEXT, send_status INTEGER, revision_policy INTEGER, is_error INTEGER,PRIMARY KEY ( id ,local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS challenge (id INTEGER, challenge_send_status INTEGER, compressed_work_type_id INTEGER, offline_created_date INTEGER, timezone TEXT, reason TEXT, status TEXT, reward_type TEXT, term_and_condition TEXT, PRIMARY KEY (id , offline_created_date ))")
        // challenge_date has no primary key, so inserting the same challenge_id and date twice
        // stores two rows.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS challenge_date (challenge_id INTEGER, date INTEGER )")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS challenge_reward (id INTEGER, challenge_id INTEGER, reward_type INTEGER, value INTEGER, is_delete INTEGER, PRIMARY KEY (id , value , challenge_id  ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS info (info_id INTEGER, info_order_id INTEGER, info_name TEXT, info_placeholder TEXT, info_type TEXT, info_is_mandatory INTEGER, info_percentage INTEGER, info_child_name TEXT, info_child_min INTEGER, info_child_max INTEGER, info_is_child_can_simmilar INTEGER, info_is_child_mandatory INTEGER, info_is_backdate INTEGER, info_is_editable INTEGER, info_is_can_access_galery INTEGER, info_camera_use_type INTEGER, info_source_id INTEGER, info_case_id INTEGER, info_map_type INTEGER, info_parent_id INTEGER, info_project_id INTEGER, info_position INTEGER, info_is_autofilled INTEGER, PRIMARY KEY (info_id ,info_project_id ,info_position ,info_parent_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS picker (picker_id INTEGER, picker_name TEXT, picker_code TEXT, picker_value INTEGER, picker_amount INTEGER, picker_helper_id INTEGER, picker_detail TEXT, picker_type TEXT, picker_parent_id INTEGER, picker_info_id INTEGER, PRIMARY KEY (picker_type ,picker_code ,picker_parent_id ,picker_info_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS project (id INTEGER,name TEXT,last_update INTEGER,description TEXT,PRIMARY KEY (id))")
    }

    /**
     * Drops only six of the tables created in onCreateDB; the additional-data, overtime,
     * challenge, info and picker tables are left in place.
     */
    fun onDeleteDB(sqLiteDatabase: SQLiteDatabase){
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS leave_type")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS leave_docs")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS leave")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS attendance")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS checkout")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS project")
    }

    /**
     * Clears each feature's data through its own manager, then removes the overtime update-date
     * preference. thisContext is set in init and never cleared, so the !! only throws if that
     * changes.
     */
    fun deleteAllData(){
        JJADatabaseAttendanceManager.getSingleton(thisContext!!).deleteAttendanceData()
        JJADatabaseLeaveManager.getSingleton(thisContext!!).deleteLeaveData()
        JJADatabaseAttendanceManager.getSingleton(thisContext!!).dropTabelAdditionalData()
        JJADatabaseOvertimeManager.getSingleton(thisContext!!).deleteOvertime()
        JJADatabaseChallengeManager.getSingleton(thisContext!!).deleteAllData()
        JJADatabaseAdditionalInfoManager.getSingleton(thisContext!!).deleteData()
        JJADatabaseProjectManager.deleteAllData(thisContext!!)
        JJUJojoSharePreference.removeData("Share_Pref_Overtime_Date_Update")
    }
}
