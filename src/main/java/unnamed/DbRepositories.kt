/*
 * Reads and writes the two AppDatabase tables, with each call switched to Dispatchers.IO so
 * callers may suspend from the main thread. values builds the columns on write and the row lambdas
 * read them back by index. queryAll orders rows by descending id, so the newest insert comes
 * first.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import com.telravio.privacy.db.AppDatabase
import com.telravio.privacy.db.AppDatabase.Companion.ALWAYS_ADDRESS
import com.telravio.privacy.db.AppDatabase.Companion.SEARCH_HISTORY
import com.telravio.privacy.db.table.AlwaysAddressBean
import com.telravio.privacy.db.table.SearchHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keys must match the column names from AppDatabase.onCreate; id is left out so SQLite assigns it.
 */
private fun values(poiId: String?, name: String?, address: String?, lat: Double, lng: Double) = ContentValues().apply {
    put("poi_id", poiId)
    put("name", name)
    put("address", address)
    put("lat", lat)
    put("lng", lng)
}

/** Reads every row of table, newest first. */
private fun <T> queryAll(table: String, row: (Cursor) -> T): List<T> =
    AppDatabase.instance.readableDatabase.query(table, null, null, null, null, null, "id DESC").use { c ->
        val list = ArrayList<T>()
        while (c.moveToNext()) list.add(row(c))
        list
    }

object SearchHistoryRepository {
    suspend fun queryAll(): List<SearchHistoryBean>? = withContext(Dispatchers.IO) {
        // The id column is not read here; search history is removed only as a whole, by clear.
        queryAll(SEARCH_HISTORY) { SearchHistoryBean(it.getString(1), it.getString(2), it.getString(3), it.getDouble(4), it.getDouble(5)) }
    }

    suspend fun insert(bean: SearchHistoryBean) = withContext(Dispatchers.IO) {
        AppDatabase.instance.writableDatabase.insert(SEARCH_HISTORY, null,
            values(bean.poiId, bean.searchName, bean.searchAddress, bean.lat, bean.lng))
    }

    suspend fun clear() = withContext(Dispatchers.IO) {
        AppDatabase.instance.writableDatabase.delete(SEARCH_HISTORY, null, null)
    }
}

object AlwaysAddressRepository {
    suspend fun queryAll(): List<AlwaysAddressBean>? = withContext(Dispatchers.IO) {
        queryAll(ALWAYS_ADDRESS) {
            // is_check starts false on every load, so a selection never survives a requery.
            AlwaysAddressBean(it.getString(1), it.getString(2), it.getString(3), it.getDouble(4), it.getDouble(5), false)
                .apply { id = it.getLong(0) }
        }
    }

    /** Also gives the bean its row id, so the same object can be deleted later. */
    suspend fun insert(bean: AlwaysAddressBean) = withContext(Dispatchers.IO) {
        // SQLiteDatabase.insert returns -1 on failure, and that value then becomes the bean's id.
        bean.id = AppDatabase.instance.writableDatabase.insert(ALWAYS_ADDRESS, null,
            values(bean.poiId, bean.searchName, bean.searchAddress, bean.lat, bean.lng))
    }

    suspend fun delete(bean: AlwaysAddressBean) = withContext(Dispatchers.IO) {
        // Matches by the id set in queryAll or insert; a bean never inserted keeps id 0, which no
        // autoincrement row has, so nothing is deleted.
        AppDatabase.instance.writableDatabase.delete(ALWAYS_ADDRESS, "id = ?", arrayOf(bean.id.toString()))
    }
}
