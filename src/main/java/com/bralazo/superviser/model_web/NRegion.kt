/*
 * Gson wrapper holding an NRegionData payload and a status string.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class NRegion (
    @SerializedName("data")
    val data: NRegionData?,
    @SerializedName("status")
    val status: String?,

    ) {
    fun NRegion() {}
}
