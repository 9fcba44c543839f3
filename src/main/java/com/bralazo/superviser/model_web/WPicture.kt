/*
 * A picture record read by Gson, with every property prefixed by an underscore while its JSON key
 * is not. Numeric ids come in as Int, and absent keys keep "" or 0.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class WPicture {
    /**
     * id, uniq and image are strings; Gson's string adapter also accepts JSON numbers.
     */
    @SerializedName("id")
    var _id: String? = ""
    @SerializedName("uniq")
    var _uniq: String? = ""
    @SerializedName("date")
    var _date: String? = ""
    @SerializedName("image")
    var _image: String? = ""
    @SerializedName("company_id")
    var _company_id: Int? = 0
    @SerializedName("region_id")
    var _region_id: Int? = 0
    @SerializedName("sta_id")
    var _sta_id: Int? = 0
    @SerializedName("sta_name")
    var _sta_name: String? = ""
    @SerializedName("mag_gr")
    var _mag_gr: Int? = 0
    @SerializedName("user_name")
    var _user_name: String? = ""
    @SerializedName("user_id")
    var _user_id: Int? = 0

    fun WPicture() {}
}
