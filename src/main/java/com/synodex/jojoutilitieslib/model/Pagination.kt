/*
 * Holds paging and sorting parameters that Gson reads and writes under the listed JSON names,
 * defaulting to ascending order on "value".
 */
package com.synodex.jojoutilitieslib.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @field:SerializedName("limit")
    var limit : Int = 0,
    @field:SerializedName("page")
    var page : Int = 0,
    @field:SerializedName("column")
    var column  : String = "value",
    @field:SerializedName("ascending")
    var ascending   : Boolean = true,
    @field:SerializedName("query")
    var query : String = ""
)
