/*
 * Gson reads the JSON "users" array into results, or null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class MHataData(
    @SerializedName("users")
    var results: ArrayList<MHataDataItem>?
) {
    fun MHataData() {}
}
