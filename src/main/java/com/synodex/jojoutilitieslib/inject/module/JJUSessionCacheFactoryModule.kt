/*
 * Puts JJUSessionCache into a Dagger map of JJUBaseSessionCache bindings keyed by its class, so
 * code that injects the map can fetch the cache by type.
 */
package com.synodex.jojoutilitieslib.inject.module

import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache
import com.synodex.jojoutilitieslib.service.JJUSessionCache

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JJUSessionCacheFactoryModule {

    @PerApplication
    @Binds
    @IntoMap
    @SessionCacheKey(JJUSessionCache::class)
    abstract fun bindJJUSessionCache(jjuSessionCache: JJUSessionCache): JJUBaseSessionCache

}
