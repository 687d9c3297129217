package com.telravio.privacy.db.table;

/** A row of the common places table; is_check is the list's selection state and is not stored. */
public class AlwaysAddressBean {
    /** Row id, set by the repository on insert and query. */
    public long id;
    public String poiId;
    public String searchName;
    public String searchAddress;
    public double lat;
    public double lng;
    public boolean is_check;

    /**
     * id stays 0 until AlwaysAddressRepository inserts or reads the row. A delete with id 0
     * matches no row.
     */
    public AlwaysAddressBean(String poiId, String searchName, String searchAddress, double lat, double lng, boolean is_check) {
        this.poiId = poiId;
        this.searchName = searchName;
        this.searchAddress = searchAddress;
        this.lat = lat;
        this.lng = lng;
        this.is_check = is_check;
    }

    public boolean is_check() {
        return is_check;
    }
}
