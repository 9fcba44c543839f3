/*
 * Gson envelope pairing a status string with a MarkaRData payload; outside code can read both but
 * not assign them.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MarkaR (): Serializable {
    @SerializedName("status")
    var status: String? = null
        private set
    @SerializedName("data")
    var data: MarkaRData? = null
        private set
}
