/*
 * Gson fills rootList from the JSON "rootList" array; a missing key leaves null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class RootPersonWeb {
    @SerializedName(value = "rootList")
    var rootList: ArrayList<PersonWeb>? = null

    fun RootPersonWeb() {}
}
