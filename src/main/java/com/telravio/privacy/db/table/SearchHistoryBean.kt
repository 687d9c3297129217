package com.telravio.privacy.db.table

/** A row of the search history table. */
class SearchHistoryBean(
    val poiId: String?,
    val searchName: String?,
    val searchAddress: String?,
    val lat: Double,
    val lng: Double,
)
