package com.cssq.base.util

import android.content.Context
import android.content.SharedPreferences
import com.cssq.base.config.ProjectConfig

/**
 * Key-value settings in one SharedPreferences file, "mmkv". A value is read with the type of its
 * default: Boolean, Int or String.
 */
object MMKVUtil {

    private val prefs: SharedPreferences
        get() = ProjectConfig.getApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val p = prefs
        return when (default) {
            is Boolean -> p.getBoolean(key, default)
            is Int -> p.getInt(key, default)
            is String -> p.getString(key, default) ?: default
            else -> throw IllegalArgumentException("MMKVUtil cannot read a default of ${default?.let { it::class.java.name }}")
        } as T
    }

    /** Stores [value] under [key]. */
    @JvmStatic
    fun save(key: String, value: Any) {
        val e = prefs.edit()
        when (value) {
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is String -> e.putString(key, value)
            else -> throw IllegalArgumentException("MMKVUtil cannot store a ${value.javaClass.name}")
        }
        e.apply()
    }

    @JvmStatic
    fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }
}
