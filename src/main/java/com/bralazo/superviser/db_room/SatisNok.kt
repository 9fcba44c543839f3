/*
 * A single class serves as both a Room entity and a kotlinx.serialization type for a SatisNok row.
 * The constructor copies each nullable argument into a same-named field. The only exception is Id,
 * which is stored in id under the column name "Id".
 */
package com.bralazo.superviser.db_room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity
class SatisNok{
    constructor(
        uid: Int?,
        Id: Int?,
        name: String?,
        city: String?,
        town: String?,
        address: String?,
        region: Int?,
        mag_gr: Int?,
        lat: String?,
        lon: String?,
        active: Int?,
        frequency: Int?,
        gp_rs: String?,
        visit: Int?,
        company_id: Int?,
        d1: Int?,
        d2: Int?,
        d3: Int?,
        d4: Int?,
        d5: Int?,
        d6: Int?

    ) {
        this.uid = uid
        this.address = address
        this.city = city
        this.d1 = d1
        this.d2 = d2
        this.d3 = d3
        this.d4 = d4
        this.d5 = d5
        this.d6 = d6
        this.company_id = company_id
        this.region = region
        this.town = town
        this.mag_gr = mag_gr
        // The Id argument goes into the field id, whose @ColumnInfo keeps the column named "Id",
        // so DAO queries that filter on Id reach this field.
        this.id = Id
        this.name = name
        this.gp_rs = gp_rs
        this.lat = lat
        this.lon = lon
        this.frequency = frequency
        this.active = active
        this.visit = visit
    }

    /**
     * Nullable, so that a row built with a null uid is given a fresh key by Room on insert instead
     * of reusing a set value.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null


    /**
     * This is separate from uid: several rows may share an Id, which is why lookups by Id return a
     * list.
     */
    @ColumnInfo(name = "Id")
    var id: Int? = null

    var name: String? = null

    var city: String? = null

    var town: String? = null

    var address: String? = null

    var region: Int? = null

    var mag_gr: Int? = null

    var lat: String? = null

    var lon: String? = null

    var active: Int? = null

    var frequency: Int? = null

    var gp_rs: String? = null

    var visit: Int? = null

    var company_id: Int? = null

    var d1: Int? = null
    var d2: Int? = null
    var d3: Int? = null
    var d4: Int? = null
    var d5: Int? = null
    var d6: Int? = null
}
