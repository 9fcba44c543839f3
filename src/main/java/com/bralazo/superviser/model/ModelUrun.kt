/*
 * Plain product field holder with defaults and no annotations; kategori starts at 1, and marka and
 * barkoc start at "0".
 */
package com.bralazo.superviser.model

class ModelUrun {

    var id: Int?=0

    var ad: String?=""

    var marka: String?="0"

    var marka_id: Int?=0

    var kategori: Int?=1

    var barkoc: String?="0"

    var satis_gr: Int?=0

    var aktif: Int?=0

    var fiyat: Int?=0
}
