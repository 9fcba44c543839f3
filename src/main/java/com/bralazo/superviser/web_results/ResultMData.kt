/*
 * Unlike the list payloads, "users" here maps to a single ResultMDataUser object rather than an
 * array.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName

class ResultMData {
    @SerializedName("users")
    var userList: ResultMDataUser? = null
        private set

}
