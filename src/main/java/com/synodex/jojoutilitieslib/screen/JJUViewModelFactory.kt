/*
 * Builds ViewModels from an injected map of ViewModel classes to providers. create first looks up
 * the exact requested class, then falls back to the first entry whose key is a subtype of it, and
 * throws IllegalArgumentException when neither matches.
 */
package com.synodex.jojoutilitieslib.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class JJUViewModelFactory @Inject constructor(
    private val viewModelsMap: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var provider = viewModelsMap[modelClass]
        if (provider == null) {
            // When several keys are subtypes, the map's iteration order decides which provider
            // wins.
            for ((key, value) in viewModelsMap) {
                if (modelClass.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }
        if (provider == null) {
            throw IllegalArgumentException("unknown model class " + modelClass)
        }
        try {
            // Any exception from the provider is rethrown wrapped in a RuntimeException.
            return provider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
