/*
 * Routes away from the splash: an empty user token in the current user's profile leads to
 * boarding, any other token to home.
 */
package com.synodex.jojoutilitieslib.screen.splash

import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJUSplashController constructor(private val activitySplash: JJUSplashActivity,
                                     private val router: JJURouterService) {

    internal fun openNextScreen() {
        if (JJUGlobalValue.getCurrentUser().userProfile.userToken.isEmpty()) {
            router.toBoardingScreen(activitySplash)
        } else {
            router.toHomeScreen(activitySplash)
        }
        // Runs after both branches, so the splash leaves the back stack whichever screen opens.
        activitySplash.finish()

    }

}
