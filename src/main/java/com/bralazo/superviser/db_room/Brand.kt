package com.bralazo.superviser.db_room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Brand {
    constructor(
        Id: Int?,
        brand_id: Int?,
        name: String?,
        company_id: Int?,
        active: Int?
    ) {
        this.Id = Id
        this.brand_id = brand_id
        this.name = name
        this.company_id = company_id
        this.active = active
    }

    /**
     * Left at 0 so that Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
    var Id: Int? = null
    var brand_id: Int? = null
    var name: String? = null
    var company_id: Int? = null
    var active: Int? = null
}
