package com.lorvodex.matrix.telmero.refactor.track

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lorvodex.entities.NoteItemBean

/** Reads back the explore feed's cached first page (the notes ExploreCache.saveFirstPage wrote as JSON). */
object TelmeRoCache {
    private val gson = Gson()

    /** The cached notes, or null when the JSON is not a list of notes. */
    fun parseCachedNotes(cacheJson: String): List<Any>? {
        return try {
            gson.fromJson(cacheJson, Array<NoteItemBean>::class.java)?.toList()
        } catch (e: JsonParseException) {
            null
        }
    }
}
