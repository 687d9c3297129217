package unnamed

import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil

/**
 * The travel mode used to start navigation (0 drive, 1 walk, 2 ride) and the map approval number
 * that the map reports. NavSettings, TravelModeManager and NavigationPrefs.setSelectedType use the
 * same mode; MapReviewInfo reads the approval number back.
 */
object NaviSettings {

    private const val NAVI_TYPE_KEY = "navi_type"
    private const val APPROVAL_NUMBER_KEY = "map_approval_number"

    /**
     * Unset reads 0, which is drive.
     */
    fun getNaviType(): Int = MMKVUtil.get(NAVI_TYPE_KEY, 0)

    fun setNaviType(type: Int) = MMKVUtil.save(NAVI_TYPE_KEY, type)

    /**
     * Null is saved as "", so MapReviewInfo falls back to the settings file's number.
     */
    fun setApprovalNumber(number: String?) = MMKVUtil.save(APPROVAL_NUMBER_KEY, number ?: "")

    fun getApprovalNumber(): String = MMKVUtil.get(APPROVAL_NUMBER_KEY, "")
}

object NavSettings {

    fun getNavMode(): Int = NaviSettings.getNaviType()
}

object TravelModeManager {

    fun setMode(mode: Int) = NaviSettings.setNaviType(mode)
}

object MapReviewInfo {

    /** The number the map reported, or the settings file's map_review_number before it has. */
    fun reviewNumber(): String = NaviSettings.getApprovalNumber().ifEmpty { ProjectConfig.config.mapReviewNumber() }
}
