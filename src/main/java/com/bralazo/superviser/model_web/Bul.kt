/*
 * Gson wrapper holding a BulData payload and a status string.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class Bul (
    @SerializedName("data")
    val data: BulData?,
    @SerializedName("status")
    val status: String?,

    ) {
    fun Bul() {}
}
