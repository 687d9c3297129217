/*
 * Parses the plate-prefix asset with Gson into Province objects, whose field names must match the
 * JSON keys, and flattens them into LicenseBeans. init rereads the file on each call.
 */
package unnamed

import com.cssq.base.config.ProjectConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telravio.privacy.repository.bean.LicenseBean

/** Plate prefixes from assets/license_prefix.json: province abbreviation -> province and the city of each letter. */
object LicenseDataLoader {
    private class Province(val province: String, val cities: Map<String, String>)

    fun init(): List<LicenseBean> {
        val json = ProjectConfig.getApplication().assets.open("license_prefix.json").reader().use { it.readText() }
        val provinces: Map<String, Province> = Gson().fromJson(json, object : TypeToken<Map<String, Province>>() {}.type)
        /**
         * A province whose cities map holds "A" and "B" yields two beans, with prefixes abbr+"A"
         * and abbr+"B".
         */
        return provinces.flatMap { (abbr, p) -> p.cities.map { (letter, city) -> LicenseBean(abbr + letter, p.province, city) } }
    }
}
