/*
 * A weather description and temperature. The companion keeps the latest weather and city for the
 * whole process, and both are replaced together.
 */
package app.sticker.model

/**
 * 天气信息
 */

class WeatherInfo(val desc: String = "", val temperature: Int = 0) {
    companion object {

        //最新的天气
        var latestWeatherInfo: WeatherInfo? = null

        //所在城市
        var cityInfo: String = ""

        /**
         * 设置最新的天气信息
         */
        fun setLastWeatherInfo(weatherInfo: WeatherInfo, city: String = "") {
            // Leaving out city resets the stored city to an empty string.
            latestWeatherInfo = weatherInfo
            cityInfo = city
        }
    }
}
