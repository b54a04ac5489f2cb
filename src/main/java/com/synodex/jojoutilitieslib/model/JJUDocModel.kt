/*
 * Pairs a document's name with its URL, both empty by default.
 */
package com.synodex.jojoutilitieslib.model

data class JJUDocModel(
        var docName: String = "",
        var docUrl: String = "")
