/*
 * Current conditions as nullable temperature and info strings, kept intact by @Keep during code
 * shrinking.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherRealTimeBean(
    val temperature: String?,
    val info: String?,
)
