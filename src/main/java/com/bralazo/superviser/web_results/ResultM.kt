/*
 * Gson envelope holding a status string and a ResultMData payload, both readable from outside but
 * assignable only inside the class.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName

class ResultM {
    @SerializedName("status")
    var status: String? = null
        private set
    @SerializedName("data")
    var data: ResultMData? = null
        private set

    fun ResultM() {
    }
}
