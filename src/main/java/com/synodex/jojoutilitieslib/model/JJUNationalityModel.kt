/*
 * Holds a nationality's id and name, plus code fields that default to empty strings.
 */
package com.synodex.jojoutilitieslib.model

data class JJUNationalityModel(
    var id: Long,
    var name: String
) {
    var alpha2: String = ""
    var alpha3: String = ""
    var numeric: String = ""
    var dialingCode: String = ""
}
