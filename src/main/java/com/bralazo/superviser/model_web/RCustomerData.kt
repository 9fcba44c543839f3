/*
 * Gson target whose userss list comes from the JSON "users" key.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class RCustomerData {
    @SerializedName("users")
    var userss: ArrayList<RCustomerDataItem>? = null

    fun RCustomerData() {}
}
