/*
 * Gson reads the JSON "users" array into results; a missing key leaves null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class WResultZiyaretData(
    @SerializedName("users")
    var results: ArrayList<WResultZiyaretDataItem>?
) {
    fun WResultZiyaretData() {}
}
