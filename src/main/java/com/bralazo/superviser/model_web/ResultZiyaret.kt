/*
 * Gson fills the private "ziyaret" list; getZiyaretler returns it, null when absent.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class ResultZiyaret {
    @SerializedName("ziyaret")
    private var ziyaretler: ArrayList<WZiyaret>? = null

    fun getZiyaretler(): ArrayList<WZiyaret>? = ziyaretler

    fun WebZiyaret() {}
}
