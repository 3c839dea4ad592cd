/*
 * Local replacement for the app's backend, for tests and the start runner: the server's state,
 * loaded from the seed JSON (seed/*.json on the test class path) and changed by the requests and by
 * the state methods below (read the objects, do not keep them across requests).
 */
package com.dalrarel.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** Users, tokens, stores, content, orders and wallets. Every method locks the state. */
public final class State {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The order steps in the order a store and a driver move through them. */
    static final List<String> STEPS = List.of("Placed", "InKitchen", "ReadyToServe", "OnTheWay", "Arrived", "Delivered");

    final JsonObject settings;
    final List<JsonObject> users = new ArrayList<>(), stores = new ArrayList<>(), orders = new ArrayList<>();
    final List<JsonObject> cuisines, businessCategories, banners, coupons, faq, places, drivers, pages;
    final Map<String, String> tokens = new HashMap<>();          // token -> user_id
    final Map<String, JsonObject> recharges = new HashMap<>();   // recharge_id -> recharge
    private int nextUserId, nextOrderId = 5001, nextAddressId = 1, nextRechargeId = 1, nextReviewId = 1;
    private LocalDateTime fixedNow;

    State() {
        settings = seed("settings.json");
        JsonObject content = seed("content.json");
        cuisines = list(content, "cuisines");
        businessCategories = list(content, "business_categories");
        banners = list(content, "banners");
        coupons = list(content, "coupons");
        faq = list(content, "faq");
        places = list(content, "places");
        drivers = list(content, "drivers");
        pages = list(content, "pages");
        for (JsonObject u : list(seed("users.json"), "users")) {
            for (JsonElement a : u.getAsJsonArray("addresses")) a.getAsJsonObject().addProperty("shiping_id", String.valueOf(nextAddressId++));
            users.add(u);
            nextUserId = Math.max(nextUserId, Integer.parseInt(s(u, "user_id")) + 1);
        }
        for (JsonObject st : list(seed("stores.json"), "stores")) {
            for (JsonElement r : st.getAsJsonArray("reviews")) r.getAsJsonObject().addProperty("rating_id", String.valueOf(nextReviewId++));
            stores.add(st);
        }
        for (JsonObject o : list(content, "orders")) {
            JsonObject user = user(s(o, "user_id"));
            JsonObject address = user.getAsJsonArray("addresses").get(o.get("address_index").getAsInt()).getAsJsonObject();
            Map<String, String> p = new HashMap<>(Map.of("delivery_pickup_types", s(o, "delivery_pickup_types"),
                    "payment_method", s(o, "payment_method"), "address_id", s(address, "shiping_id"), "delivery_fee", s(o, "delivery_fee")));
            JsonObject order = addOrder(newOrder(user, store(s(o, "restaurant_id")), p, o.getAsJsonArray("items"),
                    LocalDateTime.parse(s(o, "order_date"), STAMP)), s(o, "order_id"));
            nextOrderId = Math.max(nextOrderId, Integer.parseInt(s(order, "order_id")) + 1);
            LocalDateTime at = LocalDateTime.parse(s(o, "order_date"), STAMP);
            for (String step : STEPS.subList(1, STEPS.indexOf(s(o, "order_status")) + 1)) {
                fixedNow = at = at.plusMinutes(10);
                moveOrder(order, step, s(o, "driverid"));
            }
            fixedNow = null;
        }
    }

    // ---------------------------------------------------------------- state access for tests/runs

    public synchronized JsonObject settings() { return settings; }
    public synchronized List<JsonObject> orders() { return orders; }

    public synchronized JsonObject user(String userId) {
        return users.stream().filter(u -> s(u, "user_id").equals(userId)).findFirst().orElse(null);
    }

    /** The user with this mobile number or e-mail address (as the login screens send it). */
    public synchronized JsonObject userByLogin(String mobileOrEmail) {
        String key = mobileOrEmail.trim();
        return users.stream().filter(u -> !key.isEmpty() && (s(u, "mobile_number").equals(key)
                || s(u, "user_email").equalsIgnoreCase(key))).findFirst().orElse(null);
    }

    public synchronized JsonObject store(String storeId) {
        return stores.stream().filter(st -> s(st, "restaurant_id").equals(storeId)).findFirst().orElse(null);
    }

    public synchronized JsonObject order(String orderId) {
        return orders.stream().filter(o -> s(o, "order_id").equals(orderId)).findFirst().orElse(null);
    }

    public synchronized List<JsonObject> ordersOf(String userId) {
        return orders.stream().filter(o -> s(o, "user_id").equals(userId)).toList();
    }

    public synchronized double walletBalance(String userId) { return num(user(userId), "wallet_amount"); }

    /** Starts a session for the user as a login does; the app sends it as "Authorization: Bearer TOKEN". */
    public synchronized String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized boolean isTokenActive(String token) { return tokens.containsKey(token); }

    /** Fixes the server's clock (store hours, order times); null goes back to the real time. */
    public synchronized void setNow(LocalDateTime now) { fixedNow = now; }

    public synchronized LocalDateTime now() { return fixedNow != null ? fixedNow : LocalDateTime.now().withNano(0); }

    // ---------------------------------------------------------------- users

    /** user_details as the app's UserLoginModel.UserDetails reads it (no password). */
    JsonObject userDetails(JsonObject u, String token) {
        JsonObject d = new JsonObject();
        for (String k : List.of("user_id", "user_name", "last_name", "user_email", "country_code", "mobile_number",
                "wallet_amount", "wallet_status", "is_cod_enable")) d.addProperty(k, s(u, k));
        d.addProperty("token", token);
        return d;
    }

    JsonObject addUser(Map<String, String> p) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", String.valueOf(nextUserId++));
        for (String k : List.of("user_name", "last_name", "user_email", "country_code", "mobile_number", "password", "facebookid", "gplusid"))
            u.addProperty(k, p.getOrDefault(k, ""));
        u.addProperty("wallet_amount", "0.00");
        u.addProperty("wallet_status", "active");
        u.addProperty("is_cod_enable", "1");
        u.add("wallet_history", new JsonArray());
        u.add("addresses", new JsonArray());
        users.add(u);
        return u;
    }

    void walletMove(JsonObject u, double amount, String type, String name, String orderId) {
        u.addProperty("wallet_amount", money(num(u, "wallet_amount") + amount));
        JsonObject h = new JsonObject();
        h.addProperty("type", type);
        h.addProperty("name", name);
        h.addProperty("amount", money(Math.abs(amount)));
        h.addProperty("order_date", now().format(STAMP));
        h.addProperty("user_order_id", orderId);
        u.getAsJsonArray("wallet_history").add(h);
    }

    JsonObject address(JsonObject u, String shipingId) {
        for (JsonElement a : u.getAsJsonArray("addresses"))
            if (s(a.getAsJsonObject(), "shiping_id").equals(shipingId)) return a.getAsJsonObject();
        return null;
    }

    String nextAddressId() { return String.valueOf(nextAddressId++); }

    String nextReviewId() { return String.valueOf(nextReviewId++); }

    // ---------------------------------------------------------------- stores

    /** Open for delivery ("1", or any type but "0") or pickup ("0") at the date/time sent, or now when none is sent. */
    boolean isOpen(JsonObject store, String orderType, String date, String time) {
        LocalDateTime at = now();
        if (!date.isEmpty()) at = LocalDate.parse(date).atTime(time.isEmpty() ? at.toLocalTime() : LocalTime.parse(time));
        else if (!time.isEmpty()) at = at.toLocalDate().atTime(LocalTime.parse(time));
        String day = dayName(at.getDayOfWeek());
        LocalTime t = at.toLocalTime();
        for (JsonElement h : store.getAsJsonArray("0".equals(orderType) ? "pickup_hours" : "delivery_hours")) {
            JsonArray r = h.getAsJsonArray();
            String d = r.get(0).getAsString();
            if ((d.equals("all") || d.equalsIgnoreCase(day))
                    && !t.isBefore(LocalTime.parse(r.get(1).getAsString())) && !t.isAfter(LocalTime.parse(r.get(2).getAsString())))
                return true;
        }
        return false;
    }

    /** The week's timetable in the form of RestaurantModel.DeliveredTimming: one row per range, status "0" on a closed day. */
    static JsonArray timetable(JsonObject store, String key) {
        JsonArray out = new JsonArray();
        for (DayOfWeek dow : DayOfWeek.values()) {
            String day = dayName(dow);
            boolean any = false;
            for (JsonElement h : store.getAsJsonArray(key)) {
                JsonArray r = h.getAsJsonArray();
                if (r.get(0).getAsString().equals("all") || r.get(0).getAsString().equalsIgnoreCase(day)) {
                    out.add(obj("day", day, "open_time", r.get(1).getAsString(), "close_time", r.get(2).getAsString(), "status", "1"));
                    any = true;
                }
            }
            if (!any) out.add(obj("day", day, "open_time", "", "close_time", "", "status", "0"));
        }
        return out;
    }

    static String dayName(DayOfWeek d) { return d.getDisplayName(TextStyle.FULL, Locale.ENGLISH); }

    JsonObject item(JsonObject store, String itemId) {
        for (JsonElement i : store.getAsJsonArray("items"))
            if (s(i.getAsJsonObject(), "item_id").equals(itemId)) return i.getAsJsonObject();
        return null;
    }

    String cuisineName(String id) {
        return cuisines.stream().filter(c -> s(c, "cuisine_id").equals(id)).map(c -> s(c, "cuisine_name")).findFirst().orElse("");
    }

    String averageRating(JsonObject store) {
        JsonArray reviews = store.getAsJsonArray("reviews");
        if (reviews.isEmpty()) return "";
        double sum = 0;
        for (JsonElement r : reviews) sum += num(r.getAsJsonObject(), "rating");
        return String.format(Locale.ROOT, "%.1f", sum / reviews.size());
    }

    // ---------------------------------------------------------------- coupons

    /** The coupon with this code, or null; its checks are in OrderApi.couponProblem. */
    JsonObject coupon(String code) {
        return coupons.stream().filter(c -> s(c, "coupon_code").equalsIgnoreCase(code.trim())).findFirst().orElse(null);
    }

    /** Discount of a coupon on a subtotal, as the app computes it: flat, or a capped percentage. */
    static double couponDiscount(JsonObject c, double subTotal) {
        if (c.get("is_flat_discount").getAsInt() == 1) return c.get("flat_discount").getAsDouble();
        return Math.min(subTotal * c.get("discount_percentage").getAsDouble() / 100, c.get("maximum_discount_amount").getAsDouble());
    }

    // ---------------------------------------------------------------- orders

    /**
     * Builds an order from the cart lines ({item_id, quantity, multiple_selection = the chosen
     * option ids}) priced from the catalogue, with the coupon (coupon_id) and the fees sent;
     * addOrder numbers and stores it.
     */
    JsonObject newOrder(JsonObject user, JsonObject store, Map<String, String> p, JsonArray lines, LocalDateTime at) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", s(user, "user_id"));
        o.addProperty("user_name", (s(user, "user_name") + " " + s(user, "last_name")).trim());
        o.addProperty("user_email", s(user, "user_email"));
        o.addProperty("mobile_number", s(user, "country_code") + s(user, "mobile_number"));
        o.addProperty("restaurant_id", s(store, "restaurant_id"));
        o.addProperty("restaurant_name", s(store, "name"));
        o.addProperty("restaurant_address", s(store, "full_address"));
        o.addProperty("restaurant_image", "");
        o.addProperty("restaurant_latitude", s(store, "latitude"));
        o.addProperty("restaurant_longitude", s(store, "longitude"));
        JsonArray cuisineNames = new JsonArray();
        for (JsonElement c : store.getAsJsonArray("cuisine_ids")) cuisineNames.add(cuisineName(c.getAsString()));
        o.add("cuisine_name", cuisineNames);
        o.addProperty("order_status", "Placed");
        o.addProperty("order_date", at.format(STAMP));
        for (String k : List.of("confirm_date", "ontheway_date", "arrived_date", "delivered_date", "cancelled_date", "cancelled_desc",
                "driverid", "drivername", "driver_image", "contactno")) o.addProperty(k, "");
        String type = p.getOrDefault("delivery_pickup_types", "Delivery");
        o.addProperty("delivery_pickup_types", type);
        o.addProperty("payment_method", p.getOrDefault("payment_method", "Cash On Delivery"));
        JsonObject a = type.equalsIgnoreCase("Pickup") ? null : address(user, p.getOrDefault("address_id", ""));
        o.addProperty("address_id", a == null ? "" : s(a, "shiping_id"));
        o.addProperty("delivery_address", a == null ? "" : s(a, "address"));
        o.addProperty("adress_clarification", a == null ? "" : s(a, "adress_clarification"));
        o.addProperty("area", a == null ? "" : s(a, "house_name") + " " + s(a, "flat_no"));
        o.addProperty("locality", a == null ? "" : s(a, "landmark"));
        o.addProperty("city", a == null ? "" : s(a, "city"));
        o.addProperty("zip", a == null ? "" : s(a, "zip"));
        o.addProperty("delivery_latitude", a == null ? s(store, "latitude") : s(a, "latitude"));
        o.addProperty("delivery_longitude", a == null ? s(store, "longitude") : s(a, "longitude"));
        o.addProperty("notes", p.getOrDefault("notes", ""));
        o.addProperty("suggestion", p.getOrDefault("suggestion", ""));
        o.addProperty("contact_less_delivery", p.getOrDefault("contact_less_delivery", "0"));
        o.addProperty("future_delivery_date", p.getOrDefault("future_delivery_date", "").trim());
        o.addProperty("transaction_id", p.getOrDefault("transaction_id", ""));
        o.addProperty("support_contact_number", s(settings, "call_for_help"));

        JsonArray details = new JsonArray();
        double subTotal = 0;
        for (JsonElement l : lines) {
            JsonObject line = l.getAsJsonObject();
            JsonObject item = item(store, s(line, "item_id"));
            if (item == null) continue;
            int qty = (int) num(line, "quantity");
            List<String> chosen = Arrays.stream(s(line, "multiple_selection").split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
            JsonObject d = orderLine(item, qty, chosen);
            subTotal += num(d, "amount");
            details.add(d);
        }
        o.add("restaurant_item_details", details);
        JsonObject coupon = coupons.stream().filter(c -> s(c, "id").equals(p.getOrDefault("coupon_id", ""))).findFirst().orElse(null);
        double discount = coupon == null ? 0 : couponDiscount(coupon, subTotal);
        double deliveryFee = type.equalsIgnoreCase("Pickup") ? 0 : parse(p.get("delivery_fee"));
        double serviceFee = parse(p.get("service_fee")), tip = parse(p.get("driver_tip"));
        double total = Math.max(0, subTotal - discount) + deliveryFee + serviceFee + tip;
        o.addProperty("coupon_id", coupon == null ? "" : s(coupon, "id"));
        o.addProperty("coupon_code", coupon == null ? "" : s(coupon, "coupon_code"));
        o.addProperty("sub_total", money(subTotal));
        o.addProperty("discount_price", money(discount));
        o.addProperty("delivery_fee", money(deliveryFee));
        o.addProperty("service_fee", money(serviceFee));
        o.addProperty("restaurant_service_fee", p.getOrDefault("restaurant_service_fee", "0"));
        o.addProperty("driver_tip", money(tip));
        o.addProperty("CGST", "0.00");
        o.addProperty("SGST", "0.00");
        o.addProperty("total_amount", money(total));
        o.addProperty("wallet_amount", "0.00");
        o.addProperty("remaining_amount", money(total));
        o.addProperty("paid", !o.get("payment_method").getAsString().equals("Online"));
        o.addProperty("rated", false);
        return o;
    }

    /** Stores the order under the given number, or the next free one when null. */
    JsonObject addOrder(JsonObject o, String orderId) {
        o.addProperty("order_id", orderId != null ? orderId : String.valueOf(nextOrderId++));
        orders.add(o);
        return o;
    }

    /**
     * One ordered item in the form of OrderDetailsResult.RestaurantItemDetail, priced as the app
     * prices it: base price plus the chosen options, whose prices get the item's discount.
     */
    JsonObject orderLine(JsonObject item, int qty, List<String> chosen) {
        double base = num(item, "price"), unit = base;
        JsonObject disc = item.has("discount") ? item.getAsJsonObject("discount") : null;
        JsonArray custom = new JsonArray();
        for (JsonElement g : arr(item, "customize_type")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray picked = new JsonArray();
            for (JsonElement oe : arr(group, "option")) {
                JsonObject opt = oe.getAsJsonObject();
                if (!chosen.contains(s(opt, "selection_id"))) continue;
                double optPrice = num(opt, "selection_price");
                unit += discounted(optPrice, base + optPrice, disc);
                JsonArray subs = new JsonArray();
                for (JsonElement se : arr(opt, "options")) {
                    JsonObject sub = se.getAsJsonObject();
                    if (!chosen.contains(s(sub, "selection_id"))) continue;
                    double subPrice = num(sub, "selection_price");
                    unit += discounted(subPrice, base + subPrice + optPrice, disc);
                    subs.add(obj("menu_item_selection_id", s(sub, "selection_id"), "parent_item_id", s(opt, "selection_id"),
                            "selection_name", s(sub, "selection_name"), "selection_price", s(sub, "selection_price")));
                }
                JsonObject po = obj("selection_name", s(opt, "selection_name"), "selection_price", s(opt, "selection_price"));
                po.addProperty("menu_item_selection_id", Integer.parseInt(s(opt, "selection_id")));
                po.addProperty("parent_item_id", Integer.parseInt(s(item, "item_id")));
                po.add("options", subs);
                picked.add(po);
            }
            if (picked.isEmpty()) continue;
            JsonObject c = obj("is_selection", s(group, "is_selection"), "is_veg_non", s(group, "is_veg_non"), "type_name", s(group, "name"));
            c.addProperty("customize_type_id", group.get("customize_type_id").getAsInt());
            c.addProperty("parent_item_id", Integer.parseInt(s(item, "item_id")));
            c.add("option", picked);
            custom.add(c);
        }
        JsonObject d = obj("item_id", s(item, "item_id"), "restaurant_menu_item_name", s(item, "item_name"),
                "item_description", s(item, "item_description"), "image", s(item, "image"), "item_type", s(item, "item_type"),
                "mrp", s(item, "mrp"), "price", money(unit), "quantity", String.valueOf(qty), "item_quantity", String.valueOf(qty),
                "amount", money(unit * qty));
        d.add("custmisation", custom);
        d.addProperty("selection_ids", String.join(",", chosen));
        return d;
    }

    private static double discounted(double price, double threshold, JsonObject disc) {
        if (disc == null || threshold < num(disc, "minimum_order_amount")) return price;
        return price - Math.min(num(disc, "discount") / 100 * price, num(disc, "maximum_discount_amount"));
    }

    /** Moves an order to a status as the store or the driver would; a driver is assigned on the way. */
    synchronized void moveOrder(JsonObject o, String status, String driverId) {
        String stamp = now().format(STAMP);
        switch (status) {
            case "InKitchen" -> o.addProperty("confirm_date", stamp);
            case "OnTheWay" -> o.addProperty("ontheway_date", stamp);
            case "Arrived" -> o.addProperty("arrived_date", stamp);
            case "Delivered" -> o.addProperty("delivered_date", stamp);
            case "Cancelled" -> {
                o.addProperty("cancelled_date", stamp);
                o.addProperty("cancelled_desc", "Cancelled by the store");
                double paidByWallet = num(o, "wallet_amount");
                if (paidByWallet > 0 && !"Cancelled".equals(s(o, "order_status")))
                    walletMove(user(s(o, "user_id")), paidByWallet, "refund", "Refund of order", s(o, "order_id"));
            }
            default -> { }
        }
        if ((status.equals("ReadyToServe") || status.equals("OnTheWay")) && s(o, "driverid").isEmpty()
                && "Delivery".equalsIgnoreCase(s(o, "delivery_pickup_types"))) {
            JsonObject d = driverId != null && !driverId.isEmpty() ? driver(driverId) : drivers.get(0);
            o.addProperty("driverid", s(d, "driverid"));
            o.addProperty("drivername", s(d, "firstname") + " " + s(d, "lastname"));
            o.addProperty("contactno", s(d, "contactno"));
        }
        o.addProperty("order_status", status);
    }

    JsonObject driver(String driverId) {
        return drivers.stream().filter(d -> s(d, "driverid").equals(driverId)).findFirst().orElse(null);
    }

    String nextRechargeId() { return String.valueOf(nextRechargeId++); }

    // ---------------------------------------------------------------- JSON helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) { return parse(s(o, key)); }

    static double parse(String v) {
        try { return v == null || v.isBlank() ? 0 : Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static JsonArray arr(JsonObject o, String key) { return o.has(key) ? o.getAsJsonArray(key) : new JsonArray(); }

    /** obj("k1", "v1", "k2", "v2", ...) with string values. */
    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject seed(String name) {
        try (InputStreamReader r = new InputStreamReader(
                State.class.getClassLoader().getResource("seed/" + name).openStream(), StandardCharsets.UTF_8)) {
            JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
            o.remove("_about");
            return o;
        } catch (Exception e) {
            throw new IllegalStateException("seed/" + name + " is missing from the test class path", e);
        }
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static final Gson GSON = new Gson();
}
