/*
 * Holds one report item as nullable fields that start at zero or empty text; the brand, product,
 * user and sta fields each pair a name with its id.
 */
package com.bralazo.superviser.model_web

class MHataDataItem {
    var id: Int? = 0
    var brand: String? = ""
    var brand_id: Int? = 0
    var product: String? = ""
    var product_id: Int? = 0
    var user: String? = ""
    var user_id: Int? = 0
    var sta_name: String? = ""
    var sta_id: Int? = 0
    var company_id: Int? = 0
    var msg: String? = ""
    var date: String? = ""
    var type: Int? = 0
    var img_1: String? = ""
    var img_2: String? = ""
}
