/*
 * Builds a dialog without a title whose rating view is bound in onCreate, so rateContainerView can
 * be used only after the dialog is created. Each of the three buttons ends in saveAndDismiss,
 * which records the current star count with an action type in JJURateDatabaseManager and then
 * closes. OK first sends the same count to the server through JJUUtilitiesConnectionManager.
 */
package com.synodex.jojoutilitieslib.support.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJURateDatabaseManager
import com.synodex.jojoutilitieslib.model.JJURateModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJURateContainerView

/**
 * Asks for a star rating of the app. Each button stores the stars with its action under the app's
 * package name, which decides when the dialog is offered again; OK also sends the rating.
 */
class JJURateDialog(context: Context) : Dialog(context) {

    @BindView(R.id.dialog_rate_container_view)
    lateinit var rateContainerView: JJURateContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView; Android throws if the content has
        // already been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rate)
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this)
    }

    private fun saveAndDismiss(action: Int) {
        JJURateDatabaseManager.getSingleton().saveRate(rateContainerView.rate, context.packageName, action)
        dismiss()
    }

    // The JVM names are the ones the generated JJURateDialog_ViewBinding calls.
    @OnClick(R.id.dialog_rate_ok_text_view)
    @JvmName("onOkButtonClicked\$JojoUtilitiesLib_release")
    internal fun onOkButtonClicked() {
        // The stars given are also sent to the server, with no comment (the dialog has no field for one).
        JJUUtilitiesConnectionManager.getSingleton().submitRateToServer(context.packageName, rateContainerView.rate, "",
                object : RequestListener {
                    // Both replies are ignored. The local save below runs at once, without waiting
                    // for the server.
                    override fun onRequestSuccess(message: String) {}
                    override fun onRequestFailed(message: String) {}
                })
        saveAndDismiss(JJURateModel.TYPE_RATE_OK)
    }

    @OnClick(R.id.dialog_rate_not_now_text)
    @JvmName("onNotNowButtonClicked\$JojoUtilitiesLib_release")
    internal fun onNotNowButtonClicked() = saveAndDismiss(JJURateModel.TYPE_RATE_NOT_NOW)

    @OnClick(R.id.dialog_rate_never_text)
    @JvmName("onNeverButtonClicked\$JojoUtilitiesLib_release")
    internal fun onNeverButtonClicked() = saveAndDismiss(JJURateModel.TYPE_RATE_NEVER)
}
