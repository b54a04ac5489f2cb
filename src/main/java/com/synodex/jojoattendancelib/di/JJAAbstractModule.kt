/*
 * Dagger module that adds JJASessionCache, scoped per application, into the multibound map of
 * JJUBaseSessionCache entries under its own class as the SessionCacheKey.
 */
package com.synodex.jojoattendancelib.di

import com.synodex.jojoattendancelib.Utilities.JJASessionCache
import com.synodex.jojoutilitieslib.inject.module.SessionCacheKey
import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JJAAbstractModule {
    @Binds
    @PerApplication
    @SessionCacheKey(JJASessionCache::class)
    @IntoMap
    abstract fun bindJJASessionCache(jjaSessionCache: JJASessionCache) : JJUBaseSessionCache
}
