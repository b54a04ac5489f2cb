/*
 * Starts a JDK HttpServer on a free loopback port whose handler builds each reply from the posted
 * JSON. Before each test it stores the server's URL and a token in the library's preferences, then
 * wires the Injector with the OkHttp builder and interceptors the app uses, in that order. Tests
 * call JJUDynamicConnectionManager either synchronously or through requestLogFlow. The queued form
 * reports to a Listener that records the value and the thread that delivered it, and await pumps
 * the paused main looper until a callback lands. The handler also keeps the last Authorization
 * header so a test can check what HeaderInterceptor sent.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.synodex.jojoutilitieslib.inject.Injector;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener;
import com.synodex.jojoutilitieslib.model.JJUConnectionModel;
import com.synodex.jojoutilitieslib.model.JJULogFlowModel;
import com.synodex.jojoutilitieslib.utilities.JJUConfig;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The HTTP layer against a loopback server that answers from what it is sent: a queued request's
 * parsed reply reaches the listener on the main thread, a refused one reports the server's
 * message, and the synchronous forms (plain and gzip) return status and body.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJUConnectionManagerTest {
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence an
     * AtomicReference; it holds only the header of the most recent request.
     */
    private final AtomicReference<String> lastAuthorization = new AtomicReference<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the OS pick a free port, which is read back through getAddress when the base
        // URL is stored; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastAuthorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            InputStream input = exchange.getRequestBody();
            // Bodies sent through GzipInterceptor arrive compressed under this header, so they are
            // unwrapped before parsing; a plain body is read as it is.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                input = new GZIPInputStream(input);
            }
            String reply;
            int status;
            try {
                // A body that is not a JSON object, or that lacks id or transaction_id, falls into
                // the catch and gets 400 with a fixed error message.
                JSONObject request = new JSONObject(readAll(input));
                // Only the path decides refusal: a URL ending in /refused answers 422 with
                // "refused <id>", so id 7 gives the message "refused 7" that the listener must
                // receive.
                if (exchange.getRequestURI().getPath().endsWith("/refused")) {
                    status = 422;
                    reply = new JSONObject().put("error", true).put("message", "refused " + request.get("id")).toString();
                } else {
                    status = 200;
                    // The flow echoes the request: id 42 and transaction_id 42 give a row named
                    // "flow 42" with type 42, so the async test passes only if requestLogFlow
                    // posts its number under both keys.
                    JSONObject flow = new JSONObject().put("flow_name", "flow " + request.get("id"))
                            .put("flow_type", request.get("transaction_id")).put("label_status", "done");
                    reply = new JSONObject().put("error", false).put("message", "ok")
                            .put("data", new JSONArray().put(flow)).toString();
                }
            } catch (Exception e) {
                status = 400;
                reply = "{\"error\":true,\"message\":\"bad body\"}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // Declaring the exact length sends a fixed Content-Length rather than a chunked body;
            // closing the stream below ends the exchange.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(bytes);
            }
        });
        server.start();

        Application application = RuntimeEnvironment.getApplication();
        // The preference store is set before any key is written; the Url and token entries are
        // what the manager and HeaderInterceptor read.
        JJUJojoSharePreference.INSTANCE.setSharedPreferences(
                application.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE));
        // The base URL carries the port the OS bound at create, so it can only be written once the
        // server exists.
        JJUJojoSharePreference.INSTANCE.putDataString("Url", "http://127.0.0.1:" + server.getAddress().getPort());
        // The token is sent verbatim: the first test expects exactly this string as the
        // Authorization header, with no scheme prefix.
        JJUJojoSharePreference.INSTANCE.putDataString("token", "token-of-employee");
        Injector.INSTANCE.setApplication(application);
        // The builder as JJUModule makes it, with its header interceptor.
        Injector.INSTANCE.setOkHttpClientBuilder(new OkHttpClient.Builder().addNetworkInterceptor(new HeaderInterceptor()));
        Injector.INSTANCE.setGzipInterceptor(new GzipInterceptor());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void logFlowReplyIsParsedAndHandedToTheListenerOnTheMainThread() {
        Listener listener = new Listener();
        // The request is queued and the call returns at once; the callback is posted to the main
        // looper and runs only inside await.
        new JJUDynamicConnectionManager(new Gson()).requestLogFlow(JJUConfig.getBaseUrl() + "log-flow", 42L, listener);
        listener.await();

        assertNull(listener.failure.get());
        List<JJULogFlowModel> flows = listener.success.get();
        assertEquals(1, flows.size());
        assertEquals("flow 42", flows.get(0).getName());
        assertEquals(42, flows.get(0).getType());
        // The callback must arrive on the main thread, which is why the test thread has to idle
        // the main looper itself.
        assertSame(Looper.getMainLooper().getThread(), listener.thread.get());
        assertEquals("token-of-employee", lastAuthorization.get());
    }

    @Test
    public void refusedRequestReportsTheServerMessage() {
        Listener listener = new Listener();
        new JJUDynamicConnectionManager(new Gson()).requestLogFlow(JJUConfig.getBaseUrl() + "refused", 7L, listener);
        listener.await();

        assertNull(listener.success.get());
        assertEquals("refused 7", listener.failure.get());
    }

    @Test
    public void unreachableServerStillAnswersTheListener() {
        // Stopping the server first makes the connection fail, so this test checks only that some
        // callback still arrives on the main thread with no success.
        server.stop(0);
        Listener listener = new Listener();
        new JJUDynamicConnectionManager(new Gson()).requestLogFlow(JJUConfig.getBaseUrl() + "log-flow", 1L, listener);
        listener.await();

        assertNull(listener.success.get());
        assertEquals(Looper.getMainLooper().getThread(), listener.thread.get());
    }

    @Test
    public void synchronousPostsReturnStatusAndBodyWithAndWithoutGzip() throws Exception {
        JJUDynamicConnectionManager manager = new JJUDynamicConnectionManager(new Gson());
        String body = new JSONObject().put("id", 5).put("transaction_id", 6).toString();

        // These calls block the test thread and return the status and raw body instead of going
        // through a listener.
        JJUConnectionModel plain = manager.requestPOST(JJUConfig.getBaseUrl() + "log-flow", body);
        JJUConnectionModel gzip = manager.requestPOSTWithGzip(JJUConfig.getBaseUrl() + "log-flow", body);
        JJUConnectionModel refused = manager.requestPOST(JJUConfig.getBaseUrl() + "refused", body);

        assertEquals(200, plain.getStatusCode());
        assertEquals("flow 5", new JSONObject(plain.getResponse()).getJSONArray("data").getJSONObject(0).getString("flow_name"));
        assertEquals(200, gzip.getStatusCode());
        // Equal bodies show that the handler decompressed the gzip request and parsed the same id
        // from it.
        assertEquals(plain.getResponse(), gzip.getResponse());
        // A refusal comes back as a 422 status, not as an exception.
        assertEquals(422, refused.getStatusCode());
    }

    private static String readAll(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads 4 KB chunks until read returns -1, so the whole body is buffered before it is
        // decoded as UTF-8.
        for (int read; (read = input.read(buffer)) != -1; ) output.write(buffer, 0, read);
        return output.toString("UTF-8");
    }

    /**
     * Each callback stores its thread before its value, and await watches only the thread field,
     * so either callback ends the wait.
     */
    private static class Listener implements JJUConnectionListener<List<JJULogFlowModel>> {
        final AtomicReference<List<JJULogFlowModel>> success = new AtomicReference<>();
        final AtomicReference<String> failure = new AtomicReference<>();
        final AtomicReference<Thread> thread = new AtomicReference<>();

        @Override
        public void onRequestSuccess(List<JJULogFlowModel> response) {
            thread.set(Thread.currentThread());
            success.set(response);
        }

        @Override
        public void onRequestFailed(String message) {
            thread.set(Thread.currentThread());
            failure.set(message);
        }

        /** The main looper is paused under Robolectric: run what the HTTP thread posts to it. */
        void await() {
            // Gives up after ten seconds and returns quietly; a timeout then shows as failed
            // assertions, such as a null success, rather than as a hang.
            long end = System.currentTimeMillis() + 10_000;
            while (thread.get() == null && System.currentTimeMillis() < end) {
                // Runs whatever the HTTP thread has posted so far, then sleeps 10 ms before
                // checking again.
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops waiting.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
