/*
 * Top-level weather response holding reason text, a nested result and an error code, all nullable.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherBean(
    val reason: String?,
    val result: WeatherResultBean?,
    val error_code: Int?,
)
