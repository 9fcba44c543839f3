/*
 * Holds shared string keys and fixed values for the app, grouped by prefix: customer or station,
 * route (R_), report detail (UNIQ_RAP_DETA_) and PBIL entries. Code that stores a value under one
 * of these keys and code that reads it back must use the same constant.
 */
package com.bralazo.superviser.util

internal object Constants {
    /**
     * A start date held as a yyyy-MM-dd string.
     */
    const val DATE_START = "2021-08-01"

    /**
     * An integer version number, separate from any build version.
     */
    const val APP_VERSION = 31
    /**
     * Each key value is a distinct lowercase string. Two constants with the same value would make
     * writers and readers of one key overwrite each other.
     */
    const val CUS_URUN_REG = "cus_urun_reg"
    const val CUS_PRO = "cus_pro"
    const val MARKA_LIST = "marka_list"
    const val CUS_URUN_NAME = "cus_urun_name"
    const val CUS_URUN_ID = "cus_urun_id"
    const val USER_OBJ = "user_obj"
    const val USER_NAME = "user_name"
    const val REGION = "region"
    const val MAG_GR = "mag_gr"
    const val MAG_ID = "mag_id"
    const val UNIQ = "uniq"
    const val UNIQ_1 = "uniq_1"
    const val BRAND = "brand"
    const val CUS_STA_ID = "cus_sta_id"
    const val CUS_STA_NAME = "cus_sta_name"
    const val CUS_STA_USER_ID = "cus_sta_user_id"
    const val CUS_STA_USER = "cus_sta_user"
    const val PH_STA_NAME = "ph_sta_name"
    const val PH_STA_ID = "ph_sta_id"
    const val TEAM = "team"
    const val CUS_STA_UNIQ = "cus_sta_uniq"
    /**
     * The R_ prefixed keys form one group, covering an object, a station name and id, a user name
     * and id, and a day.
     */
    const val R_OBJ = "r_obj"
    const val R_STA_NAME = "r_sta_name"
    const val R_STA_ID = "r_sta_id"
    const val ARUT = "arut"
    const val R_USER_NAME = "r_user_name"
    const val R_USER_ID = "r_user_id"
    const val R_DAY = "r_day"
    const val TYPE = "type"
    /**
     * The UNIQ_RAP_DETA group shares one prefix, with suffixes for user id, station, date and
     * brand.
     */
    const val UNIQ_RAP_DETA = "uniq_rap_deta"
    const val UNIQ_RAP_DETA_USER_ID = "uniq_rap_deta_user_id"
    const val UNIQ_RAP_DETA_STA = "uniq_rap_deta_sta"
    const val UNIQ_RAP_DETA_DATE = "uniq_rap_deta_date"
    const val UNIQ_RAP_DETA_BRAND = "uniq_rap_deta_brand"
    const val PBIL_ID = "pbil_id"
    const val PBIL_USER = "pbil_user"
    const val PBIL_STA = "pbil_sta"
    /**
     * The value's spelling differs from the constant's name. Any lookup must go through this
     * constant, because a hand-typed key would not match.
     */
    const val PBIL_DETAIL = "pbil_detial"
    const val PBIL_DATE = "pbil_date"
    const val PBIL_MSG = "pbil_msg"
    const val PBIL_BRAND = "pbil_brand"
    const val PBIL_PRODUCT = "pbil_product"
    const val ZIYARET_OBJ = "ziyaret_obj"
    const val RUT_USER_OBJ = "rut_user_obj"

}
