/*
 * Maps the JSON "users" array into a mutable list, left null when the key is absent.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MarkaRData : Serializable {
    @SerializedName("users")
    var userList: ArrayList<MarkaRDataList>? = null

}
