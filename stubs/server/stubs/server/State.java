/*
 * The in-memory state of the attendance-server stand-in (see StubServer): the seeded company with
 * its settings, venue, projects, leave/overtime/challenge types and forms, the users and their
 * tokens, and every record the app sends (kept as the JSON it sent, plus the server's id, owner and
 * status), with their approval logs, the notifications and the uploaded files.
 */
package stubs.server;

import static stubs.server.StubServer.lng;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Keeps all data in plain lists and maps that the constructor seeds and that callers in the same
 * package then read and change, with every lookup done as a linear scan. Ids for users,
 * notifications and log entries all come from one counter that starts above 1000. The constructor
 * adds both projects before it adds any user, and addUser puts each new user into the member list
 * of every project that exists at that moment. Dates are formatted with a new SimpleDateFormat on
 * each call, in the given zone or else the JVM default, while day counts are parsed in UTC.
 */
public final class State {

    public static final class User {
        public final long id;
        public String password;
        public long approverId;
        /** The profile fields as the app reads and writes them (first_name, email, currency, bank_account_*, ...). */
        public final JsonObject info;
        /** The push player ids the app registered for this user. */
        public final Set<String> players = new HashSet<>();
        String deviceId = "";

        User(long id, String password, long approverId, JsonObject info) {
            this.id = id;
            this.password = password;
            this.approverId = approverId;
            this.info = info;
        }

        String email() { return str(info, "email"); }
        String name() { return (str(info, "first_name") + " " + str(info, "last_name")).trim(); }
    }

    // ----- the company -----
    public String companyName = "Example Corp";
    public long companyApproverId;
    /** times.features of the company: every feature the app has (SURVEY §4) but Jojoform (30), as a new company starts. */
    public final List<Integer> features = new ArrayList<>(Arrays.asList(5, 6, 8, 9, 10, 11, 15, 19, 20, 23, 25, 27, 29));
    public final Map<String, Boolean> config = new LinkedHashMap<>();
    public final JsonObject module = obj("id", 1, "name", "Times", "description", "Attendance module",
            "use_attendance", true, "is_auto_approve", false, "period_setting", false, "minimum_day_submit", 0,
            "maximum_day_submit", 30, "is_active_attendance", true, "is_active_leave", true, "is_active_overtime", true,
            "is_active_timesheet", true, "is_active_challenge", true, "is_active_coattendance", true);
    public double venueLatitude = -6.2088, venueLongitude = 106.8456, venueRadiusMeters = 200;
    public String venueAddress = "Example Tower, Jl. Jend. Sudirman 1, Jakarta";
    final List<JsonObject> projects = new ArrayList<>();
    final List<JsonObject> leaveTypes = new ArrayList<>();
    final List<JsonObject> overtimeTypes = new ArrayList<>();
    final List<JsonObject> challengeTypes = new ArrayList<>();
    /** Form fields: "position" 1 check-in, 2 within, 3 check-out, 0 an overtime type's form ("overtime_type_id"). */
    final List<JsonObject> forms = new ArrayList<>();
    final Map<Long, List<String>> sources = new HashMap<>();
    public final List<String> holidays = new ArrayList<>();
    final Map<String, Double> ratesPerUsd = new HashMap<>();
    final List<JsonObject> banks = new ArrayList<>();
    final List<JsonObject> countries = new ArrayList<>();
    final List<JsonObject> places = new ArrayList<>();

    // ----- people and what they send -----
    final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    public final List<JsonObject> attendances = new ArrayList<>(), additionalData = new ArrayList<>(), leaves = new ArrayList<>(),
            overtimes = new ArrayList<>(), timesheets = new ArrayList<>(), challenges = new ArrayList<>(),
            notifications = new ArrayList<>(), received = new ArrayList<>();
    final Map<String, List<JsonObject>> logs = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private long lastId = 1000;

    State() {
        for (String flag : new String[]{"is_have_attendance", "is_have_service_monitor", "is_on_venue",
                "is_need_checkout_description", "is_need_attendance_checkin_detail", "is_need_within_additional_info",
                "is_have_additional_info"}) {
            config.put(flag, true);
        }
        config.put("is_check_face", false);
        config.put("attendance_strict_mode", false);
        config.put("is_on_venue_strict", false);
        projects.add(obj("id", 1, "name", "Head Office", "description", "Daily work at the office", "updated", System.currentTimeMillis(),
                "is_delete", false, "members", new JsonArray()));
        projects.add(obj("id", 2, "name", "Client Site", "description", "Work at the client's site", "updated", System.currentTimeMillis(),
                "is_delete", false, "members", new JsonArray()));
        User manager = addUser("manager@example.com", "password1", "Maya", "Manager", "Team Lead", 0);
        addUser("employee@example.com", "password1", "Eko", "Employee", "Staff", manager.id);
        companyApproverId = manager.id;
        leaveTypes.add(obj("id", 1, "name", "Annual Leave", "is_need_reason", false, "quota", 12, "is_back_date", false,
                "is_have_half_day", true, "minimum_submit_day", 0));
        leaveTypes.add(obj("id", 2, "name", "Sick Leave", "is_need_reason", true, "quota", 0, "is_back_date", true,
                "is_have_half_day", false, "minimum_submit_day", 0));
        overtimeTypes.add(obj("id", 1, "name", "Weekday Overtime", "description", "After working hours", "overtime_policy",
                obj("id", 1, "name", "Standard", "description", "Request within a week", "min_req_date", 7, "max_req_date", 0,
                        "request_time_locked_by", 0, "minimum_duration", 30 * 60_000, "policy_revision", 1)));
        overtimeTypes.add(obj("id", 2, "name", "Holiday Overtime", "description", "Work on holidays", "overtime_policy",
                obj("id", 2, "name", "Holiday", "description", "Request within a month", "min_req_date", 30, "max_req_date", 0,
                        "request_time_locked_by", 0, "minimum_duration", 60 * 60_000, "policy_revision", 0)));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        challengeTypes.add(obj("id", 1, "name", "Compressed Week", "description", "Work longer days, earn a day off", "icon", "",
                "rule", "3 long days", "compressed_work_policy", obj("id", 1, "name", "Three long days", "description",
                        "Overtime on three days", "term_and_condition", "Approved by your manager", "period_type", 1,
                        "start_valid_date", year + "-01-01", "end_valid_date", (year + 1) + "-12-31", "include_holiday", false,
                        "lock_overtime", false, "day_condition", 3, "overtime_min", 60, "overtime_max", 180, "policy_revision", 1),
                "compressed_work_reward", obj("id", 1, "name", "Day off", "description", "One day off", "reward_type", 1,
                        "value", 1, "expired_date", (year + 1) + "-12-31")));
        for (int y = year; y <= year + 1; y++) {
            holidays.addAll(Arrays.asList(y + "-01-01", y + "-08-17", y + "-12-25"));
        }
        forms.add(obj("id", 101, "position", 1, "name", "Task", "placeholder", "What will you work on?", "type", "text",
                "order_id", 1, "is_mandatory", false, "is_editable", true));
        forms.add(obj("id", 102, "position", 2, "name", "Visit notes", "placeholder", "Notes", "type", "text",
                "order_id", 1, "is_mandatory", false, "is_editable", true));
        forms.add(obj("id", 109, "position", 2, "name", "Items checked", "placeholder", "Add an item", "type", "group",
                "child_name", "Item", "child_min", 0, "child_max", 3, "order_id", 2, "is_mandatory", false, "is_editable", true,
                "groups", List.of(obj("id", 110, "name", "Item name", "placeholder", "Name", "type", "text", "order_id", 1,
                        "is_mandatory", true, "is_editable", true))));
        forms.add(obj("id", 103, "position", 3, "name", "Work result", "placeholder", "Pick one", "type", "single_selection",
                "source_id", 1, "order_id", 1, "is_mandatory", false, "is_editable", true));
        forms.add(obj("id", 201, "position", 0, "overtime_type_id", 0, "name", "Overtime task", "placeholder", "What was done?",
                "type", "text", "order_id", 1, "is_mandatory", true, "is_editable", true));
        sources.put(1L, Arrays.asList("Done", "In progress", "Blocked"));
        forms.add(obj("id", 104, "position", 1, "name", "Aisle", "placeholder", "Pick an aisle", "type", "single_selection",
                "source_id", 2, "order_id", 2, "is_mandatory", false, "is_editable", true));
        forms.add(obj("id", 105, "position", 1, "name", "Aisles checked", "type", "multiple_selection", "source_id", 2,
                "order_id", 3, "is_mandatory", false, "is_editable", true));
        forms.add(obj("id", 106, "position", 1, "name", "Parking", "placeholder", "Where you parked", "type", "location",
                "map_type", 1, "order_id", 4, "is_mandatory", false, "is_editable", true));
        forms.add(obj("id", 107, "position", 1, "name", "Next visit", "placeholder", "Search a place", "type", "location",
                "map_type", 3, "order_id", 5, "is_mandatory", false, "is_editable", true));
        forms.add(obj("id", 108, "position", 1, "name", "Shelf photo", "type", "photo", "camera_use_type", 3,
                "multiple_value", List.of(obj("id", 1, "name", "Shelf", "url", "")), "order_id", 6, "is_mandatory", false,
                "is_editable", true));
        List<String> aisles = new ArrayList<>();
        for (int i = 1; i <= 60; i++) aisles.add(String.format(Locale.US, "Aisle %02d", i));
        sources.put(2L, aisles);
        ratesPerUsd.put("USD", 1.0);
        ratesPerUsd.put("IDR", 15500.0);
        ratesPerUsd.put("SGD", 1.34);
        ratesPerUsd.put("EUR", 0.92);
        ratesPerUsd.put("MYR", 4.7);
        banks.add(obj("name", "Bank Central", "code", "BCE"));
        banks.add(obj("name", "National Bank", "code", "NBK"));
        countries.add(obj("id", 1, "name", "Indonesia", "alpha_2", "ID", "alpha_3", "IDN", "numeric", "360", "dialing_code", "+62"));
        countries.add(obj("id", 2, "name", "Singapore", "alpha_2", "SG", "alpha_3", "SGP", "numeric", "702", "dialing_code", "+65"));
        countries.add(obj("id", 3, "name", "Malaysia", "alpha_2", "MY", "alpha_3", "MYS", "numeric", "458", "dialing_code", "+60"));
        places.add(obj("name", "Example Tower", "address", venueAddress, "lat", venueLatitude, "lng", venueLongitude));
        places.add(obj("name", "Central Station", "address", "Jl. Stasiun 2, Jakarta", "lat", -6.1767, "lng", 106.8306));
    }

    User addUser(String email, String password, String firstName, String lastName, String title, long approverId) {
        User u = new User(nextId(), password, approverId, obj("email", email, "first_name", firstName, "last_name", lastName,
                "photo_url", "", "phone_number", "", "title", title, "join_date", day(System.currentTimeMillis(), ""),
                "currency", "IDR", "language", "en", "power_user", false, "employee_status", 1, "contract_type", "permanent"));
        users.put(u.id, u);
        for (JsonObject p : projects) p.getAsJsonArray("members").add(u.id);
        return u;
    }

    long nextId() {
        return ++lastId;
    }

    public User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** Who approves this user's requests: the user's own approver, else the company's. */
    long approverOf(User u) {
        return u.approverId > 0 ? u.approverId : companyApproverId;
    }

    /** The people whose requests this user approves, the user aside. */
    List<User> team(User manager) {
        return users.values().stream().filter(u -> u != manager && approverOf(u) == manager.id).collect(Collectors.toList());
    }

    User owner(JsonObject record) {
        return users.get(lng(record, "user_id"));
    }

    static List<JsonObject> of(List<JsonObject> records, long userId) {
        return records.stream().filter(r -> lng(r, "user_id") == userId).collect(Collectors.toList());
    }

    static JsonObject find(List<JsonObject> records, long id) {
        return records.stream().filter(r -> lng(r, "id") == id).findFirst().orElse(null);
    }

    /** Newest first; bottom_id (without top_id) asks for the page older than it; count limits the page. */
    static List<JsonObject> page(List<JsonObject> records, StubServer.Call c) {
        long bottom = Math.max(c.q("bottom_id"), c.q("bottomId")), top = Math.max(c.q("top_id"), c.q("topId"));
        long count = c.q("count");
        return records.stream().sorted(Comparator.comparingLong((JsonObject r) -> lng(r, "id")).reversed())
                .filter(r -> bottom <= 0 || top > 0 || lng(r, "id") < bottom)
                .limit(count > 0 ? count : Long.MAX_VALUE).map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Adds a notification for a user; type is the code the app routes by (AL, L, AT, AOT, OT, ACW, CW, M). */
    void notify(long userId, String type, long referenceId, String message) {
        JsonArray refs = new JsonArray();
        refs.add(obj("id", referenceId));
        notifications.add(obj("id", nextId(), "user_id", userId, "data_id", referenceId, "type", type, "message", message,
                "is_read", false, "date_time", format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis(), ""),
                "reference_id", refs));
    }

    /** Appends an entry to a record's approval log ("leave:12", "overtime:13", "compressed_work:14"). */
    void log(String key, User by, String status, String note) {
        logs.computeIfAbsent(key, k -> new ArrayList<>()).add(obj("id", nextId(),
                "created_date", format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis(), ""),
                "email", by.email(), "first_name", str(by.info, "first_name"), "last_name", str(by.info, "last_name"),
                "name", by.name(), "phone_number", str(by.info, "phone_number"), "photo_url", str(by.info, "photo_url"),
                "is_waiting", false, "status", status, "note", note, "message", by.name() + " " + status));
    }

    /** A record's log, ending with the approver still waiting when the record is in process. */
    List<JsonObject> logOf(String key, JsonObject record) {
        List<JsonObject> out = new ArrayList<>(logs.getOrDefault(key, new ArrayList<>()));
        User owner = record == null ? null : owner(record);
        if (owner != null && "process".equals(str(record, "status"))) {
            User approver = users.get(approverOf(owner));
            out.add(obj("name", approver.name(), "email", approver.email(), "photo_url", str(approver.info, "photo_url"),
                    "is_waiting", true, "status", "waiting", "message", "Waiting for " + approver.name(), "note", ""));
        }
        return out;
    }

    /** Distance in meters between two points (haversine). */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    boolean onVenue(double latitude, double longitude) {
        return meters(latitude, longitude, venueLatitude, venueLongitude) <= venueRadiusMeters;
    }

    /** yyyy-MM-dd of a time in ms, in the given zone id (the server's own when empty). */
    static String day(long ms, String zone) {
        return format("yyyy-MM-dd", ms, zone);
    }

    static String format(String pattern, long ms, String zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(zone.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(zone));
        return f.format(new Date(ms));
    }

    /** Whole days from start to end (yyyy-MM-dd), both included; 0 when either is not a date. */
    static long days(String start, String end) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return (f.parse(end).getTime() - f.parse(start).getTime()) / 86400000L + 1;
        } catch (Exception e) {
            return 0;
        }
    }
}
