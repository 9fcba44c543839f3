/*
 * Room entity for an image record linked to a station, a uniq value and a brand name. Only _image
 * is non-null and must be given when the object is built.
 */
package com.bralazo.superviser.db_room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class MyPicture {
    constructor(
        Id: Int?,
        station_Id: Int?,
        uniq: Long?,
        brand: String?,
        _image: String
    ) {
        this.Id = Id
        this.station_Id = station_Id
        this.uniq = uniq
        this.brand = brand
        this._image = _image
    }
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
    var Id: Int? = null
    var station_Id: Int? = null
    var uniq: Long? = null
    var brand: String? = null
    var _image: String
}
