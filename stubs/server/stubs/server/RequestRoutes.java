/*
 * Part of the attendance-server stand-in (see StubServer): the requests that go to an approver,
 * i.e. leaves (types, quota, calculation), overtimes (types, forms) and challenges (compressed
 * work, types, holidays): creating, listing, details, team views, reports, cancelling, aborting,
 * revising, approving and rejecting, each change logged and notified; a leave's log as a flow.
 */
package stubs.server;

import static stubs.server.StubServer.V2;
import static stubs.server.StubServer.dbl;
import static stubs.server.StubServer.lng;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Serves leave, overtime and challenge requests, each described by a Kind that ties its log key,
 * wording and notification codes to its State list and its response view. Every request goes
 * through submitFor, which replaces a resend, logs under "key:id" and notifies either the approver
 * (status process) or the owner. decide then moves records in process to the status the approver
 * sends, and withdraw cancels or aborts them. Approval lists are built from records in process
 * whose owner's approver is c.me. Leave quota checks add up the days (length) of the owner's
 * leaves in process or approved.
 */
final class RequestRoutes {

    /** One kind of request: its key in logs and bodies, its records, and the notification codes it uses. */
    private static final class Kind {
        /**
         * key prefixes the log key, e.g. "leave:12", and label words the messages. approverCode
         * goes with notifications to the approver, ownerCode with notifications to the owner.
         */
        final String key, label, approverCode, ownerCode;
        /**
         * This is the State list itself, so records added or removed through a Kind change what
         * every other path reads.
         */
        final List<JsonObject> records;
        /**
         * Builds what a response shows for a record: leaves get quota and usage, overtimes get the
         * linked attendance and the owner's name, and challenges get a plain copy.
         */
        final Function<JsonObject, JsonObject> view;

        Kind(String key, String label, String approverCode, String ownerCode, List<JsonObject> records,
             Function<JsonObject, JsonObject> view) {
            this.key = key;
            this.label = label;
            this.approverCode = approverCode;
            this.ownerCode = ownerCode;
            this.records = records;
            this.view = view;
        }
    }

    private RequestRoutes() {
    }

    static void register(StubServer server) {
        State st = server.state;
        // Challenges keep the key compressed_work, which decide tests in order to set is_approved;
        // in messages they are called challenge.
        Kind leave = new Kind("leave", "leave", "AL", "L", st.leaves, l -> leaveView(st, l));
        Kind overtime = new Kind("overtime", "overtime", "AOT", "OT", st.overtimes, o -> overtimeView(st, o));
        Kind challenge = new Kind("compressed_work", "challenge", "ACW", "CW", st.challenges, JsonObject::deepCopy);

        // ----- leave -----
        server.on(V2 + "leave/types", c -> {
            // With a user_company_id above 0 the types show that user's usage; otherwise they show
            // c.me's.
            State.User u = c.l("user_company_id") > 0 ? st.users.get(c.l("user_company_id")) : c.me;
            return ok("Success", "types", st.leaveTypes.stream().map(t -> {
                JsonObject out = t.deepCopy();
                out.addProperty("usage", usage(st, u, lng(t, "id"), null));
                return out;
            }).collect(Collectors.toList()));
        });
        server.on(V2 + "leave/calculate-leave", c -> {
            JsonObject req = c.o("leave_type");
            State.User u = lng(req, "user_company_id") > 0 ? st.users.get(lng(req, "user_company_id")) : c.me;
            JsonObject type = State.find(st.leaveTypes, lng(req, "id"));
            if (type == null || u == null) return c.fail(400, "Unknown leave type or employee");
            // A quota of 0 means no limit. E.g. with quota 12, usage 10 and estimate 3, 13 > 12,
            // so error is true and the message says 2.0 day(s) left.
            double usage = usage(st, u, lng(type, "id"), null), estimate = length(req), quota = dbl(type, "quota");
            boolean over = quota > 0 && usage + estimate > quota;
            // carry_forward is always 0, and expired_date is the last day of the current year.
            JsonObject out = obj("quota", quota, "usage", usage, "estimate", estimate, "carry_forward", 0,
                    "expired_date", Calendar.getInstance().get(Calendar.YEAR) + "-12-31");
            // This reply carries its own error flag and message instead of going through c.fail,
            // so an over-quota estimate still returns the figures.
            return obj("error", over, "message", over ? "Not enough quota: " + (quota - usage) + " day(s) left"
                    : estimate + " day(s) of " + str(type, "name"), "leave", out);
        });
        // c.me's own leave starts in process and goes to the approver.
        server.on(V2 + "leave/create", c -> createLeave(st, leave, c, c.me, "process"));
        server.on(V2 + "leave/create-by-hr", c -> {
            State.User u = st.users.get(c.l("user_company_id"));
            // Allowed for c.me's own leave or for an employee whose approver is c.me. The leave is
            // stored as approved straight away, so submitFor notifies the employee, not an
            // approver.
            if (u == null || (u != c.me && st.approverOf(u) != c.me.id)) return c.fail(403, "You can't request leave for this employee");
            return createLeave(st, leave, c, u, "approved");
        });
        server.on(V2 + "leave/timeline/v2", c -> ok("Success", "leaves", views(leave, State.page(State.of(st.leaves, c.me.id), c))));
        // Gives the leaves of st.team(c.me), paged, each shaped as an AL line of the team view.
        server.on(V2 + "leave/manager", c -> ok("Success", "employees", State.page(team(st, leave, c.me), c).stream()
                .map(l -> AttendanceRoutes.emp(st.owner(l), "AL", leaveView(st, l))).collect(Collectors.toList())));
        server.on(V2 + "leave/detail", c -> {
            JsonObject l = State.find(st.leaves, c.l("leave_id"));
            return l == null ? c.fail(404, "Leave not found") : ok("Success", "leave", leaveView(st, l), "username", st.owner(l).name());
        });
        // Cancel and abort differ only in the status; withdraw decides which earlier statuses and
        // which callers are allowed.
        server.on(V2 + "leave/cancel", c -> withdraw(st, leave, c, c.a("leaves"), "canceled"));
        server.on(V2 + "leave/abort", c -> withdraw(st, leave, c, c.a("leaves"), "ABORTED"));
        // The log is looked up under the same key that submitFor, decide and withdraw write:
        // leave:<id>.
        server.on(V2 + "approval/leave/log", c -> ok("Success", "logs", st.logOf("leave:" + c.l("leave_id"), State.find(st.leaves, c.l("leave_id")))));
        server.on(V2 + "approval/leave/log-flow", c -> {
            // The leave is looked up by id here, not by leave_id.
            JsonObject l = State.find(st.leaves, c.l("id"));
            return l == null ? c.fail(404, "Leave not found") : ok("Success", "data", logFlow(st, leave, l));
        });
        server.on(V2 + "approval/leave", c -> decide(st, leave, c, c.a("leaves")));
        server.on(V2 + "approval/leave/details", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : c.a("leaves")) {
                // Unknown ids are skipped.
                JsonObject l = State.find(st.leaves, lng(e.getAsJsonObject(), "id"));
                if (l == null) continue;
                JsonObject view = leaveView(st, l);
                view.addProperty("name", st.owner(l).name());
                // is_approved is true only for an approved leave; rejected and waiting leaves both
                // give false.
                view.addProperty("is_approved", "approved".equals(str(l, "status")));
                out.add(view);
            }
            return ok("Success", "leaves", out);
        });
        // Gives APPR lines: one per employee with leaves waiting for c.me, with their ids under
        // leave_id.
        server.on(V2 + "leave/approval/list-user", c -> ok("Success", "leaves", approvalUsers(st, leave, c.me, "leave_id")));
        // Gives the waiting leaves of one employee (user_company_id) that c.me approves.
        server.on(V2 + "leave/approval/list", c -> ok("Success", "leaves", views(leave, pending(st, leave, c.me, c.l("user_company_id")))));
        // The report keeps c.me's leaves that overlap the body's range.
        server.on(V2 + "leave/report/byStaff", c -> ok("Success", "leaves", leaveReport(st, c).stream()
                .map(l -> obj("type", "Leave", "data", leaveView(st, l))).collect(Collectors.toList())));
        server.on(V2 + "leave/report/byStaff/sendmail", c -> ok("The report of " + leaveReport(st, c).size()
                + " leave(s) was sent to " + c.s("email")));

        // ----- overtime -----
        server.on(V2 + "overtime/types", c -> ok("Success", "types", st.overtimeTypes));
        // Overtime forms are those with position 0 whose overtime_type_id is either 0 (any type)
        // or the chosen type's id.
        server.on(V2 + "overtime/overtime-type/additional-info", c -> ok("Success", "additional_info", st.forms.stream()
                .filter(f -> lng(f, "position") == 0 && (lng(f, "overtime_type_id") == 0
                        || lng(f, "overtime_type_id") == lng(c.o("overtime_type"), "id"))).collect(Collectors.toList())));
        server.on(V2 + "overtime/create", c -> createOvertime(st, overtime, c, "requested"));
        // A revision is the same submission worded "revised". It replaces the stored overtime only
        // when sameRecord matches it by id, or by local id and creation time; otherwise it becomes
        // a new record.
        server.on(V2 + "overtime/revision", c -> createOvertime(st, overtime, c, "revised"));
        server.on(V2 + "overtime/cancel", c -> {
            JsonObject out = withdraw(st, overtime, c, c.a("overtime"), "canceled");
            // The first listed overtime's current view is added to whatever withdraw answered,
            // whether or not anything was cancelled.
            JsonObject o = c.a("overtime").size() > 0 ? State.find(st.overtimes, lng(c.a("overtime").get(0).getAsJsonObject(), "id")) : null;
            if (o != null) out.add("overtime", overtimeView(st, o));
            return out;
        });
        server.on(V2 + "overtime/timeline/v2", c -> ok("Success", "overtimes", State.page(State.of(st.overtimes, c.me.id), c)
                .stream().map(o -> obj("type", "Overtime", "data", overtimeView(st, o))).collect(Collectors.toList())));
        server.on(V2 + "overtime/detail", c -> {
            JsonObject o = State.find(st.overtimes, c.l("overtime_id"));
            return o == null ? c.fail(404, "Overtime not found") : ok("Success", "overtime", overtimeView(st, o));
        });
        server.on(V2 + "overtime/approval/log", c -> ok("Success", "logs", st.logOf("overtime:" + c.l("overtime_id"), State.find(st.overtimes, c.l("overtime_id")))));
        // total_overtime sums minutes() over each member's overtimes that start in range,
        // converted to ms: 90 minutes give 5,400,000.
        server.on(V2 + "overtime/manager", c -> ok("Success", "employee", st.team(c.me).stream().map(u -> obj("id", u.id,
                "name", u.name(), "photo_url", str(u.info, "photo_url"), "total_overtime", State.of(st.overtimes, u.id).stream()
                        .filter(o -> AttendanceRoutes.inRange(str(o, "start_date"), c)).mapToLong(RequestRoutes::minutes).sum() * 60_000))
                .collect(Collectors.toList())));
        // Lists any employee's overtimes by employee_id, filtered by start day only.
        server.on(V2 + "overtime/manager/list", c -> ok("Success", "overtimes", views(overtime, State.of(st.overtimes, c.l("employee_id"))
                .stream().filter(o -> AttendanceRoutes.inRange(str(o, "start_date"), c)).collect(Collectors.toList()))));
        server.on(V2 + "overtime/approval/list-user", c -> ok("Success", "overtime", approvalUsers(st, overtime, c.me, "overtime_id")));
        // Each waiting overtime is wrapped as {data: view}.
        server.on(V2 + "overtime/approval/list", c -> ok("Success", "overtime", pending(st, overtime, c.me, c.l("user_company_id"))
                .stream().map(o -> obj("data", overtimeView(st, o))).collect(Collectors.toList())));
        server.on(V2 + "overtime/approval", c -> decide(st, overtime, c, c.a("overtime")));
        server.on(V2 + "overtime/report/byStaff", c -> ok("Success", "overtimes", overtimeReport(st, c).stream()
                .map(o -> obj("type", "Overtime", "data", overtimeView(st, o))).collect(Collectors.toList())));
        server.on(V2 + "overtime/report/byStaff/sendmail", c -> ok("The report of " + overtimeReport(st, c).size()
                + " overtime(s) was sent to " + c.s("email")));

        // ----- challenges (compressed work) -----
        server.on(V2 + "compressed-work/types", c -> ok("Success", "types", st.challengeTypes));
        server.on(V2 + "compressed-work/create", c -> {
            // The type must exist. Its name, reward, terms and policy revision are copied into the
            // record, so the challenge keeps them even if the type changes later.
            JsonObject type = State.find(st.challengeTypes, c.l("compressed_work_type_id"));
            if (type == null) return c.fail(400, "Unknown challenge type");
            JsonObject cw = c.body.deepCopy();
            JsonObject reward = type.getAsJsonObject("compressed_work_reward");
            for (Object[] kv : new Object[][]{{"type_name", str(type, "name")}, {"reward_name", str(reward, "name")},
                    {"reward_value", str(reward, "value")}, {"reward_type", str(reward, "reward_type")},
                    {"term_and_condition", str(type.getAsJsonObject("compressed_work_policy"), "term_and_condition")},
                    {"email", c.me.email()}}) {
                cw.addProperty((String) kv[0], (String) kv[1]);
            }
            // A new challenge starts unapproved; decide sets is_approved when it is approved.
            cw.addProperty("is_approved", false);
            cw.add("policy_revision", type.getAsJsonObject("compressed_work_policy").get("policy_revision"));
            // Reward items get ids the same way additional data does.
            if (cw.has("rewards")) cw.getAsJsonArray("rewards").forEach(r -> AttendanceRoutes.withIds(st, r.getAsJsonObject()));
            return ok("Challenge sent", "compressed_work", submit(st, challenge, c, cw, "requested"));
        });
        // Each challenge is tagged with its type name.
        server.on(V2 + "compressed-work/timeline", c -> ok("Success", "compressed_works", State.page(State.of(st.challenges, c.me.id), c)
                .stream().map(w -> obj("type", str(w, "type_name"), "data", w)).collect(Collectors.toList())));
        server.on(V2 + "compressed-work/detail", c -> {
            JsonObject w = State.find(st.challenges, c.l("compressed_work_id"));
            return w == null ? c.fail(404, "Challenge not found") : ok("Success", "compressed_work", w);
        });
        server.on(V2 + "compressed-work/approval/log", c -> ok("Success", "logs",
                st.logOf("compressed_work:" + c.l("compressed_work_id"), State.find(st.challenges, c.l("compressed_work_id")))));
        server.on(V2 + "compressed-work/employees", c -> ok("Success", "compressed_works", team(st, challenge, c.me).stream().map(w -> {
            List<String> dates = new ArrayList<>();
            if (w.has("data")) w.getAsJsonArray("data").forEach(d -> dates.add(str(d.getAsJsonObject(), "date")));
            // Progress counts the challenge's dates on or before date_time: of dates a, b and c,
            // two not after it give "2/3". date is the first date in stored order.
            long done = dates.stream().filter(d -> d.compareTo(c.s("date_time")) <= 0).count();
            State.User u = st.owner(w);
            return obj("id", lng(w, "id"), "photo_url", str(u.info, "photo_url"), "name", u.name(),
                    "progress", done + "/" + dates.size(), "status", str(w, "status"), "date", dates.isEmpty() ? "" : dates.get(0));
        }).collect(Collectors.toList())));
        server.on(V2 + "compressed-work/approval/list/user", c -> ok("Success", "compressed_work",
                approvalUsers(st, challenge, c.me, "compressed_work_id")));
        server.on(V2 + "compressed-work/approval/list", c -> ok("Success", "compressed_work",
                pending(st, challenge, c.me, c.l("user_company_id")).stream()
                        .map(w -> obj("type", str(w, "type_name"), "data", w)).collect(Collectors.toList())));
        server.on(V2 + "compressed-work/approval", c -> decide(st, challenge, c, c.a("compressed_work")));
    }

    // ----- the shared life of a request -----

    /** Stores a new or resent request of the signed-in user as "process", logs it and tells the approver. */
    private static JsonObject submit(State st, Kind kind, StubServer.Call c, JsonObject record, String what) {
        // The record always starts in process, with c.me as both actor and owner.
        return submitFor(st, kind, c.me, c.me, record, "process", what);
    }

    private static JsonObject submitFor(State st, Kind kind, State.User by, State.User owner, JsonObject record, String status, String what) {
        // A resend of the same request replaces the stored one and keeps its id; otherwise a new
        // id is drawn.
        JsonObject old = AttendanceRoutes.sameRecord(State.of(kind.records, owner.id), record);
        kind.records.remove(old);
        record.addProperty("id", old != null ? lng(old, "id") : st.nextId());
        record.addProperty("user_id", owner.id);
        record.addProperty("status", status);
        kind.records.add(record);
        // The log entry is keyed as key:id and carries the record's reason as its note.
        st.log(kind.key + ":" + lng(record, "id"), by, what, str(record, "reason"));
        // In process, the owner's approver is told with approverCode; any other status (e.g. a
        // leave entered as approved by HR) tells the owner with ownerCode.
        if ("process".equals(status)) {
            st.notify(st.approverOf(owner), kind.approverCode, lng(record, "id"), owner.name() + " " + what + " a " + kind.label);
        } else {
            st.notify(owner.id, kind.ownerCode, lng(record, "id"), by.name() + " " + what + " a " + kind.label + " for you");
        }
        // The reply is the kind's view, not the stored record.
        return kind.view.apply(record);
    }

    /** Approve, reject or return ("return" = sent back for revision) the listed requests the caller approves. */
    private static JsonObject decide(State st, Kind kind, StubServer.Call c, Iterable<JsonElement> items) {
        int count = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject record = State.find(kind.records, lng(item, "id"));
            // Skips unknown ids, records whose owner c.me does not approve, and records no longer
            // in process, so a request is decided at most once until it is resubmitted.
            if (record == null || st.approverOf(st.owner(record)) != c.me.id || !"process".equals(str(record, "status"))) continue;
            // The status is taken exactly as the item sends it (approved, rejected or return) and
            // stored together with its note.
            String status = str(item, "status");
            record.addProperty("status", status);
            record.addProperty("note", str(item, "note"));
            if ("compressed_work".equals(kind.key)) record.addProperty("is_approved", "approved".equals(status));
            st.log(kind.key + ":" + lng(record, "id"), c.me, status, str(item, "note"));
            // The owner is notified with ownerCode whatever the decision.
            st.notify(lng(record, "user_id"), kind.ownerCode, lng(record, "id"), "Your " + kind.label + " was " + status + " by " + c.me.name());
            count++;
        }
        // Gives 403 when nothing listed could be decided.
        return count == 0 ? c.fail(403, "Nothing to decide: not waiting for your approval") : ok(count + " " + kind.label + "(s) updated");
    }

    /** The owner withdraws requests: cancel (waiting or approved); the owner or its approver aborts an approved one. */
    private static JsonObject withdraw(State st, Kind kind, StubServer.Call c, Iterable<JsonElement> items, String status) {
        int count = 0;
        for (JsonElement e : items) {
            JsonObject record = State.find(kind.records, lng(e.getAsJsonObject(), "id"));
            // Abort works only from approved; cancel works from process, approved or return.
            List<String> from = "ABORTED".equals(status) ? List.of("approved") : List.of("process", "approved", "return");
            if (record == null || !from.contains(str(record, "status"))) continue;
            State.User owner = st.owner(record);
            // Only the owner may cancel; the owner or the owner's approver may abort.
            if (owner != c.me && !("ABORTED".equals(status) && st.approverOf(owner) == c.me.id)) continue;
            record.addProperty("status", status);
            // A per-item note takes precedence over the body's note.
            String note = e.getAsJsonObject().has("note") ? str(e.getAsJsonObject(), "note") : c.s("note");
            st.log(kind.key + ":" + lng(record, "id"), c.me, status, note);
            // An owner's withdrawal goes to the approver with approverCode; an approver's abort
            // goes to the owner with ownerCode. The message uses the lower-case status, e.g.
            // "aborted".
            st.notify(owner == c.me ? st.approverOf(c.me) : owner.id, owner == c.me ? kind.approverCode : kind.ownerCode, lng(record, "id"),
                    c.me.name() + " " + status.toLowerCase() + " a " + kind.label);
            count++;
        }
        return count == 0 ? c.fail(400, "Nothing to " + ("ABORTED".equals(status) ? "abort" : "cancel")) : ok(count + " " + kind.label + "(s) " + status.toLowerCase());
    }

    /**
     * A request's approval log as the log-flow screen reads it: a flow without name holding the
     * owner with the owner's own steps as items, then the "Approval" flow with everyone else who
     * acted on it, or the approver still waiting (a flow without members is not shown). Each step
     * took the time since the step before it (a waiting approver, until now); a flow, its steps'.
     */
    private static List<JsonObject> logFlow(State st, Kind kind, JsonObject record) {
        State.User owner = st.owner(record);
        List<JsonObject> items = new ArrayList<>(), owners = new ArrayList<>(), approvers = new ArrayList<>();
        JsonObject first = null;
        long previous = 0, ownerTook = 0, approversTook = 0;
        for (JsonObject e : st.logOf(kind.key + ":" + lng(record, "id"), record)) {
            // An entry without created_date counts as now, which gives a waiting approver the time
            // since the last step.
            long at = e.has("created_date") ? time(str(e, "created_date")) : System.currentTimeMillis();
            // The first entry took 0, and each later one took the gap since the entry before it,
            // whoever wrote that entry. E.g. owner at 10:00, approver at 10:30, owner again at
            // 11:00: the approver took 30 min and the owner's total is 30 min.
            long took = previous == 0 ? 0 : at - previous;
            previous = at;
            // Entries written by anyone but the owner (matched by email) become separate members
            // of the Approval flow, with no items.
            if (!owner.email().equals(str(e, "email"))) {
                approvers.add(flowMember(st.userByEmail(str(e, "email")), e, took, new ArrayList<>()));
                approversTook += took;
                continue;
            }
            // The owner's member takes its status, message and date from the owner's first entry
            // and lists all of the owner's entries as items.
            if (first == null) first = e;
            ownerTook += took;
            items.add(obj("id", lng(e, "id"), "status", str(e, "status"), "message", str(e, "message"),
                    "note", str(e, "note"), "info", kind.label, "date_time", str(e, "created_date")));
        }
        if (first != null) owners.add(flowMember(owner, first, ownerTook, items));
        // Both flows are always returned. The first has no member when the owner never logged
        // anything, and the second has none when nobody else did. The Approval message is the last
        // approver's.
        return List.of(obj("flow_name", "", "label_status", str(record, "status"), "duration", duration(ownerTook), "log_member", owners),
                obj("flow_name", "Approval", "flow_type", 1, "minimum_action", 1, "label_status", str(record, "status"),
                        "message", approvers.isEmpty() ? "" : str(approvers.get(approvers.size() - 1), "message"),
                        "duration", duration(approversTook), "log_member", approvers));
    }

    private static JsonObject flowMember(State.User u, JsonObject step, long took, List<JsonObject> items) {
        // is_waiting is false unless the step carries true.
        return obj("first_name", str(u.info, "first_name"), "last_name", str(u.info, "last_name"), "photo_url", str(u.info, "photo_url"),
                "team", str(u.info, "title"), "status", str(step, "status"), "message", str(step, "message"),
                "is_waiting", step.has("is_waiting") && step.get("is_waiting").getAsBoolean(), "note", str(step, "note"),
                "date_time", str(step, "created_date"), "duration", duration(took), "items", items);
    }

    /** A log entry's time (yyyy-MM-dd HH:mm:ss in the server's zone, as State.log writes it) in ms. */
    private static long time(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime).getTime();
        } catch (ParseException e) {
            // An unparseable time gives 0, which logFlow then treats as having no earlier step, so
            // the next entry took 0.
            return 0;
        }
    }

    /** A span worded as the app words working time (JJAGenerator): "Less than a minute", "5Min", "2Hrs 5Min". */
    private static String duration(long ms) {
        long minutes = ms / 60_000;
        // Counts whole minutes only: 59 s gives "Less than a minute", 125 min gives "2Hrs 5Min"
        // and 60 min gives "1Hrs 0Min".
        return minutes == 0 ? "Less than a minute" : minutes < 60 ? minutes + "Min" : minutes / 60 + "Hrs " + minutes % 60 + "Min";
    }

    /** Per employee, the requests waiting for this approver (APPR lines). */
    private static List<JsonObject> approvalUsers(State st, Kind kind, State.User me, String idsKey) {
        // TreeMap orders the lines by staff id; each staff member's ids stay in record order.
        Map<Long, List<Long>> byStaff = new TreeMap<>();
        for (JsonObject r : kind.records) {
            if ("process".equals(str(r, "status")) && st.approverOf(st.owner(r)) == me.id) {
                byStaff.computeIfAbsent(lng(r, "user_id"), k -> new ArrayList<>()).add(lng(r, "id"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        // total_transaction is the number of waiting ids. The ids go under the key the caller
        // passes (leave_id, overtime_id or compressed_work_id).
        byStaff.forEach((staff, ids) -> out.add(obj("staff_id", staff, "name", st.users.get(staff).name(),
                "email", st.users.get(staff).email(), "total_transaction", ids.size(), "group", "Operations", idsKey, ids)));
        return out;
    }

    private static List<JsonObject> pending(State st, Kind kind, State.User me, long staffId) {
        // Uses only the given staff id's records, and a waiting record shows only when c.me
        // approves its owner.
        return State.of(kind.records, staffId).stream()
                .filter(r -> "process".equals(str(r, "status")) && st.approverOf(st.owner(r)) == me.id).collect(Collectors.toList());
    }

    private static List<JsonObject> team(State st, Kind kind, State.User me) {
        // Gives every record owned by someone in st.team(c.me), whatever its status.
        return kind.records.stream().filter(r -> st.team(me).contains(st.owner(r))).collect(Collectors.toList());
    }

    private static List<JsonObject> views(Kind kind, List<JsonObject> records) {
        return records.stream().map(kind.view).collect(Collectors.toList());
    }

    // ----- leave -----

    private static JsonObject createLeave(State st, Kind kind, StubServer.Call c, State.User owner, String status) {
        JsonObject l = c.body.deepCopy();
        // The leave type comes from the body's type field; an unknown type is refused.
        JsonObject type = State.find(st.leaveTypes, lng(l, "type"));
        if (type == null) return c.fail(400, "Unknown leave type");
        // A leave for which State.days gives 0 or less is refused before any quota check.
        if (State.days(str(l, "start_date"), str(l, "end_date")) <= 0) return c.fail(400, "The leave ends before it starts");
        JsonObject old = AttendanceRoutes.sameRecord(State.of(st.leaves, owner.id), l);
        // old, the stored copy of a resend, is left out of usage so the leave does not count
        // against itself. With quota 12, 10 days used elsewhere and a resent 2-day leave, 2 days
        // are free, so it passes.
        double left = dbl(type, "quota") - usage(st, owner, lng(type, "id"), old);
        if (dbl(type, "quota") > 0 && length(l) > left) return c.fail(400, "Not enough quota: " + left + " day(s) left");
        l.addProperty("type_name", str(type, "name"));
        // note defaults to an empty string when the body has none.
        if (!l.has("note")) l.addProperty("note", "");
        // Worded "requested" when c.me files its own leave, and "entered" when filing for someone
        // else.
        return ok("Leave sent", "leave", submitFor(st, kind, c.me, owner, l, status, owner == c.me ? "requested" : "entered"));
    }

    private static JsonObject leaveView(State st, JsonObject l) {
        JsonObject out = l.deepCopy();
        JsonObject type = State.find(st.leaveTypes, lng(l, "type"));
        // quota reads 0 when the type is gone. usage includes this leave itself when it is in
        // process or approved.
        out.addProperty("quota", type == null ? 0 : dbl(type, "quota"));
        out.addProperty("usage", usage(st, st.owner(l), lng(l, "type"), null));
        return out;
    }

    /** Days a leave takes: each day counts half when division_of_time is a half day (2 or 3; 1 is a full day). */
    private static double length(JsonObject leave) {
        // E.g. 3 days with division_of_time 2 give 1.5, while 1 or 0 gives 3.
        return State.days(str(leave, "start_date"), str(leave, "end_date")) * (lng(leave, "division_of_time") >= 2 ? 0.5 : 1);
    }

    /** Days of a leave type the user has requested or been granted, one leave left out. */
    private static double usage(State st, State.User u, long typeId, JsonObject except) {
        // except is compared by reference, so only that very stored object is left out; null
        // leaves nothing out.
        return State.of(st.leaves, u.id).stream().filter(l -> l != except && lng(l, "type") == typeId
                && List.of("process", "approved").contains(str(l, "status"))).mapToDouble(RequestRoutes::length).sum();
    }

    private static List<JsonObject> leaveReport(State st, StubServer.Call c) {
        // Overlap test on yyyy-MM-dd strings: the leave starts on or before end_date and ends on
        // or after start_date. An empty end_date leaves the end open.
        return State.of(st.leaves, c.me.id).stream().filter(l -> (c.s("end_date").isEmpty() || str(l, "start_date").compareTo(c.s("end_date")) <= 0)
                && str(l, "end_date").compareTo(c.s("start_date")) >= 0).collect(Collectors.toList());
    }

    // ----- overtime -----

    private static JsonObject createOvertime(State st, Kind kind, StubServer.Call c, String what) {
        JsonObject o = c.body.deepCopy();
        // The overtime type must exist; its policy's request lock, minimum duration and revision
        // are copied into the request.
        JsonObject type = State.find(st.overtimeTypes, lng(o, "overtime_type_id"));
        if (type == null) return c.fail(400, "Unknown overtime type");
        JsonObject policy = type.getAsJsonObject("overtime_policy");
        o.addProperty("type_name", str(type, "name"));
        o.add("request_time_locked_by", policy.get("request_time_locked_by"));
        o.add("minimum_duration", policy.get("minimum_duration"));
        o.add("policy_revision", policy.get("policy_revision"));
        // Additional data items get ids the same way check-in data does.
        if (o.has("additional_data")) o.getAsJsonArray("additional_data").forEach(d -> AttendanceRoutes.withIds(st, d.getAsJsonObject()));
        return ok("Overtime sent", "overtime", submit(st, kind, c, o, what));
    }

    private static JsonObject overtimeView(State st, JsonObject o) {
        JsonObject out = o.deepCopy();
        // The attendance is found by attendance_group_id; without a match no attendance field is
        // added.
        JsonObject att = State.find(st.attendances, lng(o, "attendance_group_id"));
        if (att != null) out.add("attendance", att.deepCopy());
        out.addProperty("username", st.owner(o).name());
        return out;
    }

    /** Minutes from start_date start_time to end_date end_time (times HH:mm[:ss]). */
    private static long minutes(JsonObject o) {
        // Counts at least one day, adds 1440 minutes per extra day and clamps the result at 0.
        // E.g. a same-day 09:00 to 11:30 gives 150, and 18:00 to 17:00 gives 0.
        long days = Math.max(1, State.days(str(o, "start_date"), str(o, "end_date")));
        return Math.max(0, (days - 1) * 1440 + clock(str(o, "end_time")) - clock(str(o, "start_time")));
    }

    private static long clock(String time) {
        String[] parts = time.split(":");
        try {
            // "08:30:15" gives 510. Seconds are ignored, and a time with no colon or with
            // non-numbers gives 0.
            return parts.length < 2 ? 0 : Long.parseLong(parts[0].trim()) * 60 + Long.parseLong(parts[1].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<JsonObject> overtimeReport(State st, StubServer.Call c) {
        // Keeps c.me's overtimes whose start_date passes inRange.
        return State.of(st.overtimes, c.me.id).stream().filter(o -> AttendanceRoutes.inRange(str(o, "start_date"), c))
                .collect(Collectors.toList());
    }
}
