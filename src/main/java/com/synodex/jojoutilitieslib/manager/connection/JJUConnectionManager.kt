/*
 * Sends GET and JSON POST requests for the managers built on it, either queued with a
 * ConnectionManagerListener or blocking with a JJUConnectionModel. All of them start from one
 * cached client from client(), rebuilt only when Injector's builder changes; the external and gzip
 * forms derive one-off clients from it. Queued results pass through deliver, which picks the
 * success or failure handler and posts onUpdateUI to the main looper.
 */
package com.synodex.jojoutilitieslib.manager.connection

import android.os.Handler
import android.os.Looper

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Base of every connection manager. Requests go through the OkHttp client built from the graph's
 * builder (header and response interceptors). The queued forms parse the reply on OkHttp's thread,
 * with onHandleSuccessData for 200 and 201 and onHandleFailedData for any other status or when no
 * reply came, then hand the result to onUpdateUI on the main thread. The synchronous forms block
 * and return the body with its status code (0 when no reply came).
 */
open class JJUConnectionManager {

    fun requestGET(url: String, listener: ConnectionManagerListener) {
        enqueue(client(), Request.Builder().url(url).build(), listener)
    }

    fun requestGET(url: String): JJUConnectionModel {
        // Blocks the calling thread; network calls on Android's main thread throw
        // NetworkOnMainThreadException.
        return execute(client(), Request.Builder().url(url).build())
    }

    /**
     * For hosts other than the app's server: no session headers and no logout on 401.
     */
    fun requestGETExternal(url: String, listener: ConnectionManagerListener) {
        // newBuilder copies the cached client's settings; clearing network interceptors on the
        // copy leaves the shared client unchanged, and application interceptors still apply.
        val externalClient = client().newBuilder().apply { networkInterceptors().clear() }.build()
        enqueue(externalClient, Request.Builder().url(url).build(), listener)
    }

    fun requestPOST(url: String, body: String, listener: ConnectionManagerListener) {
        enqueue(client(), postRequest(url, body), listener)
    }

    fun requestPOST(url: String, body: String): JJUConnectionModel {
        return execute(client(), postRequest(url, body))
    }

    fun requestPOSTWithGzip(url: String, body: String): JJUConnectionModel {
        // Builds a new client on every call, with the gzip interceptor added after the shared
        // client's application interceptors.
        return execute(client().newBuilder().addInterceptor(Injector.gzipInterceptor).build(), postRequest(url, body))
    }

    /**
     * The server's "message" as a failed result, or a generic text when the body has none.
     */
    fun parseErrorMessageFromJson(response: String): JJUConnectionResultModel {
        // Starts as a failed result with the generic text, which is replaced only when the body
        // parses as JSON with a "message" key, e.g. {"error":1} or plain HTML keep the generic
        // text.
        val resultModel = JJUConnectionResultModel(FAILED_MESSAGE, true)
        try {
            resultModel.message = JSONObject(response).getString("message")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return resultModel
    }

    private fun postRequest(url: String, body: String): Request {
        // The body string is sent as given; it is not checked to be JSON.
        return Request.Builder().url(url).post(body.toRequestBody(MEDIA_TYPE_JSON)).build()
    }

    private fun execute(client: OkHttpClient, request: Request): JJUConnectionModel {
        return try {
            // use closes the response; a null body becomes "", and any status code, e.g. 500, is
            // returned for the caller to check.
            client.newCall(request).execute().use { JJUConnectionModel(it.body?.string() ?: "", it.code) }
        } catch (e: IOException) {
            e.printStackTrace()
            // A transport failure returns the exception message as the body, with code 0.
            JJUConnectionModel(e.message ?: "", 0)
        }
    }

    private fun enqueue(client: OkHttpClient, request: Request, listener: ConnectionManagerListener) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver(listener, false, e.message ?: "")
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    // use closes the response; a failure while reading the body is delivered as
                    // failed, with the exception's message.
                    response.use { it.body?.string() ?: "" }
                } catch (e: IOException) {
                    deliver(listener, false, e.message ?: "")
                    return
                }
                // Only 200 and 201 count as success, e.g. a 204 reply goes to onHandleFailedData.
                deliver(listener, response.code == 200 || response.code == 201, body)
            }
        })
    }

    private fun deliver(listener: ConnectionManagerListener, isSuccess: Boolean, body: String) {
        // A handler that throws on an unexpected body still ends in a failed result, so the
        // screen waiting on onUpdateUI is always answered.
        val resultModel = try {
            if (isSuccess) listener.onHandleSuccessData(body) else listener.onHandleFailedData(body)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            JJUConnectionResultModel(FAILED_MESSAGE, true)
        }
        // The handlers ran on OkHttp's thread; posting moves onUpdateUI onto the main thread for
        // the screen.
        mainHandler.post { listener.onUpdateUI(resultModel) }
    }

    companion object {
        private const val FAILED_MESSAGE = "Failed, Try again later"
        private val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * lazy means the main looper is first looked up at the first delivery.
         */
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        /**
         * Holds the builder the cached client came from, compared by identity in client().
         */
        private var clientBuilder: OkHttpClient.Builder? = null
        private var client: OkHttpClient? = null

        /**
         * One client per graph builder, built on first use: a new application graph gives a new
         * builder, and with it a new client.
         */
        @Synchronized
        private fun client(): OkHttpClient {
            // Synchronized, so concurrent first callers cannot build two clients. An identical
            // builder returns the cached client; a new builder from Injector builds a fresh
            // client, which replaces the old one.
            val builder = Injector.okHttpClientBuilder
            val current = client
            if (current != null && clientBuilder === builder) return current
            clientBuilder = builder
            return builder.build().also { client = it }
        }
    }
}
