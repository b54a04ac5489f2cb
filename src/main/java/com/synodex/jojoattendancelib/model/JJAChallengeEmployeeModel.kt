/*
 * Holds one employee's display data in a challenge, keyed by id.
 */
package com.synodex.jojoattendancelib.model

data class JJAChallengeEmployeeModel(var id: Long) {
    var name: String = ""
    var photoUrl: String = ""
    var progress: String = ""
    var status: String = ""
    var date: String = ""
}
