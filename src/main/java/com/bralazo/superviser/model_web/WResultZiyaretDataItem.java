/*
 * Holds one visit row as a server reply gives it. It covers the store, brand and product with
 * their ids, count, order, price as text, active flag, user, note, date and time, position as lat
 * and lon text, and company, region and group ids. Every field is a boxed type, so a field the
 * reply leaves out reads as null rather than zero. Each field has only a getter.
 */
package com.bralazo.superviser.model_web;

import com.google.gson.annotations.SerializedName;

public class WResultZiyaretDataItem {
    private Integer id;
    private Long uniq;
    private String sta_name;
    private Integer sta_id;
    private String brand;
    /**
     * Gson matches JSON keys to field names by exact case, so without this the key brand_id would
     * not fill brand_Id and the field would stay null.
     */
    @SerializedName("brand_id")
    private Integer brand_Id;
    private String product;
    /**
     * Same case for product_id: the key differs from the Java field only in the capital I.
     */
    @SerializedName("product_id")
    private Integer product_Id;
    private Integer count;
    private Integer my_order;
    private String price;
    private Integer active;
    private String user_name;
    private Integer user_id;
    private String note;
    private String date;
    private String time;
    private Integer saved;
    private String lat;
    private String lon;
    private Integer company_id;
    private Integer region_id;
    private Integer mag_gr;

    public Integer getId() { return id; }
    public Long getUniq() { return uniq; }
    public String getSta_name() { return sta_name; }
    public Integer getSta_id() { return sta_id; }
    public String getBrand() { return brand; }
    public Integer getBrand_Id() { return brand_Id; }
    public String getProduct() { return product; }
    public Integer getProduct_Id() { return product_Id; }
    public Integer getCount() { return count; }
    public Integer getMy_order() { return my_order; }
    public String getPrice() { return price; }
    public Integer getActive() { return active; }
    public String getUser_name() { return user_name; }
    public Integer getUser_id() { return user_id; }
    public String getNote() { return note; }
    public String getDate() { return date; }
    public String getTime() { return time; }
    public Integer getSaved() { return saved; }
    public String getLat() { return lat; }
    public String getLon() { return lon; }
    public Integer getCompany_id() { return company_id; }
    public Integer getRegion_id() { return region_id; }
    public Integer getMag_gr() { return mag_gr; }
}
