/*
 * One forecast entry pairing temperature text with a direct string, either of which may be null.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherFutureBean(
    val temperature: String?,
    val direct: String?,
)
