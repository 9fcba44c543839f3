/*
 * One user entry from the UserRData "users" array, with fields bound by SerializedName. Gson keeps
 * the empty-string and zero defaults for any key the JSON leaves out.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserRDataList : Serializable {
    @SerializedName("id")
    var id : Int? = 0
    @SerializedName("ad")
    var ad: String? = ""
    @SerializedName("sifre")
    var sifre : String = ""
    @SerializedName("email")
    var email : String = ""
    @SerializedName("gender")
    var gender : Int = 0
    @SerializedName("tel")
    var tel : String = ""
    @SerializedName("birth")
    var birth : String = ""
    @SerializedName("adres")
    var adres : String = ""
    /**
     * These ids are non-null Ints, so a missing key reads as 0 and cannot be told apart from a
     * real 0.
     */
    @SerializedName("company_id")
    var company_id : Int = 0
    @SerializedName("brand_id")
    var brand_id : Int = 0
    @SerializedName("ekip_id")
    var ekip_id : Int = 0
    @SerializedName("bolge_id")
    var bolge_id : Int = 0
    @SerializedName("type")
    var type : Int = 0
}
