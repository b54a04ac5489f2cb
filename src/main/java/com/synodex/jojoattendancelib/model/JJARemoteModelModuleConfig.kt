/*
 * Wraps a JJAModuleConfigModel that Gson fills from the JSON "data" key.
 */
package com.synodex.jojoattendancelib.model

import com.google.gson.annotations.SerializedName

data class JJARemoteModelModuleConfig(
    @SerializedName("data") val moduleModel: JJAModuleConfigModel
)
