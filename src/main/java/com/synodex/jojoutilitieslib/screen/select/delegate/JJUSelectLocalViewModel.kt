/*
 * Serves a list that is already known: fetching posts a loading state, then at once a success
 * carrying the list given at construction.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate

import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import com.synodex.jojoutilitieslib.screen.select.JJUSelectViewModel

class JJUSelectLocalViewModel(private val list: List<JJUSelectModel>): JJUSelectViewModel() {
    override fun fetchSelectList() {
        selectListLiveData.postValue(Resource.loading())
        selectListLiveData.postValue(Resource.success(list))
    }
}
