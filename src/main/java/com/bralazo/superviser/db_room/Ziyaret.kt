package com.bralazo.superviser.db_room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One product line of a visit. All lines of one visit share uniq. The fields, in this order, are
 * the columns ZiyaretDao_Impl writes and reads, and Gson sends them by these names on upload.
 */
@Entity
class Ziyaret {
    /**
     * Arguments are positional in most callers: ser_id becomes uid, the row key.
     */
    constructor(
        ser_id: Long?,
        id: Int?,
        uniq: Long?,
        sta_name: String?,
        sta_id: Int?,
        brand: String?,
        brand_Id: Int?,
        product: String?,
        product_Id: Int?,
        count: Int?,
        my_order: Int?,
        price: String?,
        active: Int?,
        user_name: String?,
        user_id: Int?,
        note: String?,
        date: String?,
        time: String?,
        saved: Int?,
        lat: String?,
        lon: String?,
        company_id: Int?,
        region_id: Int?,
        mag_gr: Int?
    ) {
        this.uid = ser_id
        this.id = id
        this.uniq = uniq
        this.sta_name = sta_name
        this.sta_id = sta_id
        this.brand = brand
        this.brand_id = brand_Id
        this.product = product
        this.product_id = product_Id
        this.count = count
        this.my_order = my_order
        this.price = price
        this.active = active
        this.user_name = user_name
        this.user_id = user_id
        this.note = note
        this.date = date
        this.time = time
        this.saved = saved
        this.lat = lat
        this.lon = lon
        this.company_id = company_id
        this.region_id = region_id
        this.mag_gr = mag_gr
    }

    @PrimaryKey(autoGenerate = true)
    var uid: Long? = null
    var id: Int? = null
    var uniq: Long? = null
    var sta_name: String? = null
    var sta_id: Int? = null
    var brand: String? = null
    var brand_id: Int? = null
    var product: String? = null
    var product_id: Int? = null
    var count: Int? = null
    var my_order: Int? = null
    var price: String? = null
    var active: Int? = null
    var user_name: String? = null
    var user_id: Int? = null
    var note: String? = null
    var date: String? = null
    var time: String? = null
    var saved: Int? = null
    var lat: String? = null
    var lon: String? = null
    var company_id: Int? = null
    var region_id: Int? = null
    var mag_gr: Int? = null
}
