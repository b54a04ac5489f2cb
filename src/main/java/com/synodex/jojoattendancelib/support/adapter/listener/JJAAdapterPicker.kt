/*
 * Generic callback whose single method receives a selected model of type T.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

interface JJAAdapterPicker<T>{
    fun onSelect(model : T)
}
