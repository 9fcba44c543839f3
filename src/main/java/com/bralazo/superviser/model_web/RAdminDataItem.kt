/*
 * One row of nullable fields led by the Long uniq, starting at zero or empty text.
 */
package com.bralazo.superviser.model_web

class RAdminDataItem {
    var uniq: Long? = 0
    var date: String? = ""
    var time: String? = ""
    var sta_name: String? = ""
    var brand: String? = ""
    var user_name: String? = ""
    var user_id: Int? = 0
}
