/*
 * Reads the lowercase "rootlist" key, and Gson matches keys case-sensitively.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class WebPictures {
    @SerializedName("rootlist")
    var pictureList: ArrayList<WPicture>? = null

    fun WebM() {}
}
