/*
 * Gson fills results from the JSON "users" array, or leaves null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class BulData(
    @SerializedName("users")
    var results: ArrayList<BulDataItem>?
) {
    fun BulData() {}
}
