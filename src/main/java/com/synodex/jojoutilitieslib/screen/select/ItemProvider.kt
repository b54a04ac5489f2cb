/*
 * Contract by which a select screen builds its view model from the launching intent.
 */
package com.synodex.jojoutilitieslib.screen.select

import android.content.Intent

interface ItemProvider {
    fun provideViewModel(intent: Intent): JJUSelectViewModel
}
