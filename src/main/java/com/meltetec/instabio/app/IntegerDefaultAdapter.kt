package com.meltetec.instabio.app

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Never throws: every failure to read the element becomes 0, so one bad field does not fail the
 * whole parse.
 */
class IntegerDefaultAdapter : JsonDeserializer<Int?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int? {
        // Falls back to 0 when the value is missing or can't be read as an int
        return try {
            // The non-null assertion throws inside the try, so a null element also yields 0.
            json!!.asInt
        } catch (e: Exception) {
            0
        }
    }
}
