/*
 * Pairs a nullable id and name, starting at zero and empty text.
 */
package com.bralazo.superviser.model_web

class NRegionDataItem {
    var id: Int? = 0
    var name: String? = ""
}
