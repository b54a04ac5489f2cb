/*
 * Gson request body asking for one page of source values; the short constructor always passes 50
 * together with the page to Pagination.
 */
package com.synodex.jojoutilitieslib.model

import com.google.gson.annotations.SerializedName

data class JJUSourceValueRequestModel(
    @SerializedName("pagination")
    var pagination: Pagination,
    @SerializedName("source_id")
    var sourceId: Int
) {
    constructor(sourceId: Int, page: Int): this(
        pagination = Pagination(50, page),
        sourceId = sourceId
    )
}
