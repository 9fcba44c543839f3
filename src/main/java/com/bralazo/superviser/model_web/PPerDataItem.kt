/*
 * One "users" entry linking a product and region to a brand, with two integer counts; absent keys
 * keep "" or 0.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class PPerDataItem {

    @SerializedName(value="product")
    var product: String? = ""

    @SerializedName(value="product_id")
    var product_id: Int? = 0

    @SerializedName(value="region_id")
    var region_id: Int? = 0

    @SerializedName(value="brand")
    var brand: String? = ""

    /**
     * The properties varr and yokk bind to the JSON keys var and yok.
     */
    @SerializedName(value="var")
    var varr: Int? = 0

    @SerializedName(value="yok")
    var yokk: Int? = 0

    fun PPerDataItem() {}
}
