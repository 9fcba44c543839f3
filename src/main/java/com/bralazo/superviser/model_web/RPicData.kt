/*
 * Reads the "users" array into results; a missing key leaves null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class RPicData (
    @SerializedName(value = "users")
    var results: ArrayList<RPicDataItem>? = null
) {
    fun RPicData() {}
}
