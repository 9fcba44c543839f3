/*
 * Gson wrapper holding a PPerData payload and a status string.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class PPer (
    @SerializedName("data")
    val data: PPerData?,
    @SerializedName("status")
    val status: String?,

    ) {
    fun PPer() {}
}
