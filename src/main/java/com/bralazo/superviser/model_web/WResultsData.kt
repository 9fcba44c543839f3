/*
 * Here "users" maps to a single object rather than an array.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class WResultsData {
    @SerializedName("users")
    var results: WResultsDataItem? = null

    fun WResultsData() {}
}
