/*
 * Persists user and selection state in the private SharedPreferences file "sam": plain fields as
 * strings or numbers, and model objects and the brand list as Gson JSON. getInstance must run
 * first, because it assigns the static preferences and editor that every instance method uses.
 * Each setter and remover commits at once, so the value is written before the method returns.
 */
package com.bralazo.superviser.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralazo.superviser.model_web.NBrandData;
import com.bralazo.superviser.model_web.NMagData;
import com.bralazo.superviser.model_web.NRegionData;
import com.bralazo.superviser.web_results.UserRDataList;

import java.util.List;

public class SharedPrefsJava {


    /**
     * Static, so every holder of the singleton shares them; both are reassigned on every
     * getInstance call from the given Context.
     */
    static SharedPreferences shp;
    static SharedPreferences.Editor editor;
    public static SharedPrefsJava INSTANCE;
    private static Context mContext;
    private static final String SHP_KEY_NAME = "sam";
    private static final String GOAL_KEY = "goal";
    private static final String SUB_LIST_KEY  = "sub_list";

    /**
     * Creates the instance only once but reloads the preferences and editor on each call; instance
     * methods called before any getInstance would meet null static fields.
     */
    public static SharedPrefsJava getInstance(Context context )
    {

        mContext = context;

        if (INSTANCE == null)
            INSTANCE = new SharedPrefsJava();

        shp = context.getSharedPreferences(SHP_KEY_NAME, Context.MODE_PRIVATE);

        // One editor is kept and reused; since every write commits right away, no pending edit
        // carries over from one method to the next.
        editor = shp.edit();

        return INSTANCE;
    }



    public void setSta_Name(String odemeGoal) {


        editor.putString("cus_sta_name", odemeGoal);
        editor.commit();
    }
    public String getSta_Name() {
        return shp.getString("cus_sta_name", "");
    }

    public void setSta_id(int odemeGoal) {


        editor.putInt("cus_sta_id", odemeGoal);
        editor.commit();
    }
    public int getSta_id() {
        // Returns 0 when the id was never stored, the same as a stored 0.
        return shp.getInt("cus_sta_id", 0);
    }

    public void setSta_userName(String odemeGoal) {


        editor.putString("cus_sta_user", odemeGoal);
        editor.commit();
    }
    public String getSta_userName() {
        return shp.getString("cus_sta_user", "");
    }

    public void setSta_userID(int odemeGoal) {


        editor.putInt("cus_sta_user_id", odemeGoal);
        editor.commit();
    }
    public int getSta_userID() {
        return shp.getInt("cus_sta_user_id", 0);
    }

    /**
     * The parameter is boxed, so passing null fails when it is unboxed for putLong.
     */
    public void setSta_Uniq(Long uniq) {


        editor.putLong("cus_sta_uniq", uniq );
        editor.commit();
    }
    public Long getSta_Uniq() {
        return shp.getLong("cus_sta_uniq", 0);
    }

    /**
     * Stored as JSON under cus_pro. getCustomerUrun parses it back into a new NBrandData, so
     * changes to the returned object do not reach the stored copy until it is saved again.
     */
    public void setCustomerUrun(NBrandData brandData) {

        Gson json = new Gson();
        String cusUrun = json.toJson(brandData);
        editor.putString("cus_pro", cusUrun);
        editor.commit();
    }

    public NBrandData getCustomerUrun() {

        String cusUrun = shp.getString("cus_pro", "");
        Gson gson = new Gson();
        NBrandData cusUrun_edit = gson.fromJson(cusUrun, NBrandData.class);
        return cusUrun_edit;
    }

    public void removeCustomerUrun() {

        editor.remove("cus_pro");
        editor.commit();
    }

   /**
    * Same JSON scheme as setCustomerUrun but under the separate key brand, so the two selections
    * are independent.
    */
   public void setBrand(NBrandData brandData) {

        Gson json = new Gson();
        String cusUrun = json.toJson(brandData);
        editor.putString("brand", cusUrun);
        editor.commit();
    }

    public NBrandData getBrand() {

        String cusUrun = shp.getString("brand", "");
        Gson gson = new Gson();
        NBrandData cusUrun_edit = gson.fromJson(cusUrun, NBrandData.class);
        return cusUrun_edit;
    }

    public void removeBrand() {
        editor.remove("brand");
        editor.commit();
    }

    public void setMagaza(NMagData brandData) {

        Gson json = new Gson();
        String cusUrun = json.toJson(brandData);
        editor.putString("mag_gr", cusUrun);
        editor.commit();
    }

    public NMagData getMagaza() {

        String cusUrun = shp.getString("mag_gr", "");
        Gson gson = new Gson();
        NMagData cusUrun_edit = gson.fromJson(cusUrun, NMagData.class);
        return cusUrun_edit;
    }


    public void removeMagaza() {
        editor.remove("mag_gr");
        editor.commit();
    }

    public void setRegion(NRegionData data) {

        Gson json = new Gson();
        String cusUrun = json.toJson(data);
        editor.putString("region", cusUrun);
        editor.commit();
    }

    public NRegionData getRegion() {

        String cusUrun = shp.getString("region", "");
        Gson gson = new Gson();
        NRegionData cusUrun_edit = gson.fromJson(cusUrun, NRegionData.class);
        return cusUrun_edit;
    }


    public void removeRegion() {
        editor.remove("region");
        editor.commit();
    }

    public void setMarkaList(List<String> markaList) {

        Gson json = new Gson();
        String strList = json.toJson(markaList);
        editor.putString("marka_list", strList);
        editor.commit();
    }

    /**
     * Fills the caller's list instead of returning one: the list is always cleared first, then
     * receives the stored strings, and it stays empty when parsing yields null.
     */
    public void getMarkaList(List<String> markaList) {

        String strList = shp.getString("marka_list", "");
        Gson gson = new Gson();
        // The TypeToken keeps the List<String> element type, which a plain List.class would lose.
        List<String> stored = gson.fromJson(strList, new TypeToken<List<String>>(){}.getType());
        markaList.clear();
        if (stored != null)
            markaList.addAll(stored);
    }

    public void removeMarkaList() {
        editor.remove("marka_list");
        editor.commit();
    }


    public void setUserOBJ(UserRDataList object) {


        Gson json = new Gson();
        String subStr = json.toJson(object);
        editor.putString("user_obj", subStr);
        editor.commit();
    }

    public UserRDataList getUserOBJ() {

        String subStr = shp.getString("user_obj","");
        Gson gson = new Gson();
        UserRDataList subUrun_edit = gson.fromJson(subStr, UserRDataList.class);
        return subUrun_edit;
    }
    /**
     * Removes the same key text that SUB_LIST_KEY holds.
     */
    public void removeSubList() {
        editor.remove("sub_list");
        editor.commit();
    }
    public void removeLocalUser() {
        editor.remove("user_obj");
        editor.commit();
    }

    /**
     * Kept under rut_user_obj, apart from user_obj, so removeLocalUser leaves it in place;
     * clearData removes both.
     */
    public void setRutUserObj(UserRDataList object) {


        Gson json = new Gson();
        String subStr = json.toJson(object);
        editor.putString("rut_user_obj", subStr);
        editor.commit();
    }

    public UserRDataList getRutUserObj() {

        String subStr = shp.getString("rut_user_obj","");
        Gson gson = new Gson();
        UserRDataList subUrun_edit = gson.fromJson(subStr, UserRDataList.class);
        return subUrun_edit;
    }

    /**
     * Wipes every key in the file, including the user objects, the selections and the brand list.
     */
    public void clearData (){

        editor.clear();
        editor.commit();

    }

    public void setName(String name) {


        editor.putString("user_name", name);
        editor.commit();
    }
    public String getName() {
        return shp.getString("user_name", "");
    }
}
