/*
 * Every parameter has a default, so a missing "users" key leaves null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class NBrandData(
    @SerializedName("users")
    var results: ArrayList<NBrandDataItem>? = null
) {
    fun NBrandData() {}
}
