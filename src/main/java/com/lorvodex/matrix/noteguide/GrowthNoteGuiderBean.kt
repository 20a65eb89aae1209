/*
 * Holds one growth note guide card parsed by Gson, mapping the snake_case JSON keys for button
 * text, card link and track id onto Kotlin properties.
 */
package com.lorvodex.matrix.noteguide

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GrowthNoteGuiderBean(
    val icon: String?,
    val id: String?,
    val title: String?,
    val subtitle: String?,
    @SerializedName("button_text")
    val actionText: String?,
    @SerializedName("card_link")
    val cardLink: String?,
    val weight: Int? = 0,
    @SerializedName("track_id")
    val trackId: String?
)
