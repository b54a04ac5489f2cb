/*
 * Reports success or failure, with a message, for loading the profile from the server, updating it
 * and changing the password.
 */
package com.synodex.jojoutilitieslib.screen.activity.listener

interface JJUProfileInteractorListener {
    fun onFailedLoadDataFromServer(message: String)
    fun onSuccessLoadDataFromServer(message: String)
    fun onFailedUpdate(message: String)
    fun onSuccessUpdate(message: String)
    fun onFailedChangePassword(message: String)
    fun onSuccessChangePassword(message: String)
}
