/*
 * Local replacement for the app's backend, for tests and the start runner: stores (nearby, by
 * category, by banner, search), banners, business and menu categories, menus, items, store hours
 * and the checks made before checkout (open/closed, delivery radius, items still available).
 */
package com.dalrarel.stubserver;

import static com.dalrarel.stubserver.BackendServer.Access.GUEST;
import static com.dalrarel.stubserver.BackendServer.answer;
import static com.dalrarel.stubserver.BackendServer.ok;
import static com.dalrarel.stubserver.State.arr;
import static com.dalrarel.stubserver.State.num;
import static com.dalrarel.stubserver.State.obj;
import static com.dalrarel.stubserver.State.s;

import com.dalrarel.stubserver.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class StoreApi {
    static final int PAGE = 10;

    private StoreApi() { }

    static void register(BackendServer s) {
        s.route("get_nearby_restaurant", GUEST, StoreApi::nearby);
        s.route("get_banner_retaurant", GUEST, StoreApi::bannerStores);
        s.route("search_restaurants", GUEST, r -> storePage(r, reachable(r).stream()
                .filter(st -> matches(st.get("name").getAsString(), r.p("searchtext")) || cuisines(r.state, st).stream()
                        .anyMatch(c -> matches(c, r.p("searchtext")))).toList(), false));
        s.route("search_restaurants_item", GUEST, r -> storePage(r, reachable(r).stream()
                .filter(st -> !matchingItems(st, r.p("searchtext")).isEmpty()).toList(), true));
        s.route("get_banner", GUEST, StoreApi::banners);
        s.route("banner_with_category", GUEST, StoreApi::singleVendorBanners);
        s.route("restaurant_categorylisting", GUEST, StoreApi::businessCategories);
        s.route("restaurant_menu_category", GUEST, StoreApi::menuCategories);
        s.route("restaurantcategorymenus", GUEST, StoreApi::menusWithItems);
        s.route("restaurant_menu_wise_category", GUEST, StoreApi::menus);
        s.route("menuwiseitem", GUEST, StoreApi::menuItems);
        s.route("restaurant_menus_details", GUEST, StoreApi::itemDetail);
        s.route("search_restaurant_category_item", GUEST, StoreApi::singleVendorSearch);
        s.route("get_restaurant_detail", GUEST, r -> withStore(r, st -> ok("Store details", "Result", storeJson(r, st))));
        s.route("get_restaurant_rating", GUEST, r -> withStore(r, st -> {
            JsonArray reviews = st.getAsJsonArray("reviews"), out = new JsonArray();
            for (int i = reviews.size() - 1; i >= 0; i--) {
                JsonObject review = reviews.get(i).getAsJsonObject().deepCopy();
                review.addProperty("created_at", elapsed(LocalDateTime.parse(s(review, "created_at"), State.STAMP), r.state.now()));
                out.add(review);
            }
            return ok(out.isEmpty() ? "No ratings yet" : "Ratings", "Result", out);
        }));
        s.route("restaurantTiming", GUEST, r -> withStore(r, st -> {
            JsonObject t = obj("restaurant_id", s(st, "restaurant_id"), "name", s(st, "name"), "address", s(st, "address"),
                    "location_address", s(st, "full_address"), "latitude", s(st, "latitude"), "longitude", s(st, "longitude"),
                    "minimum_order_value", s(st, "minimum_order_value"));
            t.add("delivery_timing", State.timetable(st, "delivery_hours"));
            t.add("pickup_timing", State.timetable(st, "pickup_hours"));
            return ok("Store timing", "Result", t);
        }));
        s.route("get_restaurant_on_off", GUEST, r -> withStore(r, st ->
                ok("Store status", "Result", obj("status", open(r, st) ? "1" : "0"))));
        s.route("check_restaurant_radius", GUEST, r -> withStore(r, st ->
                distanceKm(st, r.p("latitude"), r.p("longitude")) <= num(st, "delivery_radius_km")
                        ? answer(200, "The store delivers to this address")
                        : answer(201, s(st, "name") + " does not deliver to this address")));
        s.route("check_restaurant_menu", GUEST, r -> withStore(r, st -> {
            for (String id : r.p("menu_item").split(",")) {
                if (id.isBlank()) continue;
                JsonObject item = r.state.item(st, id.trim());
                if (item == null || "1".equals(s(item, "is_sold_out")) || num(item, "quantity") <= 0)
                    return answer(201, (item == null ? "An item" : s(item, "item_name")) + " is not available any more");
            }
            return answer(200, "All items are available");
        }));
    }

    // ---------------------------------------------------------------- store lists

    /** Stores that deliver to the sent position, filtered by category, cuisine and veg, sorted as asked. */
    private static Object nearby(Request r) {
        List<JsonObject> list = new ArrayList<>(reachable(r));
        if (!r.p("category_id").isEmpty()) list.removeIf(st -> !s(st, "category_id").equals(r.p("category_id")));
        List<String> wanted = Arrays.stream(r.p("cuisine_id").split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
        if (!wanted.isEmpty()) list.removeIf(st -> st.getAsJsonArray("cuisine_ids").asList().stream().noneMatch(c -> wanted.contains(c.getAsString())));
        Predicate<JsonObject> vegOnly = st -> arr(st, "items").asList().stream().allMatch(i -> "0".equals(s(i.getAsJsonObject(), "item_type")));
        if (r.p("filter_type").equals("1")) list.removeIf(vegOnly.negate());
        if (r.p("filter_type").equals("2")) list.removeIf(vegOnly);
        Comparator<JsonObject> order = switch (r.p("sort_type")) {
            case "1" -> Comparator.comparingDouble(st -> num(st, "two_person_price"));
            case "2" -> Comparator.comparingDouble(st -> num(st, "delivery_time"));
            case "3" -> Comparator.comparingDouble(st -> -State.parse(r.state.averageRating(st)));
            default -> Comparator.comparingDouble(st -> distanceKm(st, r.p("latitude"), r.p("longitude")));
        };
        list.sort(order);
        return storePage(r, list, false);
    }

    private static Object bannerStores(Request r) {
        JsonObject banner = r.state.banners.stream().filter(b -> s(b, "id").equals(r.p("banner_id"))).findFirst().orElse(null);
        if (banner == null) return answer(201, "Banner not found");
        List<JsonObject> list = banner.getAsJsonArray("restaurant_ids").asList().stream()
                .map(id -> r.state.store(id.getAsString())).toList();
        return storePage(r, list, false);
    }

    /** Stores whose delivery area holds the sent position (all stores when none is sent). */
    static List<JsonObject> reachable(Request r) {
        if (r.p("latitude").isEmpty() || r.p("longitude").isEmpty()) return r.state.stores;
        return r.state.stores.stream().filter(st -> distanceKm(st, r.p("latitude"), r.p("longitude")) <= num(st, "delivery_radius_km")).toList();
    }

    /** One page (skip, 10 a page) as RestaurantMainModel; withItems adds the items matching searchtext; none: 201. */
    private static Object storePage(Request r, List<JsonObject> list, boolean withItems) {
        int skip = (int) State.parse(r.p("skip"));
        JsonArray out = new JsonArray();
        for (JsonObject st : list.subList(Math.min(skip, list.size()), Math.min(skip + PAGE, list.size()))) {
            JsonObject json = storeJson(r, st);
            if (withItems) {
                JsonArray items = new JsonArray();
                for (JsonObject i : matchingItems(st, r.p("searchtext")))
                    items.add(obj("restaurant_menu_id", s(i, "menu_id"), "item_name", s(i, "item_name"), "item_description",
                            s(i, "item_description"), "item_type", s(i, "item_type"), "image", "", "price", s(i, "price"), "mrp", s(i, "mrp")));
                json.add("item", items);
            }
            out.add(json);
        }
        return out.isEmpty() ? answer(201, "No data found") : ok("Stores", "Result", out);
    }

    /** A store as RestaurantMainModel.RestaurantModel; restaurant_on_off is computed for the order type and time sent. */
    static JsonObject storeJson(Request r, JsonObject st) {
        JsonObject o = new JsonObject();
        for (String k : List.of("restaurant_id", "name", "address", "full_address", "latitude", "longitude", "minimum_order_value",
                "two_person_price", "discount_text", "delivery_time", "payment_option", "is_same_day_delivery",
                "restaurant_item_layout", "restaurant_service_tax", "time_slots", "business_licence_number")) o.addProperty(k, s(st, k));
        o.addProperty("icon_image", s(st, "icon_image"));
        JsonArray names = new JsonArray();
        cuisines(r.state, st).forEach(names::add);
        o.add("cuisine_name", names);
        o.addProperty("rating", r.state.averageRating(st));
        o.addProperty("menu_category_count", String.valueOf(st.getAsJsonArray("menu_categories").size()));
        o.addProperty("item_counts", String.valueOf(st.getAsJsonArray("items").size()));
        o.addProperty("restaurant_on_off", open(r, st) ? "1" : "0");
        o.add("delivered_timming", State.timetable(st, "delivery_hours"));
        o.add("pickup_timming", State.timetable(st, "pickup_hours"));
        o.add("item", new JsonArray());
        return o;
    }

    /**
     * The time since a stored date in the elapsed form the real API sends ("3 days ago"), in the
     * units of the app's order history: seconds, minutes, hours, days, then weeks, months (30 days)
     * and years (360 days).
     */
    private static String elapsed(LocalDateTime from, LocalDateTime now) {
        long seconds = Math.max(0, Duration.between(from, now).getSeconds()), days = seconds / 86400;
        long n;
        String unit;
        if (seconds < 60) { n = seconds; unit = "second"; }
        else if (seconds < 3600) { n = seconds / 60; unit = "minute"; }
        else if (seconds < 86400) { n = seconds / 3600; unit = "hour"; }
        else if (days < 7) { n = days; unit = "day"; }
        else if (days > 360) { n = days / 360; unit = "year"; }
        else if (days > 30) { n = days / 30; unit = "month"; }
        else { n = days / 7; unit = "week"; }
        return n + " " + unit + (n == 1 ? "" : "s") + " ago";
    }

    static boolean open(Request r, JsonObject st) {
        return r.state.isOpen(st, r.p("delivery_type_time_slots"), r.p("date"), r.p("starttime"));
    }

    private static List<String> cuisines(State state, JsonObject st) {
        return st.getAsJsonArray("cuisine_ids").asList().stream().map(c -> state.cuisineName(c.getAsString())).toList();
    }

    // ---------------------------------------------------------------- banners and categories

    private static Object banners(Request r) {
        List<JsonObject> near = reachable(r);
        JsonArray out = new JsonArray();
        for (JsonObject b : r.state.banners) {
            JsonArray links = new JsonArray();
            for (JsonElement id : b.getAsJsonArray("restaurant_ids"))
                if (near.contains(r.state.store(id.getAsString())))
                    links.add(obj("id", s(b, "id") + id.getAsString(), "banner_id", s(b, "id"), "restaurant_id", id.getAsString(),
                            "created_at", "", "updated_at", ""));
            if (links.isEmpty()) continue;
            JsonObject o = obj("id", s(b, "id"), "name", s(b, "name"), "image", s(b, "image"), "link", "", "status", "1",
                    "type", s(b, "type"), "menu_category_id", s(b, "menu_category_id"));
            o.add("banner_restaurant", links);
            out.add(o);
        }
        return ok(out.isEmpty() ? "No data found" : "Banners", "Result", out);
    }

    /** Single-store mode: the banners of the settings' store, each with the menu category it opens. */
    private static Object singleVendorBanners(Request r) {
        JsonObject st = r.state.store(s(r.state.settings, "restaurant_id"));
        if (st == null) return answer(201, "Store not found");
        JsonArray out = new JsonArray();
        for (JsonObject b : r.state.banners) {
            if (!b.getAsJsonArray("restaurant_ids").asList().stream().anyMatch(id -> id.getAsString().equals(s(st, "restaurant_id")))) continue;
            JsonObject o = obj("id", s(b, "id"), "vendor_id", "40818", "name", s(b, "name"), "link", "", "image", s(b, "image"), "status", "1",
                    "created_at", "", "updated_at", "", "restaurant_id", s(st, "restaurant_id"), "menu_category_id", s(b, "menu_category_id"));
            JsonObject category = menuCategory(st, s(b, "menu_category_id"));
            if (category != null) {
                category.remove("color_code");
                category.remove("text_color_code");
            }
            o.add("category", category == null ? JsonNull.INSTANCE : category);
            out.add(o);
        }
        JsonObject res = ok(out.isEmpty() ? "No data found" : "Banners", "Result", out);
        res.add("restaurant_details", storeJson(r, st));
        return res;
    }

    private static Object businessCategories(Request r) {
        List<JsonObject> near = reachable(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : r.state.businessCategories) {
            if (near.stream().noneMatch(st -> s(st, "category_id").equals(s(c, "category_id")))) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("vendor_id", "40818");
            out.add(o);
        }
        return ok(out.isEmpty() ? "No data found" : "Categories", "Result", out);
    }

    private static Object menuCategories(Request r) {
        return withStore(r, st -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : st.getAsJsonArray("menu_categories")) out.add(menuCategory(st, s(c.getAsJsonObject(), "id")));
            JsonObject res = ok(out.isEmpty() ? "No data found" : "Menu categories", "Result", out);
            res.add("restaurant_details", storeJson(r, st));
            return res;
        });
    }

    /** A menu category as StoreMainCategoryResponse.StoreMainCategoryModel (also a banner's category). */
    private static JsonObject menuCategory(JsonObject st, String id) {
        for (JsonElement e : st.getAsJsonArray("menu_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!s(c, "id").equals(id)) continue;
            return obj("id", id, "name", s(c, "name"), "name_another_lang", "", "image", s(c, "image"), "restaurant_id", s(st, "restaurant_id"),
                    "status", "1", "reorder_data", id, "color_code", s(c, "color_code"), "text_color_code", s(c, "text_color_code"),
                    "created_at", "", "updated_at", "");
        }
        return null;
    }

    // ---------------------------------------------------------------- menus and items

    /** restaurantcategorymenus: the store's menus (of one menu category when sent) with their items (matching search_text). */
    private static Object menusWithItems(Request r) {
        return withStore(r, st -> {
            JsonArray out = new JsonArray();
            for (JsonObject menu : menusOf(st, r.p("menu_category_id"))) {
                List<JsonObject> items = itemsOf(st, s(menu, "id")).stream()
                        .filter(i -> r.p("search_text").isEmpty() || matches(s(i, "item_name"), r.p("search_text"))).toList();
                if (!items.isEmpty()) out.add(menuJson(st, menu, items));
            }
            JsonObject res = ok(out.isEmpty() ? "No items found" : "Items", "Result", out);
            res.addProperty("restaurant_on_off", open(r, st) ? "1" : "0");
            return res;
        });
    }

    private static Object menus(Request r) {
        return withStore(r, st -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : menusOf(st, r.p("menu_category_id")))
                out.add(obj("id", s(m, "id"), "image", "", "is_display_image", "0", "menu_description", s(m, "menu_description"),
                        "menu_name", s(m, "menu_name"), "menu_name_thai", "", "parent_menu_id", s(m, "category_id"),
                        "reorder_data", s(m, "id"), "restaurant_id", s(st, "restaurant_id"), "status", "1"));
            JsonObject res = ok(out.isEmpty() ? "No data found" : "Menus", "Result", out);
            res.addProperty("restaurant_on_off", open(r, st) ? "1" : "0");
            res.add("restaurant_details", storeJson(r, st));
            return res;
        });
    }

    /** menuwiseitem: one page (skip, total_record) of a menu's items, as one ItemModel. */
    private static Object menuItems(Request r) {
        return withStore(r, st -> {
            JsonObject menu = menusOf(st, "").stream().filter(m -> s(m, "id").equals(r.p("menu_id"))).findFirst().orElse(null);
            if (menu == null) return answer(201, "Menu not found");
            List<JsonObject> items = itemsOf(st, s(menu, "id"));
            int skip = (int) State.parse(r.p("skip")), size = r.p("total_record").isEmpty() ? 25 : (int) State.parse(r.p("total_record"));
            List<JsonObject> page = items.subList(Math.min(skip, items.size()), Math.min(skip + size, items.size()));
            JsonArray out = new JsonArray();
            if (!page.isEmpty()) out.add(menuJson(st, menu, page));
            JsonObject res = ok(out.isEmpty() ? "No data found" : "Items", "Result", out);
            res.addProperty("restaurant_on_off", open(r, st) ? "1" : "0");
            return res;
        });
    }

    private static Object itemDetail(Request r) {
        return withStore(r, st -> {
            JsonObject item = r.state.item(st, r.p("item_id"));
            if (item == null) return answer(201, "Item not found");
            JsonObject d = itemJson(st, item, null);
            for (String k : List.of("restaurant_id", "item_quantitys", "custom_details", "is_customization", "is_pre_booked_menu")) d.remove(k);
            d.addProperty("restaurant_menu_id", s(item, "menu_id"));
            d.addProperty("restaurant_menu_item_id", s(item, "item_id"));
            d.addProperty("is_available", "1".equals(s(item, "is_sold_out")) ? "0" : "1");
            d.addProperty("is_selling_time_slot", "0");
            d.addProperty("date", r.p("date"));
            JsonArray out = new JsonArray();
            out.add(d);
            return ok("Item details", "Result", out);
        });
    }

    /**
     * Single-store search: the settings' store's menu categories (as the menu screen lists them, a
     * tap opens the category) with the items of their menus matching searchtext.
     */
    private static Object singleVendorSearch(Request r) {
        JsonObject st = r.state.store(s(r.state.settings, "restaurant_id"));
        if (st == null) return answer(201, "Store not found");
        JsonArray categories = new JsonArray();
        for (JsonElement ce : st.getAsJsonArray("menu_categories")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject m : menusOf(st, s(c, "id")))
                for (JsonObject i : itemsOf(st, s(m, "id"))) {
                    if (!matches(s(i, "item_name"), r.p("searchtext"))) continue;
                    JsonObject it = obj("image", "", "is_display_image", "0", "item_description", s(i, "item_description"),
                            "item_name", s(i, "item_name"), "item_type", s(i, "item_type"), "mrp", s(i, "mrp"), "price", s(i, "price"),
                            "parent_menu_ids", s(m, "category_id"), "restaurant_menu_id", s(m, "id"), "restaurant_menu_item_id", s(i, "item_id"));
                    it.add("item_images", new JsonArray());
                    items.add(it);
                }
            if (items.isEmpty()) continue;
            JsonObject category = obj("id", s(c, "id"), "name", s(c, "name"), "name_another_lang", "", "image", s(c, "image"),
                    "parent_menu_id", "0", "reorder_data", s(c, "id"), "restaurant_id", s(st, "restaurant_id"),
                    "status", "1", "created_at", "", "updated_at", "");
            category.add("items", items);
            categories.add(category);
        }
        JsonArray out = new JsonArray();
        if (!categories.isEmpty()) {
            JsonObject group = obj("restaurant_id", s(st, "restaurant_id"));
            group.add("item", categories);
            out.add(group);
        }
        JsonObject res = ok(out.isEmpty() ? "No data found" : "Items", "Result", out);
        res.add("restaurant_details", storeJson(r, st));
        return res;
    }

    private static List<JsonObject> menusOf(JsonObject st, String categoryId) {
        return st.getAsJsonArray("menus").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(m -> categoryId.isEmpty() || categoryId.equals("0") || s(m, "category_id").equals(categoryId)).toList();
    }

    private static List<JsonObject> itemsOf(JsonObject st, String menuId) {
        return st.getAsJsonArray("items").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(i -> s(i, "menu_id").equals(menuId)).toList();
    }

    private static List<JsonObject> matchingItems(JsonObject st, String text) {
        return st.getAsJsonArray("items").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(i -> matches(s(i, "item_name"), text)).toList();
    }

    /** RestaurantItemModel.ItemModel: a menu with its items. */
    private static JsonObject menuJson(JsonObject st, JsonObject menu, List<JsonObject> items) {
        JsonObject o = obj("restaurant_menu_id", s(menu, "id"), "restaurant_id", s(st, "restaurant_id"), "menu_name", s(menu, "menu_name"),
                "menu_description", s(menu, "menu_description"), "is_display_image", "0", "menu_image", "",
                "item_counts", String.valueOf(itemsOf(st, s(menu, "id")).size()));
        JsonArray list = new JsonArray();
        for (JsonObject i : items) list.add(itemJson(st, i, null));
        o.add("menu_item_detail", list);
        return o;
    }

    /**
     * RestaurantItemModel.ItemModel.MenuItemDetail with its customisation groups; with chosen,
     * only the chosen options (a reorder).
     */
    static JsonObject itemJson(JsonObject st, JsonObject i, List<String> chosen) {
        JsonObject o = new JsonObject();
        o.addProperty("restaurant_id", s(st, "restaurant_id"));
        for (String k : List.of("item_id", "item_name", "item_description", "price", "mrp", "item_type", "quantity")) o.addProperty(k, s(i, k));
        o.addProperty("item_quantitys", s(i, "quantity"));
        o.addProperty("image", "");
        JsonArray images = new JsonArray();
        for (JsonElement im : arr(i, "item_images"))
            images.add(obj("id", s(i, "item_id") + images.size(), "restaurant_menu_item_id", s(i, "item_id"), "image_name", im.getAsString(),
                    "vendor_id", "40818", "restaurant_id", s(st, "restaurant_id"), "created_at", "", "updated_at", ""));
        o.add("item_images", images);
        o.add("custom_details", new JsonArray());
        o.addProperty("time_slot", "");
        o.addProperty("is_sold_out", s(i, "is_sold_out").isEmpty() ? "0" : s(i, "is_sold_out"));
        o.addProperty("is_alcoholic", s(i, "is_alcoholic").isEmpty() ? "0" : s(i, "is_alcoholic"));
        o.addProperty("is_pre_booked_menu", "0");
        o.add("discount", i.has("discount") ? i.get("discount").deepCopy()
                : obj("discount", "0", "maximum_discount_amount", "0", "minimum_order_amount", "0"));
        JsonArray groups = new JsonArray();
        for (JsonElement ge : arr(i, "customize_type")) {
            JsonObject g = ge.getAsJsonObject();
            JsonObject group = obj("name", s(g, "name"), "is_selection", s(g, "is_selection"), "is_veg_non", s(g, "is_veg_non").isEmpty() ? "0" : s(g, "is_veg_non"));
            group.addProperty("selection_price", 0);
            group.addProperty("customize_type_id", g.get("customize_type_id").getAsInt());
            group.addProperty("is_min_selection", g.has("is_min_selection") ? g.get("is_min_selection").getAsInt() : 0);
            JsonArray options = new JsonArray();
            for (JsonElement oe : arr(g, "option")) {
                JsonObject opt = option(oe.getAsJsonObject(), s(g, "customize_type_id"), s(i, "item_id"));
                if (chosen != null && !chosen.contains(s(opt, "selection_id"))) continue;
                JsonArray subs = new JsonArray();
                for (JsonElement se : arr(oe.getAsJsonObject(), "options")) {
                    JsonObject sub = option(se.getAsJsonObject(), s(g, "customize_type_id"), s(opt, "selection_id"));
                    if (chosen == null || chosen.contains(s(sub, "selection_id"))) subs.add(sub);
                }
                opt.add("options", subs);
                options.add(opt);
            }
            if (chosen != null && options.isEmpty()) continue;
            group.add("option", options);
            groups.add(group);
        }
        o.add("customize_type", groups);
        o.addProperty("is_customization", groups.isEmpty() ? 0 : 1);
        return o;
    }

    private static JsonObject option(JsonObject src, String typeId, String parentId) {
        JsonObject o = obj("selection_id", s(src, "selection_id"), "customize_type_id", typeId, "selection_name", s(src, "selection_name"),
                "selection_price", s(src, "selection_price"), "is_selection", s(src, "is_selection").isEmpty() ? "0" : s(src, "is_selection"),
                "is_default", s(src, "is_default").isEmpty() ? "0" : s(src, "is_default"), "status", "1", "parent_item_id", parentId);
        o.addProperty("is_min_selection", src.has("is_min_selection") ? src.get("is_min_selection").getAsInt() : 0);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    static Object withStore(Request r, java.util.function.Function<JsonObject, Object> f) {
        JsonObject st = r.state.store(r.p("restaurant_id"));
        return st == null ? answer(201, "Store not found") : f.apply(st);
    }

    /** Case- and accent-blind "contains"; an empty query matches everything. */
    static boolean matches(String text, String query) {
        return fold(text).contains(fold(query));
    }

    private static String fold(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    /** Haversine distance in km from a store to a position ("lat", "lng" strings); 0 when none is sent. */
    static double distanceKm(JsonObject st, String lat, String lng) {
        if (lat.isEmpty() || lng.isEmpty()) return 0;
        return haversineKm(num(st, "latitude"), num(st, "longitude"), State.parse(lat), State.parse(lng));
    }

    static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
