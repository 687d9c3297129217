package unnamed

import com.cssq.base.util.MMKVUtil

/**
 * The saved home and company addresses, each the Gson JSON of an AddressBean ("" = not set).
 * AddressPrefs (start = home, end = company) and NavigationPrefs read and write the same two
 * slots, so an address saved on one screen is the one the others show.
 */
object AddressStore {

    private const val HOME_KEY = "home_address"
    private const val COMPANY_KEY = "company_address"
    private const val SAVED_KEY = "saved_address"

    /**
     * Overwrites the one home slot that all three objects read.
     */
    fun saveHomeAddress(json: String) = MMKVUtil.save(HOME_KEY, json)

    fun saveCompanyAddress(json: String) = MMKVUtil.save(COMPANY_KEY, json)

    /**
     * Gives "" while no address is saved, and "" is not AddressBean JSON.
     */
    fun homeAddressJson(): String = MMKVUtil.get(HOME_KEY, "")

    fun companyAddressJson(): String = MMKVUtil.get(COMPANY_KEY, "")

    /** A third slot; nothing in the app writes it, so it reads "" until something does. */
    fun getSavedAddress(): String = MMKVUtil.get(SAVED_KEY, "")
}

/**
 * Start and end are the home and company slots under other names.
 */
object AddressPrefs {

    fun getStartAddress(): String = AddressStore.homeAddressJson()

    fun getEndAddress(): String = AddressStore.companyAddressJson()

    fun saveStartAddress(json: String) = AddressStore.saveHomeAddress(json)

    fun saveEndAddress(json: String) = AddressStore.saveCompanyAddress(json)
}

/**
 * Same two slots as AddressPrefs, so setHomeAddressJson also replaces the start address.
 */
object NavigationPrefs {

    fun getHomeAddressJson(): String = AddressStore.homeAddressJson()

    fun getCompanyAddressJson(): String = AddressStore.companyAddressJson()

    fun setHomeAddressJson(json: String) = AddressStore.saveHomeAddress(json)

    fun setCompanyAddressJson(json: String) = AddressStore.saveCompanyAddress(json)

    /** The travel mode (0 drive, 1 walk, 2 ride), kept by NaviSettings. */
    fun setSelectedType(type: Int) = NaviSettings.setNaviType(type)
}
