/*
 * Looks for installed apps that may fake location, and turns additional-data models into the input
 * models used for sending. Every public converter, and the mock-app scan, clears the mutable list
 * the caller passes in and then fills it, so that list ends up holding only this call's results.
 * The scan also returns whether anything matched. Check-in and check-out conversion skip models
 * flagged isDelete. Group conversion copies every item in each group.
 */
package com.synodex.jojoattendancelib.Utilities

import android.content.Context
import android.content.pm.PackageManager

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

import kotlin.jvm.JvmStatic

object JJAHelper {


    /**
     * Reports an app only when all four checks pass: its sourceDir starts with /data/app, it
     * requests ACCESS_MOCK_LOCATION, it has a non-null installer package name, and its package
     * name or label contains a keyword, ignoring case. For example, a label of "Route Map" is
     * enough because it contains "map". Matching labels go into fakeLocationAppsList.
     */
    @JvmStatic
    fun detectMockLocationApplication(context: Context, fakeLocationAppsList: MutableList<String>): Boolean {
        var isMockAppExist = false

        // The list is an out-parameter, so it is emptied first and results from an earlier scan
        // never linger.
        fakeLocationAppsList.clear()
        val packageManager = context.packageManager
        val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (apk in apps) {
            try {
                // ApplicationInfo does not carry requested permissions, so they are loaded per
                // package with GET_PERMISSIONS. This call throws NameNotFoundException if the
                // package can't be found.
                val packageInfo = packageManager.getPackageInfo(apk.packageName, PackageManager.GET_PERMISSIONS)
                val apkPath = apk.sourceDir
                // Apps installed outside /data/app, such as those on the system partition, are
                // never examined.
                if (apkPath.startsWith("/data/app")) {
                    val permissions = packageInfo.requestedPermissions
                    // requestedPermissions is null for an app that requests no permissions.
                    if (permissions != null) {
                        for (permission in permissions) {
                            if (permission.equals("android.permission.ACCESS_MOCK_LOCATION", ignoreCase = true)) {
                                val appLabel = packageManager.getApplicationLabel(apk).toString()
                                val installSource = packageManager.getInstallerPackageName(apk.packageName)
                                val appPackageName = apk.packageName
                                // Apps with no recorded installer are skipped, even when their
                                // names match a keyword.
                                if (installSource != null)
                                {
                                    if (appPackageName.contains("mock", ignoreCase = true)
                                            || appPackageName.contains("gps", ignoreCase = true)
                                            || appPackageName.contains("fake", ignoreCase = true)
                                            || appPackageName.contains("location", ignoreCase = true)
                                            || appPackageName.contains("map", ignoreCase = true)
                                            || appPackageName.contains("change", ignoreCase = true)
                                            || appPackageName.contains("lockito", ignoreCase = true)
                                            || appLabel.contains("mock", ignoreCase = true)
                                            || appLabel.contains("gps", ignoreCase = true)
                                            || appLabel.contains("fake", ignoreCase = true)
                                            || appLabel.contains("location", ignoreCase = true)
                                            || appLabel.contains("changer", ignoreCase = true)
                                            || appLabel.contains("map", ignoreCase = true)
                                            || appLabel.contains("lockito", ignoreCase = true)) {

                                        isMockAppExist = true
                                        fakeLocationAppsList.add(packageManager.getApplicationLabel(apk).toString())
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A lookup failure only logs the error, and the loop moves on to the next app.
                e.printStackTrace()
            }
        }
        // Returns false when nothing matched, which includes an empty list of installed apps.
        return isMockAppExist
    }

    /**
     * Keeps the input order and converts each non-deleted model through generateInputModel with
     * its own id. Empty input leaves the output list empty.
     */
    @JvmStatic
    fun convertAdditionalInputCheckIn(convertedAdditionalInputModels: MutableList<JJUAdditionalInputModel>
                          , willConvertAdditionalDataModels: List<JJAAdditionalDataModel>) {
        convertedAdditionalInputModels.clear()
        for (model in willConvertAdditionalDataModels) {
            if (!model.isDelete) {
                convertedAdditionalInputModels.add(model.generateInputModel(model.id))
            }
        }
    }



    /**
     * Copies id, sendStatus, orderId and isError from each group into a fresh input model. It also
     * converts the group's items, and unlike the check-in and check-out paths it does not drop
     * items flagged isDelete.
     */
    @JvmStatic
    fun convertGroupDataToGroupInput(convertedListAdditionalDataGroupInputModels: MutableList<JJAAdditionalDataGroupInputModel>,
                                     willConvertAdditionalGroupModel: List<JJAAdditionalDataGroupModel>) {
        convertedListAdditionalDataGroupInputModels.clear()
        for (dataGroupModel in willConvertAdditionalGroupModel) {
            val dataGroupInputModel = JJAAdditionalDataGroupInputModel()
            dataGroupInputModel.id = dataGroupModel.id
            dataGroupInputModel.sendStatus = dataGroupModel.sendStatus
            dataGroupInputModel.orderId = dataGroupModel.orderId
            dataGroupInputModel.isError = dataGroupModel.isError
            // blockOrderId is copied only when the group has items. An empty group keeps whatever
            // default a new JJAAdditionalDataGroupInputModel holds.
            if(dataGroupModel.additionalDataModels.size > 0) {
                dataGroupInputModel.blockOrderId = dataGroupModel.blockOrderId
            }
            dataGroupInputModel.additionalDataModels = JJAHelper.convertListDataToListInput(dataGroupModel.additionalDataModels)

            convertedListAdditionalDataGroupInputModels.add(dataGroupInputModel)
        }
    }



    /**
     * Works the same way as the check-in conversion, filling a separate list for check-out data.
     */
    @JvmStatic
    fun convertAdditionalInputCheckOut(convertedListAdditionalInputCheckedOutModels: MutableList<JJUAdditionalInputModel>
                           , listAdditionalDataCheckOut: List<JJAAdditionalDataModel>) {
        convertedListAdditionalInputCheckedOutModels.clear()
        for (model in listAdditionalDataCheckOut) {
            if (!model.isDelete) {
                convertedListAdditionalInputCheckedOutModels.add(model.generateInputModel(model.id))
            }
        }
    }



    /**
     * Returns a new list with one input model per data model, deleted ones included.
     */
    private fun convertListDataToListInput(listDataModel: List<JJAAdditionalDataModel>): MutableList<JJUAdditionalInputModel> {
        val listInputModel = ArrayList<JJUAdditionalInputModel>()
        for (model in listDataModel) {
            listInputModel.add(model.generateInputModel(model.id))
        }
        return listInputModel
    }

    fun dateInterval(beforeDate:Long, afterDate:Long):Long
    {
        return afterDate - beforeDate
    }


}
