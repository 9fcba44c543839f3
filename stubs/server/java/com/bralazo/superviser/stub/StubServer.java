// Stand-in for the app's server (http://server.example:2098/, web_service/APIService.java), not the real
// one: a small local replacement for tests and for trying the app. JDK HttpServer + Gson + in-memory H2
// (schema.sql and seed.sql from the classpath); the 60 POST paths store and query the tables. Answers are
// {"status":"0"|"1","data":{"users":rows or OkPacket}}: "0" = rows found / rows written, "1" = none.
package com.bralazo.superviser.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final AtomicInteger N = new AtomicInteger();
    private static final Gson G = new Gson();
    private static final Pattern DAY = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})");
    private static final String V = "SELECT * FROM ziyaret";
    private static final String VCOLS = "uid,id,uniq,sta_name,sta_id,brand,brand_id,product,product_id,count,my_order,"
            + "price,active,user_name,user_id,note,date,time,saved,lat,lon,company_id,region_id,mag_gr";
    private static final String STA = "SELECT s.*, 0 d1, 0 d2, 0 d3, 0 d4, 0 d5, 0 d6 FROM satis_nok s";
    private static final String RUT = "SELECT s.*, r.d1, r.d2, r.d3, r.d4, r.d5, r.d6 FROM satis_nok s"
            + " JOIN rut r ON r.sta_id = s.id WHERE r.user_id = ?";

    private interface H { Object run(Map<String, String> f, JsonObject body) throws Exception; }

    private final Map<String, H> paths = new HashMap<>();
    private final String url = "jdbc:h2:mem:stub" + N.incrementAndGet() + ";DB_CLOSE_DELAY=-1;DATABASE_TO_LOWER=TRUE;NON_KEYWORDS=USER";
    private final Connection db;
    private final HttpServer http;

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh database holding schema.sql and seed.sql. */
    public static StubServer start(int port) throws IOException, SQLException { return new StubServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** A new connection to this server's database (close it when done). */
    public Connection db() throws SQLException { return new org.h2.Driver().connect(url, new java.util.Properties()); }

    public void stop() {
        http.stop(0);
        try (Statement s = db.createStatement()) { s.execute("SHUTDOWN"); } catch (SQLException ignored) { }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 2098).url());
    }

    private StubServer(int port) throws IOException, SQLException {
        db = new org.h2.Driver().connect(url, new java.util.Properties());
        try (Statement s = db.createStatement()) {
            s.execute("RUNSCRIPT FROM 'classpath:/schema.sql' CHARSET 'UTF-8'");
            s.execute("RUNSCRIPT FROM 'classpath:/seed.sql' CHARSET 'UTF-8'");
        }
        // Users
        list("sv_checkUser", (f, b) -> q("SELECT * FROM users WHERE ad = ? AND sifre = ?", p(f, "ad,sifre")));
        list("sv_updateUser", (f, b) -> {
            u("UPDATE users SET ad = ?, sifre = ?, email = ?, tel = ?, birth = ?, adres = ? WHERE id = ?",
                    p(f, "ad,sifre,email,tel,birth,adres,id"));
            return q("SELECT * FROM users WHERE id = ?", f.get("id"));
        });
        list("sv_getAllUsers", (f, b) -> q("SELECT * FROM users WHERE company_id = ? AND type = ? ORDER BY id", p(f, "company_id,type")));
        list("sv_getAllCustomer", (f, b) -> q("SELECT * FROM users WHERE type = ? ORDER BY id", f.get("type")));
        write("sv_insertCusTrack", (f, b) -> ins("customer_track",
                "user_id,user_name,brand,date,time,company_id,type,device_id,device_name", f::get));
        // Stations and routes
        list("sv_getSatisnokByUser", (f, b) -> q(RUT + " ORDER BY s.id", f.get("user_id")));
        for (int d = 1; d <= 6; d++) {
            String day = " AND r.d" + d + " = ? ORDER BY s.id";
            list("sv_getSatisnokByUser_D" + d, (f, b) -> q(RUT + day, p(f, "user_id,day")));
        }
        list("sv_getAllRegion", (f, b) -> q(STA + " WHERE region = ? AND company_id = ? AND active = 1 ORDER BY id", p(f, "region,company_id")));
        list("sv_getAllsatisnok", (f, b) -> q(STA + " WHERE region = ? ORDER BY id", f.get("region")));
        list("sv_getAllsatisnokAdmin", (f, b) -> q(STA + " WHERE company_id = ? AND active = ? ORDER BY id", p(f, "company_id,active")));
        write("sv_insertSatisNok", (f, b) -> ins("satis_nok",
                "name,city,town,address,region,mag_gr,lat,lon,active,frequency,gp_rs,visit,company_id", f::get));
        list("sv_updateMagaza", (f, b) -> {
            u("UPDATE satis_nok SET name = ?, city = ?, town = ?, address = ?, region = ?, mag_gr = ? WHERE id = ?",
                    p(f, "name,city,town,address,region,mag_gr,id"));
            return q(STA + " WHERE id = ?", f.get("id"));
        });
        write("sv_deleteMagaza", (f, b) -> {
            u("DELETE FROM rut WHERE sta_id = ?", f.get("id"));
            return u("DELETE FROM satis_nok WHERE id = ?", f.get("id"));
        });
        list("sv_checkUserRutSta", (f, b) -> q(RUT + " AND r.sta_id = ?", p(f, "user_id,sta_id")));
        write("sv_insertUserRut", (f, b) -> ins("rut", "user_id,sta_id,active,d1,d2,d3,d4,d5,d6", f::get));
        write("sv_updateUserRut", (f, b) -> u("UPDATE rut SET d1 = ?, d2 = ?, d3 = ?, d4 = ?, d5 = ?, d6 = ? WHERE user_id = ? AND sta_id = ?",
                p(f, "d1,d2,d3,d4,d5,d6,user_id,sta_id")));
        write("sv_deleteUserRut", (f, b) -> u("DELETE FROM rut WHERE user_id = ? AND sta_id = ?", p(f, "user_id,sta_id")));
        // Brands, products, network
        list("sv_getAllBrands", (f, b) -> q("SELECT * FROM brands WHERE company_id = ? ORDER BY id", f.get("company_id")));
        write("sv_insertBrand", (f, b) -> ins("brands", "brand_id,name,company_id,active", f::get));
        write("sv_insertProduct", (f, b) -> ins("products", "name,brand,brand_id,category,barcode,sale_id,active,price,company_id", f::get));
        list("sv_getAllMarkalar", (f, b) -> q("SELECT * FROM products WHERE active = ? ORDER BY id", f.get("active")));
        list("sv_getAllMarkalarAdmin", (f, b) -> q("SELECT * FROM products WHERE company_id = ? AND active = ? ORDER BY id", p(f, "company_id,active")));
        list("sv_getCustomerBrand", (f, b) -> q("SELECT id, brand_id, name, company_id, active FROM products WHERE brand_id = ? ORDER BY id", f.get("brand_id")));
        list("sv_getNetworkBrand", (f, b) -> q("SELECT id, brand_id, name, company_id, active FROM brands WHERE company_id = ? ORDER BY id", f.get("company_id")));
        list("sv_getNetworkRegion", (f, b) -> q("SELECT id, name FROM regions WHERE company_id = ? ORDER BY id", f.get("company_id")));
        list("sv_getNetworkMaggr", (f, b) -> q("SELECT id, ad FROM mag_gr WHERE company_id = ? ORDER BY id", f.get("company_id")));
        // Visit upload: "1" = not stored yet (upload it), "0" = stored
        check("sv_checkZiyaret", (f, b) -> q("SELECT uniq FROM ziyaret WHERE uniq = ? LIMIT 1", f.get("uniq")).size() > 0 ? "0" : "1");
        check("sv_checkPictures", (f, b) -> q("SELECT uniq FROM pictures WHERE uniq = ? LIMIT 1", f.get("uniq")).size() > 0 ? "0" : "1");
        check("sv_saveZiyaret", (f, b) -> save(b.getAsJsonArray("ziyaret"), "ziyaret", VCOLS));
        check("sv_savePictures", (f, b) -> save(b.getAsJsonArray("rootlist"), "pictures",
                "uniq,date,image,company_id,region_id,sta_id,sta_name,mag_gr,user_name,user_id"));
        // Visit queries: one row per visit (uniq), per station (sta_id) or per person (user_id)
        visits("sv_getZiyaretByUserId2", "uniq", "user_id,date");
        visits("sv_getZiyaretByUserId", "uniq", "user_id,date");
        list("sv_getZiyaretByUniq", (f, b) -> q(V + " WHERE uniq = ? AND user_id = ? ORDER BY pk", p(f, "uniq,user_id")));
        list("sv_getPicturesByUniq", (f, b) -> {
            JsonArray a = q("SELECT * FROM pictures WHERE uniq = ? ORDER BY id", f.get("uniq"));
            for (JsonElement e : a) { // Node's Buffer JSON: the bytes of the stored base64 text
                JsonObject o = e.getAsJsonObject(), img = new JsonObject();
                JsonArray bytes = new JsonArray();
                for (byte x : o.get("image").getAsString().getBytes(UTF_8)) bytes.add(new JsonPrimitive(x & 0xff));
                img.addProperty("type", "Buffer");
                img.add("data", bytes);
                o.add("image", img);
            }
            return a;
        });
        visits("sv_getAllZiyaretByDate", "uniq", "date");
        visits("sv_getAllZiyaretByTwoDate", "uniq", "date_start");
        visits("sv_getAdminRutByUser", "uniq", "date");
        visits("sv_getAdminAylikr", "uniq", "company_id,date_start");
        visits("sv_getDailyZiyaretCustomer", "uniq", "brand_id,date");
        visits("sv_getCustomerRepByTwoDate", "uniq", "brand_id,date_start");
        visits("sv_getAdminFastStationRec", "uniq", "company_id,sta_id,date_start");
        visits("sv_getAdminTwoDateFastPer", "uniq", "company_id,user_id,date_start");
        visits("sv_getCusTwoDateFastStationRec", "uniq", "company_id,brand_id,sta_id,date_start");
        visits("sv_getCusTwoDateFastPer", "uniq", "company_id,brand_id,user_id,date_start");
        visits("sv_getAllAdminSatisNok", "sta_id", "company_id,date_start");
        visits("sv_getAllAdminPer", "user_id", "company_id,date_start");
        visits("sv_getAllCusSatisNok", "sta_id", "company_id,brand_id,date_start");
        visits("sv_getAllCusSatisPer", "user_id", "company_id,brand_id,date_start");
        // Product availability from each station's latest line: a total row (region_id 0), then one per region
        String last = "SELECT * FROM ziyaret WHERE pk IN (SELECT MAX(pk) FROM ziyaret WHERE product_id = ? GROUP BY sta_id)";
        list("sv_getProductPercentage", (f, b) -> q("WITH l AS (" + last + ") SELECT MAX(product) product, product_id,"
                + " 0 region_id, MAX(brand) brand, SUM(active) var, COUNT(*) - SUM(active) yok FROM l GROUP BY product_id"
                + " UNION ALL SELECT MAX(product), product_id, region_id, MAX(brand), SUM(active), COUNT(*) - SUM(active)"
                + " FROM l GROUP BY product_id, region_id ORDER BY region_id", f.get("product_id")));
        list("sv_getBulDetail", (f, b) -> q("SELECT sta_name, sta_id, region_id, product, product_id, active FROM (" + last
                + ") WHERE active = ? AND ? IN (0, region_id) ORDER BY sta_name", p(f, "product_id,active,region_id")));
        // Reports (hata / bildiri)
        write("sv_insertHata", (f, b) -> ins("hata",
                "brand,brand_id,product,product_id,user,user_id,sta_name,sta_id,company_id,msg,date,type,img_1,img_2", f::get));
        list("sv_getHataByUser", (f, b) -> q("SELECT * FROM hata WHERE user_id = ? ORDER BY date DESC, id DESC", f.get("user_id")));
        list("sv_getAdminBildiri", (f, b) -> q("SELECT * FROM hata WHERE company_id = ? ORDER BY date DESC, id DESC", f.get("company_id")));
        list("sv_getCustBildiri", (f, b) -> q("SELECT * FROM hata WHERE brand_id = ? AND type = ? ORDER BY date DESC, id DESC", p(f, "brand_id,type")));
        write("sv_deleteBildiri", (f, b) -> u("DELETE FROM hata WHERE id = ?", f.get("id")));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private void handle(HttpExchange x) throws IOException {
        H h = paths.get(x.getRequestURI().getPath().substring(1));
        Object out;
        try {
            String text = new String(x.getRequestBody().readAllBytes(), UTF_8), type = x.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> f = new HashMap<>();
            JsonObject body = null;
            if (type != null && type.contains("json")) body = G.fromJson(text, JsonObject.class);
            else for (String kv : text.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            out = h == null ? status("1") : h.run(f, body);
        } catch (Exception e) {
            out = status("1");
        }
        byte[] b = G.toJson((JsonElement) out).getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(h == null ? 404 : 200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    // A list answer: "0" with rows, "1" with [] (also on an error).
    private void list(String path, H h) {
        paths.put(path, (f, b) -> {
            JsonArray a;
            try { a = (JsonArray) h.run(f, b); } catch (Exception e) { a = new JsonArray(); log(path, e); }
            return answer(a.size() > 0, a);
        });
    }

    // A write answer: the OkPacket; "0" when rows were written.
    private void write(String path, H h) {
        paths.put(path, (f, b) -> {
            JsonObject o;
            try { o = (JsonObject) h.run(f, b); } catch (Exception e) { o = ok(0, 0); log(path, e); }
            return answer(o.get("affectedRows").getAsInt() > 0, o);
        });
    }

    // A status-only answer {"status":...}; "1" on an error.
    private void check(String path, H h) {
        paths.put(path, (f, b) -> {
            try { return status((String) h.run(f, b)); } catch (Exception e) { log(path, e); return status("1"); }
        });
    }

    // Visit lines matching the form fields in keys (date_start stands for the range date_start..date_end),
    // one row (the first line) per value of by.
    private void visits(String path, String by, String keys) {
        String[] k = keys.split(",");
        String w = String.join(" AND ", Arrays.stream(k).map(c -> c.equals("date_start") ? "date BETWEEN ? AND ?" : c + " = ?").toArray(String[]::new));
        String order = by.equals("uniq") ? "date DESC, time DESC" : by.equals("sta_id") ? "sta_name" : "user_name";
        String sql = V + " WHERE pk IN (SELECT MIN(pk) FROM ziyaret WHERE " + w + " GROUP BY " + by + ") ORDER BY " + order;
        list(path, (f, b) -> q(sql, p(f, keys.replace("date_start", "date_start,date_end"))));
    }

    // Replaces the rows of each uploaded uniq by the uploaded rows, all or nothing.
    private String save(JsonArray a, String table, String cols) throws Exception {
        db.setAutoCommit(false);
        try {
            for (JsonElement e : a) u("DELETE FROM " + table + " WHERE uniq = ?", str(e.getAsJsonObject(), "uniq"));
            for (JsonElement e : a) ins(table, cols, c -> str(e.getAsJsonObject(), c));
            db.commit();
            return a.size() > 0 ? "0" : "1";
        } finally {
            db.rollback();
            db.setAutoCommit(true);
        }
    }

    // A JSON key's value as text; null when absent.
    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // INSERT of the given columns; a null value leaves the column out, so it takes its default.
    private JsonObject ins(String table, String cols, Function<String, String> get) throws SQLException {
        List<String> c = new ArrayList<>();
        List<Object> v = new ArrayList<>();
        for (String k : cols.split(",")) {
            String s = val(k, get.apply(k));
            if (s != null) { c.add(k); v.add(s); }
        }
        return u("INSERT INTO " + table + "(" + String.join(",", c) + ") VALUES(" + "?,".repeat(c.size() - 1) + "?)", v.toArray());
    }

    // Form values by name, dates padded.
    private static Object[] p(Map<String, String> f, String names) {
        return Arrays.stream(names.split(",")).map(n -> val(n, f.get(n))).toArray();
    }

    // Dates (date, date_start, date_end): lenient "Y-M-D..." to "YYYY-MM-DD"; day 00 and 31 stay as range ends.
    private static String val(String name, String s) {
        Matcher m = s == null || !name.startsWith("date") ? null : DAY.matcher(s);
        return m != null && m.find() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : s;
    }

    // Rows as JSON objects: column label (lower case) -> value.
    private JsonArray q(String sql, Object... ps) throws SQLException {
        try (PreparedStatement st = prep(sql, ps); ResultSet r = st.executeQuery()) {
            JsonArray a = new JsonArray();
            ResultSetMetaData m = r.getMetaData();
            while (r.next()) {
                JsonObject o = new JsonObject();
                for (int i = 1; i <= m.getColumnCount(); i++) {
                    Object v = r.getObject(i);
                    if (v instanceof Number) o.addProperty(m.getColumnLabel(i), (Number) v);
                    else if (v != null) o.addProperty(m.getColumnLabel(i), r.getString(i));
                }
                a.add(o);
            }
            return a;
        }
    }

    private JsonObject u(String sql, Object... ps) throws SQLException {
        try (PreparedStatement st = prep(sql, ps)) {
            int n = st.executeUpdate();
            long id = 0;
            if (sql.startsWith("INSERT")) try (ResultSet k = st.getGeneratedKeys()) { if (k.next()) id = k.getLong(1); }
            return ok(n, id);
        }
    }

    private PreparedStatement prep(String sql, Object... ps) throws SQLException {
        PreparedStatement st = db.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < ps.length; i++) st.setObject(i + 1, ps[i]);
        return st;
    }

    // MySQL's OkPacket as the app reads it (affectedRows, insertId).
    private static JsonObject ok(int n, long id) {
        // changedRows, serverStatus and message are fixed here. Node's mysql driver fills them
        // from the server's reply; for example, changedRows counts the rows an UPDATE actually
        // changed.
        return G.fromJson("{\"fieldCount\":0,\"affectedRows\":" + n + ",\"insertId\":" + id + ",\"serverStatus\":2,"
                + "\"warningCount\":0,\"message\":\"\",\"protocol41\":true,\"changedRows\":0}", JsonObject.class);
    }

    private static JsonObject answer(boolean found, JsonElement users) {
        JsonObject o = status(found ? "0" : "1"), data = new JsonObject();
        data.add("users", users);
        o.add("data", data);
        return o;
    }

    private static JsonObject status(String s) {
        JsonObject o = new JsonObject();
        o.addProperty("status", s);
        return o;
    }

    private static void log(String path, Exception e) { System.err.println(path + ": " + e); }
}
