/*
 * Local replacement for the app's backend, for tests and the start runner: settings, sign-in,
 * registration, the session (tokens), profile, passwords, wallet, FAQ and cuisines.
 */
package com.dalrarel.stubserver;

import static com.dalrarel.stubserver.BackendServer.Access.GUEST;
import static com.dalrarel.stubserver.BackendServer.Access.OPEN;
import static com.dalrarel.stubserver.BackendServer.Access.USER;
import static com.dalrarel.stubserver.BackendServer.answer;
import static com.dalrarel.stubserver.BackendServer.ok;
import static com.dalrarel.stubserver.State.s;

import com.dalrarel.stubserver.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountApi {
    private AccountApi() { }

    static void register(BackendServer s) {
        s.route("settings", GUEST, AccountApi::settings);
        s.route("check_user", GUEST, AccountApi::checkUser);
        s.route("check_user_details", GUEST, AccountApi::checkUserDetails);
        s.route("login", GUEST, AccountApi::login);
        s.route("registration", GUEST, AccountApi::registration);
        s.route("facebook_login", GUEST, AccountApi::socialLogin);
        s.route("get_user_details", USER, r -> signedIn(r, r.user, r.token, "User details"));
        s.route("update_profile", USER, AccountApi::updateProfile);
        s.route("change_password", USER, AccountApi::changePassword);
        s.route("customer_change_password", GUEST, AccountApi::forgotPassword);
        s.route("logout", OPEN, AccountApi::logout);
        s.route("add_devicetoken", USER, r -> {
            r.user.addProperty("devicetoken", r.p("devicetocken"));
            return answer(200, "Device token saved");
        });
        s.route("get_cuisinelist", GUEST, r -> ok("Cuisines", "Result", toArray(r.state.cuisines)));
        s.route("get_faq_all", GUEST, AccountApi::faq);
        s.route("get_user_wallet_history", USER, AccountApi::walletHistory);
        s.route("recharge_wallet", USER, AccountApi::rechargeWallet);
        s.page("/pages/*", AccountApi::contentPage);
    }

    /** GET settings: the stored settings; "local:/x" links point at this server (BackendServer answers them so). */
    private static Object settings(Request r) {
        JsonObject out = answer(200, "Settings");
        out.add("settings", r.state.settings.deepCopy());
        return out;
    }

    /** A content page (terms, privacy, help, about) with its own title and text from the seed; 404 for one the seed does not hold. */
    private static Object contentPage(Request r) {
        String name = r.path.substring("/pages/".length());
        JsonObject page = r.state.pages.stream().filter(p -> s(p, "page").equals(name)).findFirst().orElse(null);
        if (page == null) return BackendServer.html(404, "Page not found", "<p>There is no such page.</p>");
        StringBuilder body = new StringBuilder();
        for (JsonElement p : page.getAsJsonArray("paragraphs")) body.append("<p>").append(p.getAsString()).append("</p>");
        return BackendServer.html(200, s(page, "title"), body.toString());
    }

    /** 200 while the stored user still has a valid session, 201 without one (401 for an ended token comes from the frame). */
    private static Object checkUser(Request r) {
        if (r.user == null) return answer(201, "Please log in again");
        if (!r.p("user_id").isEmpty() && !r.p("user_id").equals(r.userId())) return answer(201, "User not found");
        return answer(200, "User is active");
    }

    /** Is there an account for this number (or e-mail address)? 200 yes, 201 no. */
    private static Object checkUserDetails(Request r) {
        return r.state.userByLogin(r.p("mobile_number")) != null ? answer(200, "User exists") : answer(201, "User not found");
    }

    private static Object login(Request r) {
        JsonObject u = r.state.userByLogin(r.p("email"));
        if (u == null) return answer(201, "No account with this mobile number or e-mail");
        if (!s(u, "password").equals(r.params.getOrDefault("password", ""))) return answer(201, "Wrong password");
        return session(r, u, "Login successful");
    }

    private static Object registration(Request r) {
        String mobile = r.p("mobile_number"), email = r.p("user_email");
        if (mobile.isEmpty() || r.p("password").isEmpty()) return answer(201, "Mobile number and password are required");
        if (r.state.userByLogin(mobile) != null) return answer(201, "This mobile number is already registered");
        if (!email.isEmpty() && r.state.userByLogin(email) != null) return answer(201, "This e-mail address is already registered");
        JsonObject u = r.state.addUser(r.params);
        u.addProperty("devicetoken", r.p("devicetoken"));
        return session(r, u, "Registration successful");
    }

    /** facebook_login (also Google): 200 with a session for a known id or e-mail, 101 to register first. */
    private static Object socialLogin(Request r) {
        String fb = r.p("facebookid"), google = r.p("gplusid"), email = r.p("user_email");
        JsonObject u = r.state.users.stream().filter(x -> (!fb.isEmpty() && fb.equals(s(x, "facebookid")))
                || (!google.isEmpty() && google.equals(s(x, "gplusid")))).findFirst().orElse(null);
        if (u == null && !email.isEmpty()) {
            u = r.state.userByLogin(email);
            if (u != null) {
                if (!fb.isEmpty()) u.addProperty("facebookid", fb);
                if (!google.isEmpty()) u.addProperty("gplusid", google);
            }
        }
        if (u == null) return answer(101, "Please complete your registration");
        return session(r, u, "Login successful");
    }

    private static Object updateProfile(Request r) {
        JsonObject u = r.user;
        for (String k : new String[]{"mobile_number", "user_email"}) {
            JsonObject other = r.state.userByLogin(r.p(k));
            if (other != null && other != u) return answer(201, "This " + (k.equals("user_email") ? "e-mail address" : "mobile number") + " is already used");
        }
        for (String k : new String[]{"user_name", "last_name", "user_email", "mobile_number", "country_code"})
            if (r.params.containsKey(k)) u.addProperty(k, r.p(k));
        return signedIn(r, u, r.token, "Profile updated");
    }

    private static Object changePassword(Request r) {
        if (!s(r.user, "password").equals(r.params.getOrDefault("password_current", ""))) return answer(201, "Current password is wrong");
        r.user.addProperty("password", r.params.getOrDefault("password", ""));
        return answer(200, "Password changed");
    }

    /** New password after the SMS check of the number. */
    private static Object forgotPassword(Request r) {
        JsonObject u = r.state.userByLogin(r.p("mobile_number"));
        if (u == null) return answer(201, "No account with this mobile number");
        u.addProperty("password", r.params.getOrDefault("password", ""));
        r.state.tokens.values().removeIf(id -> id.equals(s(u, "user_id")));
        return answer(200, "Password changed, please log in");
    }

    /** Ends the token sent; answers 200 also for a token that already ended (session expiry). */
    private static Object logout(Request r) {
        r.state.tokens.remove(r.token);
        return answer(200, "Logged out");
    }

    private static Object faq(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject f : r.state.faq) {
            if (!r.p("type").isEmpty() && !r.p("type").equals(s(f, "type"))) continue;
            JsonObject row = f.deepCopy();
            row.addProperty("vendor_id", "40818");
            row.addProperty("status", "1");
            row.addProperty("created_at", "");
            row.addProperty("updated_at", "");
            out.add(row);
        }
        return ok(out.isEmpty() ? "No data found" : "FAQ", "Result", out);
    }

    private static Object walletHistory(Request r) {
        JsonArray out = new JsonArray();
        JsonArray history = r.user.getAsJsonArray("wallet_history");
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject h = history.get(i).getAsJsonObject();
            out.add(State.obj("order_id", String.valueOf(1000 + i), "amount", s(h, "amount"), "order_date", s(h, "order_date"),
                    "name", s(h, "name"), "type", s(h, "type"), "user_order_id", s(h, "user_order_id").isEmpty() ? "0" : s(h, "user_order_id")));
        }
        JsonObject o = ok(out.isEmpty() ? "No data found" : "Wallet history", "Result", out);
        o.addProperty("wallet_amount", s(r.user, "wallet_amount"));
        return o;
    }

    /** Starts a recharge that is paid on its web page (see OrderApi payment pages). */
    private static Object rechargeWallet(Request r) {
        double amount = State.parse(r.p("recharge_amount"));
        if (amount <= 0) return answer(201, "Enter a valid amount");
        String id = r.state.nextRechargeId();
        JsonObject recharge = State.obj("recharge_id", id, "order_id", "RC" + id, "transaction_id", "TXR" + id,
                "user_id", r.userId(), "amount", State.money(amount));
        recharge.addProperty("paid", false);
        r.state.recharges.put(id, recharge);
        JsonObject result = State.obj("order_id", "RC" + id, "recharge_id", id, "transaction_id", "TXR" + id,
                "recharge_link", r.server.baseUrl() + "apps/pay/recharge/" + id);
        return ok("Recharge created", "Result", result);
    }

    /** UserLoginModel with a new session token. */
    private static JsonObject session(Request r, JsonObject u, String msg) {
        return signedIn(r, u, r.state.newToken(s(u, "user_id")), msg);
    }

    private static JsonObject signedIn(Request r, JsonObject u, String token, String msg) {
        JsonObject o = answer(200, msg);
        o.add("user_details", r.state.userDetails(u, token));
        return o;
    }

    static JsonArray toArray(Iterable<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }
}
