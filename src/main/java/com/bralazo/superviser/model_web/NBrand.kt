/*
 * Gson wrapper holding an NBrandData payload and a status string.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class NBrand (
    @SerializedName("data")
    val data: NBrandData?,
    @SerializedName("status")
    val status: String?,

    ) {
    fun NBrand() {}
}
