/*
 * One entry of the SatisRData "users" array, each field bound to the server's key through
 * SerializedName. The class has a no-arg constructor, so Gson keeps these initial values for any
 * key the JSON omits.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SatisRDataList : Serializable {
    @SerializedName("id")
    var id : Int? = 0
    @SerializedName("mag_gr")
    var mag_gr : Int = 0
    @SerializedName("region")
    var region : Int = 0
    @SerializedName("name")
    var name: String? = ""
    @SerializedName("city")
    var city : String = ""
    @SerializedName("town")
    var town : String = ""
    @SerializedName("address")
    var address : String = ""
    /**
     * Coordinates arrive as text, so callers must parse lat and lon before using them as numbers.
     */
    @SerializedName("lat")
    var lat : String = ""
    @SerializedName("lon")
    var lon : String = ""
    @SerializedName("active")
    var active : Int? = 0
    @SerializedName("frequency")
    var frequency : Int? = 0
    /**
     * Unlike the integer fields, gp_rs is text, and its default is the string "0".
     */
    @SerializedName("gp_rs")
    var gp_rs : String? = "0"
    @SerializedName("visit")
    var visit : Int? = 0
    @SerializedName("company_id")
    var company_id : Int? = 0
    /**
     * d1 to d6 are nullable, so an explicit JSON null replaces the 0 default with null.
     */
    @SerializedName("d1")
    var d1: Int? = 0
    @SerializedName("d2")
    var d2: Int? = 0
    @SerializedName("d3")
    var d3: Int? = 0
    @SerializedName("d4")
    var d4: Int? = 0
    @SerializedName("d5")
    var d5: Int? = 0
    @SerializedName("d6")
    var d6: Int? = 0

}
