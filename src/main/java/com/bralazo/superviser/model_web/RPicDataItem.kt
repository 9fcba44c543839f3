/*
 * One "users" entry describing a picture record: a nested image object, ids for company, region,
 * sta_id and user, plus names and a date. Absent keys keep 0, empty string or null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class RPicDataItem {

    @SerializedName(value="image")
    var image: RPicDataItemImage? = null

    @SerializedName(value="id")
    var id: Int? = 0

    /**
     * Typed Long, so uniq values beyond the Int range still parse.
     */
    @SerializedName(value="uniq")
    var uniq: Long? = 0

    /**
     * The date stays a raw string with no parsing.
     */
    @SerializedName(value="date")
    var date: String? = ""

    @SerializedName(value="company_id")
    var company_id: Int? = 0

    @SerializedName(value="region_id")
    var region_id: Int? = 0

    @SerializedName(value="sta_id")
    var sta_id: Int? = 0

    @SerializedName(value="sta_name")
    var sta_name: String? = ""

    @SerializedName(value="mag_gr")
    var mag_gr: Int? = 0

    @SerializedName(value="user_name")
    var user_name: String? = ""

    @SerializedName(value="user_id")
    var user_id: Int? = 0

    fun RPicDataItem() {}
}
