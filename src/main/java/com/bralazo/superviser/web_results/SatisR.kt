/*
 * Gson envelope for a status string plus a SatisRData payload; outside code can read both but not
 * assign them.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SatisR : Serializable {
    @SerializedName("status")
    var status: String? = null
        private set
    @SerializedName("data")
    var data: SatisRData? = null
        private set
}
