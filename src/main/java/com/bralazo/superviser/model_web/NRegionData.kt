/*
 * Gson reads the JSON "users" array into results, or null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class NRegionData(
    @SerializedName("users")
    var results: ArrayList<NRegionDataItem>?
) {
    fun NRegionData() {}
}
