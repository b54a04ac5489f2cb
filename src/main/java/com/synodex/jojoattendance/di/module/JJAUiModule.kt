/*
 * Supplies app-specific values to the shared utility library: the router implementation, the
 * onboarding pages and the app name.
 */
package com.synodex.jojoattendance.di.module

import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.di.JJARouterServiceImpl
import com.synodex.jojoutilitieslib.model.JJUBoardingModel
import com.synodex.jojoutilitieslib.service.JJURouterService
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class JJAUiModule{
    /**
     * Unscoped, so every injection point receives a new JJARouterServiceImpl.
     */
    @Provides
    fun provideJJURouterServices(): JJURouterService {
        return JJARouterServiceImpl()
    }

    /**
     * List order is the page order consumers receive: clock-in, monitor, then report; each model
     * takes an image, title, subtitle and a fourth string.
     */
    @Provides
    fun provideBoadingList(): List<JJUBoardingModel> {
        val attendance = JJUBoardingModel(
            R.drawable.ic_prolog_clockin,
            "CLOCK IN ANYWHERE!",
            "with Leave Request feature",
            "F09348")

        val monitor = JJUBoardingModel(
            R.drawable.ic_prolog_monitor,
            "MONITOR YOUR TEAM!",
            "In real time accurately",
            "41AD49")

        val report = JJUBoardingModel(
            R.drawable.ic_prolog_report,
            "EASY REPORTING!",
            "Time Clocking and Attendance Summary",
            "30B2D7")

        return listOf(attendance, monitor, report)
    }

    @Provides
    @Named("app-name")
    fun provideAppName(): String {
        return "JojoAttendance"
    }
}
