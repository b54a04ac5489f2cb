/*
 * Shows JJULogModel entries received under the "Data" intent extra. loadData appends them to the
 * inherited modelList and refreshes the activity's adapter, while taps on parent and child rows do
 * nothing.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.log.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJALogLeaveController(activity: JJULogActivity)
    : JJULogController(activity) {
    override fun actionParentOnClick(jjuLogModel: JJULogModel?) {

    }

    override fun actionChildOnClick(jjuLogModel: JJULogModel?) {

    }

    override fun loadData() {
        if(activity.intent.hasExtra("Data")){
            val listData = activity.intent.getParcelableArrayListExtra<JJULogModel>("Data")
            modelList.addAll(listData)
            activity.adapter.notifyDataSetChanged()
        }
    }
}
