/*
 * A Gson TypeAdapter that lets a String field carry raw JSON. Reading walks the next JSON value
 * token by token and rewrites it into a StringWriter, so the field gets that value's compact JSON
 * text rather than a parsed object. Writing emits the stored string unchanged as JSON.
 */
package com.bytedance.novel.proguard

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.StringWriter

class RawJsonTypeAdapter : TypeAdapter<String>() {

    /**
     * 把字符串当作原始 json 写出，空字符串写成 {}
     */
    override fun write(out: JsonWriter?, value: String?) {
        if (value!=null && value.isEmpty()){
            // An empty string is not valid JSON, so it is written as an empty object.
            out?.jsonValue("{}")
        }else{
            out?.jsonValue(value)
        }

    }

    /**
     * Returns null only when no reader is passed in; a JSON null in the input is copied and comes
     * back as the text null.
     */
    override fun read(inStream: JsonReader?): String? {
        if (inStream == null) {
            return null
        }
        val writer = StringWriter()
        copyJsonValue(inStream, JsonWriter(writer))
        writer.close()

        val value = writer.toString()
        if (value.isEmpty()) {
            return ""
        }
        return value
    }

    private fun copyJsonValue(stream: JsonReader, out: JsonWriter) {
        when (stream.peek()) {
            JsonToken.STRING -> {
                // The writer quotes and escapes the string again.
                out.value(stream.nextString())
                return
            }
            JsonToken.NUMBER -> {
                // jsonValue keeps the number's original text, for example 1.50, instead of parsing
                // and reformatting it.
                out.jsonValue(stream.nextString())
                return
            }
            JsonToken.BOOLEAN -> {
                out.value(stream.nextBoolean())
                return
            }
            JsonToken.NULL -> {
                stream.nextNull()
                out.nullValue()
                return
            }
            JsonToken.BEGIN_ARRAY -> {
                stream.beginArray()
                out.beginArray()
                while (stream.hasNext()) {
                    copyJsonValue(stream, out)
                }
                stream.endArray()
                out.endArray()
            }
            JsonToken.BEGIN_OBJECT -> {
                stream.beginObject()
                out.beginObject()
                while (stream.hasNext()) {
                    copyJsonValue(stream, out)
                }
                stream.endObject()
                out.endObject()
            }
            JsonToken.NAME -> {
                // Only the member name is written here; the enclosing object loop copies the value
                // on its next call, so {"a":1} takes one NAME call and then one NUMBER call.
                out.name(stream.nextName())
            }
            else -> {
                // Reached for END_DOCUMENT, for example when reading past the last value.
                throw IllegalArgumentException()
            }
        }
    }
}
