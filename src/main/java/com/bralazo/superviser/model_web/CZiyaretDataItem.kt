/*
 * One "users" entry with id, name, company_id and active; absent keys keep their 0 or empty-string
 * initializers.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class CZiyaretDataItem {

    @SerializedName(value="id")
    var id: Int? = 0

    /**
     * The property is spelled brand_Id but binds to the JSON key brand_id.
     */
    @SerializedName(value="brand_id")
    var brand_Id: Int? = 0

    @SerializedName(value="name")
    var name: String? = ""

    @SerializedName(value="company_id")
    var company_id: Int? = 0

    @SerializedName(value="active")
    var active: Int? = 0

    fun CZiyaretDataItem() {}
}
