package com.lorvodex.matrix.v2.profile.editinformation.entities

/**
 * The first row of the location picker: the country of the device's current location (or the text
 * saying why there is none, with mIsError set), and whether it is the one picked.
 */
data class ProfileCurrentLocalBean(
        var mCountry: String = "",
        var mIsError: Boolean = false,
        var isSelect: Boolean = false
)
