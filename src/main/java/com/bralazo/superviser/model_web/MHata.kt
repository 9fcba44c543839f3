/*
 * Gson wrapper holding an MHataData payload and a status string.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class MHata (
    @SerializedName("data")
    val data: MHataData?,
    @SerializedName("status")
    val status: String?,

    ) {
    fun MHata() {}
}
