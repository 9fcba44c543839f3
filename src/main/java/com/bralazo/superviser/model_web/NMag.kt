/*
 * Gson wrapper holding an NMagData payload and a status string.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class NMag (
    @SerializedName("data")
    val data: NMagData?,
    @SerializedName("status")
    val status: String?,

    ) {
    fun NMag() {}
}
