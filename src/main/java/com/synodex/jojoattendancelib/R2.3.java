package com.synodex.jojoattendancelib;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * Holds only nested classes of int constants. Each field is static final and set from an int
 * literal, which makes it a compile-time constant. That is what lets these names appear in
 * annotation arguments and switch case labels. It also means javac copies the number into every
 * class that reads it, so a changed value reaches a caller only when that caller is recompiled.
 */
public final class R2 {
    /**
     * Layout ids, one per name, listed in alphabetical order of name, with values rising by
     * exactly one from 2946 to 3202. That gives 3202 - 2946 + 1 = 257 entries. Inserting a name in
     * the middle while keeping this order would shift every later value by one. Callers compiled
     * before the shift would keep the old inlined numbers and silently point at a different name.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 2946;
        @LayoutRes
        public static final int abc_action_bar_up_container = 2947;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 2948;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 2949;
        @LayoutRes
        public static final int abc_action_menu_layout = 2950;
        @LayoutRes
        public static final int abc_action_mode_bar = 2951;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 2952;
        @LayoutRes
        public static final int abc_activity_chooser_view = 2953;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 2954;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 2955;
        @LayoutRes
        public static final int abc_alert_dialog_material = 2956;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 2957;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 2958;
        @LayoutRes
        public static final int abc_dialog_title_material = 2959;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 2960;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 2961;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 2962;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 2963;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 2964;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 2965;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 2966;
        @LayoutRes
        public static final int abc_screen_content_include = 2967;
        @LayoutRes
        public static final int abc_screen_simple = 2968;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 2969;
        @LayoutRes
        public static final int abc_screen_toolbar = 2970;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 2971;
        @LayoutRes
        public static final int abc_search_view = 2972;
        @LayoutRes
        public static final int abc_select_dialog_material = 2973;
        @LayoutRes
        public static final int abc_tooltip = 2974;
        @LayoutRes
        public static final int action_layout_alert_dialog = 2975;
        @LayoutRes
        public static final int activity_additional_info = 2976;
        @LayoutRes
        public static final int activity_additional_input_group_detail = 2977;
        @LayoutRes
        public static final int activity_additionalinput_container = 2978;
        @LayoutRes
        public static final int activity_approval_list = 2979;
        @LayoutRes
        public static final int activity_attendance = 2980;
        @LayoutRes
        public static final int activity_attendance_detail = 2981;
        @LayoutRes
        public static final int activity_attendance_fraud = 2982;
        @LayoutRes
        public static final int activity_attendance_picker = 2983;
        @LayoutRes
        public static final int activity_bank_picker = 2984;
        @LayoutRes
        public static final int activity_base_picker = 2985;
        @LayoutRes
        public static final int activity_base_picker_load_more = 2986;
        @LayoutRes
        public static final int activity_boarding = 2987;
        @LayoutRes
        public static final int activity_calendar_picker = 2988;
        @LayoutRes
        public static final int activity_calendar_time_sheet = 2989;
        @LayoutRes
        public static final int activity_camera = 2990;
        @LayoutRes
        public static final int activity_camera_preview = 2991;
        @LayoutRes
        public static final int activity_create_challenge = 2992;
        @LayoutRes
        public static final int activity_create_leave = 2993;
        @LayoutRes
        public static final int activity_create_overtime = 2994;
        @LayoutRes
        public static final int activity_create_timesheet = 2995;
        @LayoutRes
        public static final int activity_currency_picker = 2996;
        @LayoutRes
        public static final int activity_detail_leave = 2997;
        @LayoutRes
        public static final int activity_dialog_helper = 2998;
        @LayoutRes
        public static final int activity_home = 2999;
        @LayoutRes
        public static final int activity_image_preview = 3000;
        @LayoutRes
        public static final int activity_jojo_album = 3001;
        @LayoutRes
        public static final int activity_location = 3002;
        @LayoutRes
        public static final int activity_location_with_search = 3003;
        @LayoutRes
        public static final int activity_lock = 3004;
        @LayoutRes
        public static final int activity_log = 3005;
        @LayoutRes
        public static final int activity_log_timeline = 3006;
        @LayoutRes
        public static final int activity_login = 3007;
        @LayoutRes
        public static final int activity_numbering_picker = 3008;
        @LayoutRes
        public static final int activity_offline_mode_monitor = 3009;
        @LayoutRes
        public static final int activity_overtime_employee_list = 3010;
        @LayoutRes
        public static final int activity_profile = 3011;
        @LayoutRes
        public static final int activity_profile_container = 3012;
        @LayoutRes
        public static final int activity_project_time_sheet = 3013;
        @LayoutRes
        public static final int activity_proxy = 3014;
        @LayoutRes
        public static final int activity_service_monitor = 3015;
        @LayoutRes
        public static final int activity_sign_up = 3016;
        @LayoutRes
        public static final int activity_sign_up_on_board = 3017;
        @LayoutRes
        public static final int activity_source_picker = 3018;
        @LayoutRes
        public static final int activity_splash = 3019;
        @LayoutRes
        public static final int activity_tag_picker = 3020;
        @LayoutRes
        public static final int activity_user_time_sheet = 3021;
        @LayoutRes
        public static final int activity_web_preview = 3022;
        @LayoutRes
        public static final int adapter_additional_input_photo = 3023;
        @LayoutRes
        public static final int adapter_approval_challenge = 3024;
        @LayoutRes
        public static final int adapter_approval_leave = 3025;
        @LayoutRes
        public static final int adapter_approval_list = 3026;
        @LayoutRes
        public static final int adapter_approval_user = 3027;
        @LayoutRes
        public static final int adapter_attendance = 3028;
        @LayoutRes
        public static final int adapter_calendar_picker = 3029;
        @LayoutRes
        public static final int adapter_camera_galery = 3030;
        @LayoutRes
        public static final int adapter_challenge = 3031;
        @LayoutRes
        public static final int adapter_challenge_layout = 3032;
        @LayoutRes
        public static final int adapter_child_log = 3033;
        @LayoutRes
        public static final int adapter_contact_us_category = 3034;
        @LayoutRes
        public static final int adapter_create_timesheet = 3035;
        @LayoutRes
        public static final int adapter_currency_picker_data = 3036;
        @LayoutRes
        public static final int adapter_data_list = 3037;
        @LayoutRes
        public static final int adapter_date_picker_time_sheet = 3038;
        @LayoutRes
        public static final int adapter_header = 3039;
        @LayoutRes
        public static final int adapter_header_menu = 3040;
        @LayoutRes
        public static final int adapter_header_picker = 3041;
        @LayoutRes
        public static final int adapter_header_picker_simple = 3042;
        @LayoutRes
        public static final int adapter_jojo_album = 3043;
        @LayoutRes
        public static final int adapter_list_employ = 3044;
        @LayoutRes
        public static final int adapter_list_footer = 3045;
        @LayoutRes
        public static final int adapter_location = 3046;
        @LayoutRes
        public static final int adapter_log_item_flow = 3047;
        @LayoutRes
        public static final int adapter_log_transaction = 3048;
        @LayoutRes
        public static final int adapter_log_with_flow = 3049;
        @LayoutRes
        public static final int adapter_log_without_flow = 3050;
        @LayoutRes
        public static final int adapter_menu = 3051;
        @LayoutRes
        public static final int adapter_multiple_tag = 3052;
        @LayoutRes
        public static final int adapter_my_overtime = 3053;
        @LayoutRes
        public static final int adapter_need_load_more = 3054;
        @LayoutRes
        public static final int adapter_notification = 3055;
        @LayoutRes
        public static final int adapter_numbering_picker = 3056;
        @LayoutRes
        public static final int adapter_offline_mode_menu = 3057;
        @LayoutRes
        public static final int adapter_on_load_more = 3058;
        @LayoutRes
        public static final int adapter_overtime_attendance = 3059;
        @LayoutRes
        public static final int adapter_person_picker = 3060;
        @LayoutRes
        public static final int adapter_picker = 3061;
        @LayoutRes
        public static final int adapter_project_time_sheet = 3062;
        @LayoutRes
        public static final int adapter_service_monitor = 3063;
        @LayoutRes
        public static final int adapter_spinner = 3064;
        @LayoutRes
        public static final int adapter_spinner_item = 3065;
        @LayoutRes
        public static final int adapter_spinner_status = 3066;
        @LayoutRes
        public static final int adapter_tag_picker = 3067;
        @LayoutRes
        public static final int adapter_team_leave_list = 3068;
        @LayoutRes
        public static final int adapter_team_overtime = 3069;
        @LayoutRes
        public static final int adapter_time_sheet_project = 3070;
        @LayoutRes
        public static final int adapter_time_sheet_user = 3071;
        @LayoutRes
        public static final int adapter_timesheet = 3072;
        @LayoutRes
        public static final int adapter_title = 3073;
        @LayoutRes
        public static final int adapter_user_aprroval_list = 3074;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 3075;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 3076;
        @LayoutRes
        public static final int buttom_menu_layout = 3077;
        @LayoutRes
        public static final int card_view_graphic_leave = 3078;
        @LayoutRes
        public static final int constraint_layout_sort_view = 3079;
        @LayoutRes
        public static final int contact_us_category_text_view = 3080;
        @LayoutRes
        public static final int design_bottom_navigation_item = 3081;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 3082;
        @LayoutRes
        public static final int design_layout_snackbar = 3083;
        @LayoutRes
        public static final int design_layout_snackbar_include = 3084;
        @LayoutRes
        public static final int design_layout_tab_icon = 3085;
        @LayoutRes
        public static final int design_layout_tab_text = 3086;
        @LayoutRes
        public static final int design_menu_item_action_area = 3087;
        @LayoutRes
        public static final int design_navigation_item = 3088;
        @LayoutRes
        public static final int design_navigation_item_header = 3089;
        @LayoutRes
        public static final int design_navigation_item_separator = 3090;
        @LayoutRes
        public static final int design_navigation_item_subheader = 3091;
        @LayoutRes
        public static final int design_navigation_menu = 3092;
        @LayoutRes
        public static final int design_navigation_menu_item = 3093;
        @LayoutRes
        public static final int design_text_input_password_icon = 3094;
        @LayoutRes
        public static final int dialog_alert_with_image = 3095;
        @LayoutRes
        public static final int dialog_change_password = 3096;
        @LayoutRes
        public static final int dialog_confirmation = 3097;
        @LayoutRes
        public static final int dialog_confirmation_with_message = 3098;
        @LayoutRes
        public static final int dialog_contact_us = 3099;
        @LayoutRes
        public static final int dialog_download_loading = 3100;
        @LayoutRes
        public static final int dialog_finger_print = 3101;
        @LayoutRes
        public static final int dialog_input_description = 3102;
        @LayoutRes
        public static final int dialog_input_rate = 3103;
        @LayoutRes
        public static final int dialog_loading = 3104;
        @LayoutRes
        public static final int dialog_rate = 3105;
        @LayoutRes
        public static final int dialog_search = 3106;
        @LayoutRes
        public static final int dialog_select_and_search = 3107;
        @LayoutRes
        public static final int dialog_time_sheet_revision = 3108;
        @LayoutRes
        public static final int dialog_warning = 3109;
        @LayoutRes
        public static final int fragment_additional_input_group_detail = 3110;
        @LayoutRes
        public static final int fragment_approval = 3111;
        @LayoutRes
        public static final int fragment_approval_user = 3112;
        @LayoutRes
        public static final int fragment_attendace_manager = 3113;
        @LayoutRes
        public static final int fragment_attendance = 3114;
        @LayoutRes
        public static final int fragment_boarding_content = 3115;
        @LayoutRes
        public static final int fragment_calendar = 3116;
        @LayoutRes
        public static final int fragment_challenge_layout = 3117;
        @LayoutRes
        public static final int fragment_challenge_list = 3118;
        @LayoutRes
        public static final int fragment_dashboard = 3119;
        @LayoutRes
        public static final int fragment_fraud_check_in = 3120;
        @LayoutRes
        public static final int fragment_leave = 3121;
        @LayoutRes
        public static final int fragment_my_timesheet = 3122;
        @LayoutRes
        public static final int fragment_myemployees = 3123;
        @LayoutRes
        public static final int fragment_notification = 3124;
        @LayoutRes
        public static final int fragment_over_time = 3125;
        @LayoutRes
        public static final int fragment_profile = 3126;
        @LayoutRes
        public static final int fragment_profile_advance = 3127;
        @LayoutRes
        public static final int fragment_profile_company = 3128;
        @LayoutRes
        public static final int fragment_report = 3129;
        @LayoutRes
        public static final int fragment_setting = 3130;
        @LayoutRes
        public static final int fragment_team_attendance_list = 3131;
        @LayoutRes
        public static final int fragment_team_leave_list = 3132;
        @LayoutRes
        public static final int fragment_team_overtime_list = 3133;
        @LayoutRes
        public static final int fragment_team_time_sheet_list = 3134;
        @LayoutRes
        public static final int header_list = 3135;
        @LayoutRes
        public static final int jju_activity_log_flow = 3136;
        @LayoutRes
        public static final int jju_activity_select = 3137;
        @LayoutRes
        public static final int jju_activity_select_grid_placeholder = 3138;
        @LayoutRes
        public static final int jju_activity_select_linear_placeholder = 3139;
        @LayoutRes
        public static final int jju_adapter_grid_picker = 3140;
        @LayoutRes
        public static final int jju_adapter_log = 3141;
        @LayoutRes
        public static final int jju_adapter_log_flow = 3142;
        @LayoutRes
        public static final int jju_layout_log_flow_member = 3143;
        @LayoutRes
        public static final int jju_placeholder_log_flow = 3144;
        @LayoutRes
        public static final int jju_placeholder_select_grid = 3145;
        @LayoutRes
        public static final int jju_placeholder_select_linear = 3146;
        @LayoutRes
        public static final int jju_toolbar_main = 3147;
        @LayoutRes
        public static final int jju_view_child_log = 3148;
        @LayoutRes
        public static final int layout_log_flow_member = 3149;
        @LayoutRes
        public static final int linear_layout_add_person_picker = 3150;
        @LayoutRes
        public static final int linear_layout_additional_input = 3151;
        @LayoutRes
        public static final int linear_layout_additional_input_attendanec_child_group = 3152;
        @LayoutRes
        public static final int linear_layout_additional_input_child_group = 3153;
        @LayoutRes
        public static final int linear_layout_additional_input_group = 3154;
        @LayoutRes
        public static final int linear_layout_additional_input_group_attendance = 3155;
        @LayoutRes
        public static final int linear_layout_additional_input_multiplier = 3156;
        @LayoutRes
        public static final int linear_layout_additional_input_photo = 3157;
        @LayoutRes
        public static final int linear_layout_additional_input_selection = 3158;
        @LayoutRes
        public static final int linear_layout_additional_input_sum = 3159;
        @LayoutRes
        public static final int linear_layout_additional_input_unknown = 3160;
        @LayoutRes
        public static final int linear_layout_image_thumb = 3161;
        @LayoutRes
        public static final int linear_layout_image_thumb_container = 3162;
        @LayoutRes
        public static final int linear_layout_person_picker = 3163;
        @LayoutRes
        public static final int linear_layout_person_picker_container = 3164;
        @LayoutRes
        public static final int list_universal_doc = 3165;
        @LayoutRes
        public static final int load_more_list_layout = 3166;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 3167;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 3168;
        @LayoutRes
        public static final int notification_action = 3169;
        @LayoutRes
        public static final int notification_action_tombstone = 3170;
        @LayoutRes
        public static final int notification_media_action = 3171;
        @LayoutRes
        public static final int notification_media_cancel_action = 3172;
        @LayoutRes
        public static final int notification_template_big_media = 3173;
        @LayoutRes
        public static final int notification_template_big_media_custom = 3174;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 3175;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 3176;
        @LayoutRes
        public static final int notification_template_custom_big = 3177;
        @LayoutRes
        public static final int notification_template_icon_group = 3178;
        @LayoutRes
        public static final int notification_template_lines_media = 3179;
        @LayoutRes
        public static final int notification_template_media = 3180;
        @LayoutRes
        public static final int notification_template_media_custom = 3181;
        @LayoutRes
        public static final int notification_template_part_chronometer = 3182;
        @LayoutRes
        public static final int notification_template_part_time = 3183;
        @LayoutRes
        public static final int onboarding_layout_complete_checkin = 3184;
        @LayoutRes
        public static final int onboarding_layout_result_attendance = 3185;
        @LayoutRes
        public static final int onboarding_layout_step_to_leave = 3186;
        @LayoutRes
        public static final int onboarding_layout_try_checkin = 3187;
        @LayoutRes
        public static final int onboarding_layout_try_request_leave = 3188;
        @LayoutRes
        public static final int onesignal_bgimage_notif_layout = 3189;
        @LayoutRes
        public static final int report_attendance_leave_layout = 3190;
        @LayoutRes
        public static final int select_dialog_item_material = 3191;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 3192;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3193;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3194;
        @LayoutRes
        public static final int toolbar_add = 3195;
        @LayoutRes
        public static final int toolbar_double_action = 3196;
        @LayoutRes
        public static final int toolbar_next_activity = 3197;
        @LayoutRes
        public static final int view_calendar = 3198;
        @LayoutRes
        public static final int view_calendar_time_sheet = 3199;
        @LayoutRes
        public static final int view_day_calendar = 3200;
        @LayoutRes
        public static final int view_day_time_sheet_calendar = 3201;
        /**
         * Last layout entry. 3202 is below the first string id, 3860, so the two classes share no
         * value. An int from this class can therefore never be mistaken for one from the other by
         * its number alone.
         */
        @LayoutRes
        public static final int viewholder_sort_view = 3202;
    }

    /**
     * String ids, kept in the same pattern: names in alphabetical order from time_periode to zero,
     * values rising by one from 3860 to 3920. That gives 3920 - 3860 + 1 = 61 entries. The same
     * shifting rule applies: a name inserted in the middle moves every later value, and older
     * compiled callers keep the old numbers.
     */
    public static final class string {
        @StringRes
        public static final int time_periode = 3860;
        @StringRes
        public static final int time_picker = 3861;
        @StringRes
        public static final int time_sheet = 3862;
        @StringRes
        public static final int time_start = 3863;
        @StringRes
        public static final int time_type_picker = 3864;
        @StringRes
        public static final int title = 3865;
        @StringRes
        public static final int title_approval_list = 3866;
        @StringRes
        public static final int title_approval_user = 3867;
        @StringRes
        public static final int title_challenge_detail = 3868;
        @StringRes
        public static final int title_create_challenge = 3869;
        @StringRes
        public static final int title_create_overtime = 3870;
        @StringRes
        public static final int title_detail_overtime = 3871;
        @StringRes
        public static final int title_leave = 3872;
        @StringRes
        public static final int title_list_employ = 3873;
        @StringRes
        public static final int title_overtime = 3874;
        @StringRes
        public static final int title_tutor_camera_ocr = 3875;
        @StringRes
        public static final int to = 3876;
        @StringRes
        public static final int today = 3877;
        @StringRes
        public static final int try_again_later = 3878;
        @StringRes
        public static final int try_to_request_leave = 3879;
        @StringRes
        public static final int type = 3880;
        @StringRes
        public static final int type_your_reason = 3881;
        @StringRes
        public static final int unable_checkout_message = 3882;
        @StringRes
        public static final int unknown = 3883;
        @StringRes
        public static final int unknown_location_address = 3884;
        @StringRes
        public static final int unknown_type_please_update = 3885;
        @StringRes
        public static final int update = 3886;
        @StringRes
        public static final int update_now = 3887;
        @StringRes
        public static final int update_version = 3888;
        @StringRes
        public static final int update_version_message = 3889;
        @StringRes
        public static final int update_with_value = 3890;
        @StringRes
        public static final int usage = 3891;
        @StringRes
        public static final int use_proxy = 3892;
        @StringRes
        public static final int user_view = 3893;
        @StringRes
        public static final int username = 3894;
        @StringRes
        public static final int venue = 3895;
        @StringRes
        public static final int version = 3896;
        @StringRes
        public static final int waiting_for_scan = 3897;
        @StringRes
        public static final int wallet_addwalletlabel = 3898;
        @StringRes
        public static final int wallet_filldatadialog = 3899;
        @StringRes
        public static final int wallet_nodataaddwalletdialog = 3900;
        @StringRes
        public static final int wallet_selectwalletlabel = 3901;
        @StringRes
        public static final int wallet_validateaccountbutton = 3902;
        @StringRes
        public static final int wallet_walletaddewalletlabel = 3903;
        @StringRes
        public static final int wallet_walletsettinglabel = 3904;
        @StringRes
        public static final int warning = 3905;
        @StringRes
        public static final int warning_download_ocr = 3906;
        @StringRes
        public static final int week = 3907;
        @StringRes
        public static final int work_email = 3908;
        @StringRes
        public static final int work_email_address = 3909;
        @StringRes
        public static final int worked_for = 3910;
        @StringRes
        public static final int working = 3911;
        @StringRes
        public static final int working_hours = 3912;
        @StringRes
        public static final int yes = 3913;
        @StringRes
        public static final int you_canot_select_date = 3914;
        @StringRes
        public static final int you_cant_change_attendance = 3915;
        @StringRes
        public static final int you_cant_change_date = 3916;
        @StringRes
        public static final int you_cant_change_type_overtime = 3917;
        @StringRes
        public static final int you_cant_select_that_start_time = 3918;
        @StringRes
        public static final int you_must_select_an_attendance = 3919;
        /**
         * The constant named zero holds 3920, not 0. It is an id that names a string resource, so
         * code that needs the number zero must not read this field.
         */
        @StringRes
        public static final int zero = 3920;
    }
}
