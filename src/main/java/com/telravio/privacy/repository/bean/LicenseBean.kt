package com.telravio.privacy.repository.bean

/** A plate prefix such as "京A" and where it is registered. */
data class LicenseBean(
    val numberplate: String,
    val province: String,
    val city: String,
)
