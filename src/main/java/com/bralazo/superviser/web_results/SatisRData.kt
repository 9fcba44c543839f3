/*
 * Maps the JSON "users" array into a mutable list of SatisRDataList entries, null when the key is
 * absent.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SatisRData : Serializable {
    @SerializedName("users")
    var userList: ArrayList<SatisRDataList>? = null

}
