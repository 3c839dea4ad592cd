/*
 * Local replacement for the app's backend, for tests and the start runner: the Google web APIs
 * the app calls by URL (place autocomplete, place details, directions), computed from the seed
 * places and stores. Directions follow a simple street-grid route (north/south, then east/west)
 * and carry it as encoded polylines.
 */
package com.dalrarel.stubserver;

import static com.dalrarel.stubserver.State.num;
import static com.dalrarel.stubserver.State.obj;
import static com.dalrarel.stubserver.State.s;

import com.dalrarel.stubserver.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class MapsApi {
    /** Average city driving speed used for durations, in km/h. */
    static final double SPEED_KMH = 25;

    private MapsApi() { }

    static void register(BackendServer s) {
        s.page("/maps/api/place/autocomplete/json", MapsApi::autocomplete);
        s.page("/maps/api/place/details/json", MapsApi::details);
        s.page("/maps/api/directions/json", MapsApi::directions);
    }

    /** The seed places and the stores, as {place_id, name, address, latitude, longitude, city}. */
    private static List<JsonObject> places(State state) {
        List<JsonObject> all = new ArrayList<>(state.places);
        for (JsonObject st : state.stores)
            all.add(obj("place_id", "store-" + s(st, "restaurant_id"), "name", s(st, "name"), "address", s(st, "full_address"),
                    "latitude", s(st, "latitude"), "longitude", s(st, "longitude"), "city", ""));
        return all;
    }

    /** Places whose name or address holds every word typed, nearest to "location" first, at most 5. */
    private static Object autocomplete(Request r) {
        // Unlike Google's autocomplete, which ranks partial matches and treats location only as a
        // bias, a place here must hold every typed word, and location just sorts the matches.
        List<String> words = Arrays.stream(r.p("input").split("\\s+")).filter(w -> !w.isBlank()).toList();
        double[] near = latLng(r.p("location"));
        List<JsonObject> found = new ArrayList<>(places(r.state).stream()
                .filter(p -> !words.isEmpty() && words.stream().allMatch(w -> StoreApi.matches(s(p, "name") + " " + s(p, "address"), w)))
                .toList());
        if (near != null) found.sort(Comparator.comparingDouble(p ->
                StoreApi.haversineKm(near[0], near[1], num(p, "latitude"), num(p, "longitude"))));
        JsonArray predictions = new JsonArray();
        for (JsonObject p : found.subList(0, Math.min(5, found.size()))) {
            JsonObject pr = obj("description", s(p, "name") + ", " + s(p, "address"), "place_id", s(p, "place_id"), "reference", s(p, "place_id"));
            pr.add("structured_formatting", obj("main_text", s(p, "name"), "secondary_text", s(p, "address")));
            predictions.add(pr);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        o.add("predictions", predictions);
        return o;
    }

    private static Object details(Request r) {
        JsonObject p = places(r.state).stream().filter(x -> s(x, "place_id").equals(r.p("placeid"))).findFirst().orElse(null);
        JsonObject o = new JsonObject();
        if (p == null) {
            o.addProperty("status", "NOT_FOUND");
            o.addProperty("error_message", "");
            return o;
        }
        JsonObject location = new JsonObject();
        location.addProperty("lat", num(p, "latitude"));
        location.addProperty("lng", num(p, "longitude"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        JsonObject result = obj("formatted_address", s(p, "address"), "name", s(p, "name"), "place_id", s(p, "place_id"),
                "reference", s(p, "place_id"), "vicinity", s(p, "city"));
        result.add("geometry", geometry);
        o.addProperty("status", "OK");
        o.add("result", result);
        return o;
    }

    /** A driving route from origin to destination ("lat,lng"): routes[0].legs[0] with distance, duration and steps. */
    private static Object directions(Request r) {
        // Origin and destination are read only as "lat,lng" coordinates; where Google's Directions
        // API would geocode a place name or address, this stub gives INVALID_REQUEST with no
        // routes.
        double[] from = latLng(r.p("origin")), to = latLng(r.p("destination"));
        JsonObject o = new JsonObject();
        // geocoded_waypoints is always left empty here, while Google lists an entry for each
        // geocoded origin, destination and waypoint.
        o.add("geocoded_waypoints", new JsonArray());
        JsonArray routes = new JsonArray();
        o.add("routes", routes);
        if (from == null || to == null) {
            o.addProperty("status", "INVALID_REQUEST");
            return o;
        }
        double[] corner = {to[0], from[1]};
        JsonArray steps = new JsonArray();
        List<double[]> all = new ArrayList<>();
        double meters = 0;
        for (double[][] leg : new double[][][]{{from, corner}, {corner, to}}) {
            List<double[]> pts = line(leg[0], leg[1]);
            double m = StoreApi.haversineKm(leg[0][0], leg[0][1], leg[1][0], leg[1][1]) * 1000;
            if (m < 1 && steps.size() > 0) continue;
            JsonObject step = timing(m);
            step.add("start_location", point(leg[0]));
            step.add("end_location", point(leg[1]));
            step.add("polyline", obj("points", encode(pts)));
            step.addProperty("travel_mode", "DRIVING");
            step.addProperty("html_instructions", leg[0][0] == leg[1][0] ? "Head " + (leg[1][1] > leg[0][1] ? "east" : "west")
                    : "Head " + (leg[1][0] > leg[0][0] ? "north" : "south"));
            steps.add(step);
            all.addAll(all.isEmpty() ? pts : pts.subList(1, pts.size()));
            meters += m;
        }
        JsonObject leg = timing(meters);
        leg.add("start_location", point(from));
        leg.add("end_location", point(to));
        // start_address and end_address stay empty instead of carrying the addresses Google
        // returns for the ends of a leg.
        leg.addProperty("start_address", "");
        leg.addProperty("end_address", "");
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", obj("points", encode(all)));
        route.addProperty("summary", "Local route");
        routes.add(route);
        o.addProperty("status", "OK");
        return o;
    }

    /** distance {value m, text} and duration {value s, text} for a stretch of road. */
    private static JsonObject timing(double meters) {
        // Durations come only from the fixed SPEED_KMH, so unlike Google's they ignore traffic and
        // road type.
        long seconds = Math.round(meters / 1000 / SPEED_KMH * 3600);
        JsonObject distance = obj("text", meters >= 1000 ? String.format(Locale.ROOT, "%.1f km", meters / 1000) : Math.round(meters) + " m");
        distance.addProperty("value", Math.round(meters));
        JsonObject duration = obj("text", Math.max(1, Math.round(seconds / 60.0)) + " mins");
        duration.addProperty("value", seconds);
        JsonObject o = new JsonObject();
        o.add("distance", distance);
        o.add("duration", duration);
        return o;
    }

    /** Points from a to b, one about every 100 m, both ends included. */
    private static List<double[]> line(double[] a, double[] b) {
        int n = Math.max(1, (int) Math.ceil(StoreApi.haversineKm(a[0], a[1], b[0], b[1]) * 10));
        List<double[]> pts = new ArrayList<>();
        for (int i = 0; i <= n; i++) pts.add(new double[]{a[0] + (b[0] - a[0]) * i / n, a[1] + (b[1] - a[1]) * i / n});
        return pts;
    }

    /** Google's encoded polyline format: 1e-5 degree deltas, zig-zag signed, 5-bit chunks plus 63. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        long z = v < 0 ? ~(v << 1) : v << 1;
        while (z >= 0x20) {
            out.append((char) ((0x20 | (z & 0x1f)) + 63));
            z >>= 5;
        }
        out.append((char) (z + 63));
    }

    private static JsonObject point(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    /** "lat,lng" to numbers, or null ("null,null" when the app has no position). */
    private static double[] latLng(String v) {
        String[] parts = v.split(",");
        if (parts.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
