/*
 * Local replacement for the app's backend, for tests and the start runner: coupons, delivery
 * addresses, placing and paying orders (web payment pages that stay unpaid until the state API
 * pays them), order history, details, status, driver tracking, ratings and reorders.
 */
package com.dalrarel.stubserver;

import static com.dalrarel.stubserver.BackendServer.Access.USER;
import static com.dalrarel.stubserver.BackendServer.Access.GUEST;
import static com.dalrarel.stubserver.BackendServer.answer;
import static com.dalrarel.stubserver.BackendServer.ok;
import static com.dalrarel.stubserver.State.money;
import static com.dalrarel.stubserver.State.num;
import static com.dalrarel.stubserver.State.obj;
import static com.dalrarel.stubserver.State.s;

import com.dalrarel.stubserver.BackendServer.Reply;
import com.dalrarel.stubserver.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

final class OrderApi {
    /** Where the app's payment web view expects to land after a successful payment. */
    static final String PAYMENT_SUCCESS_URL = "http://dashboard.example/apps/nmi-success";
    static final List<String> ONGOING = List.of("Placed", "InKitchen", "ReadyToServe", "OnTheWay", "Arrived");

    private OrderApi() { }

    static void register(BackendServer s) {
        s.route("couponlisting", GUEST, OrderApi::coupons);
        s.route("coupon_redeem", USER, OrderApi::redeem);
        s.route("list_shiping_address", USER, OrderApi::addresses);
        s.route("add_shiping_address", USER, r -> saveAddress(r, new JsonObject()));
        s.route("update_shiping_address", USER, r -> {
            JsonObject a = r.state.address(r.user, r.p("shiping_id"));
            return a == null ? answer(201, "Address not found") : saveAddress(r, a);
        });
        s.route("delete_shiping_address", USER, OrderApi::deleteAddress);
        s.route("set_primary_address", USER, r -> {
            JsonObject a = r.state.address(r.user, r.p("address_id"));
            if (a == null) return answer(201, "Address not found");
            makePrimary(r.user, a);
            return answer(200, "Primary address saved");
        });
        s.route("get_user_primary_address", USER, OrderApi::primaryAddress);
        s.route("place_order", USER, OrderApi::placeOrder);
        s.route("ongoing_orders", USER, r -> history(r, o -> ONGOING.contains(s(o, "order_status"))));
        s.route("order_history", USER, r -> history(r, o -> !ONGOING.contains(s(o, "order_status"))));
        s.route("view_order_details", USER, r -> withOrder(r, o -> {
            JsonArray out = new JsonArray();
            out.add(details(o));
            return ok("Order details", "Result", out);
        }));
        s.route("reorder_details", USER, OrderApi::reorder);
        s.route("track_of_driver_customer", USER, r -> withOrder(r, o -> driverLocation(r, o)));
        s.route("check_rating", USER, r -> withOrder(r, o -> "Delivered".equals(s(o, "order_status"))
                ? ok("Rating status", "Result", obj("status", o.get("rated").getAsBoolean() ? "true" : "false"))
                : answer(201, "The order is not delivered yet")));
        s.route("add_rating", USER, OrderApi::addRating);
        s.page("/apps/pay/order/*", r -> paymentPage(r, "order"));
        s.page("/apps/pay/recharge/*", r -> paymentPage(r, "recharge"));
    }

    // ---------------------------------------------------------------- coupons

    private static Object coupons(Request r) {
        JsonObject user = r.user != null ? r.user : r.state.user(r.p("user_id"));
        JsonArray out = new JsonArray();
        for (JsonObject c : r.state.coupons) {
            if (problem(r.state, c, user, r.p("coupon_type"), "", -1) != null) continue;
            out.add(obj("coupon_code", s(c, "coupon_code"), "coupon_name", s(c, "coupon_name"),
                    "coupon_image", "", "description", s(c, "description")));
        }
        return ok(out.isEmpty() ? "No offers available" : "Offers", "Result", out);
    }

    private static Object redeem(Request r) {
        JsonObject c = r.state.coupon(r.p("coupon_code"));
        if (c == null) return answer(201, "This promo code does not exist");
        String problem = problem(r.state, c, r.user, r.p("coupon_type"), r.p("restaurant_id"), State.parse(r.p("original_price")));
        if (problem != null) return answer(201, problem);
        JsonObject m = c.deepCopy();
        m.remove("coupon_type");
        m.addProperty("coupon_image", "");
        m.addProperty("vendor_id", 40818);
        m.addProperty("status", "1");
        m.addProperty("customer_id", Integer.parseInt(r.userId()));
        return ok("Promo code applied", "Result", m);
    }

    /**
     * Why a coupon cannot be used, or null: validity dates, order type, store, minimum order
     * (subTotal -1 = not checked) and uses per user.
     */
    static String problem(State state, JsonObject c, JsonObject user, String type, String storeId, double subTotal) {
        String now = state.now().format(State.STAMP);
        if (now.compareTo(s(c, "start_datetime")) < 0 || now.compareTo(s(c, "end_datetime")) > 0) return "This promo code has expired";
        if (!type.isEmpty() && !s(c, "coupon_type").equals("Both") && !s(c, "coupon_type").equalsIgnoreCase(type))
            return "This promo code is only for " + s(c, "coupon_type").toLowerCase() + " orders";
        if (!storeId.isEmpty() && !s(c, "restaurant_id").equals("0") && !s(c, "restaurant_id").equals(storeId))
            return "This promo code is not valid for this store";
        if (subTotal >= 0 && subTotal < num(c, "minimum_order_amount"))
            return "Add items worth " + money(num(c, "minimum_order_amount") - subTotal) + " more to use this promo code";
        int limit = (int) num(c, "per_user_usage");
        if (user != null && limit > 0 && state.ordersOf(s(user, "user_id")).stream()
                .filter(o -> s(o, "coupon_id").equals(s(c, "id")) && !"Cancelled".equals(s(o, "order_status"))).count() >= limit)
            return "You have already used this promo code";
        return null;
    }

    // ---------------------------------------------------------------- addresses

    private static Object addresses(Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.user.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject row = obj("shiping_id", s(a, "shiping_id"), "Shiping_address", s(a, "address"), "house_name", s(a, "house_name"),
                    "landmark", s(a, "landmark"), "flat_no", s(a, "flat_no"), "city", s(a, "city"), "state", s(a, "state"), "zip", s(a, "zip"),
                    "adress_clarification", s(a, "adress_clarification"), "is_primary_address", s(a, "is_primary_address"),
                    "latitude", s(a, "latitude"), "longitude", s(a, "longitude"));
            out.add(row);
        }
        return ok(out.isEmpty() ? "No address found" : "Addresses", "Result", out);
    }

    /** add/update_shiping_address; the first address of a user becomes the primary one. */
    private static Object saveAddress(Request r, JsonObject a) {
        JsonArray list = r.user.getAsJsonArray("addresses");
        if (!a.has("shiping_id")) {
            a.addProperty("shiping_id", r.state.nextAddressId());
            a.addProperty("is_primary_address", list.isEmpty() ? "1" : "0");
            a.addProperty("zip", "");
            list.add(a);
        }
        a.addProperty("adress_clarification", r.p("address_clarification"));
        for (String k : List.of("address", "house_name", "flat_no", "landmark", "latitude", "longitude", "city", "state"))
            a.addProperty(k, r.p(k));
        JsonObject result = obj("shiping_id", s(a, "shiping_id"), "user_id", r.userId(), "address", s(a, "address"),
                "adress_clarification", s(a, "adress_clarification"), "house_name", s(a, "house_name"), "flat_no", s(a, "flat_no"),
                "landmark", s(a, "landmark"), "zip_code", s(a, "zip"), "latitude", s(a, "latitude"), "longitude", s(a, "longitude"),
                "is_primary_address", s(a, "is_primary_address"));
        return ok("Address saved", "Result", result);
    }

    private static Object deleteAddress(Request r) {
        JsonObject a = r.state.address(r.user, r.p("shiping_id"));
        if (a == null) return answer(201, "Address not found");
        JsonArray list = r.user.getAsJsonArray("addresses");
        list.remove(a);
        if ("1".equals(s(a, "is_primary_address")) && !list.isEmpty()) makePrimary(r.user, list.get(0).getAsJsonObject());
        return answer(200, "Address deleted");
    }

    private static void makePrimary(JsonObject user, JsonObject a) {
        for (JsonElement e : user.getAsJsonArray("addresses")) e.getAsJsonObject().addProperty("is_primary_address", "0");
        a.addProperty("is_primary_address", "1");
    }

    private static Object primaryAddress(Request r) {
        for (JsonElement e : r.user.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if ("1".equals(s(a, "is_primary_address")))
                return ok("Primary address", "Result", obj("shiping_id", s(a, "shiping_id"), "shiping_address", s(a, "address"),
                        "house_name", s(a, "house_name"), "flat_no", s(a, "flat_no"), "adress_clarification", s(a, "adress_clarification"),
                        "latitude", s(a, "latitude"), "longitude", s(a, "longitude")));
        }
        return answer(201, "No delivery address yet");
    }

    // ---------------------------------------------------------------- placing and paying

    /**
     * place_order: checks the store (open for the type and time, delivery area), the items, the
     * minimum order and the coupon, stores the order priced from the catalogue, takes the wallet
     * part and, for online payment, returns the payment page (webpayurl).
     */
    private static Object placeOrder(Request r) {
        JsonObject st = r.state.store(r.p("restaurant_id"));
        if (st == null) return answer(201, "Store not found");
        boolean pickup = r.p("delivery_pickup_types").equalsIgnoreCase("Pickup");
        String when = r.p("future_delivery_date");
        String date = when.length() >= 10 ? when.substring(0, 10) : "", time = when.length() > 11 ? when.substring(11).trim() : "";
        if (!r.state.isOpen(st, pickup ? "0" : "1", date, time)) return answer(201, s(st, "name") + " is closed at this time");
        JsonArray lines = JsonParser.parseString(r.params.getOrDefault("restaurant_item_details", "[]")).getAsJsonArray();
        if (lines.isEmpty()) return answer(201, "Your cart is empty");
        double subTotal = 0;
        for (JsonElement l : lines) {
            JsonObject line = l.getAsJsonObject(), item = r.state.item(st, s(line, "item_id"));
            if (item == null || "1".equals(s(item, "is_sold_out")) || num(item, "quantity") < num(line, "quantity"))
                return answer(201, (item == null ? "An item" : s(item, "item_name")) + " is not available any more");
            subTotal += num(r.state.orderLine(item, (int) num(line, "quantity"),
                    Arrays.asList(s(line, "multiple_selection").split(","))), "amount");
        }
        if (subTotal < num(st, "minimum_order_value")) return answer(201, "The minimum order is " + s(st, "minimum_order_value"));
        if (!pickup) {
            JsonObject a = r.state.address(r.user, r.p("address_id"));
            if (a == null) return answer(201, "Please choose a delivery address");
            if (StoreApi.distanceKm(st, s(a, "latitude"), s(a, "longitude")) > num(st, "delivery_radius_km"))
                return answer(201, s(st, "name") + " does not deliver to this address");
        }
        if (!r.p("coupon_id").isEmpty()) {
            JsonObject c = r.state.coupons.stream().filter(x -> s(x, "id").equals(r.p("coupon_id"))).findFirst().orElse(null);
            String problem = c == null ? "This promo code does not exist"
                    : problem(r.state, c, r.user, pickup ? "Pickup" : "Delivery", s(st, "restaurant_id"), subTotal);
            if (problem != null) return answer(201, problem);
        }
        String method = r.p("payment_method");
        double balance = num(r.user, "wallet_amount");
        boolean useWallet = method.equals("Wallet") || State.parse(r.p("wallet_amount")) > 0;
        JsonObject o = r.state.newOrder(r.user, st, r.params, lines, r.state.now());
        double total = num(o, "total_amount");
        if (method.equals("Wallet") && balance < total) return answer(201, "There is not enough money in your wallet");
        r.state.addOrder(o, null);
        for (JsonElement l : lines) {
            JsonObject item = r.state.item(st, s(l.getAsJsonObject(), "item_id"));
            item.addProperty("quantity", String.valueOf((int) (num(item, "quantity") - num(l.getAsJsonObject(), "quantity"))));
        }
        double fromWallet = useWallet ? Math.min(balance, total) : 0;
        if (fromWallet > 0) r.state.walletMove(r.user, -fromWallet, "order", "Order payment", s(o, "order_id"));
        o.addProperty("wallet_amount", money(fromWallet));
        o.addProperty("remaining_amount", money(total - fromWallet));
        String payUrl = "";
        if (method.equals("Online") && total - fromWallet > 0) {
            o.addProperty("order_status", "PaymentFailure");
            payUrl = r.server.baseUrl() + "apps/pay/order/" + s(o, "order_id");
        } else {
            o.addProperty("paid", true);
        }
        JsonObject res = ok("Order placed", "Result", new com.google.gson.JsonPrimitive(s(o, "order_id")));
        res.addProperty("webpayurl", payUrl);
        res.addProperty("sslcommerzpayurl", "");
        return res;
    }

    /** The web payment page: stays unpaid until BackendServer.markPaid, then sends the app to its success URL. */
    private static Object paymentPage(Request r, String kind) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject target = kind.equals("order") ? r.state.order(id) : r.state.recharges.get(id);
        if (target == null) return BackendServer.html(404, "Payment not found", "");
        if (target.get("paid").getAsBoolean()) return new Reply(302, "text/html; charset=utf-8", "", PAYMENT_SUCCESS_URL);
        String amount = kind.equals("order") ? s(target, "remaining_amount") : s(target, "amount");
        return BackendServer.html(200, "Payment pending", "<p>" + kind + " " + id + ": " + amount + " to pay.</p>"
                + "<p>This local payment page waits for the payment to be completed.</p>");
    }

    /** "order:<order_id>" or "recharge:<recharge_id>" paid. */
    static void completePayment(State state, String payment) {
        String[] kv = payment.split(":", 2);
        if (kv[0].equals("order")) {
            JsonObject o = state.order(kv[1]);
            if (o == null) throw new IllegalArgumentException("no order " + kv[1]);
            if (!o.get("paid").getAsBoolean()) {
                o.addProperty("paid", true);
                o.addProperty("order_status", "Placed");
            }
        } else if (kv[0].equals("recharge")) {
            JsonObject rc = state.recharges.get(kv[1]);
            if (rc == null) throw new IllegalArgumentException("no recharge " + kv[1]);
            if (!rc.get("paid").getAsBoolean()) {
                rc.addProperty("paid", true);
                state.walletMove(state.user(s(rc, "user_id")), num(rc, "amount"), "recharge", "Wallet recharge", "");
            }
        } else {
            throw new IllegalArgumentException("expected order:<id> or recharge:<id>, got " + payment);
        }
    }

    // ---------------------------------------------------------------- after the order

    /** One page (skip, totalrecord) of the user's orders, newest first, as HistoryNewModel. */
    private static Object history(Request r, Predicate<JsonObject> which) {
        List<JsonObject> mine = r.state.ordersOf(r.userId()).stream().filter(which)
                .sorted((a, b) -> s(b, "order_date").compareTo(s(a, "order_date"))).toList();
        int skip = (int) State.parse(r.p("skip")), size = r.p("totalrecord").isEmpty() ? 20 : (int) State.parse(r.p("totalrecord"));
        JsonArray out = new JsonArray();
        for (JsonObject o : mine.subList(Math.min(skip, mine.size()), Math.min(skip + size, mine.size())))
            out.add(obj("id", s(o, "order_id"), "order_status", s(o, "order_status"), "order_date", s(o, "order_date"),
                    "total_amount", s(o, "total_amount"), "restaurant_id", s(o, "restaurant_id"), "restaurant_name", s(o, "restaurant_name"),
                    "icon_image", s(r.state.store(s(o, "restaurant_id")), "icon_image"), "delivery_pickup_types", s(o, "delivery_pickup_types"), "driverid", s(o, "driverid"),
                    "drivername", s(o, "drivername"), "driver_image", "", "contactno", s(o, "contactno")));
        return ok(out.isEmpty() ? "No orders found" : "Orders", "Result", out);
    }

    /** The order as OrderDetailsMainModel.OrderDetailsResult (without the server's own fields). */
    private static JsonObject details(JsonObject o) {
        JsonObject d = o.deepCopy();
        for (String k : List.of("paid", "rated", "coupon_id", "coupon_code", "address_id", "transaction_id", "contact_less_delivery",
                "delivery_latitude", "delivery_longitude", "user_id", "restaurant_id", "rating_driver", "description_driver"))
            d.remove(k);
        for (JsonElement line : d.getAsJsonArray("restaurant_item_details")) {
            line.getAsJsonObject().remove("item_id");
            line.getAsJsonObject().remove("selection_ids");
        }
        for (String k : List.of("admin_commision", "braveges_amount", "chef_penalty_charge", "last_cancelled_charge",
                "restaurant_CGST", "restaurant_SGST", "your_earning")) d.addProperty(k, "0.00");
        d.addProperty("is_same_apartment", "0");
        d.addProperty("user_image", "");
        d.addProperty("last_cancelled_orderid", 0);
        return d;
    }

    /** reorder_details: the order's items as they are now, with the options chosen then; inactive_item counts the ones gone. */
    private static Object reorder(Request r) {
        return withOrder(r, o -> {
            JsonObject st = r.state.store(s(o, "restaurant_id"));
            JsonArray items = new JsonArray();
            int inactive = 0;
            for (JsonElement e : o.getAsJsonArray("restaurant_item_details")) {
                JsonObject line = e.getAsJsonObject(), item = r.state.item(st, s(line, "item_id"));
                if (item == null || "1".equals(s(item, "is_sold_out")) || num(item, "quantity") <= 0) {
                    inactive++;
                    continue;
                }
                JsonObject i = StoreApi.itemJson(st, item, Arrays.asList(s(line, "selection_ids").split(",")));
                i.addProperty("quantity", s(line, "quantity"));
                i.addProperty("item_quantitys", s(item, "quantity"));
                items.add(i);
            }
            JsonObject res = ok(items.isEmpty() ? "None of these items is available" : "Reorder", "Result", items);
            res.addProperty("inactive_item", inactive);
            res.add("restaurant_details", StoreApi.storeJson(r, st));
            return res;
        });
    }

    /** track_of_driver_customer: the driver's last position, the pickup (store) and the drop (address) points. */
    private static Object driverLocation(Request r, JsonObject o) {
        JsonObject d = r.state.driver(s(o, "driverid"));
        if (d == null) return answer(201, "No driver is assigned yet");
        return ok("Driver location", "Result", obj("driverid", s(d, "driverid"), "firstname", s(d, "firstname"),
                "lastname", s(d, "lastname"), "driverlatitude", s(d, "latitude"), "driverlongitude", s(d, "longitude"),
                "destination_latitude", s(o, "delivery_latitude"), "destination_longitude", s(o, "delivery_longitude"),
                "destination_address", s(o, "delivery_address"), "destination_name", s(o, "user_name"),
                "pickup_latitude", s(o, "restaurant_latitude"), "pickup_longitude", s(o, "restaurant_longitude"),
                "pickup_address", s(o, "restaurant_address"), "pickup_name", s(o, "restaurant_name")));
    }

    private static Object addRating(Request r) {
        return withOrder(r, o -> {
            if (!"Delivered".equals(s(o, "order_status"))) return answer(201, "The order is not delivered yet");
            if (o.get("rated").getAsBoolean()) return answer(201, "You have already rated this order");
            JsonObject st = r.state.store(s(o, "restaurant_id"));
            JsonObject review = obj("rating_id", r.state.nextReviewId(), "rating", r.p("rating"), "description", r.p("description"),
                    "user_id", r.userId(), "user_name", s(r.user, "user_name"), "created_at", r.state.now().format(State.STAMP));
            st.getAsJsonArray("reviews").add(review);
            o.addProperty("rated", true);
            o.addProperty("rating_driver", r.p("rating_driver"));
            o.addProperty("description_driver", r.p("description_driver"));
            return answer(200, "Thank you for your rating");
        });
    }

    private static Object withOrder(Request r, java.util.function.Function<JsonObject, Object> f) {
        JsonObject o = r.state.order(r.p("order_id"));
        return o == null || !s(o, "user_id").equals(r.userId()) ? answer(201, "Order not found") : f.apply(o);
    }
}
