/*
 * Keeps one StubServer for the whole test JVM, started on first use, and offers three ways to work
 * with it. signIn logs a seeded user in over HTTP and then fills the app's preferences and
 * Injector. post sends JSON straight to the server, as another client would. awaitServer runs the
 * main looper until the app's OkHttp calls are all answered.
 */
package com.synodex.jojoattendancelib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.synodex.jojoutilitieslib.inject.Injector;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor;
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;
import com.synodex.jojoutilitieslib.support.dialog.JJULoadingAlertDialog;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * Test helper: one server stand-in for the whole run (the app builds its URL constants once, from
 * the first settings it reads), a seeded user signed in on it, and the app's settings and HTTP
 * client pointed at it as JJUModule and the login screen set them.
 */
public final class StubSession {
    /**
     * Static, so every test class in the JVM shares it; nothing here ever stops it.
     */
    private static StubServer server;

    private StubSession() {
    }

    public static synchronized StubServer server() {
        if (server == null) server = StubServer.start();
        return server;
    }

    /** The server's address without the trailing slash, as the "Url" setting holds it. */
    public static String url() {
        // Drops the last character of the server's URL, its trailing slash.
        return server().url().substring(0, server().url().length() - 1);
    }

    /** Signs the seeded user in and points the app at the server; returns the token. */
    public static String signIn(String email) throws Exception {
        // Every seeded user is signed in with the same password; getString throws if the answer
        // has no token.
        String token = post("auth/login", null, new JSONObject().put("email", email).put("password", "password1"))
                .getString("token");
        Application application = RuntimeEnvironment.getApplication();
        // The preference singleton is pointed at the jojo_local_data store first, so the values
        // below land there.
        JJUJojoSharePreference.INSTANCE.setSharedPreferences(
                application.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE));
        JJUJojoSharePreference.INSTANCE.putDataString("Url", url());
        JJUJojoSharePreference.INSTANCE.putDataString("UrlGateway", url());
        JJUJojoSharePreference.INSTANCE.putDataString("UrlMaps", url());
        JJUJojoSharePreference.INSTANCE.putDataString("UrlStore", url());
        JJUJojoSharePreference.INSTANCE.putDataString("token", token);
        Injector.INSTANCE.setApplication(application);
        Injector.INSTANCE.setContext(application);
        Injector.INSTANCE.setDatabase(JJUUtilitiesDatabase.Companion.create(application));
        Injector.INSTANCE.setGson(new Gson());
        // Each client the app builds from this builder shares one Dispatcher and adds
        // HeaderInterceptor as a network interceptor.
        Injector.INSTANCE.setOkHttpClientBuilder(new OkHttpClient.Builder().addNetworkInterceptor(new HeaderInterceptor()));
        Injector.INSTANCE.setGzipInterceptor(new GzipInterceptor());
        return token;
    }

    /** Posts as another user of the server would, outside the app. */
    public static JSONObject post(String path, String token, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url() + "/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // A null token sends no Authorization header; any other token is sent as given, without a
        // scheme.
        if (token != null) connection.setRequestProperty("Authorization", token);
        try (OutputStream output = connection.getOutputStream()) {
            output.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws an IOException from getInputStream for an error status, so post
        // returns only successful answers.
        try (InputStream input = connection.getInputStream(); Scanner scanner = new Scanner(input, "UTF-8")) {
            // The \A delimiter makes next() return the whole body; an empty body makes it throw.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }

    /**
     * Runs what the HTTP threads post to the paused main looper until the app waits on the server
     * for nothing more (each answer handed to its screen, and what that screen then asked answered
     * too; OkHttp posts an answer before it counts its call done) and the loading dialog is gone.
     */
    public static void awaitServer() {
        // The loop gives up after ten seconds and returns without failing.
        long end = System.currentTimeMillis() + 10_000;
        boolean answered;
        do {
            // The in-flight count is read both before and after idling, and both reads must be
            // zero, so a call whose answer was already posted but not yet counted done cannot end
            // the wait early.
            answered = requestsInFlight() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        } while ((!answered || requestsInFlight() > 0 || ShadowDialog.getLatestDialog() instanceof JJULoadingAlertDialog
                && ShadowDialog.getLatestDialog().isShowing()) && System.currentTimeMillis() < end);
    }

    /** The requests that the app's HTTP client (one dispatcher for all its clients) has sent or queued and not yet answered. */
    private static int requestsInFlight() {
        // build() reuses the builder's Dispatcher, so this fresh client reports the calls of every
        // client built from the same builder.
        Dispatcher calls = Injector.INSTANCE.getOkHttpClientBuilder().build().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount();
    }
}
