/*
 * Gson wrapper for a WResultZiyaretData payload plus a status string.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class WResultZiyaret (
    @SerializedName("data")
    val data: WResultZiyaretData?,
    @SerializedName("status")
    val status: String?,

    ) {
    fun WResultZiyaret() {}
}
