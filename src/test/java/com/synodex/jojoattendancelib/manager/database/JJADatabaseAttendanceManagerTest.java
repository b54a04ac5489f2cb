/*
 * Exercises the attendance database managers directly: rows go in through the calls the check-in
 * screens use and come out through the send queues. The managers are singletons obtained from the
 * application context, so setUp empties the attendance and additional-data tables before each test
 * to keep the counts exact.
 */
package com.synodex.jojoattendancelib.manager.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel;
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel;
import com.synodex.jojoattendancelib.model.JJAAttendanceModel;
import com.synodex.jojoattendancelib.model.JJACheckOutModel;
import com.synodex.jojoattendancelib.model.JJAMultiplePickerAdditionalDataModel;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The attendance tables as the check-in screens fill them and the upload queue drains them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJADatabaseAttendanceManagerTest {

    private JJADatabaseAttendanceManager manager;
    private JJADatabaseCheckOutManager checkOuts;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        manager = JJADatabaseAttendanceManager.getSingleton(context);
        checkOuts = JJADatabaseCheckOutManager.getSingleton(context);
        manager.deleteAttendanceData();
        manager.dropTabelAdditionalData();
    }

    /**
     * The local id doubles as the date, so oldest-first order is local-id order; send status 1 is
     * what these tests expect to see queued.
     */
    private static JJAAttendanceModel checkIn(long localId) {
        JJAAttendanceModel model = new JJAAttendanceModel();
        model.setAttendanceLocalId(localId);
        model.setAttendanceDateLong(localId);
        model.setAttendanceSendStatus(1);
        return model;
    }

    /**
     * Builds a check-out tied to a check-in through localId, with description done for the
     * assertions.
     */
    private static JJACheckOutModel checkOut(long id, long localId, int sendStatus) {
        JJACheckOutModel model = new JJACheckOutModel();
        model.setId(id);
        model.setLocalId(localId);
        model.setSendStatus(sendStatus);
        model.setDescription("done");
        return model;
    }

    @Test
    public void queueSendsCheckInsOldestFirstWithTheirCheckOut() {
        manager.insertAttendance(checkIn(2000L));
        manager.insertAttendance(checkIn(1000L));
        manager.insertAttendance(checkIn(3000L));
        checkOuts.saveCheckOutModel(checkOut(0L, 1000L, 1));
        // After this update the 3000 row leaves the queue, leaving the 1000 and 2000 check-ins.
        manager.updateAttendanceWithLocalId(3000L, 1);

        // 1000 comes first even though 2000 was inserted first.
        List<JJAAttendanceModel> queue = manager.getSendAttendances();
        assertEquals(2, queue.size());
        assertEquals(1000L, queue.get(0).getAttendanceLocalId());
        // The check-out saved under local id 1000 comes attached to its check-in, while 2000 has
        // none.
        assertEquals("done", queue.get(0).getAttendanceCheckOutModel().getDescription());
        assertNull(queue.get(1).getAttendanceCheckOutModel());

        // The server copy replaces the local row and carries the check-out it received.
        manager.deleteSpecificData(0L, 1000L);
        JJAAttendanceModel sent = checkIn(1000L);
        sent.setAttendanceId(55L);
        sent.setAttendanceSendStatus(0);
        sent.setAttendanceCheckOutModel(checkOut(55L, 1000L, 0));
        manager.insertAttendance(sent);
        // The local check-out, id 0, is removed once the server's copy is stored.
        checkOuts.deleteSepesificData(0L, 1000L);

        // Only the 2000 check-in is still waiting, and no check-out is.
        assertEquals(1, manager.getSendAttendances().size());
        assertTrue(checkOuts.getSendCheckoutsDesc().isEmpty());
        // The lookup by id 0 and local id 1000 returns the replacement, which carries the server's
        // check-out, id 55.
        assertEquals(55L, manager.getAttendance(0L, 1000L).getAttendanceCheckOutModel().getId());
    }

    @Test
    public void openCheckInOfTodayWaitsForItsCheckOut() {
        long now = System.currentTimeMillis(); // a minute earlier would be yesterday in the day's first minute
        manager.insertAttendance(checkIn(now));
        // A check-in of today with no check-out is the one ready to check out.
        assertEquals(now, manager.getReadyToCheckOutAttendance().getAttendanceLocalId());

        checkOuts.saveCheckOutModel(checkOut(0L, now, 1));
        // Once its check-out exists, the check-in is neither ready to check out nor active.
        assertNull(manager.getReadyToCheckOutAttendance());
        assertNull(manager.getActiveAttendance());
    }

    @Test
    public void checkInDataKeepsItsGroupBlocksAndPhotos() {
        // Builds a group input, id 20, holding one block whose only child is a photo input with
        // one local file path.
        JJAMultiplePickerAdditionalDataModel photo = new JJAMultiplePickerAdditionalDataModel();
        photo.setId(1L);
        photo.setValueUrl("/sdcard/p.jpg");
        JJAAdditionalDataModel child = new JJAAdditionalDataModel();
        child.setInputId(21L);
        child.setType("type_checkin");
        child.setKeyboardType("photo");
        child.getMultipleValue().add(photo);
        JJAAdditionalDataGroupModel block = new JJAAdditionalDataGroupModel();
        block.setId(20L);
        block.setOrderId(1L);
        block.getAdditionalDataModels().add(child);
        JJAAdditionalDataModel group = new JJAAdditionalDataModel();
        group.setId(20L);
        group.setInputId(20L);
        group.setType("type_checkin");
        group.setKeyboardType("group");
        group.setSendStatus(1);
        group.getGroupList().add(block);
        manager.insertMultipleAdditionalData(Collections.singletonList(group), 500L, 0L, 0L, false, 77L);

        // Replaces the stored local path with the uploaded URL for the records under 500.
        manager.updateMultiplePickerAdditionalDataUrl("/sdcard/p.jpg", "https://s3/p.jpg", 500L);

        List<JJAAdditionalDataModel> queued = manager.getDataAdditionalWithoutError();
        // Only the group counts as one queued row; the block and the photo travel inside it.
        assertEquals(1, queued.size());
        JJAAdditionalDataModel stored = manager.getAdditionalDataModels(500L, "type_checkin", 0L, 0L, 0, 0L).get(0);
        assertEquals(1, stored.getGroupList().size());
        JJAAdditionalDataModel storedChild = stored.getGroupList().get(0).getAdditionalDataModels().get(0);
        assertEquals(21L, storedChild.getInputId());
        // The child survives the round trip with its input id and the photo's new URL.
        assertEquals("https://s3/p.jpg", storedChild.getMultipleValue().get(0).getValueUrl());
    }

    @Test
    public void withinBlockLeavesTheQueueOnceSent() {
        JJAAdditionalDataModel row = new JJAAdditionalDataModel();
        row.setInputId(31L);
        row.setType("type_within_checkin");
        JJAAdditionalDataGroupModel block = new JJAAdditionalDataGroupModel();
        block.setId(30L);
        block.setOrderId(2L);
        block.setSendStatus(1);
        block.setBlockOrderId(88L);
        // The block is stored as its own group row of type group_within_check_in, and the within
        // row is inserted under it.
        manager.insertGroup(block, 500L, 30L, 2L, "group_within_check_in");
        manager.insertMultipleAdditionalData(Collections.singletonList(row), 500L, 30L, 2L, false, 88L);

        List<JJAAdditionalDataGroupModel> queue = manager.getSendAdditonalDataGroupModelS("group_within_check_in");
        assertEquals(1, queue.size());
        assertEquals(31L, queue.get(0).getAdditionalDataModels().get(0).getInputId());
        // The within row does not appear in the plain additional-data queue; it is sent inside its
        // block.
        assertTrue(manager.getDataAdditionalWithoutError().isEmpty());

        // Once the block's status is updated, it leaves the send queue but stays readable under
        // 500.
        manager.updateAdditionalDataGroupModelStatus(queue.get(0), 1, 0, "group_within_check_in", 500L);
        assertTrue(manager.getSendAdditonalDataGroupModelS("group_within_check_in").isEmpty());
        assertEquals(1, manager.getAdditonalGroupWithin(500L, "group_within_check_in").size());
    }
}
