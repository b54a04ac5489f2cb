/*
 * Round-trips the models that screens pass in intents through a Parcel and compares each copy with
 * the original by equals. roundTrip writes the model as a Parcelable, rewinds the parcel and reads
 * it back, so any field that writeToParcel and the reading constructor disagree on shows up as an
 * inequality. The cases cover nested models (a leave with a document list and an attendance with a
 * check-out), lists of timesheets, default-valued entries, and a long and a double on the fraud
 * report.
 */
package com.synodex.jojoattendancelib.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The models that screens hand on in intents come back whole from a Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJAModelParcelTest {

    private static <T extends Parcelable> T roundTrip(T model) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Writing leaves the position at the end, and reading from there would find no data, so
        // the parcel is rewound first.
        parcel.setDataPosition(0);
        // readParcelable needs a class loader that can find the model class and its CREATOR; the
        // model's own loader is used.
        T result = parcel.readParcelable(model.getClass().getClassLoader());
        // The result has already been read out, so the parcel can go back to the pool before
        // returning.
        parcel.recycle();
        return result;
    }

    @Test
    public void teamEntryTravelsWithItsLeaveAndAttendance() {
        JJALeaveModel leave = new JJALeaveModel();
        leave.setId(7L);
        leave.setTypeName("Annual");
        leave.setQuota(12.5);
        leave.setError(true);
        // The document sits inside the leave's list, so equality also needs that list to survive.
        leave.getListLeaveDoc().add(new JJALeaveDocModel(3L, "/docs/a.jpg"));
        JJAAttendanceModel attendance = new JJAAttendanceModel();
        attendance.setAttendanceId(9L);
        JJACheckOutModel checkOut = new JJACheckOutModel();
        checkOut.setDescription("home");
        attendance.setAttendanceCheckOutModel(checkOut);
        JJAEmployAttendanceModel entry = new JJAEmployAttendanceModel();
        entry.setName("Dewi");
        entry.setStatus("AL");
        entry.setApproved(true);
        entry.setLeaveModel(leave);
        entry.setAttendanceModel(attendance);

        // The entry holds the leave, and the leave holds the document and the attendance with its
        // check-out, so one comparison covers every nesting level.
        assertEquals(entry, roundTrip(entry));
    }

    @Test
    public void timeSheetProjectAndUserTravelWithTheirEntries() {
        JJATimeSheetModel first = new JJATimeSheetModel();
        first.setDate("2024-03-01");
        first.setDuration(90L);
        JJATimeSheetModel second = new JJATimeSheetModel();
        // The second entry has only the delete flag set, so fields left at their defaults must
        // round-trip too.
        second.setDelete(true);
        JJATimeSheetProjectModel project = new JJATimeSheetProjectModel();
        project.setProjectName("Site B");
        project.setWorkTime(150L);
        project.getTimesheets().addAll(Arrays.asList(first, second));
        JJATimeSheetUserModel user = new JJATimeSheetUserModel();
        user.setEmployeeId(4L);
        user.setTimeSheetCount(2);
        // The same first instance sits in both the project's list and the user's, and each parcel
        // carries its own copy.
        user.getTimeSheets().add(first);

        assertEquals(project, roundTrip(project));
        assertEquals(user, roundTrip(user));
    }

    @Test
    public void fraudReportTravelsToItsPage() {
        JJAAttendanceFraudModel fraud = new JJAAttendanceFraudModel();
        fraud.setSimilarity(41.5);
        fraud.setVanue("Outside");
        fraud.setIsphotoFraud(true);
        // A value such as 1700000000000 is larger than any int, so the server time must be written
        // and read as a long to compare equal.
        fraud.setServerTime(1700000000000L);

        assertEquals(fraud, roundTrip(fraud));
    }
}
