/*
 * Builds a select view model from a list of parcelable items carried in the launching intent's
 * extras under EXTRA_ITEM_LIST.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate

import android.content.Intent
import com.synodex.jojoutilitieslib.screen.select.ItemProvider
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import com.synodex.jojoutilitieslib.screen.select.JJUSelectViewModel

class LocalItemProvider : ItemProvider {

    companion object {
        const val EXTRA_ITEM_LIST = "extra-item-list"
    }

    override fun provideViewModel(intent: Intent): JJUSelectViewModel {
        // With no extras, or no list under the key, the model gets an empty list instead of
        // failing.
        val list = intent.extras?.getParcelableArrayList<JJUSelectModel>(EXTRA_ITEM_LIST) ?: emptyList()
        return JJUSelectLocalViewModel(list)
    }

}
