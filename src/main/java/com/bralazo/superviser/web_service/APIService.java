/*
 * Declares the web service's endpoints as a Retrofit interface, and each method returns a Call
 * that performs one POST when executed or enqueued. Most methods are form-encoded, so each @Field
 * argument becomes a name=value pair in the request body under the name in its annotation, never
 * the Java parameter name. The two save methods instead send a whole object as a JSON body.
 * Replies are parsed into the declared result type by the converter of the Retrofit instance that
 * builds the implementation; ApiClient's instance registers Gson.
 */
package com.bralazo.superviser.web_service;

import com.bralazo.superviser.model_web.Bul;
import com.bralazo.superviser.model_web.MHata;
import com.bralazo.superviser.model_web.NBrand;
import com.bralazo.superviser.model_web.NMag;
import com.bralazo.superviser.model_web.NRegion;
import com.bralazo.superviser.model_web.PPer;
import com.bralazo.superviser.model_web.RAdmin;
import com.bralazo.superviser.model_web.RPic;
import com.bralazo.superviser.model_web.StatusModel;
import com.bralazo.superviser.model_web.WResultZiyaret;
import com.bralazo.superviser.model_web.WebPictures;
import com.bralazo.superviser.model_web.WebZiyaret;
import com.bralazo.superviser.web_results.MarkaR;
import com.bralazo.superviser.web_results.ResultM;
import com.bralazo.superviser.web_results.SatisR;
import com.bralazo.superviser.web_results.UserR;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface APIService {      // Web api services

    /**
     * The credentials travel as the form fields ad and sifre in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("sv_checkUser")
    Call<UserR> chechUser(@Field("ad") String user, @Field("sifre") String pass);

    /**
     * id selects the record to change, while the six strings are sent as given; an int such as 42
     * goes out as the text 42.
     */
    @FormUrlEncoded
    @POST("sv_updateUser")
    Call<UserR> updateUser(@Field("ad") String ad, @Field("sifre") String sifre,
                           @Field("email") String email, @Field("tel") String tel,
                           @Field("birth") String birth, @Field("adres") String adres,
                           @Field("id") int id);

    /**
     * Sends only user_id; the D1 to D6 variants below add a day field.
     */
    @FormUrlEncoded
    @POST("sv_getSatisnokByUser")
    Call<SatisR> getSatisnkByUser(@Field("user_id") int user_id);

    /**
     * The six Day variants differ only in their path suffix, D1 through D6, and each also sends
     * the day argument unchanged, so the suffix and the day value are chosen independently by the
     * caller.
     */
    @FormUrlEncoded
    @POST("sv_getSatisnokByUser_D1")
    Call<SatisR> getSatisnkByUserDay1(@Field("user_id") int user_id, @Field("day") int day);

    @FormUrlEncoded
    @POST("sv_getSatisnokByUser_D2")
    Call<SatisR> getSatisnkByUserDay2(@Field("user_id") int user_id,@Field("day") int day);

    @FormUrlEncoded
    @POST("sv_getSatisnokByUser_D3")
    Call<SatisR> getSatisnkByUserDay3(@Field("user_id") int user_id, @Field("day") int day);

    @FormUrlEncoded
    @POST("sv_getSatisnokByUser_D4")
    Call<SatisR> getSatisnkByUserDay4(@Field("user_id") int user_id, @Field("day") int day);

    @FormUrlEncoded
    @POST("sv_getSatisnokByUser_D5")
    Call<SatisR> getSatisnkByUserDay5(@Field("user_id") int user_id, @Field("day") int day);

    @FormUrlEncoded
    @POST("sv_getSatisnokByUser_D6")
    Call<SatisR> getSatisnkByUserDay6(@Field("user_id") int user_id, @Field("day") int day);

    /**
     * The parameter company_Id goes out under the field name company_id, because the annotation
     * alone sets the wire name.
     */
    @FormUrlEncoded
    @POST("sv_getAllBrands")
    Call<MarkaR> getAllBrands(@Field("company_id") int company_Id);

    /**
     * Unlike insertMagaza, this sends no coordinates, active, frequency, gp_rs, visit or
     * company_id fields, and the reply is read as SatisR rather than ResultM.
     */
    @FormUrlEncoded
    @POST("sv_updateMagaza")
    Call<SatisR> updateMagaza(@Field("name") String name,@Field("city") String city,
                              @Field("town")String town,@Field("address")String address,
                              @Field("region")int region,@Field("mag_gr")int mag_gr, @Field("id")int id);


    /**
     * lat and lon are strings, so they reach the server exactly as the caller formatted them, for
     * example 41.0082 stays 41.0082 with no rounding here.
     */
    @FormUrlEncoded
    @POST("sv_insertSatisNok")
    Call<ResultM> insertMagaza(@Field("name") String name, @Field("city") String city,
                               @Field("town") String town, @Field("address") String address,
                               @Field("region") int region, @Field("mag_gr") int mag_gr,
                               @Field("lat") String lat,@Field("lon") String lon,
                               @Field("active") int active,@Field("frequency") int frequency,
                               @Field("gp_rs") String gp_rs,@Field("visit") int visit,@Field("company_id")int company_id);

    /**
     * The argument named barcode is sent under the field product_id.
     */
    @FormUrlEncoded
    @POST("sv_getProductPercentage")
    Call<PPer> getUrunYuzde(@Field("product_id") int barcode);

    /**
     * uniq is passed as a boxed Long named startTime here; the form field carries its decimal
     * text, so 1500000000000 is sent as those thirteen digits.
     */
    @FormUrlEncoded
    @POST("sv_checkZiyaret")
    Call<StatusModel> checkZiyaret(@Field("uniq") Long startTime, @Field("date") String date);

    /**
     * Same fields and reply type as checkZiyaret, only the path differs.
     */
    @FormUrlEncoded
    @POST("sv_checkPictures")
    Call<StatusModel> checkPictures(@Field("uniq") Long startTime,@Field("date") String date);

    @POST("sv_saveZiyaret")
    Call<StatusModel> saveZiyaret(@Body WebZiyaret obj);

    /**
     * Sent the same way as saveZiyaret, with WebPictures as the JSON body.
     */
    @POST("sv_savePictures")
    Call<StatusModel> savePictures(@Body WebPictures obj);

    /**
     * getZiyaretByUserID2 sends the same user_id and date fields to a different path with the same
     * reply type.
     */
    @FormUrlEncoded
    @POST("sv_getZiyaretByUserId")
    Call<WResultZiyaret> getZiyaretByUserID(@Field("user_id")int user_id, @Field("date") String date);

    /**
     * Combines the uniq key with user_id, whereas getPicByUniq sends uniq alone.
     */
    @FormUrlEncoded
    @POST("sv_getZiyaretByUniq")
    Call<WResultZiyaret> getZiyaretByUniq(@Field("uniq") Long uniq,@Field("user_id")int user_id);

    @FormUrlEncoded
    @POST("sv_getPicturesByUniq")
    Call<RPic> getPicByUniq(@Field("uniq") Long uniq);

    @FormUrlEncoded
    @POST("sv_getAllZiyaretByDate")
    Call<WResultZiyaret> getAllZiyaretByDate(@Field("date") String date);

    /**
     * Returns RAdmin, unlike the single-date query above, which returns WResultZiyaret.
     */
    @FormUrlEncoded
    @POST("sv_getAllZiyaretByTwoDate")
    Call<RAdmin> getAllZiyaretByTwoDate(@Field("date_start")String date_start,@Field("date_end")String date_end);

    /**
     * Shares its path and fields with getCustomerTwoDateReport2; only the type built from the
     * reply differs, RAdmin here and WResultZiyaret there, so the same response can be read
     * through either model.
     */
    @FormUrlEncoded
    @POST("sv_getCustomerRepByTwoDate")
    Call<RAdmin> getCustomerTwoDateReport(@Field("date_start")String date_start,@Field("date_end")String date_end,@Field("brand_id")int brand_id);

    /**
     * Reads the sv_getCustomerRepByTwoDate reply as WResultZiyaret.
     */
    @FormUrlEncoded
    @POST("sv_getCustomerRepByTwoDate")
    Call<WResultZiyaret> getCustomerTwoDateReport2(@Field("date_start")String date_start,@Field("date_end")String date_end,@Field("brand_id")int brand_id);

    @FormUrlEncoded
    @POST("sv_getCustomerBrand")
    Call<NBrand> getCustomerBrand(@Field("brand_id") int brand_id);

    /**
     * Only the type field filters the result; no company_id is sent.
     */
    @FormUrlEncoded
    @POST("sv_getAllCustomer")
    Call<UserR> getAllCustomer(@Field("type") int type);

    @FormUrlEncoded
    @POST("sv_getDailyZiyaretCustomer")
    Call<WResultZiyaret> getDailyZiyaretByCustomer(@Field("date") String date, @Field("brand_id") int brand_id);

    /**
     * The network lookups for brand, region and magaza groups each take only company_id and differ
     * in path and reply type.
     */
    @FormUrlEncoded
    @POST("sv_getNetworkBrand")
    Call<NBrand> getNetworkBrand(@Field("company_id")int company_id);

    @FormUrlEncoded
    @POST("sv_getNetworkRegion")
    Call<NRegion> getNetworkRegion(@Field("company_id") int company_id);

    @FormUrlEncoded
    @POST("sv_getNetworkMaggr")
    Call<NMag> getNetworkMagGr(@Field("company_id")int company_id);

    /**
     * All fourteen values are posted in one form; img_1 and img_2 are strings, so any conversion
     * of picture data into text has to happen before this call.
     */
    @FormUrlEncoded
    @POST("sv_insertHata")
    Call<ResultM> insertHata(@Field("brand")String brand, @Field("brand_id")int brand_id,
                             @Field("product")String product, @Field("product_id")int product_id,
                             @Field("user")String user,@Field("user_id")int user_id,
                             @Field("sta_name")String sta_name,@Field("sta_id")int sta_id,
                             @Field("company_id")int company_id, @Field("msg")String msg,
                             @Field("date")String date, @Field("type")int type,@Field("img_1")String img_1,
                             @Field("img_2")String img_2);

    /**
     * The argument named barcode is again sent as product_id, together with region_id and active.
     */
    @FormUrlEncoded
    @POST("sv_getBulDetail")
    Call<Bul> getBulDetail(@Field("product_id")int barcode,
                                    @Field("region_id")int region_id,
                                    @Field("active")int active);

    /**
     * Replies with SatisR, the same type the store queries use.
     */
    @FormUrlEncoded
    @POST("sv_getAllRegion")
    Call<SatisR> getAllRegion(@Field("region") int region, @Field("company_id")int company_id);

    @FormUrlEncoded
    @POST("sv_getAllUsers")
    Call<UserR> getAllUsers(@Field("company_id") int company_id,@Field("type") int type);

    /**
     * Filters by region only; getSatisNokAdmin filters by company_id and active instead.
     */
    @FormUrlEncoded
    @POST("sv_getAllsatisnok")
    Call<SatisR> getSatisNok(@Field("region") int region);

    /**
     * Checks one user and station pair; insertUserRut and deleteUserRut key on the same two
     * fields.
     */
    @FormUrlEncoded
    @POST("sv_checkUserRutSta")
    Call<SatisR> chechUserRutStation(@Field("user_id")int user_id,@Field("sta_id")int sta_id);

    /**
     * d1 through d6 are six separate int fields sent alongside active.
     */
    @FormUrlEncoded
    @POST("sv_insertUserRut")
    Call<ResultM> insertUserRut(@Field("user_id")int user_id,@Field("sta_id")int sta_id,
                                @Field("active")int active,@Field("d1")int d1,
                                @Field("d2")int d2,@Field("d3")int d3,
                                @Field("d4")int d4,@Field("d5")int d5,
                                @Field("d6")int d6);

    /**
     * Both dates are strings sent as given, so their format must match what the server parses.
     */
    @FormUrlEncoded
    @POST("sv_getAdminFastStationRec")
    Call<WResultZiyaret> getAdminFastReport(@Field("company_id")int company_id, @Field("sta_id")int sta_id, @Field("date_start")String date_start, @Field("date_end")String date_end);

    /**
     * date and time are separate string fields, and device_id and device_name are sent as given.
     */
    @FormUrlEncoded
    @POST("sv_insertCusTrack")
    Call<ResultM> inserCustomerTrack(@Field("user_id")int user_id, @Field("user_name")String user_name,
                                     @Field("brand")String brand, @Field("date")String date, @Field("time")String time,
                                     @Field("company_id") int company_id,
                                     @Field("type") int type,
                                     @Field("device_id") String device_id,
                                     @Field("device_name") String device_name);

    /**
     * Deletes by a single id, as deleteBildiri does.
     */
    @FormUrlEncoded
    @POST("sv_deleteMagaza")
    Call<ResultM> deleteMagaza(@Field("id")int id);

    @FormUrlEncoded
    @POST("sv_deleteBildiri")
    Call<ResultM> deleteBildiri(@Field("id")int id);

    /**
     * Identifies the row by the user_id and sta_id pair rather than a single id.
     */
    @FormUrlEncoded
    @POST("sv_deleteUserRut")
    Call<ResultM> deleteUserRut(@Field("user_id")int user_id, @Field("sta_id")int sta_id);

    /**
     * Adds sta_id to the brand and date range filters.
     */
    @FormUrlEncoded
    @POST("sv_getCusTwoDateFastStationRec")
    Call<WResultZiyaret> getCusTwoDateFastStationRec(@Field("company_id")int company_id, @Field("brand_id")int brand_id, @Field("sta_id")int sta_id, @Field("date_start")String date_start, @Field("date_end")String date_end);

    /**
     * The parameter named sta_id is sent under the field user_id, because the annotation sets the
     * wire name; getAdminTwoDateFastPerson does the same.
     */
    @FormUrlEncoded
    @POST("sv_getCusTwoDateFastPer")
    Call<WResultZiyaret> getCusTwoDateFastPerson(@Field("company_id")int company_id, @Field("brand_id")int brand_id, @Field("user_id")int sta_id, @Field("date_start")String date_start, @Field("date_end")String date_end);

    /**
     * The per-person and per-station customer totals take identical fields and differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("sv_getAllCusSatisPer")
    Call<WResultZiyaret> getAllCustomerPer(@Field("company_id")int company_id, @Field("brand_id")int brand_id, @Field("date_start")String date_start, @Field("date_end")String date_end);

    @FormUrlEncoded
    @POST("sv_getAllCusSatisNok")
    Call<WResultZiyaret> getAllCustomerStation(@Field("company_id")int company_id, @Field("brand_id")int brand_id, @Field("date_start")String date_start, @Field("date_end")String date_end);


    /**
     * The admin versions of the per-person and per-station totals drop brand_id and filter by
     * company_id and dates only.
     */
    @FormUrlEncoded
    @POST("sv_getAllAdminPer")
    Call<WResultZiyaret> getAllAdminsPer(@Field("company_id")int company_id, @Field("date_start")String date_start, @Field("date_end")String date_end);

    @FormUrlEncoded
    @POST("sv_getAllAdminSatisNok")
    Call<WResultZiyaret> getAllAdminStation(@Field("company_id")int company_id, @Field("date_start")String date_start, @Field("date_end")String date_end);

    /**
     * company_id comes last in the parameter list, but every value carries its own field name, so
     * the order in the body does not change which name each value has.
     */
    @FormUrlEncoded
    @POST("sv_getAdminAylikr")
    Call<WResultZiyaret> getAdminAylik(@Field("date_start")String date_start, @Field("date_end")String date_end, @Field("company_id")int company_id);

    @FormUrlEncoded
    @POST("sv_insertProduct")
    Call<ResultM> insertProduct(@Field("name")String name, @Field("brand")String brand,
                                @Field("brand_id")int brand_id, @Field("category")int category,
                                @Field("barcode")String barcode, @Field("sale_id")int sale_id,
                                @Field("active")int active,
                                @Field("price")String price, @Field("company_id")int company_id);

    /**
     * Filters by company_id and active, whereas getAllMarka sends only active.
     */
    @FormUrlEncoded
    @POST("sv_getAllMarkalarAdmin")
    Call<MarkaR> getAllMarkalarAdmin(@Field("company_id")int company_id,@Field("active") int active);

    @FormUrlEncoded
    @POST("sv_getAllMarkalar")
    Call<MarkaR> getAllMarka(@Field("active") int active);

    /**
     * The caller supplies brand_id itself rather than receiving one in the reply.
     */
    @FormUrlEncoded
    @POST("sv_insertBrand")
    Call<ResultM> insertBrand(@Field("brand_id") int brand_id, @Field("name") String name, @Field("company_id") int company_id, @Field("active")int active);

    /**
     * The Hata and Bildiri lists all arrive as MHata, filtered by user, company, or brand with
     * type.
     */
    @FormUrlEncoded
    @POST("sv_getHataByUser")
    Call<MHata> getHataByUser(@Field("user_id")int user_id);

    @FormUrlEncoded
    @POST("sv_getAdminBildiri")
    Call<MHata> getBildiriAdmin(@Field("company_id")int company_id);

    /**
     * Sends the sta_id argument as user_id.
     */
    @FormUrlEncoded
    @POST("sv_getAdminTwoDateFastPer")
    Call<WResultZiyaret> getAdminTwoDateFastPerson(@Field("company_id")int company_id, @Field("user_id")int sta_id,
                                                   @Field("date_start")String date_start, @Field("date_end")String date_end);
    @FormUrlEncoded
    @POST("sv_getCustBildiri")
    Call<MHata> getBildiriByCustomer(@Field("brand_id")int brand_id,@Field("type")int type);

    /**
     * The admin store list filters by company_id and active.
     */
    @FormUrlEncoded
    @POST("sv_getAllsatisnokAdmin")
    Call<SatisR> getSatisNokAdmin(@Field("company_id")int company_id,@Field("active") int active);

    /**
     * Despite the method name, only a date field is sent; no user field goes with it.
     */
    @FormUrlEncoded
    @POST("sv_getAdminRutByUser")
    Call<WResultZiyaret> getAdminRutByUser(@Field("date")String date);

    /**
     * d1 to d6 come first and the user_id and sta_id key last, and each value still travels under
     * its own field name.
     */
    @FormUrlEncoded
    @POST("sv_updateUserRut")
    Call<ResultM> updateUserRut(@Field("d1") int d1,@Field("d2") int d2,@Field("d3") int d3
            ,@Field("d4") int d4,@Field("d5") int d5,@Field("d6") int d6,
                                @Field("user_id")int user_id,@Field("sta_id")int sta_id);

    /**
     * Same fields as getZiyaretByUserID, sent to the path ending in 2.
     */
    @FormUrlEncoded
    @POST("sv_getZiyaretByUserId2")
    Call<WResultZiyaret> getZiyaretByUserID2(@Field("user_id")int user_id,@Field("date")String date);
}
