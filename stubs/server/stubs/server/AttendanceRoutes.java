/*
 * Part of the attendance-server stand-in (see StubServer): check-in and check-out, the venue check,
 * the additional-info forms and the additional data filled in them, attendance timelines, details,
 * the team and employee-log views, fraud details, projects (also for offline use), reports, and
 * timesheets.
 */
package stubs.server;

import static stubs.server.StubServer.V2;
import static stubs.server.StubServer.dbl;
import static stubs.server.StubServer.lng;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Serves the attendance and timesheet paths of StubServer; each handler reads and changes the
 * lists held in server.state for the user c.me. A check-in is stored as one record, and its
 * check-out is later nested in it under "checkout". The team view, employee log, fraud view, list
 * and report therefore all read both halves from that one object. Fraud flags are worked out again
 * on each read, from stored files, the venue and the times that stamp wrote, and are never stored.
 * A resend replaces its earlier record through sameRecord and keeps its id, and the timesheet
 * paths are added last through registerTimesheets.
 */
final class AttendanceRoutes {

    /**
     * How far server_time may lie from offline_created_date before fraud() flags is_time_fraud: 10
     * min, which is 600,000 ms. A check-in created offline and sent 15 minutes later is flagged;
     * one sent after 9 minutes is not.
     */
    private static final long TIME_FRAUD_MS = 10 * 60 * 1000;

    private AttendanceRoutes() {
    }

    /**
     * Each server.on binds a path to a handler. All handlers share st, so a record that one path
     * stores is what the other paths read, in the order the calls arrive.
     */
    static void register(StubServer server) {
        State st = server.state;

        server.on(V2 + "attendances/request", c -> {
            JsonObject att = c.body.deepCopy();
            // Looks for an earlier copy of the same check-in (same id, or same local id and
            // creation time). When one exists it is removed and its id is reused, so a queued
            // check-in sent twice stays one record.
            JsonObject old = sameRecord(State.of(st.attendances, c.me.id), c.body);
            st.attendances.remove(old);
            att.addProperty("id", old != null ? lng(old, "id") : st.nextId());
            stamp(att, c);
            // A check-in that arrives with its check-out already inside (both queued offline) gets
            // the check-out stamped as well, so fraud() has a server_time and a device id for each
            // half.
            if (att.has("checkout")) stamp(att.getAsJsonObject("checkout"), c);
            st.attendances.add(att);
            // A check-in outside the venue is still stored and returned; the only extra step is an
            // AT notification with the record's id to st.approverOf(c.me).
            if (!st.onVenue(dbl(att, "latitude"), dbl(att, "longitude"))) {
                st.notify(st.approverOf(c.me), "AT", lng(att, "id"), c.me.name() + " checked in outside the venue");
            }
            return ok("Attendance recorded", "attendances", att);
        });
        server.on(V2 + "attendances/checkout", c -> {
            // The check-in by id, or the latest one with the local id when the check-out was queued first.
            JsonObject att = State.of(st.attendances, c.me.id).stream().filter(a -> c.l("id") > 0 ? lng(a, "id") == c.l("id")
                    : lng(a, "local_id") == c.l("local_id")).reduce((first, last) -> last).orElse(null);
            if (att == null) return c.fail(400, "No check-in found for this check-out");
            JsonObject checkout = c.body.deepCopy();
            // The check-out's own id and local_id are dropped, so the nested object carries
            // neither; the check-in's id stays the only key for both halves.
            checkout.remove("id");
            checkout.remove("local_id");
            stamp(checkout, c);
            // add replaces any earlier "checkout", so a second check-out for the same check-in
            // overwrites the first instead of adding one.
            att.add("checkout", checkout);
            return ok("Check-out recorded", "attendances", att);
        });
        server.on(V2 + "attendances/check-venue", c -> {
            JsonObject at = c.o("location");
            double meters = State.meters(dbl(at, "latitude"), dbl(at, "longitude"), st.venueLatitude, st.venueLongitude);
            // The boundary counts as on the venue (<=). Off the venue, the distance in the message
            // is rounded, e.g. 152.6 m reads "You are 153 m from the venue", and the address is
            // empty.
            boolean on = meters <= st.venueRadiusMeters;
            return ok(on ? "You are at the venue" : "You are " + Math.round(meters) + " m from the venue",
                    "is_on_venue", on, "address", on ? st.venueAddress : "");
        });
        // Keeps only forms whose position is above 0 and equals the sent project's position, so a
        // project whose position is 0 gets no forms.
        server.on(V2 + "attendances/config/additional-info/project-related/r1", c -> ok("Success", "additional_info",
                st.forms.stream().filter(f -> lng(f, "position") > 0 && lng(f, "position") == lng(c.o("project"), "position"))
                        .collect(Collectors.toList())));
        // The body holds groups of items. The reply keeps the same grouping, with every item's ids
        // filled in by withIds.
        server.on(V2 + "attendances/additional-data/create", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement group : c.a("additional_data")) {
                JsonArray saved = new JsonArray();
                for (JsonElement e : group.getAsJsonArray()) {
                    JsonObject item = withIds(st, e.getAsJsonObject().deepCopy());
                    // The stored item with the same id is removed first, so a resent item replaces
                    // itself. An item marked is_delete is not added back, yet it is still echoed
                    // in the reply.
                    st.additionalData.remove(State.find(st.additionalData, lng(item, "id")));
                    if (!item.has("is_delete") || !item.get("is_delete").getAsBoolean()) st.additionalData.add(item);
                    saved.add(item);
                }
                out.add(saved);
            }
            return ok("Additional data saved", "additional_data", out);
        });
        server.on(V2 + "attendances/additional-data", c -> {
            long localId = lng(c.o("additional_data"), "local_id");
            // Takes every stored item with the requested local_id, whatever its position.
            List<JsonObject> items = st.additionalData.stream().filter(d -> lng(d, "local_id") == localId)
                    .collect(Collectors.toList());
            // LinkedHashMap keeps the blocks in the order their first item appears: items with
            // block_order 5, 2, 5 give two lists, with the 5s first.
            Map<Long, List<JsonObject>> within = new LinkedHashMap<>();
            items.stream().filter(d -> lng(d, "position") == 2)
                    .forEach(d -> within.computeIfAbsent(lng(d, "block_order"), k -> new ArrayList<>()).add(d));
            // Position 1 gives check_in, 3 gives check_out and 2 gives the with_in blocks.
            // position() wraps each side as one list inside a list, or gives an empty list when
            // the side has no items.
            return ok("Success", "additional_data", obj("check_in", position(items, 1), "check_out", position(items, 3),
                    "with_in", new ArrayList<>(within.values())));
        });

        server.on(V2 + "attendances/timeline/v2", c -> ok("Success", "attendances", State.page(State.of(st.attendances, c.me.id), c)));
        // Unlike timeline/v2, which is paged and holds attendances only, this gives every
        // attendance and then every leave of c.me, unpaged, each tagged with its type.
        server.on(V2 + "attendances/timeline", c -> {
            List<JsonObject> out = new ArrayList<>();
            State.of(st.attendances, c.me.id).forEach(a -> out.add(obj("type", "Attendance", "data", a)));
            State.of(st.leaves, c.me.id).forEach(l -> out.add(obj("type", "Leave", "data", l)));
            return ok("Success", "attendances", out);
        });
        server.on(V2 + "attendances/detail", c -> {
            // A GET answers with the attendance list State.of gives for c.me; any other method
            // looks up the ids in attendance_id.
            if ("GET".equals(c.exchange.getRequestMethod())) return ok("Success", "attendances", State.of(st.attendances, c.me.id));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : c.a("attendance_id")) {
                // An id may come as a bare number or as an object with an id. Ids that are not
                // found are skipped, so the reply can be shorter than the request.
                JsonObject att = State.find(st.attendances, id.isJsonObject() ? lng(id.getAsJsonObject(), "id") : id.getAsLong());
                if (att != null) out.add(att);
            }
            return ok("Success", "attendances", out);
        });
        server.on(V2 + "attendances/manager", c -> {
            // date_time is read from the query string here and must be present; events compares it
            // as a yyyy-MM-dd string.
            String day = c.query.get("date_time");
            if (day == null) return c.fail(400, "Which day? date_time is missing");
            List<JsonObject> out = new ArrayList<>();
            for (State.User u : st.team(c.me)) {
                List<JsonObject> events = events(server, u, day);
                // events comes back sorted by time, so its last line is the member's latest state
                // that day. A member with no events gets an NA line with the member's id and the
                // current time.
                out.add(events.isEmpty() ? emp(u, "NA", null) : events.get(events.size() - 1));
            }
            return ok("Success", "employees", out);
        });
        server.on(V2 + "attendances/employees/attendance-log", c -> {
            State.User u = st.users.get(c.l("employee_id"));
            // An unknown employee_id gives 400; otherwise the reply holds every event of that day,
            // oldest first.
            return u == null ? c.fail(400, "Unknown employee") : ok("Success", "employees", events(server, u, c.s("date_time")));
        });
        server.on(V2 + "attendances/fraud/v2", c -> {
            List<JsonObject> checkIn = new ArrayList<>(), checkOut = new ArrayList<>();
            // Each listed attendance gives a check-in fraud view and, when it has a check-out, a
            // check-out view; ids that are not found are skipped. The two lists are filled
            // separately, so their indexes line up only while every attendance has a check-out.
            for (JsonElement e : c.a("attendance")) {
                JsonObject att = State.find(st.attendances, lng(e.getAsJsonObject(), "id"));
                if (att == null) continue;
                checkIn.add(fraud(server, att, att));
                if (att.has("checkout")) checkOut.add(fraud(server, att, att.getAsJsonObject("checkout")));
            }
            return ok("Success", "checkin_frauds", checkIn, "checkout_frauds", checkOut);
        });
        server.on(V2 + "attendances/get-list-attendance", c -> ok("Success", "attendances",
                State.page(State.of(st.attendances, c.me.id), c).stream().map(a -> {
                    String zone = str(a, "timezone");
                    long in = lng(a, "offline_created_date");
                    // out stays 0 when there is no check-out, which leaves co_date and co_time
                    // empty.
                    long out = a.has("checkout") ? lng(a.getAsJsonObject("checkout"), "offline_created_date") : 0;
                    // Dates and times are rendered in the record's own timezone. The shift
                    // 08:00–17:00, its dates (both the check-in day) and the 15-minute tolerance
                    // are the same for every row.
                    return obj("id", lng(a, "id"), "ci_date", State.day(in, zone), "ci_time", State.format("HH:mm:ss", in, zone),
                            "co_date", out > 0 ? State.day(out, zone) : "", "co_time", out > 0 ? State.format("HH:mm:ss", out, zone) : "",
                            "shift_start", "08:00:00", "shift_end", "17:00:00", "shift_start_date", State.day(in, zone),
                            "shift_end_date", State.day(in, zone), "image_url", str(a, "image_url"), "late_tolerance", "00:15:00");
                }).collect(Collectors.toList())));
        // The report keeps the attendances whose check-in day, in the record's timezone, passes
        // inRange.
        server.on(V2 + "attendances/report/byStaff", c -> ok("Success", "attendances", report(st, c).stream()
                .map(a -> obj("type", "Attendance", "data", a)).collect(Collectors.toList())));
        // The mail path builds the same report and only answers with its size and the address it
        // was given.
        server.on(V2 + "attendances/report/byStaff/sendmail", c -> ok("The report of " + report(st, c).size()
                + " attendance(s) was sent to " + c.s("email")));
        server.on(V2 + "attendances/config/holiday", c -> ok("Success", "holiday", st.holidays.stream()
                .filter(d -> inRange(d, c)).map(d -> obj("date", d)).collect(Collectors.toList())));
        // Keeps only projects that list c.me among their members, cut down to id, name and
        // description.
        server.on(V2 + "projects", c -> ok("Success", "projects", st.projects.stream().filter(p -> member(p, c.me))
                .map(p -> obj("id", lng(p, "id"), "name", str(p, "name"), "description", str(p, "description")))
                .collect(Collectors.toList())));
        // Gives projects changed after last_update, deleted ones included with their is_delete, so
        // the offline copy can drop them; members become user_company_id objects. This path has no
        // V2 prefix.
        server.on("project/config/list-offline", c -> ok("Success", "data", st.projects.stream()
                .filter(p -> lng(p, "updated") > c.q("last_update")).map(p -> {
                    List<JsonObject> users = new ArrayList<>();
                    p.getAsJsonArray("members").forEach(m -> users.add(obj("user_company_id", m.getAsLong())));
                    return obj("id", lng(p, "id"), "name", str(p, "name"), "is_delete", p.get("is_delete"), "company_users", users);
                }).collect(Collectors.toList())));
        server.on("times/attendance/notification/manipulated-gps-apps", c -> {
            List<String> apps = new ArrayList<>();
            c.a("data").forEach(a -> apps.add(a.getAsString()));
            // The approver gets an M notification that uses c.me's id as the record id and joins
            // the app names with commas.
            st.notify(st.approverOf(c.me), "M", c.me.id, c.me.name() + " has GPS-mocking apps: " + String.join(", ", apps));
            return ok("Reported");
        });

        // The timesheet paths are registered in their own method against the same state.
        registerTimesheets(server, st);
    }

    private static void registerTimesheets(StubServer server, State st) {
        server.on(V2 + "timesheet/create", c -> {
            List<JsonObject> saved = new ArrayList<>();
            for (JsonElement e : c.a("timesheets")) {
                JsonObject ts = e.getAsJsonObject().deepCopy();
                // As with check-ins, a resent timesheet replaces its earlier record and keeps its
                // id.
                JsonObject old = sameRecord(State.of(st.timesheets, c.me.id), ts);
                st.timesheets.remove(old);
                // A sheet marked is_delete has already been removed by the line above and is
                // skipped here. It is neither stored again nor listed in the reply, unlike deleted
                // additional data.
                if (ts.has("is_delete") && ts.get("is_delete").getAsBoolean()) continue;
                ts.addProperty("id", old != null ? lng(old, "id") : st.nextId());
                ts.addProperty("user_id", c.me.id);
                // updated is written as yyyy-MM-dd HH:mm:ss, whose string order matches time
                // order; project() relies on this for last_update.
                ts.addProperty("updated", State.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis(), ""));
                st.timesheets.add(ts);
                saved.add(ts);
            }
            return ok(saved.size() + " timesheet(s) saved", "timesheets", saved);
        });
        server.on(V2 + "timesheet/submit", c -> {
            int count = 0;
            for (JsonElement p : c.a("projects")) {
                for (JsonElement id : p.getAsJsonObject().getAsJsonArray("timesheets")) {
                    // Ids sit under each project's timesheets array, as numbers or {id} objects.
                    // Only sheets in c.me's list count, and a matching sheet is set to process
                    // whatever its status was.
                    JsonObject ts = State.find(State.of(st.timesheets, c.me.id), id.isJsonObject() ? lng(id.getAsJsonObject(), "id") : id.getAsLong());
                    if (ts != null) {
                        ts.addProperty("status", "process");
                        ts.addProperty("updated", State.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis(), ""));
                        count++;
                    }
                }
            }
            // Gives 400 when none of the ids matched.
            return count == 0 ? c.fail(400, "No timesheet to submit") : ok(count + " timesheet(s) submitted");
        });
        // A project id of 0 means every project; sheets() also applies the body's date range.
        server.on(V2 + "timesheet/timeline", c -> ok("Success", "timesheets", sheets(st, List.of(c.me), 0, c)));
        server.on(V2 + "timesheet/timeline/by-project", c -> ok("Success", "projects",
                List.of(project(st, c.l("project_id"), sheets(st, List.of(c.me), c.l("project_id"), c)))));
        server.on(V2 + "time_sheet/project/active", c -> ok("Success", "projects", st.projects.stream()
                .filter(p -> member(p, c.me)).map(p -> project(st, lng(p, "id"), sheets(st, List.of(c.me), lng(p, "id"), c)))
                .collect(Collectors.toList())));
        // Lists every project, even one with no sheets from the team, with totals over the sheets
        // of st.team(c.me).
        server.on(V2 + "timesheet/manager/project", c -> ok("Success", "projects", st.projects.stream()
                .map(p -> project(st, lng(p, "id"), sheets(st, st.team(c.me), lng(p, "id"), c))).collect(Collectors.toList())));
        // Every team member appears, even one with no sheets; the next path keeps only members
        // with a sheet in the project.
        server.on(V2 + "timesheet/manager/employee", c -> ok("Success", "employees", st.team(c.me).stream()
                .map(u -> person(u, sheets(st, List.of(u), 0, c))).collect(Collectors.toList())));
        server.on(V2 + "timesheet/manager/project/employee", c -> ok("Success", "employees", st.team(c.me).stream()
                .map(u -> person(u, sheets(st, List.of(u), c.l("project_id"), c))).filter(p -> lng(p, "timesheets_count") > 0)
                .collect(Collectors.toList())));
        server.on(V2 + "timesheet/manager/employee/project", c -> {
            State.User u = st.users.get(c.l("employee_id"));
            // Leaves out projects in which that employee has no sheet in range.
            return u == null ? c.fail(400, "Unknown employee") : ok("Success", "projects", st.projects.stream()
                    .map(p -> project(st, lng(p, "id"), sheets(st, List.of(u), lng(p, "id"), c)))
                    .filter(p -> p.getAsJsonArray("timesheets").size() > 0).collect(Collectors.toList()));
        });
        server.on(V2 + "timesheet/manager/employee/timeline", c -> {
            State.User u = st.users.get(c.l("employee_id"));
            // A project_id of 0 gives the employee's sheets of every project.
            return u == null ? c.fail(400, "Unknown employee") : ok("Success", "timesheets", sheets(st, List.of(u), c.l("project_id"), c));
        });
    }

    /**
     * The stored record an update or a resend refers to: the same id, or (a queued item sent again)
     * the same local id and creation time; local ids alone repeat once the app's database is cleared.
     */
    static JsonObject sameRecord(List<JsonObject> mine, JsonObject sent) {
        // Both tests need a positive value in the sent record: an id of 0 never matches by id, and
        // a local_id of 0 never matches by local id. E.g. a resend with id 0, local_id 7, created
        // at 1000 matches a stored record with local_id 7 created at 1000, but not one created at
        // 2000. The first match in list order wins.
        return mine.stream().filter(r -> (lng(sent, "id") > 0 && lng(r, "id") == lng(sent, "id"))
                || (lng(sent, "local_id") > 0 && lng(r, "local_id") == lng(sent, "local_id")
                && lng(r, "offline_created_date") == lng(sent, "offline_created_date"))).findFirst().orElse(null);
    }

    /** Gives an additional-data item, and the items of its groups, ids of their own. */
    static JsonObject withIds(State st, JsonObject item) {
        // Only an id of 0 or below is replaced, so items that already have ids keep them across
        // resends.
        if (lng(item, "id") <= 0) item.addProperty("id", st.nextId());
        // groups is an array of arrays of items. Each item is given ids in place in the same way,
        // to any depth.
        if (item.has("groups") && item.get("groups").isJsonArray()) {
            for (JsonElement group : item.getAsJsonArray("groups")) {
                group.getAsJsonArray().forEach(child -> withIds(st, child.getAsJsonObject()));
            }
        }
        return item;
    }

    private static void stamp(JsonObject record, StubServer.Call c) {
        // user_id and server_time are overwritten whatever the app sent. server_time is the
        // receipt time in ms, which fraud() compares with offline_created_date.
        record.addProperty("user_id", c.me.id);
        record.addProperty("server_time", System.currentTimeMillis());
        String device = c.exchange.getRequestHeaders().getFirst("DeviceId");
        // Without a DeviceId header the device id is empty, and fraud() never counts an empty
        // device id as a device change.
        record.addProperty("device_id", device == null ? "" : device);
    }

    private static List<List<JsonObject>> position(List<JsonObject> items, int position) {
        List<JsonObject> found = items.stream().filter(d -> lng(d, "position") == position).collect(Collectors.toList());
        // Gives the side's items as the only group, e.g. [[a, b]], or [] when there are none.
        return found.isEmpty() ? List.of() : List.of(found);
    }

    /** One line of the team and log views: CI, CO, AL (data = the attendance or leave) or NA. */
    static JsonObject emp(State.User u, String status, JsonObject data) {
        // For CO the location and time come from the nested check-out, for CI and AL from the
        // record itself, and for NA from nothing.
        JsonObject place = data == null ? new JsonObject() : "CO".equals(status) ? data.getAsJsonObject("checkout") : data;
        // An NA line has no record: its id is the user's, data_id is 0, the time is now and the
        // zone is the server's default. is_approved is true for every status but AL, where it
        // needs an approved leave; a leave still in process gives false.
        return obj("id", data == null ? u.id : lng(data, "id"), "data_id", data == null ? 0 : lng(data, "id"),
                "employee_id", u.id, "name", u.name(), "email", u.email(), "photo_url", str(u.info, "photo_url"),
                "address", str(place, "address"), "latitude", dbl(place, "latitude"), "longitude", dbl(place, "longitude"),
                "date_time", data == null ? System.currentTimeMillis() : lng(place, "offline_created_date"),
                "timezone", data == null ? TimeZone.getDefault().getID() : str(place, "timezone"), "status", status,
                "status_name", "CI".equals(status) ? "Check In" : "CO".equals(status) ? "Check Out" : "AL".equals(status) ? "Leave" : "No Attendance",
                "is_approved", !"AL".equals(status) || "approved".equals(str(data, "status")), "group_name", "Operations",
                "data", data == null ? new JsonObject() : data);
    }

    /** A user's check-ins, check-outs and leaves on a day (yyyy-MM-dd), oldest first; is_fraud when the record's fraud view flags anything. */
    private static List<JsonObject> events(StubServer server, State.User u, String day) {
        State st = server.state;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : State.of(st.attendances, u.id)) {
            // Fraud views are worked out for every attendance of the user, even ones not on the
            // day, because the flag covers both halves.
            List<JsonObject> frauds = new ArrayList<>(List.of(fraud(server, a, a)));
            JsonObject co = a.has("checkout") ? a.getAsJsonObject("checkout") : null;
            if (co != null) frauds.add(fraud(server, a, co));
            // A flag from either half marks every line of this attendance.
            boolean flagged = frauds.stream().anyMatch(f -> Stream.of("is_device_changed", "is_time_fraud", "is_location_fraud", "is_photo_fraud")
                    .anyMatch(k -> f.get(k).getAsBoolean()));
            // A check-in and its check-out are tested separately, so an overnight shift puts CI on
            // one day and CO on the next.
            if (State.day(lng(a, "offline_created_date"), str(a, "timezone")).equals(day)) out.add(emp(u, "CI", a));
            if (co != null && State.day(lng(co, "offline_created_date"), str(co, "timezone")).equals(day)) out.add(emp(u, "CO", a));
            // Only lines carrying this attendance's id get the flag; lines added earlier belong to
            // other attendances.
            out.stream().filter(e -> lng(e, "data_id") == lng(a, "id")).forEach(e -> e.addProperty("is_fraud", flagged));
        }
        for (JsonObject l : State.of(st.leaves, u.id)) {
            // Dates are yyyy-MM-dd strings, so string comparison follows date order. The leave
            // covers the day when start <= day <= end, and only leaves in process or approved
            // count.
            if (str(l, "start_date").compareTo(day) <= 0 && str(l, "end_date").compareTo(day) >= 0
                    && List.of("process", "approved").contains(str(l, "status"))) out.add(emp(u, "AL", l));
        }
        // Sorted oldest first by date_time; the manager view takes the last line as the current
        // state.
        out.sort(Comparator.comparingLong(e -> lng(e, "date_time")));
        return out;
    }

    private static JsonObject fraud(StubServer server, JsonObject att, JsonObject part) {
        State.User u = server.state.owner(att);
        // Uses the check-out's own photo if it has one, else the check-in's.
        String image = part.has("image_url") ? str(part, "image_url") : str(att, "image_url");
        // Files are stored by path, so the server's URL prefix is stripped from the image and
        // profile URLs before the lookup.
        byte[] photo = server.state.files.get(image.replace(server.url(), ""));
        byte[] profile = server.state.files.get(str(u.info, "photo_url").replace(server.url(), ""));
        double similarity = 0;
        if (photo != null && profile != null) {
            int same = 0;
            // Similarity is the share of equal bytes at the same offsets, out of the longer file's
            // length. A 100-byte photo and a 120-byte profile with 60 equal bytes give 0.5; it
            // stays 0 when either file is missing.
            for (int i = 0; i < Math.min(photo.length, profile.length); i++) if (photo[i] == profile[i]) same++;
            similarity = same / (double) Math.max(photo.length, profile.length);
        }
        // is_device_changed needs both the user's and the record's device ids to be non-empty and
        // different. is_photo_fraud means an image was named but no file is stored under it.
        // is_location_fraud simply means being off the venue.
        return obj("id", lng(att, "id"), "profile_url", str(u.info, "photo_url"), "attendance_url", image, "similarity", similarity,
                "is_device_changed", !u.deviceId.isEmpty() && !str(part, "device_id").isEmpty() && !u.deviceId.equals(str(part, "device_id")),
                "is_time_fraud", Math.abs(lng(part, "server_time") - lng(part, "offline_created_date")) > TIME_FRAUD_MS,
                "date_time", lng(part, "offline_created_date"), "server_time", lng(part, "server_time"),
                "timezone", str(part, "timezone"), "is_location_fraud", !server.state.onVenue(dbl(part, "latitude"), dbl(part, "longitude")),
                "location", str(part, "address"), "is_photo_fraud", !image.isEmpty() && photo == null);
    }

    private static List<JsonObject> report(State st, StubServer.Call c) {
        // Keeps c.me's attendances whose check-in day, in the record's zone, passes inRange.
        return State.of(st.attendances, c.me.id).stream()
                .filter(a -> inRange(State.day(lng(a, "offline_created_date"), str(a, "timezone")), c)).collect(Collectors.toList());
    }

    /** Whether a yyyy-MM-dd date lies within the body's start_date and end_date (an empty bound is open). */
    static boolean inRange(String day, StubServer.Call c) {
        // Plain string comparison follows date order for yyyy-MM-dd. An empty start_date or
        // end_date leaves that side open, so when both are empty every day passes.
        return (c.s("start_date").isEmpty() || day.compareTo(c.s("start_date")) >= 0)
                && (c.s("end_date").isEmpty() || day.compareTo(c.s("end_date")) <= 0);
    }

    private static boolean member(JsonObject project, State.User u) {
        // Members are stored as bare user ids.
        for (JsonElement m : project.getAsJsonArray("members")) if (m.getAsLong() == u.id) return true;
        return false;
    }

    /** The users' timesheets in the body's date range, of one project (0 = any); others' drafts ("ready") stay unseen. */
    private static List<JsonObject> sheets(State st, List<State.User> users, long projectId, StubServer.Call c) {
        // Every condition must hold. With projectId 0 the project test is skipped, and the body's
        // start_date and end_date bound the sheet's own date string.
        return st.timesheets.stream().filter(t -> users.contains(st.owner(t)) && inRange(str(t, "date"), c)
                && (st.owner(t) == c.me || !"ready".equals(str(t, "status")))
                && (projectId == 0 || lng(t, "project_id") == projectId)).collect(Collectors.toList());
    }

    private static JsonObject project(State st, long id, List<JsonObject> sheets) {
        JsonObject p = State.find(st.projects, id);
        // The name comes from the stored project, else from the first sheet's project_name, else
        // "--". work_time adds the durations, employee_count counts distinct user_ids, and
        // last_update is the greatest updated string, or empty when there are no sheets.
        return obj("id", id, "name", p != null ? str(p, "name") : sheets.isEmpty() ? "--" : str(sheets.get(0), "project_name"),
                "work_time", sheets.stream().mapToLong(t -> lng(t, "duration")).sum(),
                "employee_count", sheets.stream().map(t -> lng(t, "user_id")).distinct().count(),
                "last_update", sheets.stream().map(t -> str(t, "updated")).max(String::compareTo).orElse(""), "timesheets", sheets);
    }

    private static JsonObject person(State.User u, List<JsonObject> sheets) {
        // timesheets_count is the field timesheet/manager/project/employee filters on.
        return obj("id", u.id, "name", u.name(), "title", str(u.info, "title"),
                "work_time", sheets.stream().mapToLong(t -> lng(t, "duration")).sum(),
                "project_count", sheets.stream().map(t -> lng(t, "project_id")).distinct().count(), "timesheets_count", sheets.size());
    }
}
