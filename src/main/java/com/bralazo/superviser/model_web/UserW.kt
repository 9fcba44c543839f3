/*
 * A user record read by Gson with address, bolge_id, ekip_id and type codes, a name, contact
 * fields and birth; absent keys keep 0 or "".
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class UserW {
    @SerializedName("adres")
    var adres: Int = 0
    @SerializedName("bolge_id")
    var bolge_id: Int = 0
    @SerializedName("ekip_id")
    var ekip_id: Int = 0
    @SerializedName("type")
    var type: Int = 0
    @SerializedName("id")
    var id: Int? = 0
    @SerializedName("ad")
    var ad: String? = ""
    @SerializedName("email")
    var email: String = ""
    @SerializedName("tel")
    var tel: String = ""
    @SerializedName("birth")
    var birth: String = ""
    /**
     * company_id is a String here, while other models in this package read it as Int.
     */
    @SerializedName("company_id")
    var company_id: String = ""

}
