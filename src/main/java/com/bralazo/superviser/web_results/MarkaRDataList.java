/*
 * Holds one product as a server list gives it: name, brand and brand id, category, barcode, sale
 * id, active flag, price as text and company id. Being Serializable, it can be put into an Intent
 * extra or a Bundle. Its boxed fields read null when the reply leaves them out.
 */
package com.bralazo.superviser.web_results;

import java.io.Serializable;

public class MarkaRDataList implements Serializable {
    private Integer id;
    private String name;
    private String brand;
    private Integer brand_id;
    private Integer category;
    private String barcode;
    private Integer sale_id;
    private Integer active;
    private String price;
    private Integer company_id;

    public Integer getId() { return id; }
    public String getName() { return name; }
    public String getBrand() { return brand; }
    public Integer getBrand_id() { return brand_id; }
    public Integer getCategory() { return category; }
    public String getBarcode() { return barcode; }
    public Integer getSale_id() { return sale_id; }
    public Integer getActive() { return active; }
    public String getPrice() { return price; }
    public Integer getCompany_id() { return company_id; }
}
