/*
 * Request body whose list of strings Gson writes under the JSON key "data", empty by default.
 */
package com.synodex.jojoattendancelib.model.request

import com.google.gson.annotations.SerializedName

data class JJAManipulatedRequestModel (
    @SerializedName("data")
    val data: List<String> = ArrayList()
)
