/*
 * Builds the application-wide Dagger graph from the UI, utility, attendance and activity-binding
 * modules, with the application instance supplied at build time; inject then fills the
 * application's fields from it.
 */
package com.synodex.jojoattendance.di

import com.synodex.jojoattendance.JJAApplication
import com.synodex.jojoattendance.di.module.JJAActivityBindingModule
import com.synodex.jojoattendance.di.module.JJAUiModule
import com.synodex.jojoattendancelib.di.JJAModule
import com.synodex.jojoutilitieslib.JJUBaseApplication
import com.synodex.jojoutilitieslib.inject.JJUModule
import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

@PerApplication
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        JJAUiModule::class,
        JJUModule::class,
        JJAModule::class,
        JJAActivityBindingModule::class
    ]
)
interface ApplicationComponent {
    fun inject(app: JJAApplication)

    @Component.Builder
    interface Builder {
        // Makes the passed application injectable as JJUBaseApplication for every module in this
        // graph; Dagger's generated builder requires this call before build.
        @BindsInstance
        fun application(app: JJUBaseApplication): Builder
        fun build(): ApplicationComponent
    }
}
