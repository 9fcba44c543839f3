/*
 * Gson envelope pairing a status string with a UserRData payload, readable from outside but
 * assignable only within the class.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserR : Serializable {
    @SerializedName("status")
    var status: String? = null
        private set
    @SerializedName("data")
    var data: UserRData? = null
        private set
}
