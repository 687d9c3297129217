/*
 * Opens navigation.db at version 1 and, when the file is first created, makes two tables of the
 * same shape. Each table has an autoincrement id plus a place's poi id, name, address and
 * coordinates.
 */
package com.telravio.privacy.db

import android.content.Context
import com.cssq.base.config.ProjectConfig
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's SQLite database: search history and common places. */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "navigation.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        for (table in arrayOf(SEARCH_HISTORY, ALWAYS_ADDRESS)) {
            // Column order matters: the repositories read columns by index, 1 as poi_id through 5
            // as lng.
            db.execSQL("CREATE TABLE $table (id INTEGER PRIMARY KEY AUTOINCREMENT, poi_id TEXT, name TEXT, address TEXT, lat REAL, lng REAL)")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val SEARCH_HISTORY = "search_history"
        const val ALWAYS_ADDRESS = "always_address"

        val instance by lazy { AppDatabase(ProjectConfig.getApplication()) }
    }
}
