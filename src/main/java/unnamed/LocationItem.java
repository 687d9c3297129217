package unnamed;

import com.telravio.privacy.db.table.AlwaysAddressBean;

/** A row of the common places list: type 1 an address, type 2 an ad (data null). */
public class LocationItem {
    private final AlwaysAddressBean data;
    private final int itemType;

    public LocationItem(AlwaysAddressBean data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Typed Object, so adapters cast it; null for ad rows.
     */
    public Object getData() {
        return data;
    }
}
