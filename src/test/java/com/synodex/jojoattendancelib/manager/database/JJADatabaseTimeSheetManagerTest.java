/*
 * Checks that the timesheet store writes timesheets, users and projects and reads them back by
 * employee id. It is tested both on a freshly created database and on a file left at schema
 * version 224. A reset before each test clears the shared database manager's static instance by
 * reflection, so no test reuses one opened by an earlier test. The first test saves a timesheet
 * and a user separately for employee 7, then expects the user read back to carry that timesheet
 * and employee 8 to have nothing. The second test builds the old file, then saves and reads a
 * project through the current manager.
 */
package com.synodex.jojoattendancelib.manager.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant;
import com.synodex.jojoattendancelib.model.JJATimeSheetModel;
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel;
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The timesheet job's local store: its tables exist, on a fresh install and after an upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJADatabaseTimeSheetManagerTest {

    @Before
    public void openEachTestsOwnDatabase() throws Exception {
        // JJADatabaseManager keeps one helper per process; each test has a fresh data folder.
        Field singleton = JJADatabaseManager.class.getDeclaredField("singleton");
        // getDeclaredField also finds non-public fields; setAccessible lifts the access check so
        // that set can write the field.
        singleton.setAccessible(true);
        // The target is null because the field is static, so the next manager lookup in this test
        // finds no instance left from before.
        singleton.set(null, null);
    }

    @Test
    public void savedTimeSheetAndUserReadBackForTheirEmployee() {
        Context context = RuntimeEnvironment.getApplication();
        JJADatabaseTimeSheetManager manager = JJADatabaseTimeSheetManager.getSingleton(context);
        JJATimeSheetModel timeSheet = new JJATimeSheetModel();
        timeSheet.setId(11L);
        timeSheet.setLocalId(12L);
        timeSheet.setDate("2024-03-01");
        timeSheet.setProjectName("Bridge");
        timeSheet.setDuration(90L);
        timeSheet.setStatus("ready");
        // The timesheet is stored under employee 7 on its own, apart from the user model inserted
        // next.
        manager.insetTSheetContentModel(timeSheet, 7L);
        JJATimeSheetUserModel user = new JJATimeSheetUserModel();
        user.setEmployeeId(7L);
        user.setName("Dewi");
        user.setProjectCount(3);
        manager.insertTSheetUserModel(new ArrayList<>(Collections.singletonList(user)));

        // The user and the timesheet were inserted by separate calls, so the user's timesheet list
        // here must be assembled by matching employee 7 at read time.
        List<JJATimeSheetUserModel> users = manager.getAllTSheetUserModel(7L);
        assertEquals(1, users.size());
        assertEquals(3, users.get(0).getProjectCount());
        // The comparison relies on the model's equals, so every field set above must survive the
        // write and the read.
        assertEquals(Collections.singletonList(timeSheet), users.get(0).getTimeSheets());
        // Employee 8 was never written, so an empty list shows that the reads are filtered by
        // employee rather than returning every row.
        assertTrue(manager.getAllTSheetModel(8L).isEmpty());
    }

    @Test
    public void upgradeFromVersion224AddsTheTimeSheetTables() {
        Context context = RuntimeEnvironment.getApplication();
        // the file a version-224 install leaves: no timesheet tables
        new SQLiteOpenHelper(context, JJADatabaseConstant.DATABASE_NAME, null, 224) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE project (id INTEGER, name TEXT, PRIMARY KEY (id))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase().close();

        // The manager opens the same file at its own version, so its upgrade from 224 must create
        // the timesheet tables. Without them the insert below fails.
        JJADatabaseTimeSheetManager manager = JJADatabaseTimeSheetManager.getSingleton(context);
        JJATimeSheetProjectModel project = new JJATimeSheetProjectModel();
        project.setProjectId(4L);
        project.setProjectName("Bridge");
        project.setWorkTime(120L);
        manager.insertTSheetProjectModel(new ArrayList<>(Collections.singletonList(project)), 7L);

        // Reading the project back for employee 7 proves the upgraded table stores every field
        // that was set.
        assertEquals(Collections.singletonList(project), manager.getAllTSheetProjectModel(7L));
    }
}
