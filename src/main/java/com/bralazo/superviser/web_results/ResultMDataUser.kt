/*
 * Receives the server's summary of a write: row counts, insert id, status values, warning count
 * and a message. Keys missing from the JSON keep their defaults of false, zero or null, because
 * Gson starts from the no-arg constructor.
 */
package com.bralazo.superviser.web_results

import com.google.gson.annotations.SerializedName

class ResultMDataUser {

    @SerializedName("protocol41")
    var protocol41 : Boolean = false
    @SerializedName("affectedRows")
    var affectedRows : Int = 0
    @SerializedName("changedRows")
    var changedRows : Int = 0
    @SerializedName("insertId")
    var insertId : Int = 0
    @SerializedName("serverStatus")
    var serverStatus : Int = 0
    @SerializedName("warningCount")
    var warningCount : Int = 0
    @SerializedName("message")
    var message : String? = null
    @SerializedName("fieldCount")
    var fieldCount : Int = 0
}
