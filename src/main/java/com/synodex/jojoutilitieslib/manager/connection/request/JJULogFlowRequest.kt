/*
 * Gson body carrying an id and a transaction id, with the latter serialised as "transaction_id".
 */
package com.synodex.jojoutilitieslib.manager.connection.request

import com.google.gson.annotations.SerializedName

data class JJULogFlowRequest(
    val id: Long,
    @SerializedName("transaction_id")
    val transactionId: Long
)
