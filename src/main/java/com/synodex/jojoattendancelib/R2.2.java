package com.synodex.jojoattendancelib;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds resource identifiers as public static final int fields. Each one is a compile-time
 * constant, so it can be used as an annotation argument or a switch case label. Because javac
 * copies the value into every class that reads it, a changed value only reaches callers that are
 * recompiled against this class. The class is final and declares no instance members, so it is
 * used only through its nested classes.
 */
public final class R2 {

  /**
   * String resource identifiers. The values run without gaps from 3203 to 3490, one per field, for
   * 3490 - 3203 + 1 = 288 fields. Fields are ordered by name in character-code order, which puts
   * uppercase names such as Oops and UpdatePhoto before every lowercase name. Keep values distinct
   * within this class: two equal values used as case labels in one switch fail to compile, and a
   * lookup by value could not tell them apart.
   */
  public static final class string {
    @StringRes
    public static final int Oops = 3203;
    @StringRes
    public static final int UpdatePhoto = 3204;
    @StringRes
    public static final int abc_action_bar_home_description = 3205;
    @StringRes
    public static final int abc_action_bar_home_description_format = 3206;
    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 3207;
    @StringRes
    public static final int abc_action_bar_up_description = 3208;
    @StringRes
    public static final int abc_action_menu_overflow_description = 3209;
    @StringRes
    public static final int abc_action_mode_done = 3210;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 3211;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 3212;
    @StringRes
    public static final int abc_capital_off = 3213;
    @StringRes
    public static final int abc_capital_on = 3214;
    @StringRes
    public static final int abc_font_family_body_1_material = 3215;
    @StringRes
    public static final int abc_font_family_body_2_material = 3216;
    @StringRes
    public static final int abc_font_family_button_material = 3217;
    @StringRes
    public static final int abc_font_family_caption_material = 3218;
    @StringRes
    public static final int abc_font_family_display_1_material = 3219;
    @StringRes
    public static final int abc_font_family_display_2_material = 3220;
    @StringRes
    public static final int abc_font_family_display_3_material = 3221;
    @StringRes
    public static final int abc_font_family_display_4_material = 3222;
    @StringRes
    public static final int abc_font_family_headline_material = 3223;
    @StringRes
    public static final int abc_font_family_menu_material = 3224;
    @StringRes
    public static final int abc_font_family_subhead_material = 3225;
    @StringRes
    public static final int abc_font_family_title_material = 3226;
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 3227;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 3228;
    @StringRes
    public static final int abc_menu_delete_shortcut_label = 3229;
    @StringRes
    public static final int abc_menu_enter_shortcut_label = 3230;
    @StringRes
    public static final int abc_menu_function_shortcut_label = 3231;
    @StringRes
    public static final int abc_menu_meta_shortcut_label = 3232;
    @StringRes
    public static final int abc_menu_shift_shortcut_label = 3233;
    @StringRes
    public static final int abc_menu_space_shortcut_label = 3234;
    @StringRes
    public static final int abc_menu_sym_shortcut_label = 3235;
    @StringRes
    public static final int abc_prepend_shortcut_label = 3236;
    @StringRes
    public static final int abc_search_hint = 3237;
    @StringRes
    public static final int abc_searchview_description_clear = 3238;
    @StringRes
    public static final int abc_searchview_description_query = 3239;
    @StringRes
    public static final int abc_searchview_description_search = 3240;
    @StringRes
    public static final int abc_searchview_description_submit = 3241;
    @StringRes
    public static final int abc_searchview_description_voice = 3242;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 3243;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 3244;
    @StringRes
    public static final int abc_toolbar_collapse_description = 3245;
    /**
     * Names starting with "ab" but not "abc_" follow the abc_ block because 'o' sorts after 'c'.
     * Keep this placement if entries are added, so each value still matches its place in the
     * ordering.
     */
    @StringRes
    public static final int abort = 3246;
    @StringRes
    public static final int abort_leave = 3247;
    @StringRes
    public static final int action = 3248;
    @StringRes
    public static final int active_project = 3249;
    @StringRes
    public static final int add_additional_data = 3250;
    @StringRes
    public static final int add_attendace = 3251;
    @StringRes
    public static final int add_document = 3252;
    @StringRes
    public static final int add_more_data = 3253;
    @StringRes
    public static final int add_more_person = 3254;
    @StringRes
    public static final int add_photo = 3255;
    @StringRes
    public static final int add_product_photo = 3256;
    @StringRes
    public static final int add_time_log = 3257;
    @StringRes
    public static final int added_receipt = 3258;
    @StringRes
    public static final int additional_data = 3259;
    @StringRes
    public static final int additional_data_checkin = 3260;
    @StringRes
    public static final int additional_data_checkout = 3261;
    @StringRes
    public static final int additional_data_within_checkin = 3262;
    @StringRes
    public static final int additional_input = 3263;
    @StringRes
    public static final int additional_input_hint = 3264;
    @StringRes
    public static final int additionalinfo_additionallocationdialog = 3265;
    @StringRes
    public static final int address_not_found = 3266;
    @StringRes
    public static final int alert_succesfully_sent = 3267;
    @StringRes
    public static final int alert_wrong_password = 3268;
    @StringRes
    public static final int all_errorconnection_noconnection = 3269;
    @StringRes
    public static final int all_errorparsing = 3270;
    @StringRes
    public static final int all_retry = 3271;
    @StringRes
    public static final int all_select = 3272;
    @StringRes
    public static final int all_waring_nonactiveaccount = 3273;
    @StringRes
    public static final int already_checkout = 3274;
    @StringRes
    public static final int already_have_account = 3275;
    @StringRes
    public static final int amount = 3276;
    @StringRes
    public static final int and = 3277;
    @StringRes
    public static final int android = 3278;
    @StringRes
    public static final int anual_leave = 3279;
    @StringRes
    public static final int app_name = 3280;
    @StringRes
    public static final int app_name_jojoattendance = 3281;
    @StringRes
    public static final int app_name_synodex = 3282;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 3283;
    @StringRes
    public static final int approval = 3284;
    @StringRes
    public static final int approve = 3285;
    @StringRes
    public static final int approve_message = 3286;
    @StringRes
    public static final int attach_docs = 3287;
    @StringRes
    public static final int attached_documents = 3288;
    @StringRes
    public static final int attendance = 3289;
    @StringRes
    public static final int attendance_fraud = 3290;
    @StringRes
    public static final int attendance_pincture = 3291;
    @StringRes
    public static final int attendancescreen_dialogerror_facenotdetected = 3292;
    @StringRes
    public static final int bank_account_branch = 3293;
    @StringRes
    public static final int bank_account_branch_hint = 3294;
    @StringRes
    public static final int bank_account_name = 3295;
    @StringRes
    public static final int bank_account_name_hint = 3296;
    @StringRes
    public static final int bank_account_number = 3297;
    @StringRes
    public static final int bank_account_number_hint = 3298;
    @StringRes
    public static final int bank_name = 3299;
    @StringRes
    public static final int bank_name_hint = 3300;
    @StringRes
    public static final int bank_name_search = 3301;
    @StringRes
    public static final int bank_receipt = 3302;
    @StringRes
    public static final int beta = 3303;
    @StringRes
    public static final int bottom_sheet_behavior = 3304;
    @StringRes
    public static final int budget = 3305;
    @StringRes
    public static final int calendar_picker = 3306;
    @StringRes
    public static final int camera = 3307;
    @StringRes
    public static final int camerascreen_errormessage_imagetoobig = 3308;
    @StringRes
    public static final int cancel = 3309;
    @StringRes
    public static final int cancel_leave = 3310;
    @StringRes
    public static final int cannot_detect_your_input_location = 3311;
    @StringRes
    public static final int cannot_select_end_time_more_than_start_time = 3312;
    @StringRes
    public static final int cannot_select_endtime_more_than = 3313;
    @StringRes
    public static final int cannot_select_start_time_more_than_end_time = 3314;
    @StringRes
    public static final int cannot_select_starttime_less_than = 3315;
    @StringRes
    public static final int canot_seletct_endtime_more_than_checkout_time = 3316;
    @StringRes
    public static final int canot_seletct_starttime_less_than_check_in_time = 3317;
    @StringRes
    public static final int canot_seletct_starttime_less_than_shift_end_time = 3318;
    @StringRes
    public static final int capture = 3319;
    @StringRes
    public static final int carry_forward = 3320;
    @StringRes
    public static final int category = 3321;
    @StringRes
    public static final int category_name = 3322;
    @StringRes
    public static final int challenge = 3323;
    @StringRes
    public static final int challenge_category = 3324;
    @StringRes
    public static final int challenge_category_title = 3325;
    @StringRes
    public static final int challenge_reward = 3326;
    @StringRes
    public static final int challenge_time = 3327;
    @StringRes
    public static final int challenge_type = 3328;
    @StringRes
    public static final int change_password = 3329;
    @StringRes
    public static final int change_profile = 3330;
    @StringRes
    public static final int character_counter_content_description = 3331;
    @StringRes
    public static final int character_counter_pattern = 3332;
    @StringRes
    public static final int check_in = 3333;
    @StringRes
    public static final int check_out = 3334;
    @StringRes
    public static final int check_out_description = 3335;
    @StringRes
    public static final int check_out_description_hint = 3336;
    @StringRes
    public static final int check_out_description_title = 3337;
    @StringRes
    public static final int check_out_later = 3338;
    @StringRes
    public static final int check_out_now = 3339;
    @StringRes
    public static final int checkin_title = 3340;
    @StringRes
    public static final int checkout_title = 3341;
    @StringRes
    public static final int clear_all_notif_confirmation = 3342;
    @StringRes
    public static final int click_for_change = 3343;
    @StringRes
    public static final int click_for_more_detail = 3344;
    @StringRes
    public static final int click_here_to_check_out = 3345;
    @StringRes
    public static final int click_here_to_retake_photo = 3346;
    @StringRes
    public static final int clock_in = 3347;
    @StringRes
    public static final int clock_out = 3348;
    @StringRes
    public static final int colon = 3349;
    /**
     * Entries here keep the same one-step spacing as their neighbours. Adding a field between two
     * existing ones would mean shifting every later value to keep the sequence unbroken.
     */
    @StringRes
    public static final int common_google_play_services_enable_button = 3350;
    @StringRes
    public static final int common_google_play_services_enable_text = 3351;
    @StringRes
    public static final int common_google_play_services_enable_title = 3352;
    @StringRes
    public static final int common_google_play_services_install_button = 3353;
    @StringRes
    public static final int common_google_play_services_install_text = 3354;
    @StringRes
    public static final int common_google_play_services_install_title = 3355;
    @StringRes
    public static final int common_google_play_services_notification_channel_name = 3356;
    @StringRes
    public static final int common_google_play_services_notification_ticker = 3357;
    @StringRes
    public static final int common_google_play_services_unknown_issue = 3358;
    @StringRes
    public static final int common_google_play_services_unsupported_text = 3359;
    @StringRes
    public static final int common_google_play_services_update_button = 3360;
    @StringRes
    public static final int common_google_play_services_update_text = 3361;
    @StringRes
    public static final int common_google_play_services_update_title = 3362;
    @StringRes
    public static final int common_google_play_services_updating_text = 3363;
    @StringRes
    public static final int common_google_play_services_wear_update_text = 3364;
    @StringRes
    public static final int common_open_on_phone = 3365;
    @StringRes
    public static final int common_signin_button_text = 3366;
    @StringRes
    public static final int common_signin_button_text_long = 3367;
    @StringRes
    public static final int company_name = 3368;
    @StringRes
    public static final int confirm_password = 3369;
    @StringRes
    public static final int confirmation = 3370;
    @StringRes
    public static final int confirmation_message_no_timesheet_selected = 3371;
    @StringRes
    public static final int confirmation_message_some_selected = 3372;
    @StringRes
    public static final int confirmation_not_in_venue_message = 3373;
    @StringRes
    public static final int confirmation_not_in_venue_message_checkout = 3374;
    @StringRes
    public static final int confirmation_not_in_venue_title = 3375;
    @StringRes
    public static final int confirmation_to_change_date = 3376;
    @StringRes
    public static final int contact_us = 3377;
    @StringRes
    public static final int continue_without_scan = 3378;
    @StringRes
    public static final int create_expense = 3379;
    @StringRes
    public static final int create_leave_for_other = 3380;
    @StringRes
    public static final int create_request = 3381;
    @StringRes
    public static final int createattendance_dialogerror_failedconnecttolocationservice = 3382;
    @StringRes
    public static final int createleave_cantcreatefutureforother = 3383;
    @StringRes
    public static final int currency = 3384;
    @StringRes
    public static final int current_location = 3385;
    @StringRes
    public static final int current_password = 3386;
    @StringRes
    public static final int date = 3387;
    @StringRes
    public static final int date_of_birth = 3388;
    @StringRes
    public static final int day_challenge = 3389;
    @StringRes
    public static final int day_reward = 3390;
    @StringRes
    public static final int days_in_a = 3391;
    @StringRes
    public static final int delete = 3392;
    @StringRes
    public static final int delete_additional_message = 3393;
    @StringRes
    public static final int delete_additional_title = 3394;
    @StringRes
    public static final int delete_notif_confirmation = 3395;
    @StringRes
    public static final int description = 3396;
    @StringRes
    public static final int description_forget_line_one = 3397;
    @StringRes
    public static final int description_forget_line_two = 3398;
    @StringRes
    public static final int description_hint = 3399;
    @StringRes
    public static final int description_hint_attendance = 3400;
    @StringRes
    public static final int detail = 3401;
    @StringRes
    public static final int detailovertime_dialogerror_invalidattendace = 3402;
    @StringRes
    public static final int details = 3403;
    @StringRes
    public static final int detailtransaction_categorytitle = 3404;
    @StringRes
    public static final int device = 3405;
    @StringRes
    public static final int device_change = 3406;
    @StringRes
    public static final int device_ok = 3407;
    @StringRes
    public static final int dimen = 3408;
    @StringRes
    public static final int doc_name = 3409;
    @StringRes
    public static final int document_optional = 3410;
    @StringRes
    public static final int documents = 3411;
    @StringRes
    public static final int done_for_today = 3412;
    @StringRes
    public static final int download = 3413;
    @StringRes
    public static final int download_excel_confirmation_message = 3414;
    @StringRes
    public static final int download_failed = 3415;
    @StringRes
    public static final int downloaded = 3416;
    @StringRes
    public static final int downloading = 3417;
    @StringRes
    public static final int dua = 3418;
    @StringRes
    public static final int duration = 3419;
    @StringRes
    public static final int edit_picture = 3420;
    @StringRes
    public static final int email = 3421;
    @StringRes
    public static final int employee_id = 3422;
    @StringRes
    public static final int employee_id_hint = 3423;
    @StringRes
    public static final int employee_leave = 3424;
    @StringRes
    public static final int empty = 3425;
    @StringRes
    public static final int end_date = 3426;
    @StringRes
    public static final int end_to = 3427;
    @StringRes
    public static final int end_to_title = 3428;
    @StringRes
    public static final int error = 3429;
    @StringRes
    public static final int error_check_location_permission = 3430;
    @StringRes
    public static final int error_check_server_time = 3431;
    @StringRes
    public static final int error_company_name = 3432;
    @StringRes
    public static final int error_company_phone = 3433;
    @StringRes
    public static final int error_compressed_work = 3434;
    @StringRes
    public static final int error_create_file = 3435;
    @StringRes
    public static final int error_data_not_found = 3436;
    @StringRes
    public static final int error_date_parsing = 3437;
    @StringRes
    public static final int error_developer_option = 3438;
    @StringRes
    public static final int error_download = 3439;
    @StringRes
    public static final int error_email = 3440;
    @StringRes
    public static final int error_gallery = 3441;
    @StringRes
    public static final int error_input = 3442;
    @StringRes
    public static final int error_invalid_confirm_password = 3443;
    @StringRes
    public static final int error_invalid_server_time = 3444;
    @StringRes
    public static final int error_leave_detail_not_found = 3445;
    @StringRes
    public static final int error_location_not_found = 3446;
    @StringRes
    public static final int error_manipulated_time = 3447;
    @StringRes
    public static final int error_message_add_data_after_checkout = 3448;
    @StringRes
    public static final int error_message_canot_select_future_date = 3449;
    @StringRes
    public static final int error_message_checkout_description = 3450;
    @StringRes
    public static final int error_message_failed_load_additional_data = 3451;
    @StringRes
    public static final int error_message_failed_scan = 3452;
    @StringRes
    public static final int error_message_info_within_not_loaded = 3453;
    @StringRes
    public static final int error_message_mandatory_additional_within = 3454;
    @StringRes
    public static final int error_message_must_select_employee = 3455;
    @StringRes
    public static final int error_message_venue_strict = 3456;
    @StringRes
    public static final int error_message_venue_strict_checkout = 3457;
    @StringRes
    public static final int error_name = 3458;
    @StringRes
    public static final int error_new_password = 3459;
    @StringRes
    public static final int error_no_category = 3460;
    @StringRes
    public static final int error_no_confirm_password = 3461;
    @StringRes
    public static final int error_no_current_password = 3462;
    @StringRes
    public static final int error_no_data_for_picker = 3463;
    @StringRes
    public static final int error_no_excel_preview = 3464;
    @StringRes
    public static final int error_no_first_name = 3465;
    @StringRes
    public static final int error_no_input = 3466;
    @StringRes
    public static final int error_no_leave_type = 3467;
    @StringRes
    public static final int error_no_new_password = 3468;
    @StringRes
    public static final int error_no_pending_attendance = 3469;
    @StringRes
    public static final int error_no_start_time = 3470;
    @StringRes
    public static final int error_not_in_venue = 3471;
    @StringRes
    public static final int error_password = 3472;
    @StringRes
    public static final int error_phone_number = 3473;
    @StringRes
    public static final int error_retake_notif_photo_message = 3474;
    @StringRes
    public static final int error_retake_notif_photo_title = 3475;
    @StringRes
    public static final int error_submit_mandatory = 3476;
    @StringRes
    public static final int error_submit_mandatory_for_group = 3477;
    @StringRes
    public static final int error_tokenexpired = 3478;
    @StringRes
    public static final int error_username = 3479;
    @StringRes
    public static final int estimate = 3480;
    @StringRes
    public static final int example_place = 3481;
    @StringRes
    public static final int expense = 3482;
    @StringRes
    public static final int expense_category = 3483;
    @StringRes
    public static final int export = 3484;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 3485;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 3486;
    @StringRes
    public static final int facebook_app_id = 3487;
    @StringRes
    public static final int failed = 3488;
    @StringRes
    public static final int failed_load_data_message = 3489;
    @StringRes
    public static final int failed_take_picture = 3490;
  }
  /**
   * Style identifiers, running without gaps from 4421 to 4462, for 4462 - 4421 + 1 = 42 fields.
   * This range does not overlap the string range, so no string id in this class equals a style id.
   */
  public static final class style {
    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 4421;
    @StyleRes
    public static final int Widget_MaterialComponents_Button = 4422;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon = 4423;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 4424;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4425;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton = 4426;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4427;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4428;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4429;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4430;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4431;
    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 4432;
    /**
     * ChipGroup comes before Chip_Action because 'G' has a lower character code than '_', so names
     * are compared character by character, not by word.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 4433;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 4434;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 4435;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 4436;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 4437;
    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 4438;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 4439;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 4440;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4441;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 4442;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 4443;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4444;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4445;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4446;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4447;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4448;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4449;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4450;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4451;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 4452;
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 4453;
    /**
     * The jojo_ styles come after every Widget_ style because lowercase letters sort after
     * uppercase ones. They continue the same numbering with no gap after 4453.
     */
    @StyleRes
    public static final int jojo_button_style = 4454;
    @StyleRes
    public static final int jojo_content_text_view_style = 4455;
    @StyleRes
    public static final int jojo_edit_text_style = 4456;
    @StyleRes
    public static final int jojo_input_button_style = 4457;
    @StyleRes
    public static final int jojo_input_content_text_view_style = 4458;
    @StyleRes
    public static final int jojo_input_title_optional_text_view_style = 4459;
    @StyleRes
    public static final int jojo_input_title_text_view_style = 4460;
    @StyleRes
    public static final int jojo_note_text_view_style = 4461;
    @StyleRes
    public static final int jojo_title_text_view_style = 4462;
  }
}
