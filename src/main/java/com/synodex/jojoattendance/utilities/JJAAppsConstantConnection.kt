/*
 * Builds two endpoint URLs once, when the object is first accessed, from JJUConfig's base URLs;
 * registration uses the v3 base.
 */
package com.synodex.jojoattendance.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

object JJAAppsConstantConnection {

    val URL_SUBMIT_LOG = JJUConfig.baseUrl + "log/create"
    val URL_REGISTER_ATTENDANCE = JJUConfig.v3BaseUrl + "app/api/v3/pro/user/register"

}
