/*
 * One entry of the "users" array, with sta_name, region_id, product, product_id and an integer
 * active value; a key absent from the JSON keeps its empty-string or 0 initializer.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class BulDataItem {

    @SerializedName(value="sta_name")
    var sta_name: String? = ""

    @SerializedName(value="region_id")
    var region_id: Int? = 0

    @SerializedName(value="product")
    var product: String? = ""

    @SerializedName(value="product_id")
    var product_id: Int? = 0

    @SerializedName(value="active")
    var active: Int? = 0

    fun BulDataItem() {}
}
