/*
 * Gson data model whose fields are filled from the JSON keys named in each SerializedName
 * annotation; keys absent from the JSON leave the defaults set here.
 */
package com.bralazo.superviser.model

import com.google.gson.annotations.SerializedName

class ModelSatisNokta {
    @SerializedName("bolge")
    var bolge = 0
    @SerializedName("magrup")
    var magrup = 0


    @SerializedName("id")
    var id: Int?=0


    @SerializedName("ad")
    var ad: String?=""

    @SerializedName("sehir")
    var sehir = ""

    @SerializedName("ilce")
    var ilce = ""

    @SerializedName("adres")
    var adres = ""
    @SerializedName("lat")
    var lat = ""


    @SerializedName("lon")
    var lon =""

    @SerializedName("aktif")
    var aktif: Int?=0

    @SerializedName("frekans")
    var frekans: Int?=0

    @SerializedName("gprs")
    var gprs: String?="0"

    @SerializedName("ziyaret")
    var ziyaret: Int?=0

    /**
     * No-argument constructor that Gson uses to create the object before it sets the fields.
     */
    constructor()

    /**
     * Sets only id, ad and ziyaret; every other field keeps its default.
     */
    constructor(
        id: Int?,
        ad: String?,
        ziyaret: Int?,
    ) {
        this.id=id
        this.ad=ad
        this.ziyaret=ziyaret

    }
}
