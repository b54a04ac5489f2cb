// Stand-in for firebase-perf, which no registry serves: no performance monitoring here, the
// connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() { }

    public static Object instrument(Object connection) {
        return connection;
    }
}
