/*
 * Gson deserializer that turns a JSON string into a Date by trying a list of date patterns in
 * order. A null element or an empty string gives null, and a non-empty string that fits no pattern
 * throws IllegalArgumentException.
 */
package com.synodex.jojoutilitieslib.thirdparty.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object JJUDateSerializer : JsonDeserializer<Date> {

    /**
     * The order matters because parse(String) need not consume all the text: with the date-only
     * pattern first, a full timestamp would parse and silently lose its time.
     */
    private val dateFormatList : List<SimpleDateFormat> = listOf(
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    )

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Date? {
        if(json==null){
            return null
        }
        if(json.asString.isNotEmpty()){
            for (item in dateFormatList){
                try {
                    // SimpleDateFormat is not thread-safe and these instances are shared by the
                    // singleton, so each parse holds that format's lock. A ParseException falls
                    // through to the next pattern.
                    return synchronized(item) { item.parse(json.asString) }
                } catch (e : ParseException){}
            }
            throw IllegalArgumentException("Unable to parse ${json.asString} with available format list ")
        }
        return null
    }
}
