/*
 * Reads the JSON "users" array into results; the key name differs from the property.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class CZiyaretData(
    @SerializedName("users")
    var results: ArrayList<CZiyaretDataItem>?
) {
    fun CZiyaretData() {}
}
