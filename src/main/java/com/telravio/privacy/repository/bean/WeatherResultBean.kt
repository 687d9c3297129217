/*
 * Groups a city name, current conditions and an optional list of forecast entries, all nullable.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherResultBean(
    val city: String?,
    val realtime: WeatherRealTimeBean?,
    val future: List<WeatherFutureBean>?
)
