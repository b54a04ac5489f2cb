/*
 * Turns a server's user JSON into a JJUUserModel and, along the way, writes session and company
 * settings into JJUJojoSharePreference. parseUserFromJson unwraps the payload and builds the
 * profile. It then hands the nested objects to parsePassportFromJson, parsePropertyFromJson,
 * parseCompanyFromJson and parseLocationFromJson, and stamps each resulting model with the profile
 * token. parseCompanyFromJson passes the procurement, times, expense and biztrip objects to
 * private helpers that rewrite numbered role and feature flags, and it mirrors the config flags.
 * Signature values are staged under sign_url and key, so validateSignSession has to run after a
 * parse to move them to the keys JJUGlobalValue supplies.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import com.synodex.jojoutilitieslib.model.JJUCompanyModel;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.model.JJUPropertyModel;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.model.JJUUserPassportModel;
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the protected parsers and the sign-session step for JJUConnectionManager subclasses. It
 * has no fields, so all state it keeps between calls lives in JJUJojoSharePreference. Preference
 * writes made before a JSONException are not undone, so a failed parse can leave a mix of new and
 * earlier values.
 */
public class JJUBaseUserConnectionManager extends JJUConnectionManager {

    /**
     * Parses a whole user response. A missing first_name, last_name or photo_url, or a malformed
     * nested object, throws JSONException and no model is returned. By then the token and other
     * preferences written earlier in the call have already been stored.
     */
    protected JJUUserModel parseUserFromJson(String response) throws JSONException {
        JSONObject responseJson = new JSONObject(response);
        // The payload may be wrapped. When both are present, "data" wins over "user", and with
        // neither the top-level object is read directly.
        JSONObject jsonData = responseJson;

        if (responseJson.has("data")) {
            jsonData = responseJson.getJSONObject("data");
        }else if (responseJson.has("user")) {
            jsonData = responseJson.getJSONObject("user");
        }

        // Zero means no usable birth date. It stays 0 when the key is absent or empty, or when
        // parsing fails; the failure is only printed, not thrown.
        long birthDate = 0;
        if(jsonData.has("date_of_birth")) {
            String date_of_birth = jsonData.getString("date_of_birth");
            if (date_of_birth != null && !date_of_birth.equals("")) {
                // The pattern is yyyy-MM-dd. For example "1990-05-17" becomes the epoch
                // milliseconds of local midnight on that day in the device time zone.
                // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
                // rolls over into the next year instead of failing.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en_US"));
                try {
                    birthDate = dateFormat.parse(date_of_birth).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        JJUUserProfileModel userProfileModel = new JJUUserProfileModel();
        // The token is saved to preferences as soon as it is seen, before the rest is parsed. When
        // the response has no token, the sub-models below still receive whatever getUserToken()
        // returns from a fresh profile.
        if (jsonData.has("token")) {
            userProfileModel.setUserToken(jsonData.getString("token"));
            JJUJojoSharePreference.putDataString("token", userProfileModel.getUserToken());
        }

        // These three keys are required: getString throws JSONException when a key is absent. Each
        // optional key below is guarded by has() and otherwise keeps the model's default.
        userProfileModel.setUserFirstName(jsonData.getString("first_name"));
        userProfileModel.setUserLastName(jsonData.getString("last_name"));
        userProfileModel.setUserBirthday(birthDate);
        userProfileModel.setUserPhotoUrl(jsonData.getString("photo_url"));

        if(jsonData.has("marital_status")) userProfileModel.setMarriageStatus(jsonData.getString("marital_status"));
        if(jsonData.has("place_of_birth")) userProfileModel.setPlaceOfBirth(jsonData.getString("place_of_birth"));
        // The raw date string is kept as well as the parsed millis. A caller still gets the text
        // even when the parse above failed and left the birthday at 0.
        if(jsonData.has("date_of_birth")) userProfileModel.setUserDateOfBirth(jsonData.getString("date_of_birth"));
        if(jsonData.has("gender")) userProfileModel.setUserGender(jsonData.getString("gender"));
        if(jsonData.has("email")) userProfileModel.setUserEmail(jsonData.getString("email"));
        if(jsonData.has("phone_number")) userProfileModel.setUserPhoneNumber(jsonData.getString("phone_number"));
        if(jsonData.has("identity_no")) userProfileModel.setIdentityNumber(jsonData.getString("identity_no"));
        if(jsonData.has("user_profile_lock")) userProfileModel.setProfileUserLock(jsonData.getInt("user_profile_lock"));

        if (jsonData.has("user_profile_lock")) userProfileModel.setProfileUserLock(jsonData.getInt("user_profile_lock"));
        if (jsonData.has("user_profile_lock")) userProfileModel.setProfileUserLock(jsonData.getInt("user_profile_lock"));
        if (jsonData.has("user_profile_lock")) userProfileModel.setProfileUserLock(jsonData.getInt("user_profile_lock"));

        // Passport fields are read from the same flat object as the profile, not from a nested
        // object.
        JJUUserPassportModel userPassportModel = parsePassportFromJson(jsonData);
        // Each sub-model is stamped with the profile token so it carries the same session as the
        // profile.
        userPassportModel.setToken(userProfileModel.getUserToken());

        JJUPropertyModel userPropertyModel;
        // An absent nested object yields an empty model rather than null. Because of this,
        // JJUUserModel always receives five non-null parts.
        if (jsonData.has("properties")) {
            userPropertyModel = parsePropertyFromJson(jsonData.getJSONObject("properties"));
        }else{
            userPropertyModel = new JJUPropertyModel();
        }
        userPropertyModel.setToken(userProfileModel.getUserToken());

        JJUCompanyModel userCompanyModel;
        if (jsonData.has("company")) {
            userCompanyModel = parseCompanyFromJson(jsonData.getJSONObject("company"));
        }else {
            userCompanyModel = new JJUCompanyModel();
        }
        userCompanyModel.setToken(userProfileModel.getUserToken());

        JJULocationModel userLocationModel;
        if(jsonData.has("location")) {
            userLocationModel = parseLocationFromJson(jsonData.getJSONObject("location"));
        }else {
            userLocationModel = new JJULocationModel();
        }
        userLocationModel.setToken(userProfileModel.getUserToken());

        // The signature values are only staged here under sign_url and key. validateSignSession
        // later moves them to their final keys.
        if (jsonData.has("signature")) {
            JSONObject jsonSignature = jsonData.getJSONObject("signature");
            if (jsonSignature.has("sign_url"))
                JJUJojoSharePreference.putDataString("sign_url", jsonSignature.getString("sign_url"));
            if (jsonSignature.has("key"))
                JJUJojoSharePreference.putDataString("key", jsonSignature.getString("key"));
        }

        // These are set on the same profile instance that goes into JJUUserModel below. Setting
        // them after the sub-models are built still reaches the returned model.
        if (jsonData.has("position_id")) userProfileModel.setPositionId(jsonData.getLong("position_id"));
        if (jsonData.has("position_name")) userProfileModel.setPositionName(jsonData.getString("position_name"));

        return new JJUUserModel(userProfileModel, userPropertyModel, userLocationModel, userCompanyModel, userPassportModel);
    }

    /**
     * Reads seven optional passport keys with has() guards, so it never throws for an absent key.
     * Absent keys keep the model defaults. The two ids are read as long and the rest as strings.
     */
    protected JJUUserPassportModel parsePassportFromJson(JSONObject data) throws JSONException {
        JJUUserPassportModel userPassportModel = new JJUUserPassportModel();
        if(data.has("passport_no")) userPassportModel.setPassportNumber(data.getString("passport_no"));
        if(data.has("passport_issuing")) userPassportModel.setPassportIssuing(data.getString("passport_issuing"));
        if(data.has("passport_expired_date")) userPassportModel.setPassportExpirityDate(data.getString("passport_expired_date"));
        if(data.has("passport_issuing_date")) userPassportModel.setPassportIssuingDate(data.getString("passport_issuing_date"));
        if(data.has("passport_nationality")) userPassportModel.setPassportNationality(data.getString("passport_nationality"));
        if(data.has("passport_nationality_id")) userPassportModel.setPassportNationalityId(data.getLong("passport_nationality_id"));
        if(data.has("passport_issuing_id")) userPassportModel.setPassportIssuingId(data.getLong("passport_issuing_id"));
        return userPassportModel;
    }

    /**
     * currency, language and power_user are required, and getString or getBoolean throws when one
     * is missing. The reminder, salary date and rate fields are optional.
     */
    protected JJUPropertyModel parsePropertyFromJson(JSONObject json) throws JSONException{
        JJUPropertyModel jjuPropertyModel = new JJUPropertyModel();
        jjuPropertyModel.setPropertyCurrency(json.getString("currency"));
        jjuPropertyModel.setPropertyLanguage(json.getString("language"));
        jjuPropertyModel.setPropertyPowerUser(json.getBoolean("power_user"));

        if(json.has("reminder")) jjuPropertyModel.setPropertyReminder(json.getString("reminder"));
        if(json.has("month_salary_date")) jjuPropertyModel.setPropertyMonthSalaryDate(json.getLong("month_salary_date"));
        if(json.has("default_rate_bond")) jjuPropertyModel.setPropertyDefaultRateBond(json.getDouble("default_rate_bond"));
        if(json.has("default_rate_stock")) jjuPropertyModel.setPropertyDefaultRateStock(json.getDouble("default_rate_stock"));
        if(json.has("default_rate_deposit")) jjuPropertyModel.setPropertyDefaultRateDeposit(json.getDouble("default_rate_deposit"));

        // An absent flag counts as false. Both flags are always written, so a value stored by an
        // earlier login is overwritten rather than left behind.
        boolean is_have_secretaries_mode = json.has("is_have_secretaries_mode") && json.getBoolean("is_have_secretaries_mode");
        boolean secretary_mode_biztrip = json.has("secretary_mode_biztrip") && json.getBoolean("secretary_mode_biztrip");

        JJUJojoSharePreference.putDataBoolean("is_have_secretaries_mode", is_have_secretaries_mode);
        JJUJojoSharePreference.putDataBoolean("secretary_mode_biztrip", secretary_mode_biztrip);
        return jjuPropertyModel;
    }

    protected JJULocationModel parseLocationFromJson(JSONObject json) throws JSONException{
        JJULocationModel locationModel = new JJULocationModel();
        if(json.has("lat")) locationModel.setLocationLatitude(json.getDouble("lat"));
        if(json.has("lng")) locationModel.setLocationLongitude(json.getDouble("lng"));
        return locationModel;
    }

    /**
     * Thirteen keys are required and any one missing throws before the preference writes below.
     * group_name feeds both the group name and the team. employee_code is required and is also
     * copied into the employee id.
     */
    protected JJUCompanyModel parseCompanyFromJson(JSONObject json) throws JSONException{
        JJUCompanyModel companyModel = new JJUCompanyModel();
        companyModel.setCompanyCurrency(json.getString("currency"));
        companyModel.setCompanyId(json.getLong("company_id"));
        companyModel.setCompanyApprovalId(json.getLong("approver_id"));
        companyModel.setCompanyName(json.getString("company_name"));
        companyModel.setCompanyGroupId(json.getLong("group_id"));
        companyModel.setCompanyGroupName(json.getString("group_name"));
        companyModel.setJoinDate(json.getString("join_date"));
        companyModel.setCompanyEmployeeStatus(json.getInt("employee_status"));
        companyModel.setCompanyEmployeeType(json.getString("contract_type"));
        companyModel.setCompanyEmployeeCode(json.getString("employee_code"));
        companyModel.setCompanyTeam(json.getString("group_name"));
        companyModel.setCompanyPosition(json.getString("title"));
        companyModel.setCompanyUserCompanyId(json.getInt("user_company_id"));
        if(json.has("employee_code")) companyModel.setCompanyEmployeeId(json.getString("employee_code"));
        // An absent purchaser_id writes 0, so a purchaser stored by an earlier login does not
        // carry over.
        long purchaser_id = json.has("purchaser_id") ? json.getLong("purchaser_id") : 0;
        JJUJojoSharePreference.putDataLong("purchaser_id", purchaser_id);

        if(json.has("bank_account_number")) companyModel.setCompanyBankAccountNumber(json.getString("bank_account_number"));
        if(json.has("bank_account_name")) companyModel.setCompanyBankAccountName(json.getString("bank_account_name"));
        if(json.has("bank_account_branch")) companyModel.setCompanyBankAccountBranch(json.getString("bank_account_branch"));
        if(json.has("bank_account_owner")) companyModel.setCompanyBankAccountOwner(json.getString("bank_account_owner"));
        if(json.has("budget_date")) companyModel.setCompanyBudgetDate(json.getInt("budget_date"));

        // The feature helpers run in this order, before the config block. The order matters for
        // roles_expense_ keys: biztrip runs after expense and adds its roles on top of the expense
        // roles.
        if(json.has("procurement")) this.jsonToProcurement(json.getJSONObject("procurement"));
        if(json.has("times")) this.jsonToTimesFeature(json.getJSONObject("times"));
        if(json.has("expense")) this.jsonToExpenseFeature(json.getJSONObject("expense"));
        if(json.has("biztrip")) this.jsonToBiztripFeature(json.getJSONObject("biztrip"));

        // Inside config, is_multiple_transaction, is_need_verify and is_have_cash_advance are
        // required and throw JSONException when missing. Every other flag is read as false when
        // absent. Each flag is mirrored into preferences under a key of the same name.
        if (json.has("config")) {
            JSONObject config = json.getJSONObject("config");
            boolean is_multiple_transaction = config.getBoolean("is_multiple_transaction");
            boolean is_need_verify = config.getBoolean("is_need_verify");
            boolean is_have_cash_advance = config.getBoolean("is_have_cash_advance");
            boolean is_have_attendance = config.has("is_have_attendance") && config.getBoolean("is_have_attendance");
            boolean is_have_cash_advance_tag = config.has("is_have_cash_advance_tag") && config.getBoolean("is_have_cash_advance_tag");
            boolean is_have_employee = config.has("is_have_employee") && config.getBoolean("is_have_employee");
            boolean is_have_service_monitor = config.has("is_have_service_monitor") && config.getBoolean("is_have_service_monitor");
            boolean is_have_invoice = config.has("is_have_invoice") && config.getBoolean("is_have_invoice");
            boolean is_have_sign_request = config.has("is_have_sign_request") && config.getBoolean("is_have_sign_request");
            boolean is_need_checkout_description = config.has("is_need_checkout_description") && config.getBoolean("is_need_checkout_description");
            boolean is_have_member_pre_approval = config.has("is_have_member_pre_approval") && config.getBoolean("is_have_member_pre_approval");
            boolean is_have_extra_approver_pre_approval = config.has("is_have_extra_approver_pre_approval") && config.getBoolean("is_have_extra_approver_pre_approval");
            boolean is_have_extra_approver = config.has("is_have_extra_approver") && config.getBoolean("is_have_extra_approver");
            boolean is_have_member = config.has("is_have_member") && config.getBoolean("is_have_member");
            boolean is_show_reference_id = config.has("is_show_reference_id") && config.getBoolean("is_show_reference_id");
            boolean is_show_use_card = config.has("is_show_use_card") && config.getBoolean("is_show_use_card");
            boolean attendance_strict_mode = config.has("attendance_strict_mode") && config.getBoolean("attendance_strict_mode");
            boolean is_have_extra_approver_batch = config.has("is_have_extra_approver_batch") && config.getBoolean("is_have_extra_approver_batch");
            boolean is_have_jojocard = config.has("is_have_jojocard") && config.getBoolean("is_have_jojocard");
            boolean is_on_venue = config.has("is_on_venue") && config.getBoolean("is_on_venue");
            boolean is_check_face = config.has("is_check_face") && config.getBoolean("is_check_face");
            boolean is_need_attendance_checkin_detail = config.has("is_need_attendance_checkin_detail") && config.getBoolean("is_need_attendance_checkin_detail");
            boolean is_need_within_additional_info = config.has("is_need_within_additional_info") && config.getBoolean("is_need_within_additional_info");
            boolean is_have_additional_info = config.has("is_have_additional_info") && config.getBoolean("is_have_additional_info");
            boolean is_on_venue_strict = config.has("is_on_venue_strict") && config.getBoolean("is_on_venue_strict");
            boolean is_cash_advance_description_mandatory = config.has("is_cash_advance_description_mandatory") && config.getBoolean("is_cash_advance_description_mandatory");
            boolean is_reimbursement_description_mandatory = config.has("is_reimbursement_description_mandatory") && config.getBoolean("is_reimbursement_description_mandatory");
            boolean is_transaction_with_document = config.has("is_transaction_with_document") && config.getBoolean("is_transaction_with_document");
            boolean is_have_biztrip = config.has("is_have_biztrip") && config.getBoolean("is_have_biztrip");
            boolean is_have_form = config.has("is_have_form") && config.getBoolean("is_have_form");

            JJUJojoSharePreference.putDataBoolean("is_multiple_transaction", is_multiple_transaction);
            JJUJojoSharePreference.putDataBoolean("is_need_verify", is_need_verify);
            JJUJojoSharePreference.putDataBoolean("is_have_cash_advance", is_have_cash_advance);
            JJUJojoSharePreference.putDataBoolean("is_have_attendance", is_have_attendance);
            JJUJojoSharePreference.putDataBoolean("is_have_cash_advance_tag", is_have_cash_advance_tag);
            JJUJojoSharePreference.putDataBoolean("is_have_employee", is_have_employee);
            JJUJojoSharePreference.putDataBoolean("is_have_service_monitor", is_have_service_monitor);
            JJUJojoSharePreference.putDataBoolean("is_have_invoice", is_have_invoice);
            JJUJojoSharePreference.putDataBoolean("is_have_sign_request", is_have_sign_request);
            JJUJojoSharePreference.putDataBoolean("is_need_checkout_description", is_need_checkout_description);
            JJUJojoSharePreference.putDataBoolean("is_have_member_pre_approval", is_have_member_pre_approval);
            JJUJojoSharePreference.putDataBoolean("is_have_extra_approver_pre_approval", is_have_extra_approver_pre_approval);
            JJUJojoSharePreference.putDataBoolean("is_have_extra_approver", is_have_extra_approver);
            JJUJojoSharePreference.putDataBoolean("is_have_member", is_have_member);
            JJUJojoSharePreference.putDataBoolean("is_show_reference_id", is_show_reference_id);
            JJUJojoSharePreference.putDataBoolean("is_show_use_card", is_show_use_card);
            JJUJojoSharePreference.putDataBoolean("attendance_strict_mode", attendance_strict_mode);
            JJUJojoSharePreference.putDataBoolean("is_have_extra_approver_batch", is_have_extra_approver_batch);
            JJUJojoSharePreference.putDataBoolean("is_have_jojocard", is_have_jojocard);
            JJUJojoSharePreference.putDataBoolean("is_on_venue", is_on_venue);
            JJUJojoSharePreference.putDataBoolean("is_check_face", is_check_face);
            JJUJojoSharePreference.putDataBoolean("is_need_attendance_checkin_detail", is_need_attendance_checkin_detail);
            JJUJojoSharePreference.putDataBoolean("is_need_within_additional_info", is_need_within_additional_info);
            JJUJojoSharePreference.putDataBoolean("is_have_additional_info", is_have_additional_info);
            // The is_on_venue_strict value is written under two keys, is_venue_strict here and
            // is_on_venue_strict below. Both keys are removed in the else branch.
            JJUJojoSharePreference.putDataBoolean("is_venue_strict", is_on_venue_strict);
            JJUJojoSharePreference.putDataBoolean("is_cash_advance_description_mandatory", is_cash_advance_description_mandatory);
            JJUJojoSharePreference.putDataBoolean("is_reimbursement_description_mandatory", is_reimbursement_description_mandatory);

            JJUJojoSharePreference.putDataBoolean("is_on_venue_strict", is_on_venue_strict);
            JJUJojoSharePreference.putDataBoolean("is_transaction_with_document", is_transaction_with_document);
            JJUJojoSharePreference.putDataBoolean("is_have_biztrip", is_have_biztrip);
            JJUJojoSharePreference.putDataBoolean("is_have_form", is_have_form);
        }else {
            JJUJojoSharePreference.removeData("is_multiple_transaction");
            JJUJojoSharePreference.removeData("is_need_verify");
            JJUJojoSharePreference.removeData("is_have_cash_advance");
            JJUJojoSharePreference.removeData("is_have_attendance");
            JJUJojoSharePreference.removeData("is_have_cash_advance_tag");
            JJUJojoSharePreference.removeData("is_have_employee");
            JJUJojoSharePreference.removeData("is_have_service_monitor");
            JJUJojoSharePreference.removeData("is_have_invoice");
            JJUJojoSharePreference.removeData("is_have_sign_request");
            JJUJojoSharePreference.removeData("is_need_checkout_description");
            JJUJojoSharePreference.removeData("is_have_member_pre_approval");
            JJUJojoSharePreference.removeData("is_have_extra_approver_pre_approval");
            JJUJojoSharePreference.removeData("is_have_extra_approver");
            JJUJojoSharePreference.removeData("is_have_member");
            JJUJojoSharePreference.removeData("is_show_reference_id");
            JJUJojoSharePreference.removeData("is_show_use_card");
            JJUJojoSharePreference.removeData("attendance_strict_mode");
            JJUJojoSharePreference.removeData("is_have_extra_approver_batch");
            JJUJojoSharePreference.removeData("is_have_jojocard");
            JJUJojoSharePreference.removeData("is_on_venue");
            JJUJojoSharePreference.removeData("is_check_face");
            JJUJojoSharePreference.removeData("is_need_attendance_checkin_detail");
            JJUJojoSharePreference.removeData("is_need_within_additional_info");
            JJUJojoSharePreference.removeData("is_have_additional_info");
            JJUJojoSharePreference.removeData("is_venue_strict");
            JJUJojoSharePreference.removeData("is_cash_advance_description_mandatory");
            JJUJojoSharePreference.removeData("is_reimbursement_description_mandatory");

            JJUJojoSharePreference.removeData("is_on_venue_strict");
            JJUJojoSharePreference.removeData("is_transaction_with_document");
            JJUJojoSharePreference.removeData("is_have_biztrip");
        }

        // splash_url is optional and is read last. All preference side effects of this method have
        // already happened by this point.
        if(json.has("splash_url")) companyModel.setCompanySplashUrl(json.getString("splash_url"));
        return companyModel;
    }

    /**
     * The mere presence of a procurement object sets is_have_procurement. No method of this class
     * sets it back to false or removes it.
     */
    private void jsonToProcurement(JSONObject procurement) throws JSONException {
        JJUJojoSharePreference.putDataBoolean("is_have_procurement", true);
        if(procurement.has("roles")){
            // This loop clears roles_1 through roles_100 (i + 1), unlike the 0-based loops in the
            // other helpers. A stored roles_0 key is left untouched here.
            for (int i = 0; i < 100; i++){
                JJUJojoSharePreference.removeData("roles_" + (i + 1));
            }
            JSONArray roles = procurement.getJSONArray("roles");
            for (int i = 0; i < roles.length(); i++){
                // optInt yields 0 for an element that is not a number, so such an entry sets
                // roles_0. For example, roles [2, 5] leaves only roles_2 and roles_5 set within 1
                // to 100.
                JJUJojoSharePreference.putDataBoolean("roles_" + roles.optInt(i), true);
            }
        }
        if(procurement.has("features")){
            for (int i = 0; i < 100; i++){
                // Clears procurement_1 through procurement_100 and then sets one key per listed
                // feature id. optInt again maps non-numeric entries to 0.
                JJUJojoSharePreference.removeData("procurement_" + (i + 1));
            }
            JSONArray features = procurement.getJSONArray("features");
            for (int i = 0; i < features.length(); i++){
                JJUJojoSharePreference.putDataBoolean("procurement_" + features.optInt(i), true);
            }
        }
    }

    /**
     * Unlike the other helpers, this one rewrites the roles_times_ and features_times_ flags
     * without first removing every key. An absent roles or features array leaves the stored flags
     * of that kind unchanged.
     */
    private void jsonToTimesFeature(JSONObject times) throws JSONException {
        if (times.has("roles")){
            JSONArray roles = times.getJSONArray("roles");
            // Keys roles_times_0 through roles_times_99 of ids absent from the new list are
            // cleared, so such an id no longer reads as enabled; a listed id is only written, so a
            // screen reading it while this parse runs on the HTTP thread never finds it cleared.
            // Ids of 100 or more are never cleared by this loop.
            String listedRoles = "," + roles.join(",") + ",";
            // The commas on both sides of each id make the match exact. For roles [3, 12],
            // listedRoles is ",3,12,": i = 1 does not match inside ",12," and is cleared, while 3
            // and 12 are kept.
            for (int i = 0; i < 100; i++){
                if (!listedRoles.contains("," + i + ",")) JJUJojoSharePreference.removeData("roles_times_" + (i));
            }
            for(int i=0; i<roles.length(); i++){
                JJUJojoSharePreference.putDataBoolean("roles_times_"+roles.getInt(i), true);
            }
        }
        if (times.has("features")) {
            JSONArray features = times.getJSONArray("features");
            // This works like the roles block. For features [7] the string is ",7,", so
            // features_times_0 to 99 are removed except features_times_7, which the next loop then
            // sets to true.
            String listedFeatures = "," + features.join(",") + ",";
            for (int i = 0; i < 100; i++){
                if (!listedFeatures.contains("," + i + ",")) JJUJojoSharePreference.removeData("features_times_" + (i));
            }
            for(int i=0; i<features.length(); i++){
                JJUJojoSharePreference.putDataBoolean("features_times_"+features.getInt(i), true);
            }
        }
    }

    /**
     * Both arrays use clear-then-write over ids 0 to 99. Between the two loops a listed id is
     * briefly absent, and getInt throws JSONException on an element it cannot read as an int.
     */
    private void jsonToExpenseFeature(JSONObject expense) throws JSONException {
        if (expense.has("features")) {
            JSONArray features = expense.getJSONArray("features");
            // Removing every features_expense_ key first means an id dropped from the new list no
            // longer reads as enabled. Ids of 100 or more are never cleared.
            for (int i = 0; i < 100; i++){
                JJUJojoSharePreference.removeData("features_expense_" + (i));
            }
            for(int i=0; i<features.length(); i++){
                JJUJojoSharePreference.putDataBoolean("features_expense_"+features.getInt(i), true);
            }
        }
        if (expense.has("roles")){
            JSONArray roles = expense.getJSONArray("roles");
            // This resets roles_expense_0 to 99 before writing. The biztrip helper, which runs
            // afterwards, writes into the same roles_expense_ keys.
            for (int i = 0; i < 100; i++){
                JJUJojoSharePreference.removeData("roles_expense_" + (i));
            }
            for(int i=0; i<roles.length(); i++){
                JJUJojoSharePreference.putDataBoolean("roles_expense_"+roles.getInt(i), true);
            }
        }
    }

    /**
     * Rewrites the biztrip feature flags and adds biztrip roles to the roles_expense_ keys. Each
     * array is processed only when present.
     */
    private void jsonToBiztripFeature(JSONObject biztrip) throws JSONException {
        if (biztrip.has("features")) {
            JSONArray features = biztrip.getJSONArray("features");
            // Clears features_biztrip_0 through features_biztrip_99 before the new list is
            // applied, so ids dropped by the server stop reading as enabled.
            for (int i = 0; i < 100; i++){
                JJUJojoSharePreference.removeData("features_biztrip_" + (i));
            }
            for(int i=0; i<features.length(); i++){
                JJUJojoSharePreference.putDataBoolean("features_biztrip_"+features.getInt(i), true);
            }
        }
        // Removal here goes by position, not by id, and only as far as the list length. For
        // example, roles [4, 9] removes roles_expense_0 and roles_expense_1 and then sets
        // roles_expense_4 and roles_expense_9.
        if (biztrip.has("roles")){
            JSONArray roles = biztrip.getJSONArray("roles");
            for (int i = 0; i < roles.length(); i++){
                JJUJojoSharePreference.removeData("roles_expense_" + (i));
            }
            for(int i=0; i<roles.length(); i++){
                JJUJojoSharePreference.putDataBoolean("roles_expense_"+roles.getInt(i), true);
            }
        }
    }

    /**
     * Moves the staged signature values to their final keys. It must be called after
     * parseUserFromJson has staged them.
     */
    protected void validateSignSession(){
        // The final keys are removed first. If nothing was staged, they end up absent rather than
        // holding a value from an earlier session.
        JJUJojoSharePreference.removeData(JJUGlobalValue.getExtraSignUrl(null));
        JJUJojoSharePreference.removeData(JJUGlobalValue.getExtraSignKey(null));
        // The staged key is removed once copied, so a second call without a new parse finds
        // nothing to move. That call then simply leaves both final keys cleared.
        if (!JJUJojoSharePreference.getDataString("sign_url").isEmpty()) {
            String url = JJUJojoSharePreference.getDataString("sign_url");
            JJUJojoSharePreference.putDataString(JJUGlobalValue.getExtraSignUrl(null), url);
            JJUJojoSharePreference.removeData("sign_url");
        }
        if (!JJUJojoSharePreference.getDataString("key").isEmpty()) {
            String key = JJUJojoSharePreference.getDataString("key");
            JJUJojoSharePreference.putDataString(JJUGlobalValue.getExtraSignKey(null), key);
            JJUJojoSharePreference.removeData("key");
        }
    }
}
