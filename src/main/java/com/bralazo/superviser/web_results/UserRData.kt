/*
 * Declared as a read-only List; Gson fills it with an ArrayList, or leaves it null if "users" is
 * missing.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserRData : Serializable {
    @SerializedName("users")
    var userList: List<UserRDataList>? = null

}
