/*
 * Base navigation layer. Subclasses must supply the four app-specific destinations: register,
 * home, forget and monitor. Every other destination has an open default that builds the target's
 * intent through its createIntent and starts it. The picker, grid picker and camera use
 * startActivityForResult with the caller's request code, so their results reach the calling
 * activity's onActivityResult.
 */
package com.synodex.jojoutilitieslib.service

import android.app.Activity
import android.content.Context
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity
import com.synodex.jojoutilitieslib.screen.log.JJULogActivity
import com.synodex.jojoutilitieslib.screen.logflow.JJUFlowItemIntentCreator
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity
import com.synodex.jojoutilitieslib.screen.select.JJUGridSelectActivity
import com.synodex.jojoutilitieslib.screen.select.JJUSelectActivity
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import java.util.ArrayList

abstract class JJURouterService {
    abstract fun toRegisterScreen(activity: Activity)
    abstract fun toHomeScreen(activity: Activity)
    abstract fun toForgetScreen(activity: Activity)
    abstract fun toMonitorScreen(context: Context)

    /**
     * Takes a Context, so the splash controller can pass its activity here.
     */
    open fun toBoardingScreen(context: Context){
        context.startActivity(JJUBoardingActivity.createIntent(context))
    }
    /**
     * isForceLogout defaults to false and is passed straight into the login intent.
     */
    open fun toLoginScreen(context: Context, isForceLogout: Boolean = false){
        context.startActivity(JJULoginActivity.createIntent(context,isForceLogout))
    }
    open fun toPickerScreen(activity: Activity, selectList : ArrayList<JJUSelectModel>, selectItemType : String, requestCode : Int) {
        // The intent is built from Injector.context, but the activity launches it, so the result
        // comes back to that activity under requestCode.
        activity.startActivityForResult(JJUSelectActivity.createIntent(Injector.context, selectList, selectItemType), requestCode)
    }
    open fun toCameraScreen(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(JJUCameraActivity.createIntent(Injector.context), requestCode)
    }
    open fun toImagePreviewScreen(activity: Activity, imagePath : String){
        activity.startActivity(JJUImagePreviewActivity.createIntent(activity, imagePath))
    }
    open fun toGridPickerScreen(activity: Activity, selectList : ArrayList<JJUSelectModel>, requestCode : Int, gridNumber : Int) {
        activity.startActivityForResult(JJUGridSelectActivity.createIntent(Injector.context, selectList, gridNumber), requestCode)
    }
    /**
     * isClickableBatch defaults to false when callers omit it.
     */
    open fun toLogScreen(context: Context, logList : ArrayList<JJULogModel>, isClickableBatch : Boolean = false){
        context.startActivity(JJULogActivity.createIntent(context, logList, isClickableBatch))
    }
    open fun toLogFlowScreen(context : Context, url : String, title : String, id : Long, flowItemIntentCreator: JJUFlowItemIntentCreator? = null){
        // The argument order differs: this method takes url then title, but createIntent receives
        // title then url.
        context.startActivity(JJULogFlowActivity.createIntent(context, title, url, id, flowItemIntentCreator))
    }
}
