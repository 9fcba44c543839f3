/*
 * One "users" entry with id, brand_id, name, company_id and an integer active value; absent keys
 * keep the 0 or empty-string initializers.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class NBrandDataItem {

    @SerializedName(value="id")
    var id: Int? = 0

    @SerializedName(value="brand_id")
    var brand_id: Int? = 0

    @SerializedName(value="name")
    var name: String? = ""

    @SerializedName(value="company_id")
    var company_id: Int? = 0

    @SerializedName(value="active")
    var active: Int? = 0

    fun NBrandDataItem() {}
}
