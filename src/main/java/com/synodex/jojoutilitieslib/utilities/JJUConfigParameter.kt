/*
 * Pair of base URLs for the API and the gateway, used both for the built-in presets and for a
 * custom setup.
 */
package com.synodex.jojoutilitieslib.utilities

data class JJUConfigParameter(val baseUrl : String, val baseUrlGateway: String)
