/*
 * Gson fills ziyaretList from the JSON "ziyaret" array, or null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class WebZiyaret {
    @SerializedName("ziyaret")
    var ziyaretList: ArrayList<WZiyaret>? = null

    fun WebM() {}
}
