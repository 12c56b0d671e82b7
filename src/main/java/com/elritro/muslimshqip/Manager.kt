/*
 * Loads a hadith list bundled as a JSON asset. loadJSONFromAsset reads the asset's bytes, decodes
 * them as UTF-8 and passes the text to retrieve, which parses it with Gson; a read failure prints
 * the stack trace and returns null.
 */
package com.elritro.muslimshqip

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elritro.muslimshqip.model.Hadith
import java.io.IOException
import java.nio.charset.Charset

object Manager {
    fun loadJSONFromAsset(context: Context): List<Hadith>? {
        val listString: String
        try {
            listString = context.applicationContext.assets.open("hadiths.json").run {
                val buffer = ByteArray(available())
                read(buffer)
                close()
                String(buffer, Charset.forName("UTF-8"))
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
            return null
        }
        return retrieve(listString)
    }

    fun retrieve(listString: String): List<Hadith> {
        // The anonymous TypeToken subclass keeps the generic List<Hadith> type, so Gson builds
        // Hadith elements.
        val listType = object : TypeToken<List<Hadith>>() {}.type
        return Gson().fromJson(listString, listType)
    }

    fun String(bytes: ByteArray, charset: Charset): String {
        return kotlin.text.String(bytes, charset)
    }
}
