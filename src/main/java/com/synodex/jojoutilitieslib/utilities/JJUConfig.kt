/*
 * Works out the API and gateway base URLs on every read, with the same precedence for both. A
 * value stored in shared preferences comes first, then a parameter set through
 * setupJJUConfigParameter, then the preset chosen by typeUrl. Because nothing is cached, changing
 * the stored value, the custom parameter or typeUrl affects the next read.
 */
package com.synodex.jojoutilitieslib.utilities

object JJUConfig{

    /**
     * Set only through setupJJUConfigParameter, which takes a non-null value, so once set it
     * overrides typeUrl for the rest of the process.
     */
    private var jjuConfigParameterOther : JJUConfigParameter? = null

    private val jjuConfigParameterDev: JJUConfigParameter
            = JJUConfigParameter(
        baseUrl = "http://203.0.113.10/",
        baseUrlGateway = "http://qa-api-core.service.example/"
    )
    private val jjuConfigParameterProd: JJUConfigParameter
            = JJUConfigParameter(
        baseUrl = "https://api.service.example/",
        baseUrlGateway = "https://api-core.service.example/"
    )
    private val jjuConfigParameterQA: JJUConfigParameter
            = JJUConfigParameter(
        baseUrl = "http://qa-api.service.example/",
        baseUrlGateway = "http://qa-api-core.service.example/"
    )
    private val jjuConfigParameterBeta: JJUConfigParameter
            = JJUConfigParameter(
        baseUrl = "https://beta-api.service.example/",
        baseUrlGateway = "http://beta-api-core.service.example/"
    )

    /**
     * Selects the preset: 2 gives beta, 3 gives QA, 4 gives dev, and any other value, including
     * the default 1, gives prod.
     */
    @JvmField var typeUrl: Int = 1


    @JvmStatic
    fun setupJJUConfigParameter(jjuConfigParameter: JJUConfigParameter){
        jjuConfigParameterOther = jjuConfigParameter
    }

    @JvmStatic
    val baseUrl: String
        get() {
            val baseUrlV3 : String = v3BaseUrl
            // Appends the API path to the resolved base, for example a stored value "host" yields
            // "host/app/api/".
            return "${baseUrlV3}app/api/"
        }

    @JvmStatic
    val baseUrlGateway: String
        get() {
            return gatewayBaseUrl
        }

    @JvmStatic
    val v3BaseUrl : String
        get() {
            // A stored value is expected without a trailing slash, since one is always added, so
            // "host" becomes "host/".
            val customUrl = JJUJojoSharePreference.getDataString("Url")
            if(customUrl.isNullOrEmpty().not()){
                return "$customUrl/"
            }
            if(jjuConfigParameterOther!=null){
                return jjuConfigParameterOther!!.baseUrl

            }
            return when(typeUrl){
                2 -> jjuConfigParameterBeta.baseUrl
                3 -> jjuConfigParameterQA.baseUrl
                4 -> jjuConfigParameterDev.baseUrl
                else -> jjuConfigParameterProd.baseUrl
            }
        }

    @JvmStatic
    val gatewayBaseUrl : String
        get() {
            // Uses its own preference key, so the gateway can be overridden apart from the API
            // base.
            val customUrl = JJUJojoSharePreference.getDataString("UrlGateway")
            if(customUrl.isNullOrEmpty().not()){
                return "$customUrl/"
            }
            if(jjuConfigParameterOther!=null){
                return jjuConfigParameterOther!!.baseUrlGateway

            }
            return when(typeUrl){
                2 -> jjuConfigParameterBeta.baseUrlGateway
                3 -> jjuConfigParameterQA.baseUrlGateway
                4 -> jjuConfigParameterDev.baseUrlGateway
                else -> jjuConfigParameterProd.baseUrlGateway
            }
        }

}
