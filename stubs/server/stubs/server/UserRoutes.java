/*
 * Part of the attendance-server stand-in (see StubServer): sign-in, registration, passwords, the
 * profile, company settings and lists, notifications, push registration, uploads and the small
 * utility endpoints, and the outside hosts' paths (Google Places autocomplete and geocode, the
 * store details page).
 */
package stubs.server;

import static stubs.server.StubServer.V2;
import static stubs.server.StubServer.V3;
import static stubs.server.StubServer.dbl;
import static stubs.server.StubServer.lng;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(StubServer server) {
        State st = server.state;

        server.on("auth/login", c -> {
            State.User u = st.userByEmail(c.s("email"));
            if (u == null || !u.password.equals(c.s("password"))) return c.fail(400, "Wrong e-mail or password");
            String token = UUID.randomUUID().toString();
            st.tokens.put(token, u);
            String device = c.exchange.getRequestHeaders().getFirst("DeviceId");
            if (u.deviceId.isEmpty() && device != null) u.deviceId = device;
            return ok("Login success", "token", token, "refresh_token", UUID.randomUUID().toString());
        });
        server.on(V2 + "user/profile/r3", c -> ok("Success", "data", profile(st, c.me, null)));
        server.on(V2 + "user/profile/r2", c -> {
            JsonObject data = c.o("data");
            data.remove("email");
            for (String key : data.keySet()) c.me.info.add(key, data.get(key));
            return ok("Profile updated", "data", profile(st, c.me, null));
        });
        server.on(V3 + "user/register", c -> register(st, c, c.s("name"), c.s("company_name"), c.s("phone")));
        server.on(V2 + "user/register", c -> register(st, c, c.s("email").split("@")[0], "", ""));
        server.on(V2 + "user/register/attendance", c -> {
            JsonObject out = register(st, c, c.s("username"), c.s("company"), c.s("phone"));
            return c.status == 200 ? ok("Registration success, please log in") : out;
        });
        server.on(V2 + "user/forgotpassword", c -> st.userByEmail(c.s("email")) == null
                ? c.fail(400, "No account uses " + c.s("email"))
                : ok("A link to reset your password was sent to " + c.s("email")));
        server.on(V2 + "user/changepassword", c -> {
            if (!c.me.password.equals(c.s("old_password"))) return c.fail(400, "The old password is wrong");
            if (c.s("new_password").isEmpty()) return c.fail(400, "The new password is empty");
            c.me.password = c.s("new_password");
            return ok("Password changed");
        });
        server.on(V3 + "info", c -> {
            if (st.userByEmail(c.s("email")) == null) return c.fail(400, "No account uses " + c.s("email"));
            String self = server.url().substring(0, server.url().length() - 1);
            return ok("Success", "public_info", obj("url_api", self, "url_apigateway", self));
        });

        server.on("times/module-setting", c -> ok("Success", "data", st.module));
        server.on(V2 + "ping", c -> ok("pong", "date_time", System.currentTimeMillis()));
        server.on(V2 + "banks", c -> ok("Success", "banks", st.banks));
        server.on(V2 + "company/country/list", c -> ok("Success", "countries", st.countries));
        server.on(V2 + "company/employee", c -> ok("Success", "employees", people(st.users.values())));
        server.on(V2 + "company/employee/approval", c -> ok("Success", "employees",
                people(st.users.values().stream().filter(u -> !st.team(u).isEmpty()).collect(Collectors.toList()))));
        server.on(V2 + "times/user/monitor-user", c -> {
            List<JsonObject> monitor = st.team(c.me).stream().map(u -> obj("user_company_id", u.id,
                    "name", u.name(), "email", u.email(), "image_url", str(u.info, "photo_url"))).collect(Collectors.toList());
            return ok("Success", "monitor", monitor, "user_restriction", obj("monitor", monitor));
        });
        server.on(V2 + "feedback", c -> received(st, c, "feedback", "Thank you for your feedback"));
        server.on("app/rate/create", c -> received(st, c, "rate", "Thank you for rating " + c.s("app_name")));
        server.on("app/api/log/create", c -> received(st, c, "log", "Log saved"));
        server.on(V2 + "user/notification/register", c -> {
            c.me.players.add(c.s("player_id"));
            return ok("Device registered");
        });
        server.on(V2 + "user/notification/unregister", c -> {
            c.me.players.remove(c.s("player_id"));
            return ok("Device unregistered");
        });

        server.on(V2 + "attendances/notification", c -> ok("Success", "notifications",
                State.page(State.of(st.notifications, c.me.id), c)));
        server.on(V2 + "user/notif/read", c -> {
            for (JsonElement e : c.a("notifications")) {
                JsonObject n = State.find(State.of(st.notifications, c.me.id), lng(e.getAsJsonObject(), "id"));
                if (n != null) n.add("is_read", e.getAsJsonObject().get("is_read"));
            }
            return ok("Notification updated");
        });
        server.on(V2 + "user/notif/delete", c -> {
            int before = st.notifications.size();
            for (JsonElement e : c.a("notifications")) {
                st.notifications.remove(State.find(State.of(st.notifications, c.me.id), lng(e.getAsJsonObject(), "id")));
            }
            return ok((before - st.notifications.size()) + " notification(s) deleted");
        });

        server.on("app/api/v3/pro/tool/uploadMedia", c -> ok("Uploaded", "data", obj("url_media", store(server, c, "content"))));
        server.on("nocode/file/upload", c -> ok("Uploaded", "data", store(server, c, "file")));
        server.on("app/api/v3/pro/tool/exchange-rate", c -> {
            Double from = st.ratesPerUsd.get(c.query.getOrDefault("from", "").toUpperCase());
            Double to = st.ratesPerUsd.get(c.query.getOrDefault("to", "").toUpperCase());
            double amount = Double.parseDouble(c.query.getOrDefault("amount", "1"));
            return from == null || to == null ? obj("success", false, "error", obj("info", "Unknown currency"))
                    : obj("success", true, "result", amount * to / from);
        });
        server.on("times/project/source/value-by-source-id", c -> {
            JsonObject paging = c.o("pagination");
            String query = str(paging, "query").toLowerCase();
            List<String> values = st.sources.getOrDefault(c.l("source_id"), new ArrayList<>());
            List<JsonObject> all = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).toLowerCase().contains(query)) {
                    all.add(obj("id", c.l("source_id") * 1000 + i + 1, "source_id", String.valueOf(c.l("source_id")),
                            "value", values.get(i), "amount", "0", "description", "", "state", "active"));
                }
            }
            long limit = lng(paging, "limit"), page = Math.max(1, lng(paging, "page"));
            return ok("Success", "data", limit <= 0 ? all
                    : all.stream().skip((page - 1) * limit).limit(limit).collect(Collectors.toList()));
        });

        // The outside hosts: maps.googleapis.com and play.google.com, same paths as the app builds.
        server.on("maps/api/place/autocomplete/json", c -> {
            // The key parameter is never read, so a request without one still succeeds here,
            // unlike the Places Autocomplete API, which answers REQUEST_DENIED. A missing input
            // becomes an empty string, which every place contains, so the stub lists all places
            // with OK, while the real service rejects a request without input with
            // INVALID_REQUEST.
            String input = c.query.getOrDefault("input", "").toLowerCase();
            // Each prediction carries only description and structured_formatting. Real predictions
            // also include fields such as place_id and types, so code that reads them finds
            // nothing here.
            List<JsonObject> found = st.places.stream()
                    .filter(p -> (str(p, "name") + ", " + str(p, "address")).toLowerCase().contains(input))
                    .map(p -> obj("description", str(p, "name") + ", " + str(p, "address"), "structured_formatting",
                            obj("main_text", str(p, "name"), "secondary_text", str(p, "address"))))
                    .collect(Collectors.toList());
            return obj("status", found.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", found);
        });
        server.on("maps/api/geocode/json", c -> {
            // No key is checked here either, unlike the Geocoding API, which answers
            // REQUEST_DENIED without one. A missing or empty address gives ZERO_RESULTS here
            // through the isEmpty test, while the real service answers a request with no address
            // or other location parameter with INVALID_REQUEST.
            String address = c.query.getOrDefault("address", "").toLowerCase();
            // Each result carries only formatted_address and geometry.location. Real Geocoding
            // results also include place_id, address_components and types.
            List<JsonObject> found = st.places.stream()
                    .filter(p -> !address.isEmpty() && (str(p, "name") + ", " + str(p, "address")).toLowerCase().contains(address))
                    .map(p -> obj("formatted_address", str(p, "address"), "geometry",
                            obj("location", obj("lat", dbl(p, "lat"), "lng", dbl(p, "lng")))))
                    .collect(Collectors.toList());
            return obj("status", found.isEmpty() ? "ZERO_RESULTS" : "OK", "results", found);
        });
        server.on("store/apps/details", c -> "<html><body><h1>" + c.query.getOrDefault("id", "") + "</h1>"
                + (server.storeVersion.isEmpty() ? "" : "<div itemprop=\"softwareVersion\"> " + server.storeVersion + " </div>")
                + "<p>" + " ".repeat(120) + "</p></body></html>");
    }

    /** The user object the app parses after login, registration and profile calls; whoever has a team holds times role 5 (HR). */
    static JsonObject profile(State st, State.User u, String token) {
        JsonObject info = u.info;
        JsonObject company = obj("currency", "IDR", "company_id", info.has("company_id") ? lng(info, "company_id") : 1,
                "approver_id", info.has("company_id") ? u.id : st.companyApproverId,
                "company_name", info.has("company_name") ? str(info, "company_name") : st.companyName,
                "group_id", 1, "group_name", "Operations", "join_date", str(info, "join_date"),
                "employee_status", lng(info, "employee_status"), "contract_type", str(info, "contract_type"),
                "employee_code", "EMP-" + u.id, "title", str(info, "title"), "user_company_id", u.id, "purchaser_id", 0,
                "times", obj("roles", st.team(u).isEmpty() ? new int[]{1} : new int[]{1, 5}, "features", st.features));
        for (String key : new String[]{"bank_account_number", "bank_account_name", "bank_account_branch", "bank_account_owner"}) {
            if (info.has(key)) company.add(key, info.get(key));
        }
        JsonObject config = obj("is_multiple_transaction", false, "is_need_verify", false, "is_have_cash_advance", false,
                "is_have_employee", !st.team(u).isEmpty());
        st.config.forEach(config::addProperty);
        company.add("config", config);
        JsonObject out = info.deepCopy();
        out.addProperty("id", u.id);
        if (token != null) out.addProperty("token", token);
        out.add("properties", obj("currency", str(info, "currency"), "language", str(info, "language"),
                "power_user", info.has("power_user") && info.get("power_user").getAsBoolean()));
        out.add("location", obj("lat", st.venueLatitude, "lng", st.venueLongitude));
        out.add("company", company);
        return out;
    }

    /** A new account with its own company, which it approves itself; signed in at once. */
    private static JsonObject register(State st, StubServer.Call c, String name, String companyName, String phone) {
        String email = c.s("email");
        if (!email.contains("@") || c.s("password").isEmpty()) return c.fail(400, "E-mail and password are required");
        if (st.userByEmail(email) != null) return c.fail(400, email + " is already registered");
        String[] names = (name.isEmpty() ? email.split("@")[0] : name).split(" ", 2);
        State.User u = st.addUser(email, c.s("password"), names[0], names.length > 1 ? names[1] : "", "Owner", 0);
        u.approverId = u.id;
        u.info.addProperty("phone_number", phone);
        u.info.addProperty("company_id", st.nextId());
        u.info.addProperty("company_name", companyName.isEmpty() ? names[0] + "'s company" : companyName);
        String token = UUID.randomUUID().toString();
        st.tokens.put(token, u);
        return ok("Registration success", "data", profile(st, u, token));
    }

    private static List<JsonObject> people(Iterable<State.User> users) {
        List<JsonObject> out = new ArrayList<>();
        for (State.User u : users) {
            out.add(obj("id", u.id, "reference_id", u.id, "name", u.name(), "title", str(u.info, "title"),
                    "department", "Operations", "image_url", str(u.info, "photo_url")));
        }
        return out;
    }

    private static JsonObject received(State st, StubServer.Call c, String kind, String message) {
        JsonObject copy = c.body.deepCopy();
        copy.addProperty("kind", kind);
        copy.addProperty("user_id", c.me.id);
        st.received.add(copy);
        return ok(message);
    }

    /** Keeps the base64 file of an upload and returns the URL that serves it back. */
    private static String store(StubServer server, StubServer.Call c, String field) {
        String name = c.s("file_name").replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + server.state.nextId() + "/" + (name.isEmpty() ? "file" : name);
        server.state.files.put(path, Base64.getMimeDecoder().decode(c.s(field)));
        return server.url() + path;
    }
}
