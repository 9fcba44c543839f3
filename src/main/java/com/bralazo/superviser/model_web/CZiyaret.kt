/*
 * Gson wrapper for a response carrying CZiyaretData under "data" plus status.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class CZiyaret (
    @SerializedName("data")
    val data: CZiyaretData?,
    @SerializedName("status")
    val status: String?,

    ) {
    fun CZiyaret() {}
}
