package com.synodex.jojoutilitieslib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

import java.io.IOException
import java.util.Locale

/**
 * abstract class to control open, close, use database
 *
 *
 */
abstract class JJUDatabaseHelper(@JvmField protected var context: Context, name: String, version: Int) :
    SQLiteOpenHelper(context, name, null, version) {

    /** database identifier */
    protected abstract val code: String

    /** folder name to saved SQL file to */
    protected abstract val folderName: String

    /** method call on create database with [sqLiteDatabase] to insert or create table in it */
    protected abstract fun onCreateDB(sqLiteDatabase: SQLiteDatabase)

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        onCreateDB(sqLiteDatabase)
    }

    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The upgrade runs one script per version step.
        settingForExecuteUpgradeDatabase(code,folderName,sqLiteDatabase,oldVersion,newVersion)
    }

    override fun getReadableDatabase(): SQLiteDatabase {
        val sqLiteDatabase = super.getReadableDatabase()
        // Every handle returned gets Locale.US for SQLite's locale-dependent collation, whatever
        // the device locale.
        sqLiteDatabase.setLocale(Locale.US)

        return sqLiteDatabase
    }

    override fun getWritableDatabase(): SQLiteDatabase {
        val sqLiteDatabase = super.getWritableDatabase()
        sqLiteDatabase.setLocale(Locale.US)

        return sqLiteDatabase
    }

    /**
     * this method used to accepting uprgade the database
     *
     * @param code database identifier
     * @param folderName folder asset
     * @param sqLiteDatabase database will migrate
     * @param oldVersion previouse database version
     * @param newVersion new database version
     */
    protected fun settingForExecuteUpgradeDatabase(code: String, folderName: String,sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int){
        // Scripts run in order for each version oldVersion+1 through newVersion; for example, 3 to
        // 5 runs version 4, then 5.
        var upgradeVersion = oldVersion

        while (upgradeVersion < newVersion){
            try {
                upgradeVersion++

                if(oldVersion >= newVersion)
                    break

//                Asset Manager will be used to get the SQL script
//                from the .sql files that located in the assets
                val inputStream = context.assets.open(folderName+"/"+code+"_"+folderName+"_"+upgradeVersion+".sql")
                val rawSQL = JJUGenerator.convertStreamToString(inputStream)

//                Since there are more than one command in the SQL script, it
//                is needed to split it into individual SQL command
                if(rawSQL != null){
                    // Splits the script on ';' so that each statement can be passed to execSQL on
                    // its own.
                    val sqlScriptArr = JJUGenerator.splitSqlScript(rawSQL, ';')

//                    Execute the SQL command
                    sqlScriptArr.forEach {
                        // Empty or whitespace-only pieces, such as the piece after a trailing ';',
                        // are skipped.
                        if(it.trim { c -> c <= ' ' }.isNotEmpty()) sqLiteDatabase.execSQL(it)
                    }
                }
            } catch (e: IOException) {
                // A missing or unreadable script for one step is skipped, and the upgrade goes on
                // to the next version.
                e.printStackTrace()
            }
        }
    }
}
