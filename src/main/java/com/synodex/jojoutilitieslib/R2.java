package com.synodex.jojoutilitieslib;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

// Constant groups that map resource names to their numeric resource IDs.
public final class R2 {

  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, entry
   * index. Every ID in this group has type byte 0x0c. For example, 0x7f0c0216 splits into package
   * 0x7f, type 0x0c and entry 0x0216 (534). Each value has to equal the ID the packaged resource
   * table gives the same name. If one drifts, a lookup by that constant finds a different view or
   * none.
   */
  public static final class id {
    /**
     * Entries run with no gaps, one per name in name order, from entry 0x0216 to 0x0322. That is
     * 0x322 - 0x216 + 1 = 269 IDs. Adding or removing a name shifts every later value, so any edit
     * here means all following constants must be renumbered to match.
     */
    @IdRes
    public static final int preview_ocr_status_text_view = 0x7f0c0216;

    @IdRes
    public static final int preview_ok_image_button = 0x7f0c0217;

    @IdRes
    public static final int preview_ok_text_view = 0x7f0c0218;

    @IdRes
    public static final int preview_retake_image_button = 0x7f0c0219;

    @IdRes
    public static final int preview_retake_text_view = 0x7f0c021a;

    @IdRes
    public static final int preview_tutorial_ocr = 0x7f0c021b;

    @IdRes
    public static final int privacy_policy = 0x7f0c021c;

    @IdRes
    public static final int profileButton = 0x7f0c021d;

    @IdRes
    public static final int profileImageView = 0x7f0c021e;

    @IdRes
    public static final int profileViewPager = 0x7f0c021f;

    @IdRes
    public static final int profile_bank_account_branch_edit_text = 0x7f0c0220;

    @IdRes
    public static final int profile_bank_account_name_edit_text = 0x7f0c0221;

    @IdRes
    public static final int profile_bank_account_number_edit_text = 0x7f0c0222;

    @IdRes
    public static final int profile_bank_passport_issuing_edit_text = 0x7f0c0223;

    @IdRes
    public static final int profile_bank_passport_number_edit_text = 0x7f0c0224;

    @IdRes
    public static final int profile_button_layout = 0x7f0c0225;

    @IdRes
    public static final int profile_change_password_image_view = 0x7f0c0226;

    @IdRes
    public static final int profile_change_password_layout = 0x7f0c0227;

    @IdRes
    public static final int profile_change_password_text_view = 0x7f0c0228;

    @IdRes
    public static final int profile_company_name_text_view = 0x7f0c0229;

    @IdRes
    public static final int profile_company_view_linear_layout = 0x7f0c022a;

    @IdRes
    public static final int profile_email_edit_text = 0x7f0c022b;

    @IdRes
    public static final int profile_email_text_view = 0x7f0c022c;

    @IdRes
    public static final int profile_employee_id_edit_text = 0x7f0c022d;

    @IdRes
    public static final int profile_first_name_edit_text = 0x7f0c022e;

    @IdRes
    public static final int profile_group_text_view = 0x7f0c022f;

    @IdRes
    public static final int profile_last_name_edit_text = 0x7f0c0230;

    @IdRes
    public static final int profile_nationality_text_view = 0x7f0c0231;

    @IdRes
    public static final int profile_phone_number_edit_text = 0x7f0c0232;

    @IdRes
    public static final int profile_picture_image_view = 0x7f0c0233;

    @IdRes
    public static final int profile_toobar = 0x7f0c0234;

    @IdRes
    public static final int profile_update_image_view = 0x7f0c0235;

    @IdRes
    public static final int profile_update_layout = 0x7f0c0236;

    @IdRes
    public static final int profile_update_text_view = 0x7f0c0237;

    @IdRes
    public static final int profile_version_text_view = 0x7f0c0238;

    @IdRes
    public static final int profile_work_identity_number_edit_text = 0x7f0c0239;

    @IdRes
    public static final int profile_work_marriage_status_button = 0x7f0c023a;

    @IdRes
    public static final int profile_work_passport_expirity_date_button = 0x7f0c023b;

    @IdRes
    public static final int profile_work_passport_issuing_date_button = 0x7f0c023c;

    @IdRes
    public static final int profile_work_place_of_birth_edit_text = 0x7f0c023d;

    @IdRes
    public static final int profile_work_select_date_of_birth_button = 0x7f0c023e;

    @IdRes
    public static final int profile_work_select_date_of_birth_edit_text = 0x7f0c023f;

    @IdRes
    public static final int profile_work_select_gender_button = 0x7f0c0240;

    @IdRes
    public static final int progress_circular = 0x7f0c0241;

    @IdRes
    public static final int progress_horizontal = 0x7f0c0242;

    @IdRes
    public static final int proxy_settings_button = 0x7f0c0243;

    /**
     * Short generic names such as radial, right, top, start and wrap are ordinary ID constants in
     * this group. Their value is the entry number alone and has nothing to do with any attribute
     * or enum of the same name.
     */
    @IdRes
    public static final int radial = 0x7f0c0244;

    @IdRes
    public static final int radio = 0x7f0c0245;

    @IdRes
    public static final int recyclerView = 0x7f0c0246;

    @IdRes
    public static final int requestForActionTextView = 0x7f0c0247;

    @IdRes
    public static final int requestForLayout = 0x7f0c0248;

    @IdRes
    public static final int requestForNameTextView = 0x7f0c0249;

    @IdRes
    public static final int restart = 0x7f0c024a;

    @IdRes
    public static final int reverse = 0x7f0c024b;

    @IdRes
    public static final int right = 0x7f0c024c;

    @IdRes
    public static final int right_icon = 0x7f0c024d;

    @IdRes
    public static final int right_side = 0x7f0c024e;

    @IdRes
    public static final int right_to_left = 0x7f0c024f;

    @IdRes
    public static final int round = 0x7f0c0250;

    @IdRes
    public static final int row = 0x7f0c0251;

    @IdRes
    public static final int row_reverse = 0x7f0c0252;

    @IdRes
    public static final int satellite = 0x7f0c0253;

    @IdRes
    public static final int saveButton = 0x7f0c0254;

    @IdRes
    public static final int save_image_matrix = 0x7f0c0255;

    @IdRes
    public static final int save_non_transition_alpha = 0x7f0c0256;

    @IdRes
    public static final int save_scale_type = 0x7f0c0257;

    @IdRes
    public static final int screen = 0x7f0c0258;

    @IdRes
    public static final int scrollIndicatorDown = 0x7f0c0259;

    @IdRes
    public static final int scrollIndicatorUp = 0x7f0c025a;

    @IdRes
    public static final int scrollView = 0x7f0c025b;

    @IdRes
    public static final int scrollView2 = 0x7f0c025c;

    @IdRes
    public static final int scrollable = 0x7f0c025d;

    @IdRes
    public static final int search_badge = 0x7f0c025e;

    @IdRes
    public static final int search_bar = 0x7f0c025f;

    @IdRes
    public static final int search_button = 0x7f0c0260;

    @IdRes
    public static final int search_close_btn = 0x7f0c0261;

    @IdRes
    public static final int search_company_cancel_button = 0x7f0c0262;

    @IdRes
    public static final int search_company_edit_text = 0x7f0c0263;

    @IdRes
    public static final int search_company_ok_button = 0x7f0c0264;

    @IdRes
    public static final int search_edit_frame = 0x7f0c0265;

    @IdRes
    public static final int search_go_btn = 0x7f0c0266;

    @IdRes
    public static final int search_key_edit_text = 0x7f0c0267;

    @IdRes
    public static final int search_mag_icon = 0x7f0c0268;

    @IdRes
    public static final int search_plate = 0x7f0c0269;

    @IdRes
    public static final int search_recycle_view = 0x7f0c026a;

    @IdRes
    public static final int search_src_text = 0x7f0c026b;

    @IdRes
    public static final int search_title_text_view = 0x7f0c026c;

    @IdRes
    public static final int search_voice_btn = 0x7f0c026d;

    @IdRes
    public static final int second_button_container_linear_layout = 0x7f0c026e;

    @IdRes
    public static final int select_bank_name = 0x7f0c026f;

    @IdRes
    public static final int select_dialog_listview = 0x7f0c0270;

    @IdRes
    public static final int select_gender = 0x7f0c0271;

    @IdRes
    public static final int selected = 0x7f0c0272;

    @IdRes
    public static final int service_monitor_action_image_view = 0x7f0c0273;

    @IdRes
    public static final int service_monitor_action_linear_layout = 0x7f0c0274;

    @IdRes
    public static final int service_monitor_action_relative_layout = 0x7f0c0275;

    @IdRes
    public static final int service_monitor_action_text_view = 0x7f0c0276;

    @IdRes
    public static final int service_monitor_no_log_text_view = 0x7f0c0277;

    @IdRes
    public static final int service_monitor_recycler_view = 0x7f0c0278;

    @IdRes
    public static final int setting_change_profile = 0x7f0c0279;

    @IdRes
    public static final int setting_company_name = 0x7f0c027a;

    @IdRes
    public static final int setting_contact_us_image_view = 0x7f0c027b;

    @IdRes
    public static final int setting_contact_us_text_view = 0x7f0c027c;

    @IdRes
    public static final int setting_grid_layout = 0x7f0c027d;

    @IdRes
    public static final int setting_lock_screen_image_view = 0x7f0c027e;

    @IdRes
    public static final int setting_lock_screen_status_off = 0x7f0c027f;

    @IdRes
    public static final int setting_lock_screen_status_on = 0x7f0c0280;

    @IdRes
    public static final int setting_lock_screen_text_view = 0x7f0c0281;

    @IdRes
    public static final int setting_logout_image_view = 0x7f0c0282;

    @IdRes
    public static final int setting_logout_text_view = 0x7f0c0283;

    @IdRes
    public static final int setting_offline_mode_image_view = 0x7f0c0284;

    @IdRes
    public static final int setting_offline_mode_text_view = 0x7f0c0285;

    @IdRes
    public static final int setting_picture_image_view = 0x7f0c0286;

    @IdRes
    public static final int setting_proxy_image_view = 0x7f0c0287;

    @IdRes
    public static final int setting_proxy_text_view = 0x7f0c0288;

    @IdRes
    public static final int setting_service_monitor_image_view = 0x7f0c0289;

    @IdRes
    public static final int setting_service_monitor_text_view = 0x7f0c028a;

    @IdRes
    public static final int setting_user_name = 0x7f0c028b;

    @IdRes
    public static final int settings_contact_us_linear_layout = 0x7f0c028c;

    @IdRes
    public static final int settings_lock_screen_linear_layout = 0x7f0c028d;

    @IdRes
    public static final int settings_logout_linear_layout = 0x7f0c028e;

    @IdRes
    public static final int settings_offline_mode_linear_layout = 0x7f0c028f;

    @IdRes
    public static final int settings_proxy_linear_layout = 0x7f0c0290;

    @IdRes
    public static final int settings_service_monitor_linear_layout = 0x7f0c0291;

    @IdRes
    public static final int shimmerContainer = 0x7f0c0292;

    @IdRes
    public static final int shortcut = 0x7f0c0293;

    @IdRes
    public static final int showCustom = 0x7f0c0294;

    @IdRes
    public static final int showHome = 0x7f0c0295;

    @IdRes
    public static final int showTitle = 0x7f0c0296;

    @IdRes
    public static final int sideLineView = 0x7f0c0297;

    /**
     * sign_up_bottom_button here and sign_up_buttom_button below are separate constants with
     * different values, 0x7f0c0298 and 0x7f0c0299. A lookup with one never matches a view declared
     * under the other name.
     */
    @IdRes
    public static final int sign_up_bottom_button = 0x7f0c0298;

    @IdRes
    public static final int sign_up_buttom_button = 0x7f0c0299;

    @IdRes
    public static final int sign_up_button = 0x7f0c029a;

    @IdRes
    public static final int sign_up_company_name_edit_text = 0x7f0c029b;

    @IdRes
    public static final int sign_up_company_name_image_view = 0x7f0c029c;

    @IdRes
    public static final int sign_up_company_name_layout = 0x7f0c029d;

    @IdRes
    public static final int sign_up_company_phone_edit_text = 0x7f0c029e;

    @IdRes
    public static final int sign_up_company_phone_image_view = 0x7f0c029f;

    @IdRes
    public static final int sign_up_company_phone_layout = 0x7f0c02a0;

    @IdRes
    public static final int sign_up_description_line_one = 0x7f0c02a1;

    @IdRes
    public static final int sign_up_description_line_one_text_view = 0x7f0c02a2;

    @IdRes
    public static final int sign_up_description_line_two = 0x7f0c02a3;

    @IdRes
    public static final int sign_up_description_line_two_text_view = 0x7f0c02a4;

    @IdRes
    public static final int sign_up_email_edit_text = 0x7f0c02a5;

    @IdRes
    public static final int sign_up_email_image_view = 0x7f0c02a6;

    @IdRes
    public static final int sign_up_email_layout = 0x7f0c02a7;

    @IdRes
    public static final int sign_up_icon_image_view = 0x7f0c02a8;

    @IdRes
    public static final int sign_up_name_edit_text = 0x7f0c02a9;

    @IdRes
    public static final int sign_up_name_image_view = 0x7f0c02aa;

    @IdRes
    public static final int sign_up_name_layout = 0x7f0c02ab;

    @IdRes
    public static final int sign_up_one_more_step_wrapper_linear_layout = 0x7f0c02ac;

    @IdRes
    public static final int sign_up_password = 0x7f0c02ad;

    @IdRes
    public static final int sign_up_password_edit_text = 0x7f0c02ae;

    @IdRes
    public static final int sign_up_password_image_view = 0x7f0c02af;

    @IdRes
    public static final int sign_up_password_layout = 0x7f0c02b0;

    @IdRes
    public static final int sign_up_privacy_policy_text_view = 0x7f0c02b1;

    @IdRes
    public static final int sign_up_term_service_privacy_policy_linear_layout = 0x7f0c02b2;

    @IdRes
    public static final int sign_up_terms_of_service_text_view = 0x7f0c02b3;

    @IdRes
    public static final int sign_up_work_email = 0x7f0c02b4;

    @IdRes
    public static final int single_linear_layout = 0x7f0c02b5;

    @IdRes
    public static final int slider_bottomdotwrapper_linearlayout = 0x7f0c02b6;

    @IdRes
    public static final int slider_content_viewpager = 0x7f0c02b7;

    @IdRes
    public static final int slider_done_button = 0x7f0c02b8;

    @IdRes
    public static final int slider_imagecontent_imageview = 0x7f0c02b9;

    @IdRes
    public static final int slider_intro_title = 0x7f0c02ba;

    @IdRes
    public static final int slider_layoutbutton_linearlayout = 0x7f0c02bb;

    @IdRes
    public static final int slider_leftbutton_imageview = 0x7f0c02bc;

    @IdRes
    public static final int slider_next_button = 0x7f0c02bd;

    @IdRes
    public static final int slider_rightbutton_imageview = 0x7f0c02be;

    @IdRes
    public static final int slider_skip_button = 0x7f0c02bf;

    @IdRes
    public static final int smallLabel = 0x7f0c02c0;

    @IdRes
    public static final int snackbar_action = 0x7f0c02c1;

    @IdRes
    public static final int snackbar_text = 0x7f0c02c2;

    @IdRes
    public static final int sortTypeTextView = 0x7f0c02c3;

    @IdRes
    public static final int space_around = 0x7f0c02c4;

    @IdRes
    public static final int space_between = 0x7f0c02c5;

    @IdRes
    public static final int space_evenly = 0x7f0c02c6;

    @IdRes
    public static final int spacer = 0x7f0c02c7;

    @IdRes
    public static final int split_action_bar = 0x7f0c02c8;

    @IdRes
    public static final int spread = 0x7f0c02c9;

    @IdRes
    public static final int spread_inside = 0x7f0c02ca;

    @IdRes
    public static final int square = 0x7f0c02cb;

    @IdRes
    public static final int src_atop = 0x7f0c02cc;

    @IdRes
    public static final int src_in = 0x7f0c02cd;

    @IdRes
    public static final int src_over = 0x7f0c02ce;

    @IdRes
    public static final int standard = 0x7f0c02cf;

    @IdRes
    public static final int start = 0x7f0c02d0;

    @IdRes
    public static final int statusTextView = 0x7f0c02d1;

    @IdRes
    public static final int status_bar_latest_event_content = 0x7f0c02d2;

    @IdRes
    public static final int status_image_view = 0x7f0c02d3;

    @IdRes
    public static final int stretch = 0x7f0c02d4;

    @IdRes
    public static final int stroke = 0x7f0c02d5;

    @IdRes
    public static final int submenuarrow = 0x7f0c02d6;

    @IdRes
    public static final int submitButton = 0x7f0c02d7;

    @IdRes
    public static final int submit_area = 0x7f0c02d8;

    @IdRes
    public static final int submit_button = 0x7f0c02d9;

    @IdRes
    public static final int synchronizeButton = 0x7f0c02da;

    @IdRes
    public static final int tabMode = 0x7f0c02db;

    @IdRes
    public static final int tag_picker_edit_text = 0x7f0c02dc;

    @IdRes
    public static final int tag_picker_recycler_view = 0x7f0c02dd;

    @IdRes
    public static final int tag_transition_group = 0x7f0c02de;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 0x7f0c02df;

    @IdRes
    public static final int tag_unhandled_key_listeners = 0x7f0c02e0;

    @IdRes
    public static final int teamEditText = 0x7f0c02e1;

    @IdRes
    public static final int teamTextView = 0x7f0c02e2;

    @IdRes
    public static final int term_of_service = 0x7f0c02e3;

    @IdRes
    public static final int term_service_privacy_policy = 0x7f0c02e4;

    @IdRes
    public static final int terrain = 0x7f0c02e5;

    @IdRes
    public static final int text = 0x7f0c02e6;

    @IdRes
    public static final int text2 = 0x7f0c02e7;

    @IdRes
    public static final int textSpacerNoButtons = 0x7f0c02e8;

    @IdRes
    public static final int textSpacerNoTitle = 0x7f0c02e9;

    @IdRes
    public static final int text_input_password_toggle = 0x7f0c02ea;

    @IdRes
    public static final int textinput_counter = 0x7f0c02eb;

    @IdRes
    public static final int textinput_error = 0x7f0c02ec;

    @IdRes
    public static final int textinput_helper_text = 0x7f0c02ed;

    @IdRes
    public static final int time = 0x7f0c02ee;

    @IdRes
    public static final int timeTextView = 0x7f0c02ef;

    @IdRes
    public static final int timesGroup = 0x7f0c02f0;

    @IdRes
    public static final int title = 0x7f0c02f1;

    @IdRes
    public static final int titleDividerNoCustom = 0x7f0c02f2;

    @IdRes
    public static final int titleTextView = 0x7f0c02f3;

    @IdRes
    public static final int title_multiple_text_view = 0x7f0c02f4;

    @IdRes
    public static final int title_optional_multiple_text_view = 0x7f0c02f5;

    @IdRes
    public static final int title_optional_single_text_view = 0x7f0c02f6;

    @IdRes
    public static final int title_optional_text_view = 0x7f0c02f7;

    @IdRes
    public static final int title_single_text_view = 0x7f0c02f8;

    @IdRes
    public static final int title_template = 0x7f0c02f9;

    @IdRes
    public static final int title_text_view = 0x7f0c02fa;

    @IdRes
    public static final int toolbar = 0x7f0c02fb;

    @IdRes
    public static final int toolbar_back_image_button = 0x7f0c02fc;

    @IdRes
    public static final int toolbar_help_image_button = 0x7f0c02fd;

    @IdRes
    public static final int toolbar_submit_image_button = 0x7f0c02fe;

    @IdRes
    public static final int toolbar_title_text_view = 0x7f0c02ff;

    @IdRes
    public static final int top = 0x7f0c0300;

    @IdRes
    public static final int topContainer = 0x7f0c0301;

    @IdRes
    public static final int topLineView = 0x7f0c0302;

    @IdRes
    public static final int topPanel = 0x7f0c0303;

    @IdRes
    public static final int top_to_bottom = 0x7f0c0304;

    @IdRes
    public static final int touch_outside = 0x7f0c0305;

    @IdRes
    public static final int transition_current_scene = 0x7f0c0306;

    @IdRes
    public static final int transition_layout_save = 0x7f0c0307;

    @IdRes
    public static final int transition_position = 0x7f0c0308;

    @IdRes
    public static final int transition_scene_layoutid_cache = 0x7f0c0309;

    @IdRes
    public static final int transition_transform = 0x7f0c030a;

    @IdRes
    public static final int txtNewsSource = 0x7f0c030b;

    @IdRes
    public static final int type_text_view = 0x7f0c030c;

    @IdRes
    public static final int uniform = 0x7f0c030d;

    @IdRes
    public static final int unlabeled = 0x7f0c030e;

    @IdRes
    public static final int up = 0x7f0c030f;

    @IdRes
    public static final int updateButton = 0x7f0c0310;

    @IdRes
    public static final int useLogo = 0x7f0c0311;

    @IdRes
    public static final int useProxySwitch = 0x7f0c0312;

    @IdRes
    public static final int usernameEditText = 0x7f0c0313;

    @IdRes
    public static final int value_button = 0x7f0c0314;

    @IdRes
    public static final int value_text_view = 0x7f0c0315;

    @IdRes
    public static final int vertical = 0x7f0c0316;

    @IdRes
    public static final int view_offset_helper = 0x7f0c0317;

    @IdRes
    public static final int visible = 0x7f0c0318;

    @IdRes
    public static final int warning_message_text_view = 0x7f0c0319;

    @IdRes
    public static final int warning_ok_button = 0x7f0c031a;

    @IdRes
    public static final int warning_title_text_view = 0x7f0c031b;

    @IdRes
    public static final int web_preview_toolbar = 0x7f0c031c;

    @IdRes
    public static final int web_preview_web_view = 0x7f0c031d;

    @IdRes
    public static final int wide = 0x7f0c031e;

    @IdRes
    public static final int withText = 0x7f0c031f;

    @IdRes
    public static final int wrap = 0x7f0c0320;

    @IdRes
    public static final int wrap_content = 0x7f0c0321;

    /**
     * This is the last ID, entry 0x0322. Per the count from entry 0x0216, the group holds 269
     * constants, all sharing the 0x7f0c prefix.
     */
    @IdRes
    public static final int wrap_reverse = 0x7f0c0322;
  }

  /**
   * Drawable IDs use type byte 0x09. Because of that, they can never equal an ID above, even if
   * their entry index is the same. For example, entry 0x0216 would be 0x7f090216 here but
   * 0x7f0c0216 in the id group.
   */
  public static final class drawable {
    /**
     * Entries in this group start at index 0x0001 and climb by one per name in name order, up to
     * 0x002b (43 constants). As with the id group, inserting a name shifts every later value, and
     * each value must match the resource table's drawable ID for that name.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f090002;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f090003;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f090004;

    /**
     * The numeric suffixes, such as _000 and _015 here and _00001 and _00012 below, are part of
     * the resource names. They are ordered as text, not by numeric value, which is why _015 sits
     * directly after _000.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f090007;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f090008;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f090009;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000c;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000d;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f09000e;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f09000f;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f090010;

    @DrawableRes
    public static final int abc_control_background_material = 0x7f090011;

    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f090012;

    @DrawableRes
    public static final int abc_edit_text_material = 0x7f090013;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f090014;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f090015;

    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f090016;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090017;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f090018;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090019;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f09001a;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f09001b;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09001c;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09001d;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09001e;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f09001f;

    /**
     * The 16dp, 36dp and 48dp variants are separate drawables with separate IDs. Picking a size
     * means picking the matching constant, because nothing here maps one size to another.
     */
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f090020;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f090021;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f090022;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f090023;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f090024;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f090025;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f090026;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f090027;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f090028;

    @DrawableRes
    public static final int abc_list_divider_material = 0x7f090029;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f09002a;

    /**
     * This is the last drawable, entry 0x002b, which makes 43 constants from 0x7f090001.
     */
    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f09002b;
  }
}
