/*
 * Gson target holding a WResultsData payload and status in private fields.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class WResult {
    @SerializedName("data")
    private var data: WResultsData? = null
    @SerializedName("status")
    private var status: String? = null

    fun WResult() {}
}
