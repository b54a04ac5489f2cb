/*
 * Sends queued offline attendance work to the server from a started service, one item at a time.
 * pushData checks the queues in a fixed order: attendance, checkouts, leaves, additional data,
 * within-check-in groups, overtime and challenges. It hands the first pending item to a submit
 * method. Each submit method first uploads any local photo or document through StorageManager and
 * returns; the upload callback stores the new url and resumes the work. With nothing left to
 * upload, the record is sent synchronously and pushData runs again on success. Progress is shared
 * through the api_* preference keys, local broadcasts and two global lock flags.
 */
package com.synodex.jojoattendance.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoattendance.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.Utilities.JJAGlobalValue
import com.synodex.jojoattendancelib.Utilities.JJANotificationUtils
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAChallengeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseChallengeManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import java.io.File

/**
 * Extends IntentService, so onHandleIntent runs on the single worker thread that the base class
 * provides, and queued intents are handled one after another. The class keeps no instance fields.
 * All the state it reads and writes lives in the database singletons, in the
 * JJUJojoSharePreference keys api_id, api_local_id, api_type, api_status and api_error, and in the
 * isLockPushData flags of JJUGlobalValue and JJAGlobalValue.
 */
class JJATransactionService: IntentService("JNTransactionService") {

    /**
     * The intent and its extras are never read, so every start does the same work. A push begins
     * only when both lock flags are false. Each upload sets one of them until its callback
     * finishes, so an intent that arrives while an upload is pending returns at once instead of
     * starting a second upload of the item still at the head of the queue.
     */
    override fun onHandleIntent(intent: Intent?) {
        if(!JJUGlobalValue.isLockPushData && !JJAGlobalValue.isLockPushData){
            pushData()
        }
    }

    companion object {
        /**
         * Used as both the id and the visible name of the channel made in
         * createNotificationChannel. It is also the channel of the foreground notification built
         * in onCreate, so the two must stay the same value.
         */
        const val CHANNEL_ID = "JojoTimes"
    }

    /**
     * Submits only the first pending item it finds and then returns. Every submit method calls
     * pushData again after a successful send, so a single call drains the whole queue as a nested
     * chain whose depth grows by one for each item sent. Only when every queue has nothing to send
     * does control reach the end, where the api_* progress keys are removed.
     */
    fun pushData() {
        // Attendance comes first and only element 0 is handed on. submitAttendance acts only when
        // its attendanceSendStatus is 1. Because of the return below, a head record with any other
        // status ends this run without looking at any later queue.
        val listAttendanceSend = JJADatabaseAttendanceManager.getSingleton(this)
            .sendAttendances
        if (listAttendanceSend.isNotEmpty()) {
            submitAttendance(listAttendanceSend[0])
            return
        }
        // Checkouts are read through getSendCheckoutsDesc and, as with attendance, only the first
        // row is submitted. submitCheckOut ignores a row whose sendStatus is not 1, so such a row
        // at the head also ends the run here.
        val listCheckoutSend = JJADatabaseCheckOutManager.getSingleton(this)
            .getSendCheckoutsDesc()
        if (listCheckoutSend.isNotEmpty()) {
            submitCheckOut(listCheckoutSend[0])
            return
        }

        // Leave requests follow the same pattern: the head of getListLeaveSent goes to
        // submitLeave, which acts only when its sendStatus is 1.
        val listLeaveSend = JJADatabaseLeaveManager.getSingleton(this).getListLeaveSent()
        if (listLeaveSend.isNotEmpty()) {
            submitLeave(listLeaveSend[0])
            return
        }

        // Unlike the queues above, the whole additional-data list is passed on rather than its
        // first element. submitAdditionalDataGroup uploads pending photos across the whole list
        // and then sends one request per attendanceLocalId.
        val listAdditionalData = JJADatabaseAttendanceManager.getSingleton(this)
            .dataAdditionalWithoutError
        if (listAdditionalData.isNotEmpty()) {
            submitAdditionalDataGroup(listAdditionalData)
            return
        }

        // Groups are walked in order. A group flagged isError marks its attendance with status 3
        // and the loop moves on. The first non-error group that has children is submitted. A
        // non-error group with no children is deleted and the queue is restarted. If every group
        // is in error, the loop finishes and control falls through to overtime.
        val listGroupAdditionalData = JJADatabaseAttendanceManager.getSingleton(this)
            .getSendAdditonalDataGroupModelS("group_within_check_in")
        if(listGroupAdditionalData.size > 0){
            for(i in listGroupAdditionalData.indices){
                // Error groups are never resubmitted from here. They only have their attendance
                // status rewritten, on every run that reaches this loop.
                if(!listGroupAdditionalData[i].isError){
                    if(listGroupAdditionalData[i].additionalDataModels.size > 0){
                        submitAdditionalDataGroup(listGroupAdditionalData[i])
                        return
                    }else{
                        // The empty group is removed by its id, orderId, type and blockOrderId, so
                        // the next pass through pushData no longer sees it.
                        JJADatabaseAttendanceManager.getSingleton(this).deleteGroup(
                            listGroupAdditionalData[i].id,
                            listGroupAdditionalData[i].orderId,
                            "group_within_check_in",
                            listGroupAdditionalData[i].blockOrderId
                        )
                        // The recursive call handles the rest of the queue, so this run ends once
                        // it comes back.
                        pushData()
                        return
                    }
                }
                else{
                    // The attendance to mark is read from the group's first child, so an error
                    // group reaching this line is expected to hold at least one child.
                    JJADatabaseAttendanceManager.getSingleton(this).updateAttendanceWithLocalId(
                        listGroupAdditionalData[i].additionalDataModels[0].attendanceLocalId,
                        3
                    )
                }
            }
        }

        // Overtime is checked only after every within-check-in group has been skipped as an error.
        // Only the first pending overtime is sent.
        val listOvertime = JJADatabaseOvertimeManager.getSingleton(this)
            .getSendOvertime()
        if (listOvertime.isNotEmpty()) {
            submitOvertime(listOvertime[0])
            return
        }

        // Challenges come last in the priority order, and only the first pending one is sent.
        val listChallenge = JJADatabaseChallengeManager.getSingleton(this)
            .getSendChallenge()
        if (listChallenge.isNotEmpty()) {
            submitChallenge(listChallenge[0])
            return
        }

        // Reached only when every queue above is empty or, for the within-check-in groups, fully
        // in error. The item keys written by the submit methods and the status keys written by
        // updateStatus are removed, so no progress from an earlier item remains.
        JJUJojoSharePreference.removeData("api_id")
        JJUJojoSharePreference.removeData("api_local_id")
        JJUJojoSharePreference.removeData("api_status")
        JJUJojoSharePreference.removeData("api_type")
        JJUJojoSharePreference.removeData("api_error")
    }

    /**
     * Uploads each local leave document, one per pass, before creating the leave on the server.
     * Each upload returns at once, and its callback calls submitLeave again with the row returned
     * by updateImageUrl. That pass restarts from the first document and skips those whose url
     * isS3Url now accepts. When sendStatus is not 1, nothing at all happens.
     */
    private fun submitLeave(modelLeave: JJALeaveModel) {
        if (modelLeave.sendStatus == 1) {
            // Records which item is in flight: api_type L marks a leave, stored with its server id
            // and local id. These keys stay until pushData finds every queue empty.
            JJUJojoSharePreference.putDataLong("api_id", modelLeave.id)
            JJUJojoSharePreference.putDataLong("api_local_id", modelLeave.localId)
            JJUJojoSharePreference.putDataString("api_type", "L")

            // The status is written to preferences and broadcast before any upload, so monitors
            // see this text even when every document is already uploaded.
            updateStatus("Sending document leave", false)

            // A manual index is used instead of a for loop because documents whose file is gone
            // are removed from the list while it is being walked.
            if (modelLeave.listLeaveDoc.size > 0) {
                var i = 0
                while (i < modelLeave.listLeaveDoc.size) {
                    val leaveDocModel = modelLeave.listLeaveDoc[i]
                    // A url that isS3Url accepts is treated as already uploaded and passes on to
                    // the next document.
                    if (!JJUUIHelper.isS3Url(leaveDocModel.leaveDocUrl)) {
                        val file = File(leaveDocModel.leaveDocUrl)
                        if (file.exists()) {
                            // Sets the JJU lock so that onHandleIntent skips new pushes while this
                            // upload is pending. The callback clears it at its end, and onDestroy
                            // clears both flags as well.
                            JJUGlobalValue.isLockPushData = true
                            // The counter is one-based: for the second of three documents the
                            // status reads Upload file(2/3).
                            updateStatus("Upload file(" + (i + 1) + "/" + modelLeave.listLeaveDoc.size + ")", false)

                            // The callback may run after this method has already returned, because
                            // of the return below, so it holds the rest of the work. On success it
                            // stores the uploaded url and restarts submitLeave. On failure it
                            // either marks the leave as failed or, in offline mode without a
                            // connection, leaves the row untouched for a later run.
                            StorageManager.getInstance().uploadToS3(file, object: ConnectionManagerListener{
                                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                    if (!resultModel.isError) {
                                        // On success, resultModel.message holds the uploaded
                                        // file's url. It replaces the local path in the document
                                        // model before updateImageUrl writes it to the database.
                                        leaveDocModel.leaveDocUrl = resultModel.message

                                        // update model
                                        val leaveModelUpdated = JJADatabaseLeaveManager.getSingleton(this@JJATransactionService)
                                            .updateImageUrl(modelLeave, leaveDocModel)

                                        // Recursing with the updated row restarts the document
                                        // loop from index 0, so every earlier document is checked
                                        // again before the next upload or the send.
                                        submitLeave(leaveModelUpdated)
                                    } else {
                                        // Passing true also calls stopSelf, as updateStatus does
                                        // for every error.
                                        updateStatus(resultModel.message, true)
                                        // A failure is treated as final only when offline mode is
                                        // off or a connection is present. In offline mode without
                                        // a connection, the leave is left as it was, so a later
                                        // push retries the upload.
                                        if(!JJAFeatureManager.isOfflineMode() ||
                                            JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                            // The document's url is blanked and the leave is
                                            // flagged as failed, then the leave is resubmitted.
                                            // Once no other document starts an upload, that pass
                                            // ends in the isError branch below, which stores the
                                            // error on the leave row.
                                            modelLeave.isError = true
                                            leaveDocModel.leaveDocUrl = ""

                                            // update model
                                            val leaveModelUpdated = JJADatabaseLeaveManager.getSingleton(this@JJATransactionService)
                                                .updateImageUrl(modelLeave, leaveDocModel)

                                            submitLeave(leaveModelUpdated)
                                        }
                                    }

                                    // Runs on both branches after any recursive submitLeave has
                                    // returned, so the lock stays set through all of that nested
                                    // work.
                                    JJUGlobalValue.isLockPushData = false
                                }

                                // This hook and onHandleFailedData only return an empty result
                                // model and take no part in the flow. All the handling is in
                                // onUpdateUI, and the same holds for every upload listener in this
                                // class.
                                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                            })
                            // Ends this pass right after the upload starts, so at most one upload
                            // is in flight and the callback carries on from here.
                            return
                            // upload image what if there is any image which the file is not longer on present(deleted/moved)
                        } else {
                            // delete doc from DB
                            JJADatabaseLeaveManager.getSingleton(this).deleteLeaveDoc(
                                modelLeave.id, modelLeave.localId,
                                leaveDocModel.leaveDocUrl
                            )

                            // delete doc from list model
                            modelLeave.listLeaveDoc.removeAt(i)
                            // Steps back after the removal so that the i++ below lands on the
                            // element that shifted into slot i. Example: with documents [a, b, c]
                            // and a's file missing, a is removed at index 0, i becomes -1, i++
                            // makes it 0, and b is examined next.
                            i--
                        }
                    }
                    i++
                }
            }

            // Reached only when no document started an upload in this pass. A successful create
            // clears the status, broadcasts a full reload and pushes the next item. A failed
            // create records the server message as an error, which also calls stopSelf.
            if (!modelLeave.isError) {
                updateStatus("Sending data leave", false)
                val connectionResultModel =
                    JJALeaveConnectionManager.requestCreateLeaveSynchronous(modelLeave, this)
                if (connectionResultModel.isSuccess) {
                    clearStatus()
                    reloadTransaction(true)
                    // The reload broadcast goes out before this nested push, so listeners refresh
                    // after each leave rather than once at the end of the chain.
                    pushData()
                } else {
                    updateStatus(connectionResultModel.message, true)
                }
            }else{
                // Writes only the error flag, through a new model that carries just the local id,
                // and then asks for a full reload. The queue is not advanced from here.
                JJADatabaseLeaveManager.getSingleton(this).updateLeave(
                    JJALeaveModel(localId = modelLeave.localId, isError = true))
                reloadTransaction(true)
            }
        }
    }

    /**
     * Handles check-in and check-out additional data for one or more attendances. It first walks
     * every field, including photos inside group fields, and uploads at most one local photo per
     * pass. That upload's callback stores the url and calls pushData, which selects the list again
     * and comes back here. With nothing left to upload, it either sends the data or, with isError
     * true, marks the attendance. Element 0 decides api_id, api_local_id and api_type, and
     * pushData only calls this with a non-empty list.
     */
    private fun submitAdditionalDataGroup(
        listAdditionalDataModel: List<JJAAdditionalDataModel>,
        isError: Boolean = false
    ){
        JJUJojoSharePreference.putDataLong(
            "api_id",
            listAdditionalDataModel[0].id
        )
        JJUJojoSharePreference.putDataLong(
            "api_local_id",
            listAdditionalDataModel[0].attendanceLocalId
        )
        // The type is compared without regard to case. A type that is neither type_checkin nor
        // type_checkout leaves api_type holding the value from an earlier item, and the isError
        // branch at the end compares against that value.
        if(listAdditionalDataModel[0].type.equals("type_checkin", true)) {
            JJUJojoSharePreference.putDataString(
                "api_type",
                "ADCI"
            )
        }else if(listAdditionalDataModel[0].type.equals("type_checkout", true)) {
            JJUJojoSharePreference.putDataString(
                "api_type",
                "ADOUT"
            )
        }

        // Only photo fields and group fields can hold files. Fields of any other keyboard type
        // pass straight through to the send step.
        if (listAdditionalDataModel.isNotEmpty()) {
            for (i in listAdditionalDataModel.indices) {
                val additionalModel = listAdditionalDataModel[i]

                // Photo fields keep their pictures in multipleValue, one entry per picture, and
                // each entry's valueUrl is either a local path or an uploaded url.
                if (additionalModel.keyboardType.equals("photo", true)) {
                    if (additionalModel.multipleValue.size > 0) {
                        for (j in additionalModel.multipleValue.indices) {
                            val multiplePickerModel = additionalModel.multipleValue[j]

                            // Empty values mean no photo was attached and are skipped, as are
                            // values that isS3Url already accepts.
                            if (!multiplePickerModel.valueUrl.equals("", true)) {
                                if (!JJUUIHelper.isS3Url(multiplePickerModel.valueUrl)) {
                                    val file = File(multiplePickerModel.valueUrl)
                                    if (file.exists()) {
                                        // This path sets the JJA lock, while leave, attendance and
                                        // checkout set the JJU lock. onHandleIntent checks both,
                                        // so either one blocks new pushes.
                                        JJAGlobalValue.isLockPushData = true
                                        updateStatus("Upload file(" + (i + 1) + "/" + additionalModel.multipleValue.size + ")",
                                            false
                                        )
                                        // The success branch below saves the url and restarts the
                                        // whole queue. The failure branch gives the photo up and
                                        // resubmits this attendance's list in error mode, unless
                                        // the app is offline without a connection.
                                        StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener{
                                            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                                if (!resultModel.isError) {
                                                    // The old value is captured before it is
                                                    // overwritten, because the database call takes both
                                                    // the old path and the new url.
                                                    val oldUrl = multiplePickerModel.valueUrl
                                                    multiplePickerModel.valueUrl = resultModel.message
                                                    JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                        .updateMultiplePickerAdditionalDataUrl(
                                                            oldUrl,
                                                            multiplePickerModel.valueUrl,
                                                            additionalModel.attendanceLocalId
                                                        )

                                                    // update model additional data
                                                    additionalModel.isError = false
                                                    // Saves the field with isError false, group id 0 and
                                                    // the flag false, which is how this method saves
                                                    // top-level fields. The nested branch passes the
                                                    // group's id and true instead.
                                                    JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                        .updateAdditionalData(
                                                            additionalModel, additionalModel.id, 0,
                                                            additionalModel.groupOrderId,
                                                            additionalModel.inputId,
                                                            additionalModel.attendanceLocalId, false,
                                                            additionalModel.blockOrderId,
                                                            JJADatabaseManager.getSingleton(this@JJATransactionService)
                                                        )
                                                    // Restarts the whole queue rather than this method.
                                                    // pushData selects this list again, and the list
                                                    // then either uploads its next photo or is sent.
                                                    pushData()
                                                } else {
                                                    updateStatus(resultModel.message, true)

                                                    // Only with offline mode off or a connection present
                                                    // is the photo given up: its stored value becomes
                                                    // EMPTY, the field is flagged, and the list for this
                                                    // attendance and type is read again and resubmitted
                                                    // with isError true so that the attendance gets
                                                    // marked.
                                                    if(!JJAFeatureManager.isOfflineMode() ||
                                                        JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                                        val oldUrl = multiplePickerModel.valueUrl
                                                        // update model multiplepicker value
                                                        JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                            .updateMultiplePickerAdditionalDataUrl(
                                                                oldUrl, "EMPTY",
                                                                additionalModel.attendanceLocalId
                                                            )

                                                        // update model additional data
                                                        additionalModel.isError = true
                                                        JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                            .updateAdditionalData(
                                                                additionalModel, additionalModel.id, 0,
                                                                additionalModel.groupOrderId,
                                                                additionalModel.inputId,
                                                                additionalModel.attendanceLocalId, false,
                                                                additionalModel.blockOrderId,
                                                                JJADatabaseManager.getSingleton(this@JJATransactionService)
                                                            )

                                                        // The re-read fetches all additional data of this
                                                        // attendance with the same type. Any type other than
                                                        // type_checkin is treated as check-out here.
                                                        if (additionalModel.type == "type_checkin") {
                                                            val listAdditional =
                                                                JJADatabaseAttendanceManager.getSingleton(
                                                                    this@JJATransactionService
                                                                )
                                                                    .getAdditionalDataModels(
                                                                        additionalModel.attendanceLocalId,
                                                                        "type_checkin",
                                                                        0, 0
                                                                    )
                                                            // With isError true the upload loop still runs
                                                            // first, so the error branch at the end is reached
                                                            // only when no other value starts an upload.
                                                            submitAdditionalDataGroup(listAdditional, true)
                                                        } else {
                                                            val listAdditional =
                                                                JJADatabaseAttendanceManager.getSingleton(
                                                                    this@JJATransactionService
                                                                )
                                                                    .getAdditionalDataModels(
                                                                        additionalModel.attendanceLocalId,
                                                                        "type_checkout",
                                                                        0, 0
                                                                    )
                                                            submitAdditionalDataGroup(listAdditional, true)
                                                        }
                                                    }
                                                }
                                                // Cleared after any nested submission has returned,
                                                // on both branches.
                                                JJAGlobalValue.isLockPushData = false
                                            }

                                            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel()
                                            }

                                            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel()
                                            }

                                        })
                                        // At most one upload per pass; the callback above resumes
                                        // the work.
                                        return
                                        // upload image what if there is any image which the file is not longer on present(deleted/moved)
                                    } else {
                                        // A path with no file behind it cannot be uploaded, so the
                                        // value is blanked and the loop moves on to the next value
                                        // instead of returning.
                                        multiplePickerModel.valueUrl = ""

                                        // update model multiplepicker value
                                        JJADatabaseAttendanceManager.getSingleton(this)
                                            .updateMultiplePickerAdditionalDataUrl(
                                                multiplePickerModel.valueUrl,
                                                "", additionalModel.attendanceLocalId
                                            )
                                    }
                                }
                            }
                        }
                    }
                } else if (additionalModel.keyboardType.equals("group", true)) {
                    // Group fields are searched one level deep. Photos in the children of each
                    // group entry follow the same upload rules, but a child's own group list is
                    // not entered.
                    if (additionalModel.groupList.isNotEmpty()) {
                        for(groupModel in additionalModel.groupList) {
                            for (j in groupModel.additionalDataModels.indices) {
                                val subModel = groupModel.additionalDataModels[j]

                                // A child is only looked at when it is a photo field that holds at
                                // least one value; all other children are skipped.
                                if (subModel.keyboardType.equals("photo", true) && subModel.multipleValue.size > 0) {
                                    for (k in subModel.multipleValue.indices) {
                                        val multiplePickerModel = subModel.multipleValue[k]

                                        if (!multiplePickerModel.valueUrl.equals("", true)) {
                                            if (!JJUUIHelper.isS3Url(multiplePickerModel.valueUrl)) {
                                                val file = File(multiplePickerModel.valueUrl)
                                                if (file.exists()) {
                                                    // Same lock as the top-level photo path, cleared at
                                                    // the end of this callback.
                                                    JJAGlobalValue.isLockPushData = true
                                                    updateStatus(
                                                        "Upload file(" + (i + 1) + "/" + subModel.multipleValue.size + ")",
                                                        false
                                                    )
                                                    StorageManager.getInstance()
                                                        .uploadToS3(file, object : ConnectionManagerListener {
                                                            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                                                if (!resultModel.isError) {
                                                                    val oldUrl =
                                                                        multiplePickerModel.valueUrl
                                                                    multiplePickerModel.valueUrl =
                                                                        resultModel.message
                                                                    JJADatabaseAttendanceManager.getSingleton(
                                                                        this@JJATransactionService
                                                                    )
                                                                        .updateMultiplePickerAdditionalDataUrl(
                                                                            oldUrl,
                                                                            multiplePickerModel.valueUrl,
                                                                            subModel.attendanceLocalId
                                                                        )

                                                                    // update model additional data
                                                                    subModel.isError = false
                                                                    // Nested fields are saved with their parent group
                                                                    // entry's id and the flag true, where top-level
                                                                    // fields pass 0 and false.
                                                                    JJADatabaseAttendanceManager.getSingleton(
                                                                        this@JJATransactionService
                                                                    )
                                                                        .updateAdditionalData(
                                                                            subModel,
                                                                            subModel.id,
                                                                            groupModel.id,
                                                                            subModel.groupOrderId,
                                                                            subModel.inputId,
                                                                            subModel.attendanceLocalId,
                                                                            true,
                                                                            subModel.blockOrderId,
                                                                            JJADatabaseManager.getSingleton(
                                                                                this@JJATransactionService
                                                                            )
                                                                        )
                                                                    // As at the top level, success restarts the queue
                                                                    // through pushData, which returns to this list and
                                                                    // continues with its next photo.
                                                                    pushData()
                                                                } else {
                                                                    updateStatus(
                                                                        resultModel.message,
                                                                        true
                                                                    )

                                                                    if(!JJAFeatureManager.isOfflineMode() ||
                                                                        JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                                                        val oldUrl =
                                                                            multiplePickerModel.valueUrl

                                                                        // update model multiplepicker value
                                                                        JJADatabaseAttendanceManager.getSingleton(
                                                                            this@JJATransactionService
                                                                        )
                                                                            .updateMultiplePickerAdditionalDataUrl(
                                                                                oldUrl,
                                                                                "EMPTY",
                                                                                subModel.attendanceLocalId
                                                                            )

                                                                        // update model additional data
                                                                        subModel.isError = true
                                                                        JJADatabaseAttendanceManager.getSingleton(
                                                                            this@JJATransactionService
                                                                        )
                                                                            .updateAdditionalData(
                                                                                subModel,
                                                                                subModel.id,
                                                                                groupModel.id,
                                                                                subModel.groupOrderId,
                                                                                subModel.inputId,
                                                                                subModel.attendanceLocalId,
                                                                                true,
                                                                                subModel.blockOrderId,
                                                                                JJADatabaseManager.getSingleton(
                                                                                    this@JJATransactionService
                                                                                )
                                                                            )

                                                                        // Same resubmission in error mode as at the top
                                                                        // level, keyed by the child's attendanceLocalId and
                                                                        // type.
                                                                        if (subModel.type == "type_checkin") {
                                                                            val listAdditional =
                                                                                JJADatabaseAttendanceManager.getSingleton(
                                                                                    this@JJATransactionService
                                                                                )
                                                                                    .getAdditionalDataModels(
                                                                                        subModel.attendanceLocalId,
                                                                                        "type_checkin",
                                                                                        0, 0
                                                                                    )
                                                                            submitAdditionalDataGroup(
                                                                                listAdditional,
                                                                                true
                                                                            )
                                                                        } else {
                                                                            val listAdditional =
                                                                                JJADatabaseAttendanceManager.getSingleton(
                                                                                    this@JJATransactionService
                                                                                )
                                                                                    .getAdditionalDataModels(
                                                                                        subModel.attendanceLocalId,
                                                                                        "type_checkout",
                                                                                        0, 0
                                                                                    )
                                                                            submitAdditionalDataGroup(
                                                                                listAdditional,
                                                                                true
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                                JJAGlobalValue.isLockPushData = false
                                                            }

                                                            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                                                return JJUConnectionResultModel()
                                                            }

                                                            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                                                return JJUConnectionResultModel()
                                                            }

                                                        })
                                                    // Ends the pass as soon as a nested upload starts,
                                                    // leaving every remaining field for the pass that
                                                    // the callback triggers.
                                                    return
                                                    // upload image what if there is any image which the file is not longer on present(deleted/moved)
                                                } else {
                                                    multiplePickerModel.valueUrl = ""

                                                    // update model multiplepicker value
                                                    JJADatabaseAttendanceManager.getSingleton(this)
                                                        .updateMultiplePickerAdditionalDataUrl(
                                                            multiplePickerModel.valueUrl,
                                                            "",
                                                            subModel.attendanceLocalId
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when no photo started an upload in this pass.
        if (!isError) {
            val listResult = ArrayList<Boolean>()

            // Sends one request per attendance. For fields with attendanceLocalId values [7, 7,
            // 9], groupBy yields two groups, so two requests go out: one with both fields of 7 and
            // one with the field of 9. Every group is sent even after an earlier one fails, and
            // all the results are collected before deciding.
            val groupedList = listAdditionalDataModel.groupBy { it.attendanceLocalId }
            groupedList.forEach{ (_, value) ->
                val listAdditional = value
                val result = JJAAttendanceConnectionManager.requestSendAdditionalData(
                    applicationContext,
                    listAdditional
                )
                listResult.add(result.isSuccess)
            }

            // A single false among the results fails the whole list with one generic message and
            // calls stopSelf. No group is marked in error here, so the same list is selected again
            // on a later push.
            if (listResult.contains(false)) {
                updateStatus("sending data failed", true)
            } else {
                // pushData runs before the reload broadcast, so listeners are asked to reload only
                // after the rest of the queue has been worked through by the nested chain.
                pushData()
                reloadTransaction(true)
            }
        } else {
            // The error branch relies on the api_type written at the top of this call. ADCI sets
            // attendance status 2, ADOUT sets status 5, and any other value changes no attendance
            // before the full reload.
            if (JJUJojoSharePreference.getDataString("api_type") ==
                "ADCI") {
                JJADatabaseAttendanceManager.getSingleton(this)
                    .updateAttendanceWithLocalId(
                        listAdditionalDataModel[0].attendanceLocalId,
                        2
                    )
            }
            if (JJUJojoSharePreference.getDataString("api_type") ==
                "ADOUT") {
                JJADatabaseAttendanceManager.getSingleton(this)
                    .updateAttendanceWithLocalId(
                        listAdditionalDataModel[0].attendanceLocalId,
                        5
                    )
            }
            reloadTransaction(true)
        }
    }

    /**
     * Pushes one within-check-in group. It has the same shape as the list version: find one local
     * photo, start its upload, return, and let the callback resume. Here, though, values equal to
     * EMPTY are skipped, so a photo given up after a failed upload is never retried. The group's
     * error state is also written through updateGroupModelError. After the uploads, the whole
     * group goes out in one request, or with isError true its attendance gets
     * ERROR_CODE_WITHIN_CHECK_IN.
     */
    private fun submitAdditionalDataGroup(
        groupModel: JJAAdditionalDataGroupModel,
        isError: Boolean = false
    ){
        // Fetched once up front and handed to updateAdditionalData inside the callbacks.
        val database = JJADatabaseManager.getSingleton(this)
        // For a group with no children, the bookkeeping and upload steps are skipped but the send
        // below still runs. pushData itself deletes empty non-error groups before they reach this
        // method.
        if (groupModel.additionalDataModels.size > 0) {
            JJUJojoSharePreference.putDataLong(
                "api_id",
                groupModel.additionalDataModels[0].id
            )
            JJUJojoSharePreference.putDataLong(
                "api_local_id",
                groupModel.additionalDataModels[0].attendanceLocalId
            )

            // Only type_within_checkin writes ADWCI. For any other type, api_type keeps its
            // earlier value.
            if(groupModel.additionalDataModels[0].type.equals("type_within_checkin", true)) {
                JJUJojoSharePreference.putDataString(
                    "api_type",
                    "ADWCI"
                )
            }

            // The field's values are copied into locals, so each callback captures the values of
            // its own iteration.
            for(i in groupModel.additionalDataModels.indices){
                val childModel = groupModel.additionalDataModels[i]
                val additionalDataId = childModel.id
                val inputId = childModel.inputId
                val attendanceLocalId = childModel.attendanceLocalId
                val keyboardType = childModel.keyboardType
                val groupOrderId = childModel.groupOrderId
                val blockOrderId = childModel.blockOrderId
                val listMultiple = childModel.multipleValue
                val listGroup = childModel.groupList

                // Top-level photo fields upload straight from multipleValue; group fields are
                // handled in the else branch, one level deep.
                if(keyboardType.equals("photo", true)){
                    if (listMultiple.size > 0) {
                        for(j in listMultiple.indices){
                            val multiplePickerModel = listMultiple[j]
                            // EMPTY marks a photo given up after a failed upload. Skipping it lets
                            // the group be sent without that photo instead of trying the upload
                            // again.
                            if (!JJUUIHelper.isS3Url(multiplePickerModel.valueUrl) &&
                                multiplePickerModel.valueUrl != "EMPTY") {
                                val file = File(multiplePickerModel.valueUrl)
                                if (file.exists()) {
                                    // The JJA lock blocks new pushes until the callback below
                                    // clears it.
                                    JJAGlobalValue.isLockPushData = true
                                    updateStatus("Upload file(" + (i + 1) + "/" + listMultiple.size + ")",
                                        false)
                                    StorageManager.getInstance()
                                        .uploadToS3(file, object: ConnectionManagerListener{
                                            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                                if (!resultModel.isError) {
                                                    // Success clears the field's error flag in memory
                                                    // and the group's error in the database, then
                                                    // restarts the queue. The restarted queue finds this
                                                    // group again if it is still pending.
                                                    groupModel.additionalDataModels[i].isError = false
                                                    val oldUrl = multiplePickerModel.valueUrl
                                                    multiplePickerModel.valueUrl = resultModel.message
                                                    JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                        .updateMultiplePickerAdditionalDataUrl(oldUrl,
                                                            multiplePickerModel.valueUrl,
                                                            attendanceLocalId)

                                                    // update model group additional within
                                                    JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                        .updateGroupModelError(attendanceLocalId, groupModel.id, false)

                                                    pushData()
                                                } else {
                                                    updateStatus(resultModel.message, true)

                                                    if(!JJAFeatureManager.isOfflineMode() ||
                                                        JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                                        // The failed value becomes EMPTY in memory and in
                                                        // storage, and the field and the group are both
                                                        // flagged. The group is then read again with
                                                        // getAdditionalGroupWithin and resubmitted with
                                                        // isError true. That pass skips the EMPTY value, so
                                                        // unless another photo starts an upload it ends in
                                                        // the error branch.
                                                        groupModel.additionalDataModels[i].isError = true
                                                        val oldUrl = multiplePickerModel.valueUrl
                                                        multiplePickerModel.valueUrl = "EMPTY"
                                                        JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                            .updateMultiplePickerAdditionalDataUrl(oldUrl,
                                                                multiplePickerModel.valueUrl,
                                                                attendanceLocalId)

                                                        // update model additional data
                                                        JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                            .updateAdditionalData(groupModel.additionalDataModels[i], additionalDataId,groupModel.id, groupOrderId, inputId, attendanceLocalId, false, blockOrderId, database)

                                                        // update model group additional within
                                                        JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                            .updateGroupModelError(attendanceLocalId, groupModel.id, true)

                                                        // For a top-level field the group's id is passed
                                                        // twice; the nested branch below passes the inner
                                                        // group entry's id as the second argument.
                                                        val listAdditionalGroup =
                                                            JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                                .getAdditionalGroupWithin(attendanceLocalId, groupModel.id, groupModel.id)
                                                        submitAdditionalDataGroup(listAdditionalGroup, true)
                                                    }
                                                }
                                                // Cleared after the nested resubmission or the
                                                // pushData chain has returned.
                                                JJAGlobalValue.isLockPushData = false
                                            }

                                            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel()
                                            }

                                            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel()
                                            }

                                        })
                                    // Ends this pass with the upload pending; everything after it
                                    // waits for the callback.
                                    return
                                    // upload image what if there is any image which the file is not longer on present(deleted/moved)
                                } else {
                                    // A missing file is not uploaded. Its value is blanked and the
                                    // loop continues to the next value.
                                    multiplePickerModel.valueUrl = ""

                                    // update model multiplepicker value
                                    JJADatabaseAttendanceManager.getSingleton(this).updateMultiplePickerAdditionalDataUrl(oldUrl = multiplePickerModel.valueUrl, newUrl = "", attendanceLocalId = attendanceLocalId)
                                }
                            }
                        }
                    }
                } else if (keyboardType.equals("group", true)){
                    // iterate list group
                    for(groupDataModel in listGroup){
                        val groupDataId = groupDataModel.id
                        val listAdditional = groupDataModel.additionalDataModels

                        for (j in listAdditional.indices) {
                            val subModel = listAdditional[j]
                            val subModelId = subModel.id
                            val subModelInputId = subModel.inputId
                            val subModelAttendanceId = subModel.attendanceLocalId
                            val subModelKeyboardType = subModel.keyboardType
                            val subModelGroupOrderId = subModel.groupOrderId
                            val subModelBlockOrderId = subModel.blockOrderId
                            val subModelListMultiple = subModel.multipleValue
                            val subModelListGroup = subModel.groupList

                            // Nested children are checked with the same rules as top-level fields,
                            // one level deep. A child's own group list is read into a local but
                            // not walked.
                            if (subModelKeyboardType.equals("photo", true)
                                && subModelListMultiple.size > 0
                            ) {
                                for (k in subModelListMultiple.indices) {
                                    val multiplePickerModel = subModelListMultiple[k]
                                    // Values that isS3Url accepts, or that were given up as EMPTY,
                                    // are left as they are.
                                    if (!JJUUIHelper.isS3Url(multiplePickerModel.valueUrl) &&
                                        multiplePickerModel.valueUrl != "EMPTY") {
                                        val file = File(multiplePickerModel.valueUrl)
                                        if (file.exists()) {
                                            JJAGlobalValue.isLockPushData = true
                                            updateStatus(
                                                "Upload file(" + (i + 1) + "/" + subModelListMultiple.size + ")",
                                                false
                                            )
                                            StorageManager.getInstance()
                                                .uploadToS3(file, object: ConnectionManagerListener{
                                                    override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                                        if (!resultModel.isError) {
                                                            val oldUrl = multiplePickerModel.valueUrl
                                                            multiplePickerModel.valueUrl =
                                                                resultModel.message
                                                            JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                                .updateMultiplePickerAdditionalDataUrl(
                                                                    oldUrl,
                                                                    multiplePickerModel.valueUrl,
                                                                    subModelAttendanceId
                                                                )

                                                            // update model group additional within
                                                            JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                                .updateGroupModelError(
                                                                    subModelAttendanceId,
                                                                    groupModel.id,
                                                                    false
                                                                )
                                                            // The group error cleared here belongs to the outer
                                                            // group, not to the inner group entry that holds the
                                                            // photo.
                                                            pushData()
                                                        } else {
                                                            updateStatus(resultModel.message, true)

                                                            if(!JJAFeatureManager.isOfflineMode() ||
                                                                JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                                                // Failure flags the child in memory, marks its value
                                                                // EMPTY, saves the child under its inner group
                                                                // entry's id, and flags the outer group before the
                                                                // group is resubmitted in error mode.
                                                                listAdditional[j].isError = true
                                                                val oldUrl = multiplePickerModel.valueUrl
                                                                multiplePickerModel.valueUrl = "EMPTY"
                                                                JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                                    .updateMultiplePickerAdditionalDataUrl(
                                                                        oldUrl,
                                                                        multiplePickerModel.valueUrl,
                                                                        attendanceLocalId
                                                                    )
                                                                JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                                    .updateAdditionalData(
                                                                        listAdditional[j],
                                                                        subModelId,
                                                                        groupDataId,
                                                                        subModelGroupOrderId,
                                                                        subModelInputId,
                                                                        subModelAttendanceId,
                                                                        true, subModelBlockOrderId,
                                                                        database
                                                                    )
                                                                JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                                    .updateGroupModelError(
                                                                        subModelAttendanceId,
                                                                        groupModel.id,
                                                                        true
                                                                    )

                                                                val listAdditionalGroup =
                                                                    JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                                                        .getAdditionalGroupWithin(
                                                                            attendanceLocalId,
                                                                            groupDataId,
                                                                            groupModel.id
                                                                        )
                                                                submitAdditionalDataGroup(
                                                                    listAdditionalGroup,
                                                                    true
                                                                )
                                                            }
                                                        }
                                                        // Cleared on both branches after any nested call has
                                                        // returned.
                                                        JJAGlobalValue.isLockPushData = false
                                                    }

                                                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                                        return JJUConnectionResultModel()
                                                    }

                                                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                                        return JJUConnectionResultModel()
                                                    }

                                                })
                                            // At most one upload per pass; the callback continues
                                            // from here.
                                            return
                                            // upload image what if there is any image which the file is not longer on present(deleted/moved)
                                        } else {
                                            multiplePickerModel.valueUrl = ""

                                            // update model multiplepicker value
                                            JJADatabaseAttendanceManager.getSingleton(this)
                                                .updateMultiplePickerAdditionalDataUrl(
                                                    oldUrl = multiplePickerModel.valueUrl,
                                                    newUrl = "",
                                                    attendanceLocalId = subModelAttendanceId
                                                )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Sent only when no upload started in this pass. Success restarts the queue and sends a
        // partial reload (REQUEST_TYPE_RELOAD_DATA) rather than the full reload used for
        // attendance and checkout. Failure reports the server message and calls stopSelf.
        if (!isError) {
            val connectionResultModel = JJAAttendanceConnectionManager.requestSendAdditionalGroupModel(applicationContext,groupModel)
            if (connectionResultModel.isSuccess) {
                pushData()
                reloadTransaction(false)
            } else {
                updateStatus(connectionResultModel.message, true)
            }
        } else {
            // Marks the attendance of the group's first child. Because index 0 is read, the
            // isError path expects a group with at least one child.
            JJADatabaseAttendanceManager.getSingleton(this).updateAttendanceWithLocalId(groupModel.additionalDataModels[0].attendanceLocalId, JJAConstant.ERROR_CODE_WITHIN_CHECK_IN)
            reloadTransaction(false)
        }
    }

    /**
     * Sends one check-in record, first uploading its photo when the stored url is a local path.
     * After a successful upload, the callback writes the new url to the attendance and to its
     * checkout, if there is one, then calls submitAttendance again with the same model. When the
     * new url passes isS3Url, that call goes straight to the synchronous create request. A record
     * whose attendanceSendStatus is not 1 is ignored.
     */
    private fun submitAttendance(modelAttendance: JJAAttendanceModel) {
        if (modelAttendance.attendanceSendStatus == 1) {
            JJUJojoSharePreference.putDataLong(
                "api_id",
                modelAttendance.attendanceId
            )
            JJUJojoSharePreference.putDataLong(
                "api_local_id",
                modelAttendance.attendanceLocalId
            )
            // api_type A marks an attendance in the progress keys.
            JJUJojoSharePreference.putDataString(
                "api_type",
                "A"
            )

            updateStatus("Sending photo Attendance", false)
            // A url that isS3Url accepts skips the upload block entirely and goes to the send.
            if (!JJUUIHelper.isS3Url(modelAttendance.attendanceImageUrl)) {
                val file = File(modelAttendance.attendanceImageUrl)
                // A zero-length file is handled the same way as a missing one.
                if (file.exists() && file.length() > 0) {
                    // The success branch below clears this lock before recursing, so the nested
                    // call starts with the lock clear. onDestroy clears both flags as well.
                    JJUGlobalValue.isLockPushData = true
                    StorageManager.getInstance()
                        .uploadToS3(file, object: ConnectionManagerListener{
                            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                // Read before the branch so that the same checkout receives the
                                // uploaded url along with the attendance.
                                val checkOutModel = modelAttendance.attendanceCheckOutModel
                                if (!resultModel.isError) {
                                    // The in-memory model is updated as well as the stored row,
                                    // because the recursive call below works on this same model.
                                    modelAttendance.attendanceImageUrl = resultModel.message

                                    // update image url in modelAttendance
                                    JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                        .updateAttendance(modelAttendance, resultModel.message)

                                    // update image url in modelCheckOut
                                    if (checkOutModel != null) {
                                        JJADatabaseCheckOutManager.getSingleton(this@JJATransactionService)
                                            .updateCheckOutImageUrl(checkOutModel, resultModel.message)
                                    }
                                    JJUGlobalValue.isLockPushData = false
                                    // Resubmits the same model, whose url now holds the upload
                                    // result. If isS3Url accepts it, the next pass skips straight
                                    // to the send.
                                    submitAttendance(modelAttendance)
                                } else {
                                    updateStatus(resultModel.message, true)
                                    // With offline mode off or a connection present, the photo is
                                    // given up: the record gets ERROR_CODE_PHOTO_CHECK_IN and an
                                    // EMPTY url, and a full reload is broadcast. Otherwise nothing
                                    // is written and the upload is tried again on a later push.
                                    if(!JJAFeatureManager.isOfflineMode() ||
                                        JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                        modelAttendance.errorCode = JJAConstant.ERROR_CODE_PHOTO_CHECK_IN
                                        JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService).updateAttendance(modelAttendance, "EMPTY")
                                        reloadTransaction(true)
                                    }
                                }
                            }

                            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                return JJUConnectionResultModel()
                            }

                            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                return JJUConnectionResultModel()
                            }

                        })
                    return
                } else {
                    // A missing or empty photo leaves the record at send status 1, with
                    // ERROR_CODE_PHOTO_CHECK_IN and an EMPTY url. A notification asks for a new
                    // photo, and the queue is not advanced.
                    modelAttendance.attendanceSendStatus = 1
                    modelAttendance.errorCode = JJAConstant.ERROR_CODE_PHOTO_CHECK_IN
                    JJADatabaseAttendanceManager.getSingleton(this)
                        .updateAttendance(modelAttendance, "EMPTY")
                    showNotification(modelAttendance)
                    reloadTransaction(true)
                    return
                }
            }

            updateStatus("Sending data attendance", false)
            val connectionResultModel =
                JJAAttendanceConnectionManager.requestCreateDataAttendanceSynchronous(
                    this@JJATransactionService,
                    modelAttendance
                )
            // On success the status keys are cleared, listeners are told to reload everything, and
            // the next item is pushed. The reload broadcast goes out before pushData here, the
            // reverse of the order in the additional-data path.
            if (connectionResultModel.isSuccess) {
                clearStatus()
                reloadTransaction(true)
                pushData()
            } else {
                updateStatus(connectionResultModel.message, true)
            }
        }
    }

    /**
     * Sends one checkout in the same two stages as submitAttendance. First the photo is uploaded
     * if its url is a local path, and the method returns while the callback stores the url and
     * resubmits. Then the checkout is sent synchronously. A row whose sendStatus is not 1 is
     * ignored.
     */
    private fun submitCheckOut(modelCheckOut: JJACheckOutModel) {
        if (modelCheckOut.sendStatus == 1) {
            JJUJojoSharePreference.putDataLong(
                "api_id",
                modelCheckOut.id
            )
            JJUJojoSharePreference.putDataLong(
                "api_local_id",
                modelCheckOut.localId
            )
            // api_type CO marks a checkout; api_local_id holds the checkout's localId, the same
            // value later used to update its attendance.
            JJUJojoSharePreference.putDataString(
                "api_type",
                "CO"
            )

            updateStatus("Sending photo checkout", false)
            if (!JJUUIHelper.isS3Url(modelCheckOut.imageUrl)) {
                val file = File(modelCheckOut.imageUrl)
                // Only existence is checked here, so unlike the attendance photo, an empty file is
                // still uploaded.
                if (file.exists()) {
                    JJUGlobalValue.isLockPushData = true
                    StorageManager.getInstance()
                        .uploadToS3(file, object: ConnectionManagerListener{
                            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                if (!resultModel.isError) {
                                    modelCheckOut.imageUrl = resultModel.message
                                    JJADatabaseCheckOutManager.getSingleton(this@JJATransactionService)
                                        .updateCheckOutImageUrl(modelCheckOut, resultModel.message)

                                    // Recursing with the updated model sends the checkout once
                                    // isS3Url accepts the stored url.
                                    submitCheckOut(modelCheckOut)
                                } else {
                                    updateStatus(resultModel.message, true)
                                    // A checkout photo that is given up is recorded in two places.
                                    // The checkout gets ERROR_CODE_PHOTO_CHECK_OUT with an EMPTY
                                    // url, and its attendance, matched by the checkout's localId,
                                    // gets the same code as its status.
                                    if(!JJAFeatureManager.isOfflineMode() ||
                                        JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                        modelCheckOut.errorCode = JJAConstant.ERROR_CODE_PHOTO_CHECK_OUT
                                        JJADatabaseCheckOutManager.getSingleton(this@JJATransactionService)
                                            .updateCheckOutImageUrl(modelCheckOut, "EMPTY")

                                        JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                                            .updateAttendanceWithLocalId(modelCheckOut.localId, JJAConstant.ERROR_CODE_PHOTO_CHECK_OUT)

                                        reloadTransaction(true)
                                        return
                                    }
                                }
                                JJUGlobalValue.isLockPushData = false
                            }

                            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                return JJUConnectionResultModel()
                            }

                            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                return JJUConnectionResultModel()
                            }

                        })
                    return
                } else {
                    // A missing file is recorded the same way as a failed upload, without trying
                    // one, and the queue is not advanced.
                    modelCheckOut.errorCode = JJAConstant.ERROR_CODE_PHOTO_CHECK_OUT
                    JJADatabaseCheckOutManager.getSingleton(this)
                        .updateCheckOutImageUrl(modelCheckOut, "EMPTY")

                    JJADatabaseAttendanceManager.getSingleton(this)
                        .updateAttendanceWithLocalId(modelCheckOut.localId, JJAConstant.ERROR_CODE_PHOTO_CHECK_OUT)

                    reloadTransaction(true)
                    return
                }
            }

            // Reached only when the stored url already passes isS3Url.
            updateStatus("Sending data checkout", false)
            val connectionResultModel = JJAAttendanceConnectionManager.requestCheckOutAttendanceSynchronous(
                this@JJATransactionService,
                modelCheckOut
            )
            // A successful send marks the checkout as sent and sets its attendance status to 0. It
            // then clears the status, broadcasts a full reload and moves on to the next item.
            if (connectionResultModel.isSuccess) {
                JJADatabaseCheckOutManager.getSingleton(this@JJATransactionService)
                    .updateStatusSendToOK(modelCheckOut, modelCheckOut.id, modelCheckOut.localId)
                JJADatabaseAttendanceManager.getSingleton(this@JJATransactionService)
                    .updateAttendanceWithLocalId(modelCheckOut.localId, 0)
                clearStatus()
                reloadTransaction(true)
                pushData()
            } else {
                updateStatus(connectionResultModel.message, true)
            }
        }
    }

    /**
     * Sends one overtime, first uploading the photos in its additional data, including photos one
     * level down inside group fields. Each upload returns at once. Its callback either restarts
     * the whole queue on success, or reloads the overtime and resubmits it with isError true once
     * the photo is given up. The final step picks the create, cancel or resubmit request from the
     * overtime's id and status.
     */
    private fun submitOvertime(
        overtimeModel: JJAOvertimeModel,
        isError: Boolean = false
    ){
        JJUJojoSharePreference.putDataLong(
            "api_id",
            overtimeModel.id
        )
        JJUJojoSharePreference.putDataLong(
            "api_local_id",
            overtimeModel.localId
        )
        // api_type OV marks an overtime; its id and localId are stored alongside it.
        JJUJojoSharePreference.putDataString(
            "api_type",
            "OV"
        )

        // The attached fields are scanned like those of check-ins: at most one upload per pass,
        // and the success callback restarts the whole queue through pushData.
        if(overtimeModel.listAdditionalDataModel.size > 0){
            for (i in overtimeModel.listAdditionalDataModel.indices) {
                val additionalModel = overtimeModel.listAdditionalDataModel[i]
                val attendanceModelId = additionalModel.attendanceLocalId
                val keyboardType = additionalModel.keyboardType
                val listValue = additionalModel.multipleValue
                val listGroup = additionalModel.groupList

                if (keyboardType.equals("photo", true)) {
                    if (listValue.size > 0) {
                        for (j in listValue.indices) {
                            val multiplePickerModel = listValue[j]
                            // Empty values mean no photo; values that isS3Url accepts count as
                            // already uploaded.
                            if (!multiplePickerModel.valueUrl.equals("", true)) {
                                if (!JJUUIHelper.isS3Url(multiplePickerModel.valueUrl)) {
                                    val file = File(multiplePickerModel.valueUrl)
                                    if (file.exists()) {
                                        JJAGlobalValue.isLockPushData = true
                                        updateStatus("Upload file(" + (i + 1) + "/" + listValue.size + ")",
                                            false)
                                        StorageManager.getInstance()
                                            .uploadToS3(file, object : ConnectionManagerListener {
                                                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                                    // On success the new url replaces the local path in
                                                    // memory and in storage, and the field is saved with
                                                    // its error flag cleared before the queue restarts.
                                                    if (!resultModel.isError) {
                                                        val oldUrl = multiplePickerModel.valueUrl
                                                        multiplePickerModel.valueUrl =
                                                            resultModel.message
                                                        JJADatabaseAttendanceManager.getSingleton(
                                                            this@JJATransactionService
                                                        )
                                                            .updateMultiplePickerAdditionalDataUrl(
                                                                oldUrl,
                                                                multiplePickerModel.valueUrl,
                                                                attendanceModelId
                                                            )

                                                        // update model overtime
                                                        overtimeModel.listAdditionalDataModel[i].isError =
                                                            false
                                                        JJADatabaseAttendanceManager.getSingleton(
                                                            this@JJATransactionService
                                                        )
                                                            .updateAdditionalData(
                                                                overtimeModel.listAdditionalDataModel[i],
                                                                overtimeModel.listAdditionalDataModel[i].id,
                                                                0, overtimeModel.listAdditionalDataModel[i].groupOrderId,
                                                                overtimeModel.listAdditionalDataModel[i].inputId,
                                                                overtimeModel.listAdditionalDataModel[i].attendanceLocalId,
                                                                false, overtimeModel.listAdditionalDataModel[i].blockOrderId,
                                                                    JJADatabaseManager.getSingleton(
                                                                            this@JJATransactionService
                                                                    )
                                                                    )
                                                        pushData()
                                                    } else {
                                                        updateStatus(resultModel.message, true)

                                                        // The same offline rule as elsewhere: without
                                                        // offline mode, or with a connection, the photo is
                                                        // given up and the overtime is marked; otherwise
                                                        // nothing is written and a later push retries.
                                                        if(!JJAFeatureManager.isOfflineMode() ||
                                                            JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                                            overtimeModel.listAdditionalDataModel[i].isError =
                                                                true

                                                            val oldUrl = multiplePickerModel.valueUrl
                                                            JJADatabaseAttendanceManager.getSingleton(
                                                                this@JJATransactionService
                                                            )
                                                                .updateMultiplePickerAdditionalDataUrl(
                                                                    oldUrl, "EMPTY", attendanceModelId
                                                                )

                                                            JJADatabaseAttendanceManager.getSingleton(
                                                                this@JJATransactionService
                                                            )
                                                                .updateAdditionalData(
                                                                    overtimeModel.listAdditionalDataModel[i],
                                                                    overtimeModel.listAdditionalDataModel[i].id,
                                                                    0, overtimeModel.listAdditionalDataModel[i].groupOrderId,
                                                                    overtimeModel.listAdditionalDataModel[i].inputId,
                                                                    overtimeModel.listAdditionalDataModel[i].attendanceLocalId,
                                                                    false, overtimeModel.listAdditionalDataModel[i].blockOrderId,
                                                                    JJADatabaseManager.getSingleton(
                                                                        this@JJATransactionService
                                                                    )
                                                                )

                                                            // The overtime is looked up again by the field's
                                                            // attendanceLocalId and resubmitted with isError
                                                            // true. Once no further photo starts an upload, that
                                                            // pass ends in the branch that flags the overtime
                                                            // row. If no row is found, nothing is resubmitted.
                                                            val overtimeByLocalId =
                                                                JJADatabaseOvertimeManager.getSingleton(
                                                                    this@JJATransactionService
                                                                )
                                                                    .getOvertimeByLocalId(attendanceModelId)
                                                            if (overtimeByLocalId != null) {
                                                                submitOvertime(overtimeByLocalId, true)
                                                            }
                                                        }
                                                    }
                                                    // Cleared on both branches after any nested work has
                                                    // returned.
                                                    JJAGlobalValue.isLockPushData = false
                                                }

                                                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                                    return JJUConnectionResultModel()
                                                }

                                                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                                    return JJUConnectionResultModel()
                                                }

                                            })
                                        // At most one upload per pass; the callback continues the
                                        // work.
                                        return
                                        // upload image what if there is any image which the file is not longer on present(deleted/moved)
                                    } else {
                                        // A missing file is not uploaded. Its value is blanked and
                                        // the loop moves on.
                                        multiplePickerModel.valueUrl = ""

                                        // update model multiplepicker value
                                        JJADatabaseAttendanceManager.getSingleton(this)
                                            .updateMultiplePickerAdditionalDataUrl(
                                                oldUrl = multiplePickerModel.valueUrl,
                                                newUrl = "",
                                                attendanceLocalId = attendanceModelId
                                            )
                                    }
                                }
                            }
                        }
                    }
                } else if (keyboardType.equals("group", true)) {
                    // Group entries are walked one level deep, and only children that are photo
                    // fields with at least one value are examined.
                    if (listGroup.size > 0) {
                        for (groupModel in listGroup) {
                            val groupId = groupModel.id
                            val orderId = groupModel.orderId
                            val listAdditionalModel = groupModel.additionalDataModels
                            for (j in listAdditionalModel.indices) {
                                val additionalDataModel = listAdditionalModel[j]
                                val childAttendanceModelId = additionalDataModel.attendanceLocalId
                                val keyboardType = additionalDataModel.keyboardType
                                val listValue = additionalDataModel.multipleValue

                                if (keyboardType.equals("photo", true) && listValue.size > 0) {
                                    for (k in listValue.indices) {
                                        val multiplePickerModel = listValue[k]
                                        if (!multiplePickerModel.valueUrl.equals("", true)) {
                                            if (!JJUUIHelper.isS3Url(multiplePickerModel.valueUrl)) {
                                                val file = File(multiplePickerModel.valueUrl)
                                                if (file.exists()) {
                                                    JJAGlobalValue.isLockPushData = true
                                                    updateStatus(
                                                        "Upload file(" + (i + 1) + "/" + listValue.size + ")",
                                                        false
                                                    )
                                                    StorageManager.getInstance()
                                                        .uploadToS3(file, object :
                                                            ConnectionManagerListener {
                                                            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                                                                if (!resultModel.isError) {
                                                                    val oldUrl =
                                                                        multiplePickerModel.valueUrl
                                                                    multiplePickerModel.valueUrl =
                                                                        resultModel.message
                                                                    JJADatabaseAttendanceManager.getSingleton(
                                                                        this@JJATransactionService
                                                                    )
                                                                        .updateMultiplePickerAdditionalDataUrl(
                                                                            oldUrl,
                                                                            multiplePickerModel.valueUrl,
                                                                            childAttendanceModelId
                                                                        )

                                                                    // update model overtime
                                                                    listAdditionalModel[j].isError =
                                                                        false
                                                                    // The child is saved with group id 0, the group
                                                                    // entry's orderId and the flag true.
                                                                    JJADatabaseAttendanceManager.getSingleton(
                                                                        this@JJATransactionService
                                                                    )
                                                                        .updateAdditionalData(
                                                                            listAdditionalModel[j],
                                                                            listAdditionalModel[j].id,
                                                                            0, orderId,
                                                                            listAdditionalModel[j].inputId,
                                                                            listAdditionalModel[j].attendanceLocalId,
                                                                            true, listAdditionalModel[j].blockOrderId,
                                                                                JJADatabaseManager.getSingleton(
                                                                                        this@JJATransactionService
                                                                                )
                                                                        )
                                                                    pushData()
                                                                } else {
                                                                    updateStatus(resultModel.message, true)

                                                                    if(!JJAFeatureManager.isOfflineMode() ||
                                                                        JJUUtils.hasInternetConnection(this@JJATransactionService)){
                                                                        listAdditionalModel[j].isError =
                                                                            true

                                                                        JJADatabaseAttendanceManager.getSingleton(
                                                                            this@JJATransactionService
                                                                        )
                                                                            .updateAdditionalData(
                                                                                listAdditionalModel[j],
                                                                                listAdditionalModel[j].id,
                                                                                groupId, orderId,
                                                                                listAdditionalModel[j].inputId,
                                                                                listAdditionalModel[j].attendanceLocalId,
                                                                                true, listAdditionalModel[j].blockOrderId,
                                                                                    JJADatabaseManager.getSingleton(
                                                                                            this@JJATransactionService
                                                                                    )
                                                                            )

                                                                        val oldUrl =
                                                                            multiplePickerModel.valueUrl
                                                                        JJADatabaseAttendanceManager.getSingleton(
                                                                            this@JJATransactionService
                                                                        )
                                                                            .updateMultiplePickerAdditionalDataUrl(
                                                                                oldUrl,
                                                                                "EMPTY",
                                                                                attendanceModelId
                                                                            )

                                                                        // As at the top level, the overtime is found by the
                                                                        // outer field's attendanceLocalId and resubmitted in
                                                                        // error mode.
                                                                        val overtimeByLocalId =
                                                                            JJADatabaseOvertimeManager.getSingleton(
                                                                                this@JJATransactionService
                                                                            )
                                                                                .getOvertimeByLocalId(
                                                                                    attendanceModelId
                                                                                )
                                                                        if (overtimeByLocalId != null) {
                                                                            submitOvertime(
                                                                                overtimeByLocalId,
                                                                                true
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                                JJAGlobalValue.isLockPushData = false
                                                            }

                                                            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                                                return JJUConnectionResultModel()
                                                            }

                                                            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                                                return JJUConnectionResultModel()
                                                            }
                                                        })
                                                    // Returns with the nested upload pending; the
                                                    // callback resumes from there.
                                                    return
                                                } else {
                                                    multiplePickerModel.valueUrl = ""

                                                    // update model multiplepicker value
                                                    JJADatabaseAttendanceManager.getSingleton(this)
                                                        .updateMultiplePickerAdditionalDataUrl(
                                                            oldUrl = multiplePickerModel.valueUrl,
                                                            newUrl = "",
                                                            attendanceLocalId = childAttendanceModelId
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Picks the request by state. An id of 0 is treated as never having reached the server, so
        // the overtime is created. With an id, it is cancelled when its status is canceled and
        // resubmitted otherwise. Every success clears the row's error flag, continues the queue
        // and sends a partial reload. A failed request writes nothing and does not call
        // updateStatus, so the run simply ends.
        if (!isError) {
            if (overtimeModel.id != 0L) {
                if (overtimeModel.status == "canceled") {
                    // cancel overtime
                    val connectionResultModel =
                        JJAOvertimeConnectionManager.requestCanceledOvertimeSynchronous(applicationContext, overtimeModel)
                    if (connectionResultModel.isSuccess) {
                        JJADatabaseOvertimeManager.getSingleton(this)
                            .updateOvertimeModel(overtimeModel.localId, false)
                        pushData()
                        reloadTransaction(false)
                    }
                } else {
                    val connectionResultModel =
                        JJAOvertimeConnectionManager.requestResubmitOvertimeSynchronous(applicationContext, overtimeModel)
                    if (connectionResultModel.isSuccess) {
                        JJADatabaseOvertimeManager.getSingleton(this)
                            .updateOvertimeModel(overtimeModel.localId, false)
                        pushData()
                        reloadTransaction(false)
                    }
                }
            } else {
                val connectionResultModel = JJAOvertimeConnectionManager.requestCreateDataOvertimeSynchronous(applicationContext, overtimeModel)
                if (connectionResultModel.isSuccess) {
                    JJADatabaseOvertimeManager.getSingleton(this)
                        .updateOvertimeModel(overtimeModel.localId, false)
                    pushData()
                    reloadTransaction(false)
                }
            }
        } else {
            // With isError, the overtime row is flagged and a full reload is sent; the queue does
            // not advance.
            JJADatabaseOvertimeManager.getSingleton(this)
                .updateOvertimeModel(overtimeModel.localId, true)
            reloadTransaction(true)
        }
    }

    /**
     * Sends one challenge together with its data and rewards, which are loaded from the database
     * by offlineCreatedDate just before the request. There is no upload step. On failure nothing
     * is written and the run ends.
     */
    private fun submitChallenge(
        jjaChallengeModel: JJAChallengeModel
    ){
        JJUJojoSharePreference.putDataLong(
            "api_id",
            jjaChallengeModel.id
        )
        // For challenges, api_local_id holds offlineCreatedDate, the same value that keys the data
        // and reward reads below.
        JJUJojoSharePreference.putDataLong(
            "api_local_id",
            jjaChallengeModel.offlineCreatedDate
        )
        JJUJojoSharePreference.putDataString(
            "api_type",
            "CHA"
        )

        // Both lists are loaded into the model before the request, so the request carries the
        // stored rows rather than whatever the queued model held.
        jjaChallengeModel.data = JJADatabaseChallengeManager.getSingleton(applicationContext)
                .getAllChallengeData(jjaChallengeModel.offlineCreatedDate)

        jjaChallengeModel.rewards = JJADatabaseChallengeManager.getSingleton(applicationContext)
                .getAllRewardData(jjaChallengeModel.offlineCreatedDate)

        val connectionResultModel = JJAChallengeConnectionManager.requestCreateDataChallengeSynchronous(applicationContext, jjaChallengeModel)
        // Success continues the queue before sending a partial reload, the same order as overtime.
        if (connectionResultModel.isSuccess) {
            pushData()
            reloadTransaction(false)
        }
    }

    /**
     * Asks receivers of the action_home broadcast, in category category_home, to refresh. The Type
     * extra is REQUEST_TYPE_RELOAD_ALL_DATA for true and REQUEST_TYPE_RELOAD_DATA for false.
     * LocalBroadcastManager delivers only within this process, to receivers registered with it.
     */
    private fun reloadTransaction(isReloadAll: Boolean) {
        val reloadIntent = Intent("action_home")
        reloadIntent.addCategory("category_home")

        if (isReloadAll) {
            reloadIntent.putExtra("Type", JJUConstant.REQUEST_TYPE_RELOAD_ALL_DATA)
        } else {
            reloadIntent.putExtra("Type", JJUConstant.REQUEST_TYPE_RELOAD_DATA)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(reloadIntent)
    }

    /**
     * Sends the action_reload_my_timeline_from_server broadcast with no category or extras.
     */
    private fun reloadMyTimeLine() {
        val attIntent = Intent("action_reload_my_timeline_from_server")
        LocalBroadcastManager.getInstance(this).sendBroadcast(attIntent)
    }

    /**
     * Publishes progress in two steps. The text and error flag go to the api_status and api_error
     * preferences, and then an action_service_monitor broadcast tells receivers to look. The
     * broadcast carries no extras, so receivers must read the preferences, which is why they are
     * written first. An error also calls stopSelf.
     */
    private fun updateStatus(status: String, isError: Boolean) {
        JJUJojoSharePreference.putDataString("api_status", status)
        JJUJojoSharePreference.putDataBoolean("api_error", isError)

        val serviceIntent = Intent("action_service_monitor")
        serviceIntent.addCategory("category_service_monitor")
        LocalBroadcastManager.getInstance(this).sendBroadcast(serviceIntent)

        if (isError) {
            stopSelf()
        }
    }

    /**
     * Removes only the status text and the error flag. api_id, api_local_id and api_type stay
     * until pushData finds every queue empty.
     */
    private fun clearStatus() {
        JJUJojoSharePreference.removeData("api_status")
        JJUJojoSharePreference.removeData("api_error")
    }

    /**
     * Creates the channel before building the notification, because from API 26 a notification
     * must belong to an existing channel. The service is then moved to the foreground under id
     * 997, with a notification that sets no title, text or icon.
     */
    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .build()
        startForeground(997, notification)
    }

    /**
     * The annotation limits this method to API 26 and later, which the version check in onCreate
     * enforces.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not make a duplicate, so running this on
        // every onCreate is harmless.
        val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Clears both lock flags, so a later intent can push again even when an upload callback did
     * not clear its flag before the service ended.
     */
    override fun onDestroy() {
        super.onDestroy()
        JJUGlobalValue.isLockPushData = false
        JJAGlobalValue.isLockPushData = false
    }

    /**
     * Posts the retake-photo notice that JJANotificationUtils builds for this attendance. Because
     * the id is always 101, a later notice replaces an earlier one instead of stacking, so only
     * the latest missing photo is shown.
     */
    private fun showNotification(modelAttendance: JJAAttendanceModel) {
        val notificationUtils = JJANotificationUtils(applicationContext)
        val title = resources.getString(R.string.error_retake_notif_photo_title)
        val message = resources.getString(R.string.error_retake_notif_photo_message)
        val builder = notificationUtils.getAndroidChannelNotification(title, message, modelAttendance)
        notificationUtils.manager.notify(101, builder.build())
    }
}
