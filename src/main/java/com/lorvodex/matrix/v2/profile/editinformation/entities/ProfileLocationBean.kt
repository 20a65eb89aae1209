package com.lorvodex.matrix.v2.profile.editinformation.entities

/**
 * The regions the location picker offers (read from the app's city_info_*.txt data): countries,
 * their provinces and the provinces' cities. On each, isChose marks the region the profile has now
 * and isSelect the one picked on this screen.
 */
data class ProfileLocationBean(val country: ArrayList<Country>) {

    /** The data file's shape: {"data": {"country": [...]}}. */
    data class Result(val data: Data?)

    data class Data(val country: ArrayList<Country>?)

    data class Country(
            var name: String = "",
            var isChose: Boolean = false,
            var isSelect: Boolean = false,
            var administrative_area: ArrayList<Province> = ArrayList()
    )

    data class Province(
            var name: String = "",
            var isChose: Boolean = false,
            var isSelect: Boolean = false,
            var sub_administrative_area: ArrayList<City> = ArrayList()
    )

    data class City(
            var name: String = "",
            var isChose: Boolean = false,
            var isSelect: Boolean = false
    )
}
