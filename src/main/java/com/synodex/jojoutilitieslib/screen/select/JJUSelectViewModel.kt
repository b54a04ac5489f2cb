/*
 * Base view model for the select screen. Subclasses fill fetchSelectList and post a
 * Resource-wrapped list to the protected MutableLiveData, and observers read it through the
 * read-only selectList.
 */
package com.synodex.jojoutilitieslib.screen.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synodex.jojoutilitieslib.data.Resource

abstract class JJUSelectViewModel : ViewModel(){
    companion object {
        const val ERROR_CODE_GET_ITEM = 10001
    }

    protected val selectListLiveData: MutableLiveData<Resource<List<JJUSelectModel>>> = MutableLiveData()
    val selectList: LiveData<Resource<List<JJUSelectModel>>> = selectListLiveData

    abstract fun fetchSelectList()
}
