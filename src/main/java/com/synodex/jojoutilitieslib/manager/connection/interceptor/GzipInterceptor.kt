/*
 * Wraps an outgoing body in a RequestBody that compresses as it writes, then passes a rebuilt
 * request down the chain. The original body is written only when the wrapper's writeTo is called.
 */
package com.synodex.jojoutilitieslib.manager.connection.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Sends the request body gzip-compressed, marked with "Content-Encoding: gzip"; a request without
 * a body, or already encoded, passes unchanged.
 */
class GzipInterceptor @Inject constructor(): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (body == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request)
        }
        val gzipBody = object : RequestBody() {
            // Keeps the payload's own type; the encoding header is what marks it as compressed.
            override fun contentType(): MediaType? = body.contentType()

            // The compressed length is not known before writing.
            override fun contentLength(): Long = -1

            override fun writeTo(sink: BufferedSink) {
                // use closes the GzipSink, which writes the gzip trailer.
                GzipSink(sink).buffer().use { body.writeTo(it) }
            }
        }
        // method keeps the request's verb while swapping in the new body.
        return chain.proceed(request.newBuilder()
            .header("Content-Encoding", "gzip")
            .method(request.method, gzipBody)
            .build())
    }
}
