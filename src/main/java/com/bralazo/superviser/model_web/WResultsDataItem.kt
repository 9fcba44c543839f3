/*
 * A write-result summary read by Gson into private fields: affected and changed row counts, field
 * count, insert id, message, a protocol flag, server status and warning count. Absent keys keep 0,
 * false or null.
 */
package com.bralazo.superviser.model_web

import com.google.gson.annotations.SerializedName

class WResultsDataItem {

    @SerializedName("affectedRows")
    private var affectedRows: Int = 0
    @SerializedName("changedRows")
    private var changedRows: Int = 0
    @SerializedName("fieldCount")
    private var fieldCount: Int = 0
    @SerializedName("insertId")
    private var insertId: Int = 0
    @SerializedName("message")
    private var message: String? = null
    /**
     * protocol41 is a Boolean; if absent it stays false.
     */
    @SerializedName("protocol41")
    private var protocol41: Boolean = false
    @SerializedName("serverStatus")
    private var serverStatus: Int = 0
    @SerializedName("warningCount")
    private var warningCount: Int = 0

    fun WResultsDataItem() {}
}
