/*
 * Base class for deep-link screens that need a signed-in user. When the current user's token is
 * non-empty, handleDeepLink runs at once. Otherwise JJULoginActivity is started for a result under
 * REQUEST_CODE_LOGIN, and a RESULT_OK from it then runs handleDeepLink.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.content.Intent
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

abstract class JJUBaseDeepLinkActivity : JJUBaseAutoActivity() {

    companion object {
        const val REQUEST_CODE_LOGIN = 99
    }

    abstract fun handleDeepLink()

    override fun initiateDefaultValue() {
        if (JJUGlobalValue.getCurrentUser().userProfile.userToken.isEmpty()) {
            startActivityForResult(
                JJULoginActivity.createIntent(
                    this,
                    false,
                    true
                ),
                REQUEST_CODE_LOGIN
            )
        } else {
            handleDeepLink()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            handleDeepLink()
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }
}
