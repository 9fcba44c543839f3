-- Stand-in server (stubs/server, StubServer.java), not the real server: the tables behind the app's
-- 60 endpoints, in-memory H2. Column names are the app's JSON keys; a column left out of an INSERT
-- takes '' or 0, so answers carry no nulls. Ids of seed rows follow their INSERT order.
CREATE DOMAIN S AS VARCHAR DEFAULT '' CHECK (VALUE IS NOT NULL);
CREATE DOMAIN N AS INT DEFAULT 0 CHECK (VALUE IS NOT NULL);
CREATE DOMAIN L AS BIGINT DEFAULT 0 CHECK (VALUE IS NOT NULL);
CREATE TABLE users(id INT AUTO_INCREMENT PRIMARY KEY, ad S, sifre S, email S, gender N, tel S, birth S, adres S,
  company_id N, brand_id N, ekip_id N, bolge_id N, type N);
CREATE TABLE brands(id INT AUTO_INCREMENT PRIMARY KEY, brand_id N, name S, company_id N, active N);
CREATE TABLE products(id INT AUTO_INCREMENT PRIMARY KEY, name S, brand S, brand_id N, category N, barcode S,
  sale_id N, active N, price S, company_id N);
CREATE TABLE regions(id INT AUTO_INCREMENT PRIMARY KEY, name S, company_id N);
CREATE TABLE mag_gr(id INT AUTO_INCREMENT PRIMARY KEY, ad S, company_id N);
CREATE TABLE satis_nok(id INT AUTO_INCREMENT PRIMARY KEY, name S, city S, town S, address S, region N, mag_gr N,
  lat S, lon S, active N, frequency N, gp_rs S, visit N, company_id N);
CREATE TABLE rut(id INT AUTO_INCREMENT PRIMARY KEY, user_id N, sta_id N, active N, d1 N, d2 N, d3 N, d4 N, d5 N,
  d6 N, UNIQUE(user_id, sta_id));
-- One row per product line of a visit; all lines of a visit share uniq. date is "YYYY-MM-DD".
CREATE TABLE ziyaret(pk BIGINT AUTO_INCREMENT PRIMARY KEY, uid L, id N, uniq L, sta_name S, sta_id N, brand S,
  brand_id N, product S, product_id N, count N, my_order N, price S, active N, user_name S, user_id N, note S,
  date S, time S, saved N, lat S, lon S, company_id N, region_id N, mag_gr N);
CREATE INDEX ziyaret_uniq ON ziyaret(uniq);
-- image: the uploaded base64 text as received.
CREATE TABLE pictures(id INT AUTO_INCREMENT PRIMARY KEY, uniq L, date S, image CLOB DEFAULT '' NOT NULL,
  company_id N, region_id N, sta_id N, sta_name S, mag_gr N, user_name S, user_id N);
CREATE INDEX pictures_uniq ON pictures(uniq);
CREATE TABLE hata(id INT AUTO_INCREMENT PRIMARY KEY, brand S, brand_id N, product S, product_id N, user S,
  user_id N, sta_name S, sta_id N, company_id N, msg S, date S, type N, img_1 S, img_2 S);
CREATE TABLE customer_track(id INT AUTO_INCREMENT PRIMARY KEY, user_id N, user_name S, brand S, date S, time S,
  company_id N, type N, device_id S, device_name S);
