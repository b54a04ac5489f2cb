/*
 * Records a Sentry breadcrumb for each activity lifecycle event, so a crash report shows the
 * screen history that led up to it. Each message has the form "event | ActivitySimpleName", so a
 * resumed LoginActivity records "onActivityResumed | LoginActivity".
 */
package com.synodex.jojoattendance

import android.app.Activity
import android.app.Application
import android.os.Bundle

import io.sentry.Sentry
import io.sentry.event.BreadcrumbBuilder

class JJASentryActivityLifeCycle : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // With a nullable activity, ?.run skips the breadcrumb completely when activity is null.
        // The two callbacks near the end take non-null activities and always record one.
        activity?.run { sentryBreadcrumb("onActivityCreated | ${this::class.java.simpleName }") }
    }

    override fun onActivityStarted(activity: Activity?) {
        activity?.run { sentryBreadcrumb("onActivityStarted | ${this::class.java.simpleName }") }
    }

    override fun onActivityResumed(activity: Activity?) {
        activity?.run { sentryBreadcrumb("onActivityResumed | ${this::class.java.simpleName }") }
    }

    override fun onActivityPaused(activity: Activity?) {
        activity?.run { sentryBreadcrumb("onActivityPaused | ${this::class.java.simpleName }") }
    }

    override fun onActivityStopped(activity: Activity?) {
        activity?.run { sentryBreadcrumb("onActivityStopped | ${this::class.java.simpleName }") }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        sentryBreadcrumb("onActivitySaveInstanceState | ${activity::class.java.simpleName }")
    }

    override fun onActivityDestroyed(activity: Activity) {
        sentryBreadcrumb("onActivityDestroyed | ${activity::class.java.simpleName }")
    }

    private fun sentryBreadcrumb(message: String) {
        // Breadcrumbs go into the current Sentry context and are attached to the next event sent,
        // so this relies on Sentry.init having already run.
        Sentry.getContext().recordBreadcrumb(
            BreadcrumbBuilder()
                .setMessage(message).build()
        )
    }
}
