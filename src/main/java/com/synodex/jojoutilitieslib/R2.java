/*
 * Holds Android resource ids as public static final int constants, grouped into four static nested
 * classes named after the resource kinds they cover: id, drawable, dimen and attr. No method or
 * instance state exists; a caller reads a field such as R2.id.toolbar and passes the int to a
 * platform lookup. Each value follows the standard 0xPPTTEEEE resource id layout: package byte
 * 0x7f, then a type byte that differs per class (0c, 09, 08, 04), then a 16-bit entry, so no value
 * repeats across the four classes. Because every field is a compile-time constant, its number is
 * copied into each class that reads it, and such callers must be recompiled when a literal
 * changes.
 */
package com.synodex.jojoutilitieslib;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.DimenRes;
import androidx.annotation.AttrRes;

// Constant groups that map resource names to their numeric resource IDs.
public final class R2 {

  public static final class id {
    /**
     * The layout worked through on this first value. 0x7f0c0216 >>> 24 gives 0x7f (127), the
     * package byte; (0x7f0c0216 >>> 16) & 0xff gives 0x0c (12), the type byte shared by this
     * class; 0x7f0c0216 & 0xffff gives 0x0216 (534), the entry. As a signed int the value is
     * 2131493398, positive because a 0x7f top byte leaves the sign bit clear, so plain comparisons
     * and sorting of these ids behave as unsigned order would.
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

    /**
     * Entry 0x021c is six past the first id (0x021c - 0x0216 = 6), so it is the seventh field of
     * this class. The compiler assigns no numbers here: every value is an explicit literal, so
     * moving a declaration within the source leaves its value unchanged, and only editing the
     * literal alters what callers receive.
     */
    @IdRes
    public static final int privacy_policy = 0x7f0c021c;

    @IdRes
    public static final int profileButton = 0x7f0c021d;

    @IdRes
    public static final int profileImageView = 0x7f0c021e;

    @IdRes
    public static final int profileViewPager = 0x7f0c021f;

    /**
     * The profile_ names starting here take 33 adjacent entries, 0x0220 through 0x0240, right
     * after the three camel-case profile ids at 0x021d to 0x021f. A shared prefix is only naming;
     * Java sees separate ints, and nothing ties a prefix group together beyond nearby values.
     */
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

    /**
     * profile_email_edit_text (0x022b) and profile_email_text_view (0x022c) share a stem but are
     * one entry apart. The compiler accepts either wherever an int is expected, so picking the
     * wrong one of two similar names yields a different valid id with no build error.
     */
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

    /**
     * The profile_work_ names occupy eight adjacent entries, 0x0239 to 0x0240. Pairs such as
     * profile_work_select_date_of_birth_button (0x023e) and
     * profile_work_select_date_of_birth_edit_text (0x023f) differ only in suffix and hold
     * different values.
     */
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

    /**
     * Logging this id prints 2131493441. To map a logged decimal back to a field, subtract
     * 2131492864 (0x7f0c0000) to get the entry: 2131493441 - 2131492864 = 577, which is 0x0241,
     * the literal declared here.
     */
    @IdRes
    public static final int progress_circular = 0x7f0c0241;

    @IdRes
    public static final int progress_horizontal = 0x7f0c0242;

    @IdRes
    public static final int proxy_settings_button = 0x7f0c0243;

    @IdRes
    public static final int radial = 0x7f0c0244;

    @IdRes
    public static final int radio = 0x7f0c0245;

    /**
     * recyclerView (0x0246) and recycler_view (0x0375, in the unannotated tail) are two separate
     * constants that differ only in naming style. An equality test between them is false, so code
     * that uses one cannot stand in for code that uses the other.
     */
    @IdRes
    public static final int recyclerView = 0x7f0c0246;

    @IdRes
    public static final int requestForActionTextView = 0x7f0c0247;

    @IdRes
    public static final int requestForLayout = 0x7f0c0248;

    @IdRes
    public static final int requestForNameTextView = 0x7f0c0249;

    /**
     * Short names such as restart, reverse and right are always written with their class, as
     * R2.id.restart, so a field of the same name in drawable, dimen or attr would be a different
     * constant with a different type byte.
     */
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

    /**
     * scrollView (0x025b) and scrollView2 (0x025c) are independent constants. The trailing digit
     * is only part of the name and has no arithmetic link to the value; the two differ by one here
     * only because their literals are adjacent.
     */
    @IdRes
    public static final int scrollView = 0x7f0c025b;

    @IdRes
    public static final int scrollView2 = 0x7f0c025c;

    @IdRes
    public static final int scrollable = 0x7f0c025d;

    /**
     * The search_ names from search_badge (0x025e) to search_voice_btn (0x026d) fill 16 adjacent
     * entries, while search_edit_text sits apart at 0x0378 in the unannotated tail. Code cannot
     * treat a prefix as a contiguous range, because a same-prefixed name can hold a value far from
     * the rest.
     */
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

    /**
     * The service_monitor_ names take six entries, 0x0273 to 0x0278; names containing
     * service_monitor also appear at 0x0330 to 0x0332 in the unannotated tail, so a search by that
     * text has to cover both places.
     */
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

    /**
     * The singular setting_ names take 0x0279 to 0x028b and the plural settings_ names follow at
     * 0x028c to 0x0291, 25 entries in all. The compiler rejects a misspelled field name, so the
     * only risk between the two spellings is choosing the wrong existing field, not a silent miss.
     */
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

    /**
     * setting_lock_screen_status_off (0x027f) and setting_lock_screen_status_on (0x0280) differ by
     * one, but nothing guarantees that relation; code must name each constant rather than compute
     * one from the other by adding or subtracting one.
     */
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

    /**
     * shimmerContainer (0x0292), sfl_container (0x0379) and shimmer_container (0x037a) are three
     * distinct ids. Names that look alike across naming styles always hold different values in
     * this class, so each must be used by its exact field.
     */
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
     * sign_up_bottom_button (0x0298) and sign_up_buttom_button (0x0299) are both declared and hold
     * different values. Replacing one name with the other in code changes which int is passed,
     * even though both compile.
     */
    @IdRes
    public static final int sign_up_bottom_button = 0x7f0c0298;

    @IdRes
    public static final int sign_up_buttom_button = 0x7f0c0299;

    /**
     * The sign_up_ names from 0x0298 to 0x02b4 form 29 adjacent entries. Within the group, stems
     * such as sign_up_description_line_one (0x02a1) and sign_up_description_line_one_text_view
     * (0x02a2) are separate ids, one entry apart.
     */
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

    /**
     * The slider_ names take ten entries, 0x02b6 to 0x02bf. Camel-case ids such as buttonDone,
     * buttonNext and buttonSkip sit apart at 0x033a to 0x033c, so names that read alike do not
     * share a range.
     */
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

    /**
     * Any value in this class can serve as the key of View.setTag(int, Object), which rejects keys
     * whose top byte is below 2; here the top byte is 0x7f (127), so the check passes for every
     * id.
     */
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

    /**
     * The tag_ names are ordinary int constants like the rest; tag_transition_group through
     * tag_unhandled_key_listeners occupy 0x02de to 0x02e0, and the prefix adds no behavior of its
     * own.
     */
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

    /**
     * text (0x02e6) and text2 (0x02e7) are plain adjacent entries; as with scrollView2, the digit
     * in the name says nothing about the value.
     */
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

    /**
     * time (0x02ee), timeTextView (0x02ef) and timesGroup (0x02f0) stand beside times_group
     * (0x037d) in the unannotated tail; timesGroup and times_group differ only in style yet are
     * unequal ints.
     */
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

    /**
     * Names built around title are spread widely: title (0x02f1), titleTextView (0x02f3),
     * title_text_view (0x02fa), toolbar_title_text_view (0x02ff) and tv_toolbar_title (0x037e).
     * Each is its own id, so code has to use the exact field its layout uses.
     */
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

    /**
     * toolbar (0x02fb), web_preview_toolbar (0x031c) and profile_toobar (0x0234) are separate
     * constants; sharing a word in their names does not place them in any shared range.
     */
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

    /**
     * The transition_ names take five entries, 0x0306 to 0x030a, continuing the unbroken sequence
     * of this class.
     */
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

    /**
     * The warning_ names take three entries, 0x0319 to 0x031b: a message, a button and a title,
     * each reached by its own field.
     */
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
     * wrap_reverse is the last annotated id: 0x7f0c0322, entry 802, decimal 2131493666. Counting
     * from entry 534 gives 802 - 534 + 1 = 269 annotated fields.
     */
    @IdRes
    public static final int wrap_reverse = 0x7f0c0322;
    public static final int action_compare_amount_container_linear_layout = 0x7f0c0323;
    public static final int action_compare_amount_left_text_view = 0x7f0c0324;
    public static final int action_compare_amount_right_text_view = 0x7f0c0325;
    public static final int action_compare_amount_title_left_text_view = 0x7f0c0326;
    public static final int action_compare_amount_title_right_text_view = 0x7f0c0327;
    public static final int action_date_picker_container_linear_layout = 0x7f0c0328;
    public static final int action_end_date_text_view = 0x7f0c0329;
    public static final int action_first_button = 0x7f0c032a;
    public static final int action_message_textView = 0x7f0c032b;
    public static final int action_second_button = 0x7f0c032c;
    public static final int action_start_date_text_view = 0x7f0c032d;
    public static final int action_title_textView = 0x7f0c032e;
    public static final int adapter_picker_name_text_view = 0x7f0c032f;
    public static final int adapter_service_monitor_name_text_view = 0x7f0c0330;
    public static final int adapter_service_monitor_status_text_view = 0x7f0c0331;
    public static final int adapter_service_monitor_type_text_view = 0x7f0c0332;
    /**
     * backButton (0x0333), back_button (0x0334), ib_back (0x034c) and toolbar_back_image_button
     * (0x02fc) are four distinct ids; none is an alias of another.
     */
    public static final int backButton = 0x7f0c0333;
    public static final int back_button = 0x7f0c0334;
    /**
     * bank_account_branch_edit, bank_account_name_edit and bank_account_number_edit (0x0335 to
     * 0x0337) are separate from the profile_bank_account_ constants at 0x0220 to 0x0222; similar
     * wording in the names does not make the values related.
     */
    public static final int bank_account_branch_edit = 0x7f0c0335;
    public static final int bank_account_name_edit = 0x7f0c0336;
    public static final int bank_account_number_edit = 0x7f0c0337;
    public static final int bank_name_text = 0x7f0c0338;
    public static final int biztrav_group = 0x7f0c0339;
    public static final int buttonDone = 0x7f0c033a;
    public static final int buttonNext = 0x7f0c033b;
    public static final int buttonSkip = 0x7f0c033c;
    public static final int checkImageView = 0x7f0c033d;
    public static final int company_name_text = 0x7f0c033e;
    public static final int container_linear_layout = 0x7f0c033f;
    public static final int current_dot = 0x7f0c0340;
    public static final int date_birth = 0x7f0c0341;
    public static final int date_text_view = 0x7f0c0342;
    public static final int delete_button = 0x7f0c0343;
    public static final int detail_text_view = 0x7f0c0344;
    /**
     * email (0x0345) is distinct from profile_email_edit_text (0x022b), profile_email_text_view
     * (0x022c) and sign_up_email_edit_text (0x02a5).
     */
    public static final int email = 0x7f0c0345;
    public static final int employee_code_text = 0x7f0c0346;
    public static final int employee_status_edit = 0x7f0c0347;
    public static final int employee_type_edit = 0x7f0c0348;
    public static final int expense_group = 0x7f0c0349;
    /**
     * first_name (0x034a) and last_name (0x0359) are independent of profile_first_name_edit_text
     * (0x022e) and profile_last_name_edit_text (0x0230); each pair holds four different ints.
     */
    public static final int first_name = 0x7f0c034a;
    public static final int gender = 0x7f0c034b;
    public static final int ib_back = 0x7f0c034c;
    public static final int iconImageView = 0x7f0c034d;
    public static final int identity_number_edit = 0x7f0c034e;
    public static final int image_search = 0x7f0c034f;
    public static final int imgDone = 0x7f0c0350;
    public static final int imgLog = 0x7f0c0351;
    public static final int imgLogFilter = 0x7f0c0352;
    public static final int informationImageView = 0x7f0c0353;
    public static final int issuing_date_edit = 0x7f0c0354;
    public static final int itemNameTextView = 0x7f0c0355;
    public static final int join_date_text = 0x7f0c0356;
    public static final int l_image = 0x7f0c0357;
    public static final int lastSyncValue = 0x7f0c0358;
    public static final int last_name = 0x7f0c0359;
    public static final int lineLogBottom = 0x7f0c035a;
    public static final int lineLogTop = 0x7f0c035b;
    public static final int line_view = 0x7f0c035c;
    public static final int load_more_list = 0x7f0c035d;
    public static final int marriage_status = 0x7f0c035e;
    public static final int menu_beta_text_view = 0x7f0c035f;
    public static final int menu_image_view = 0x7f0c0360;
    public static final int menu_name_text_view = 0x7f0c0361;
    public static final int menu_version_text_view = 0x7f0c0362;
    public static final int multiplierEditText = 0x7f0c0363;
    public static final int nameTextView = 0x7f0c0364;
    public static final int nationality_edit = 0x7f0c0365;
    public static final int new_label = 0x7f0c0366;
    public static final int no_data_found = 0x7f0c0367;
    public static final int no_data_text_view = 0x7f0c0368;
    /**
     * offlineModeMenuTextView (0x0369) and offlineModeSwitch (0x036a) sit apart from the
     * setting_offline_mode_ ids at 0x0284 and 0x0285 and the settings_offline_mode_linear_layout
     * at 0x028f.
     */
    public static final int offlineModeMenuTextView = 0x7f0c0369;
    public static final int offlineModeSwitch = 0x7f0c036a;
    public static final int optionalTextView = 0x7f0c036b;
    public static final int passport_expiry_edit = 0x7f0c036c;
    public static final int passport_issuing_edit = 0x7f0c036d;
    public static final int passport_number_edit = 0x7f0c036e;
    public static final int phone_number = 0x7f0c036f;
    public static final int picker_search = 0x7f0c0370;
    public static final int place_birth = 0x7f0c0371;
    public static final int position_text = 0x7f0c0372;
    public static final int pp_view = 0x7f0c0373;
    public static final int r_image = 0x7f0c0374;
    /**
     * recycler_view is the snake-case counterpart in name only to recyclerView (0x0246); its value
     * 0x0375 is unrelated.
     */
    public static final int recycler_view = 0x7f0c0375;
    public static final int rvSort = 0x7f0c0376;
    public static final int rv_log_flow = 0x7f0c0377;
    public static final int search_edit_text = 0x7f0c0378;
    public static final int sfl_container = 0x7f0c0379;
    public static final int shimmer_container = 0x7f0c037a;
    public static final int submit_image_button = 0x7f0c037b;
    public static final int team_text = 0x7f0c037c;
    /**
     * times_group (0x037d) and timesGroup (0x02f0) are distinct; neither switch-case labels nor
     * equality tests treat them as one.
     */
    public static final int times_group = 0x7f0c037d;
    public static final int tv_toolbar_title = 0x7f0c037e;
    public static final int txtClose = 0x7f0c037f;
    public static final int txtLogName = 0x7f0c0380;
    public static final int txtLogPosition = 0x7f0c0381;
    public static final int valueEditText = 0x7f0c0382;
    /**
     * viewpager is the last id: 0x7f0c0383, entry 899, decimal 2131493763. Entries 534 through 899
     * give 366 fields with no gap, which is what lets the whole class share one switch without a
     * duplicate label.
     */
    public static final int viewpager = 0x7f0c0383;
  }

  /**
   * Holds drawable ids, type byte 0x09. The values form two runs: 0x7f090001 to 0x7f09002b, then
   * 0x7f090150 to 0x7f09016d, 73 fields in all. Because of the jump, an entry number is not a
   * field count, and no drawable may be found by adding an offset to another.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f090002;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f090003;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f090004;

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
     * abc_list_focused_holo closes the first run at entry 0x2b (43), decimal 2131296299; 43 fields
     * run from entry 1 to 43 without a gap.
     */
    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f09002b;
        /**
         * The second run opens at entry 0x150 (336), decimal 2131296592, 293 entries after the end
         * of the first run. Code that iterates drawable ids by incrementing from 0x7f090001 would
         * therefore pass through values not declared in this class.
         */
        @DrawableRes
        public static final int jju_background_header = 0x7f090150;
        @DrawableRes
        public static final int jju_background_menu = 0x7f090151;
        @DrawableRes
        public static final int jju_synodex = 0x7f090152;
        @DrawableRes
        public static final int jju_splash_screen = 0x7f090153;
        @DrawableRes
        public static final int jjutheme_background = 0x7f090154;
        @DrawableRes
        public static final int jjutheme_background_menu = 0x7f090155;
        @DrawableRes
        public static final int jjutheme_background_splashscreen = 0x7f090156;
        @DrawableRes
        public static final int jjutheme_ic_titlefulllabel = 0x7f090157;
        @DrawableRes
        public static final int jjutheme_toolbar_background = 0x7f090158;
        /**
         * mtrl_snackbar_background (0x0159) and mtrl_tabs_default_indicator (0x015a) follow the
         * jju and jjutheme entries; prefixes mix freely inside a run, so position reveals nothing
         * about grouping.
         */
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x7f090159;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x7f09015a;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f09015b;
        @DrawableRes
        public static final int new_chip_drawable = 0x7f09015c;
        /**
         * The notification_ names take eleven entries, 0x015d to 0x0167, followed by
         * notify_panel_notification_icon_bg at 0x0168, a different prefix with the next value.
         */
        @DrawableRes
        public static final int notification_action_background = 0x7f09015d;
        @DrawableRes
        public static final int notification_bg = 0x7f09015e;
        @DrawableRes
        public static final int notification_bg_low = 0x7f09015f;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f090160;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f090161;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f090162;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f090163;
        @DrawableRes
        public static final int notification_icon_background = 0x7f090164;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f090165;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f090166;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f090167;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f090168;
        /**
         * slider_approve is a drawable, type byte 0x09, and does not share a range with the
         * slider_ ids of type 0x0c in the id class; equal prefixes across classes never mean equal
         * values.
         */
        @DrawableRes
        public static final int slider_approve = 0x7f090169;
        @DrawableRes
        public static final int text_color_clickable_dark_aqua = 0x7f09016a;
        @DrawableRes
        public static final int text_color_clickable_dark_gray = 0x7f09016b;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f09016c;
        /**
         * tooltip_frame_light ends the class at entry 0x16d (365), decimal 2131296621. The second
         * run holds 365 - 336 + 1 = 30 fields, added to 43 from the first run for 73.
         */
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f09016d;
  }
    /**
     * Holds dimension ids, type byte 0x08, running without a gap from 0x7f080001 to 0x7f0800f5,
     * 245 fields. The ints name dimension resources; they are not sizes, and the actual
     * measurement is read at run time from resources.
     */
    public static final class dimen {
        /**
         * 0x7f080001 decodes to package 0x7f, type 0x08, entry 1, decimal 2131230721. The value is
         * a resource id, so using it directly as a pixel count would give a number above two
         * billion.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080016;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080017;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080019;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001b;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080026;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080027;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080028;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080029;
        /**
         * abc_disabled_alpha_material_dark holds an id like every dimen field; the fractional
         * value its name points to comes from the resource it names, not from this int.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f08002a;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f08002b;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002d;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002e;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002f;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f080030;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f080031;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f080032;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080033;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080034;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080035;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080036;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080037;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080038;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080039;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f08003a;
        @DimenRes
        public static final int abc_switch_padding = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004b;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004c;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004d;
        /**
         * action_button_padding at entry 0x4e follows the last abc_ name at 0x4d with no break, so
         * the abc_ prefix covers entries 1 to 77 and the class numbering continues straight on.
         */
        @DimenRes
        public static final int action_button_padding = 0x7f08004e;
        @DimenRes
        public static final int action_button_width = 0x7f08004f;
        @DimenRes
        public static final int adapter_text_size_small = 0x7f080050;
        @DimenRes
        public static final int black_space_bottom_height = 0x7f080051;
        @DimenRes
        public static final int browser_actions_context_menu_max_width = 0x7f080052;
        @DimenRes
        public static final int browser_actions_context_menu_min_padding = 0x7f080053;
        @DimenRes
        public static final int button_height = 0x7f080054;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080055;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080056;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080057;
        @DimenRes
        public static final int circle_image_view_menu_border_size = 0x7f080058;
        @DimenRes
        public static final int circle_size = 0x7f080059;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f08005a;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f08005b;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f08005c;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f08005d;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f08005e;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 0x7f08005f;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 0x7f080060;
        @DimenRes
        public static final int default_gap = 0x7f080061;
        @DimenRes
        public static final int default_tooltip_arrow_height = 0x7f080062;
        @DimenRes
        public static final int default_tooltip_arrow_width = 0x7f080063;
        @DimenRes
        public static final int default_tooltip_margin = 0x7f080064;
        @DimenRes
        public static final int default_tooltip_padding = 0x7f080065;
        /**
         * The design_ names take entries 0x66 to 0x91, 44 adjacent fields, each one entry above
         * the previous.
         */
        @DimenRes
        public static final int design_appbar_elevation = 0x7f080066;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080067;
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 0x7f080068;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080069;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f08006a;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f08006b;
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 0x7f08006c;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f08006d;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f08006e;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f08006f;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080070;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080071;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080072;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080073;
        @DimenRes
        public static final int design_fab_border_width = 0x7f080074;
        @DimenRes
        public static final int design_fab_elevation = 0x7f080075;
        @DimenRes
        public static final int design_fab_image_size = 0x7f080076;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f080077;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f080078;
        @DimenRes
        public static final int design_fab_translation_z_hovered_focused = 0x7f080079;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f08007a;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f08007b;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f08007c;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f08007d;
        @DimenRes
        public static final int design_navigation_item_horizontal_padding = 0x7f08007e;
        @DimenRes
        public static final int design_navigation_item_icon_padding = 0x7f08007f;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f080080;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f080081;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f080082;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f080083;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f080084;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f080085;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f080086;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f080087;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f080088;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f080089;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f08008a;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f08008b;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f08008c;
        @DimenRes
        public static final int design_tab_max_width = 0x7f08008d;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f08008e;
        @DimenRes
        public static final int design_tab_text_size = 0x7f08008f;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f080090;
        @DimenRes
        public static final int design_textinput_caption_translate_y = 0x7f080091;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f080092;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f080093;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f080094;
        @DimenRes
        public static final int fastscroll_margin = 0x7f080095;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f080096;
        @DimenRes
        public static final int height_calendar = 0x7f080097;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f080098;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f080099;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f08009a;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f08009b;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f08009c;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f08009d;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f08009e;
        @DimenRes
        public static final int icon_image_large_size = 0x7f08009f;
        @DimenRes
        public static final int icon_image_medium = 0x7f0800a0;
        @DimenRes
        public static final int icon_image_setting = 0x7f0800a1;
        @DimenRes
        public static final int icon_image_size = 0x7f0800a2;
        @DimenRes
        public static final int icon_image_small_size = 0x7f0800a3;
        @DimenRes
        public static final int icon_image_very_large_size = 0x7f0800a4;
        @DimenRes
        public static final int icon_image_very_small = 0x7f0800a5;
        @DimenRes
        public static final int image_size_small = 0x7f0800a6;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800a7;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800a8;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800a9;
        /**
         * The log_ names take 18 adjacent entries, 0xaa to 0xbb; sizes such as
         * log_large_image_size and log_small_image_size are separate ids whose values say nothing
         * about relative size.
         */
        @DimenRes
        public static final int log_container_size = 0x7f0800aa;
        @DimenRes
        public static final int log_half_line_container = 0x7f0800ab;
        @DimenRes
        public static final int log_horizontal_line_container = 0x7f0800ac;
        @DimenRes
        public static final int log_horizontal_margin_top_line_container = 0x7f0800ad;
        @DimenRes
        public static final int log_large_border_size = 0x7f0800ae;
        @DimenRes
        public static final int log_large_frame_border_size = 0x7f0800af;
        @DimenRes
        public static final int log_large_frame_image_size = 0x7f0800b0;
        @DimenRes
        public static final int log_large_image_size = 0x7f0800b1;
        @DimenRes
        public static final int log_line_container_margin_left = 0x7f0800b2;
        @DimenRes
        public static final int log_line_size = 0x7f0800b3;
        @DimenRes
        public static final int log_normal_border_size = 0x7f0800b4;
        @DimenRes
        public static final int log_normal_frame_border_size = 0x7f0800b5;
        @DimenRes
        public static final int log_normal_frame_image_size = 0x7f0800b6;
        @DimenRes
        public static final int log_normal_image_size = 0x7f0800b7;
        @DimenRes
        public static final int log_small_border_size = 0x7f0800b8;
        @DimenRes
        public static final int log_small_frame_border_size = 0x7f0800b9;
        @DimenRes
        public static final int log_small_frame_image_size = 0x7f0800ba;
        @DimenRes
        public static final int log_small_image_size = 0x7f0800bb;
        /**
         * The margin_ names take ten entries, 0xbc to 0xc5; as with every dimen field, the order
         * of declarations does not rank the margins by size.
         */
        @DimenRes
        public static final int margin_image_slider = 0x7f0800bc;
        @DimenRes
        public static final int margin_large = 0x7f0800bd;
        @DimenRes
        public static final int margin_medium = 0x7f0800be;
        @DimenRes
        public static final int margin_side = 0x7f0800bf;
        @DimenRes
        public static final int margin_small = 0x7f0800c0;
        @DimenRes
        public static final int margin_standard = 0x7f0800c1;
        /**
         * margin_standard (0x7f0800c1) and margin_standart (0x7f0800c2) are both declared and hold
         * different ids; exchanging one for the other passes a different resource.
         */
        @DimenRes
        public static final int margin_standart = 0x7f0800c2;
        @DimenRes
        public static final int margin_ultra_large = 0x7f0800c3;
        @DimenRes
        public static final int margin_very_large = 0x7f0800c4;
        /**
         * margin_zero holds 0x7f0800c5, decimal 2131230917, not 0. The name describes the resource
         * it identifies; code that needs the size must resolve it through resources rather than
         * use this int.
         */
        @DimenRes
        public static final int margin_zero = 0x7f0800c5;
        /**
         * The menu_ names take eleven entries, 0xc6 to 0xd0; menu_add_image_size (0xc6) and
         * menu_add_image_size_half (0xc7) are two ids, and no halving relation holds between the
         * ints.
         */
        @DimenRes
        public static final int menu_add_image_size = 0x7f0800c6;
        @DimenRes
        public static final int menu_add_image_size_half = 0x7f0800c7;
        @DimenRes
        public static final int menu_bottom_height = 0x7f0800c8;
        @DimenRes
        public static final int menu_image_size = 0x7f0800c9;
        @DimenRes
        public static final int menu_image_size_extra_large = 0x7f0800ca;
        @DimenRes
        public static final int menu_image_size_large = 0x7f0800cb;
        @DimenRes
        public static final int menu_image_size_small = 0x7f0800cc;
        @DimenRes
        public static final int menu_layout_width = 0x7f0800cd;
        @DimenRes
        public static final int menu_side_size = 0x7f0800ce;
        @DimenRes
        public static final int menu_text_view_size = 0x7f0800cf;
        @DimenRes
        public static final int menu_transparent_bottom_height = 0x7f0800d0;
        /**
         * The mtrl_ names take 37 entries, 0xd1 to 0xf5, running to the end of the class.
         */
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0800d1;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0800d2;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0800d3;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0800d4;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 0x7f0800d5;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 0x7f0800d6;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0800d7;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 0x7f0800d8;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 0x7f0800d9;
        @DimenRes
        public static final int mtrl_btn_elevation = 0x7f0800da;
        @DimenRes
        public static final int mtrl_btn_focused_z = 0x7f0800db;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 0x7f0800dc;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0800dd;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 0x7f0800de;
        @DimenRes
        public static final int mtrl_btn_inset = 0x7f0800df;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 0x7f0800e0;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 0x7f0800e1;
        @DimenRes
        public static final int mtrl_btn_padding_left = 0x7f0800e2;
        @DimenRes
        public static final int mtrl_btn_padding_right = 0x7f0800e3;
        @DimenRes
        public static final int mtrl_btn_padding_top = 0x7f0800e4;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 0x7f0800e5;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 0x7f0800e6;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0800e7;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 0x7f0800e8;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 0x7f0800e9;
        @DimenRes
        public static final int mtrl_btn_text_size = 0x7f0800ea;
        @DimenRes
        public static final int mtrl_btn_z = 0x7f0800eb;
        @DimenRes
        public static final int mtrl_card_elevation = 0x7f0800ec;
        @DimenRes
        public static final int mtrl_card_spacing = 0x7f0800ed;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 0x7f0800ee;
        @DimenRes
        public static final int mtrl_chip_text_size = 0x7f0800ef;
        @DimenRes
        public static final int mtrl_fab_elevation = 0x7f0800f0;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0800f1;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 0x7f0800f2;
        @DimenRes
        public static final int mtrl_navigation_elevation = 0x7f0800f3;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 0x7f0800f4;
        /**
         * mtrl_navigation_item_icon_padding ends the class at entry 0xf5 (245), decimal
         * 2131230965; entries 1 to 245 match the 245 fields declared.
         */
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 0x7f0800f5;
    }
    /**
     * Holds attribute ids, type byte 0x04, running without a gap from 0x7f04001a to 0x7f04014f,
     * 310 fields. Each int names an attribute; its value for a given view or theme comes from
     * resolving that attribute, for example through Theme.resolveAttribute(int, TypedValue,
     * boolean).
     */
    public static final class attr {
        /**
         * 0x7f04001a decodes to package 0x7f, type 0x04, entry 0x1a (26), decimal 2130968602.
         * Numbering in this class begins at entry 26, so entry and field position differ by 25
         * throughout.
         */
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04001a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001b;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001f;
        @AttrRes
        public static final int actionProviderClass = 0x7f040020;
        @AttrRes
        public static final int actionViewClass = 0x7f040021;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040023;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040024;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040025;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040026;
        @AttrRes
        public static final int alignContent = 0x7f040027;
        @AttrRes
        public static final int alignItems = 0x7f040028;
        @AttrRes
        public static final int alignmentMode = 0x7f040029;
        @AttrRes
        public static final int allowStacking = 0x7f04002a;
        /**
         * Plain-word names such as alpha, background and color are ordinary constants reached as
         * R2.attr.alpha and so on; the nested class name keeps them apart from any field of the
         * same name elsewhere.
         */
        @AttrRes
        public static final int alpha = 0x7f04002b;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f04002c;
        @AttrRes
        public static final int ambientEnabled = 0x7f04002d;
        @AttrRes
        public static final int arrowDrawable = 0x7f04002e;
        @AttrRes
        public static final int arrowEnabled = 0x7f04002f;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040030;
        @AttrRes
        public static final int arrowHeight = 0x7f040031;
        @AttrRes
        public static final int arrowShaftLength = 0x7f040032;
        @AttrRes
        public static final int arrowWidth = 0x7f040033;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040034;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040035;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040036;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040037;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040038;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040039;
        @AttrRes
        public static final int background = 0x7f04003a;
        @AttrRes
        public static final int backgroundColor = 0x7f04003b;
        @AttrRes
        public static final int backgroundSplit = 0x7f04003c;
        @AttrRes
        public static final int backgroundStacked = 0x7f04003d;
        @AttrRes
        public static final int backgroundTint = 0x7f04003e;
        @AttrRes
        public static final int backgroundTintMode = 0x7f04003f;
        @AttrRes
        public static final int barLength = 0x7f040040;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f040041;
        @AttrRes
        public static final int barrierDirection = 0x7f040042;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040043;
        @AttrRes
        public static final int behavior_fitToContents = 0x7f040044;
        @AttrRes
        public static final int behavior_hideable = 0x7f040045;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040046;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f040047;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040048;
        @AttrRes
        public static final int borderWidth = 0x7f040049;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f04004a;
        @AttrRes
        public static final int bottomAppBarStyle = 0x7f04004b;
        @AttrRes
        public static final int bottomNavigationStyle = 0x7f04004c;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f04004d;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f04004e;
        @AttrRes
        public static final int boxBackgroundColor = 0x7f04004f;
        @AttrRes
        public static final int boxBackgroundMode = 0x7f040050;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 0x7f040051;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 0x7f040052;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 0x7f040053;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 0x7f040054;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 0x7f040055;
        @AttrRes
        public static final int boxStrokeColor = 0x7f040056;
        @AttrRes
        public static final int boxStrokeWidth = 0x7f040057;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040058;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040059;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04005a;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04005b;
        @AttrRes
        public static final int buttonBarStyle = 0x7f04005c;
        @AttrRes
        public static final int buttonGravity = 0x7f04005d;
        @AttrRes
        public static final int buttonIconDimen = 0x7f04005e;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f04005f;
        @AttrRes
        public static final int buttonSize = 0x7f040060;
        @AttrRes
        public static final int buttonStyle = 0x7f040061;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040062;
        @AttrRes
        public static final int buttonTint = 0x7f040063;
        @AttrRes
        public static final int buttonTintMode = 0x7f040064;
        /**
         * cameraZoom and its neighbours hold attribute ids, not camera values; cameraZoom is
         * 0x7f04006b, an identifier whose meaning comes only from whatever sets that attribute.
         */
        @AttrRes
        public static final int cameraBearing = 0x7f040065;
        @AttrRes
        public static final int cameraMaxZoomPreference = 0x7f040066;
        @AttrRes
        public static final int cameraMinZoomPreference = 0x7f040067;
        @AttrRes
        public static final int cameraTargetLat = 0x7f040068;
        @AttrRes
        public static final int cameraTargetLng = 0x7f040069;
        @AttrRes
        public static final int cameraTilt = 0x7f04006a;
        @AttrRes
        public static final int cameraZoom = 0x7f04006b;
        @AttrRes
        public static final int cancelable = 0x7f04006c;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f04006d;
        @AttrRes
        public static final int cardCornerRadius = 0x7f04006e;
        @AttrRes
        public static final int cardElevation = 0x7f04006f;
        @AttrRes
        public static final int cardMaxElevation = 0x7f040070;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f040071;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f040072;
        @AttrRes
        public static final int cardViewStyle = 0x7f040073;
        @AttrRes
        public static final int chainUseRtl = 0x7f040074;
        @AttrRes
        public static final int checkboxStyle = 0x7f040075;
        @AttrRes
        public static final int checkedChip = 0x7f040076;
        @AttrRes
        public static final int checkedIcon = 0x7f040077;
        @AttrRes
        public static final int checkedIconEnabled = 0x7f040078;
        @AttrRes
        public static final int checkedIconVisible = 0x7f040079;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04007a;
        @AttrRes
        public static final int chipBackgroundColor = 0x7f04007b;
        @AttrRes
        public static final int chipCornerRadius = 0x7f04007c;
        @AttrRes
        public static final int chipEndPadding = 0x7f04007d;
        @AttrRes
        public static final int chipGroupStyle = 0x7f04007e;
        @AttrRes
        public static final int chipIcon = 0x7f04007f;
        @AttrRes
        public static final int chipIconEnabled = 0x7f040080;
        @AttrRes
        public static final int chipIconSize = 0x7f040081;
        @AttrRes
        public static final int chipIconTint = 0x7f040082;
        @AttrRes
        public static final int chipIconVisible = 0x7f040083;
        @AttrRes
        public static final int chipMinHeight = 0x7f040084;
        @AttrRes
        public static final int chipSpacing = 0x7f040085;
        @AttrRes
        public static final int chipSpacingHorizontal = 0x7f040086;
        @AttrRes
        public static final int chipSpacingVertical = 0x7f040087;
        @AttrRes
        public static final int chipStandaloneStyle = 0x7f040088;
        @AttrRes
        public static final int chipStartPadding = 0x7f040089;
        @AttrRes
        public static final int chipStrokeColor = 0x7f04008a;
        @AttrRes
        public static final int chipStrokeWidth = 0x7f04008b;
        @AttrRes
        public static final int chipStyle = 0x7f04008c;
        @AttrRes
        public static final int circleCrop = 0x7f04008d;
        @AttrRes
        public static final int closeIcon = 0x7f04008e;
        @AttrRes
        public static final int closeIconEnabled = 0x7f04008f;
        @AttrRes
        public static final int closeIconEndPadding = 0x7f040090;
        @AttrRes
        public static final int closeIconSize = 0x7f040091;
        @AttrRes
        public static final int closeIconStartPadding = 0x7f040092;
        @AttrRes
        public static final int closeIconTint = 0x7f040093;
        @AttrRes
        public static final int closeIconVisible = 0x7f040094;
        @AttrRes
        public static final int closeItemLayout = 0x7f040095;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040096;
        @AttrRes
        public static final int collapseIcon = 0x7f040097;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040098;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040099;
        /**
         * color (0x7f04009a) and colorPrimary (0x7f0400a2, decimal 2130968738) are attribute ids,
         * not ARGB colors; passing either to a method that expects a color int would give a wrong
         * color without any compile error.
         */
        @AttrRes
        public static final int color = 0x7f04009a;
        @AttrRes
        public static final int colorAccent = 0x7f04009b;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f04009c;
        @AttrRes
        public static final int colorButtonNormal = 0x7f04009d;
        @AttrRes
        public static final int colorControlActivated = 0x7f04009e;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04009f;
        @AttrRes
        public static final int colorControlNormal = 0x7f0400a0;
        @AttrRes
        public static final int colorError = 0x7f0400a1;
        @AttrRes
        public static final int colorPrimary = 0x7f0400a2;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f0400a3;
        @AttrRes
        public static final int colorScheme = 0x7f0400a4;
        @AttrRes
        public static final int colorSecondary = 0x7f0400a5;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0400a6;
        @AttrRes
        public static final int columnCount = 0x7f0400a7;
        @AttrRes
        public static final int columnOrderPreserved = 0x7f0400a8;
        @AttrRes
        public static final int commitIcon = 0x7f0400a9;
        /**
         * constraintSet (0x0aa) and constraint_referenced_ids (0x0ab) sit side by side despite
         * their different naming styles; the sequence is unbroken whatever the naming.
         */
        @AttrRes
        public static final int constraintSet = 0x7f0400aa;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f0400ab;
        @AttrRes
        public static final int content = 0x7f0400ac;
        @AttrRes
        public static final int contentDescription = 0x7f0400ad;
        @AttrRes
        public static final int contentInsetEnd = 0x7f0400ae;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f0400af;
        @AttrRes
        public static final int contentInsetLeft = 0x7f0400b0;
        @AttrRes
        public static final int contentInsetRight = 0x7f0400b1;
        @AttrRes
        public static final int contentInsetStart = 0x7f0400b2;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f0400b3;
        @AttrRes
        public static final int contentPadding = 0x7f0400b4;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f0400b5;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f0400b6;
        @AttrRes
        public static final int contentPaddingRight = 0x7f0400b7;
        @AttrRes
        public static final int contentPaddingTop = 0x7f0400b8;
        @AttrRes
        public static final int contentScrim = 0x7f0400b9;
        @AttrRes
        public static final int controlBackground = 0x7f0400ba;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f0400bb;
        @AttrRes
        public static final int cornerRadius = 0x7f0400bc;
        @AttrRes
        public static final int counterEnabled = 0x7f0400bd;
        @AttrRes
        public static final int counterMaxLength = 0x7f0400be;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0400bf;
        @AttrRes
        public static final int counterTextAppearance = 0x7f0400c0;
        @AttrRes
        public static final int customNavigationLayout = 0x7f0400c1;
        @AttrRes
        public static final int defaultQueryHint = 0x7f0400c2;
        @AttrRes
        public static final int dialogCornerRadius = 0x7f0400c3;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0400c4;
        @AttrRes
        public static final int dialogTheme = 0x7f0400c5;
        @AttrRes
        public static final int dismissOnClick = 0x7f0400c6;
        @AttrRes
        public static final int displayOptions = 0x7f0400c7;
        @AttrRes
        public static final int divider = 0x7f0400c8;
        @AttrRes
        public static final int dividerDrawable = 0x7f0400c9;
        @AttrRes
        public static final int dividerDrawableHorizontal = 0x7f0400ca;
        @AttrRes
        public static final int dividerDrawableVertical = 0x7f0400cb;
        @AttrRes
        public static final int dividerHorizontal = 0x7f0400cc;
        @AttrRes
        public static final int dividerPadding = 0x7f0400cd;
        @AttrRes
        public static final int dividerVertical = 0x7f0400ce;
        @AttrRes
        public static final int drawableSize = 0x7f0400cf;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400d0;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400d1;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400d2;
        @AttrRes
        public static final int editTextBackground = 0x7f0400d3;
        @AttrRes
        public static final int editTextColor = 0x7f0400d4;
        @AttrRes
        public static final int editTextStyle = 0x7f0400d5;
        @AttrRes
        public static final int elevation = 0x7f0400d6;
        @AttrRes
        public static final int emptyVisibility = 0x7f0400d7;
        @AttrRes
        public static final int enforceMaterialTheme = 0x7f0400d8;
        @AttrRes
        public static final int enforceTextAppearance = 0x7f0400d9;
        @AttrRes
        public static final int errorEnabled = 0x7f0400da;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0400db;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400dc;
        @AttrRes
        public static final int expanded = 0x7f0400dd;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0400de;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0400df;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400e0;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400e1;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400e2;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400e3;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400e4;
        @AttrRes
        public static final int fabAlignmentMode = 0x7f0400e5;
        @AttrRes
        public static final int fabCradleMargin = 0x7f0400e6;
        @AttrRes
        public static final int fabCradleRoundedCornerRadius = 0x7f0400e7;
        @AttrRes
        public static final int fabCradleVerticalOffset = 0x7f0400e8;
        @AttrRes
        public static final int fabCustomSize = 0x7f0400e9;
        @AttrRes
        public static final int fabSize = 0x7f0400ea;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400eb;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400ec;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ed;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400ee;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400ef;
        @AttrRes
        public static final int firstBaselineToTopHeight = 0x7f0400f0;
        /**
         * flexDirection (0x0f1) and flexWrap (0x0f2) are adjacent entries in the same unbroken
         * sequence; like every attr constant, each identifies an attribute and carries no setting
         * of its own.
         */
        @AttrRes
        public static final int flexDirection = 0x7f0400f1;
        @AttrRes
        public static final int flexWrap = 0x7f0400f2;
        @AttrRes
        public static final int floatingActionButtonStyle = 0x7f0400f3;
        @AttrRes
        public static final int font = 0x7f0400f4;
        @AttrRes
        public static final int fontFamily = 0x7f0400f5;
        @AttrRes
        public static final int fontName = 0x7f0400f6;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400f7;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400f8;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400f9;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400fa;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400fb;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400fc;
        @AttrRes
        public static final int fontStyle = 0x7f0400fd;
        @AttrRes
        public static final int fontVariationSettings = 0x7f0400fe;
        @AttrRes
        public static final int fontWeight = 0x7f0400ff;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f040100;
        @AttrRes
        public static final int gapBetweenBars = 0x7f040101;
        @AttrRes
        public static final int goIcon = 0x7f040102;
        @AttrRes
        public static final int headerLayout = 0x7f040103;
        @AttrRes
        public static final int height = 0x7f040104;
        @AttrRes
        public static final int helperText = 0x7f040105;
        @AttrRes
        public static final int helperTextEnabled = 0x7f040106;
        @AttrRes
        public static final int helperTextTextAppearance = 0x7f040107;
        @AttrRes
        public static final int hideMotionSpec = 0x7f040108;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f040109;
        @AttrRes
        public static final int hideOnScroll = 0x7f04010a;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f04010b;
        @AttrRes
        public static final int hintEnabled = 0x7f04010c;
        @AttrRes
        public static final int hintTextAppearance = 0x7f04010d;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f04010e;
        @AttrRes
        public static final int homeLayout = 0x7f04010f;
        @AttrRes
        public static final int hoveredFocusedTranslationZ = 0x7f040110;
        @AttrRes
        public static final int icon = 0x7f040111;
        @AttrRes
        public static final int iconEndPadding = 0x7f040112;
        @AttrRes
        public static final int iconGravity = 0x7f040113;
        @AttrRes
        public static final int iconPadding = 0x7f040114;
        @AttrRes
        public static final int iconSize = 0x7f040115;
        @AttrRes
        public static final int iconStartPadding = 0x7f040116;
        @AttrRes
        public static final int iconTint = 0x7f040117;
        @AttrRes
        public static final int iconTintMode = 0x7f040118;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f040119;
        @AttrRes
        public static final int imageAspectRatio = 0x7f04011a;
        @AttrRes
        public static final int imageAspectRatioAdjust = 0x7f04011b;
        @AttrRes
        public static final int imageButtonStyle = 0x7f04011c;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f04011d;
        @AttrRes
        public static final int initialActivityCount = 0x7f04011e;
        @AttrRes
        public static final int insetForeground = 0x7f04011f;
        @AttrRes
        public static final int isLightTheme = 0x7f040120;
        @AttrRes
        public static final int itemBackground = 0x7f040121;
        @AttrRes
        public static final int itemHorizontalPadding = 0x7f040122;
        @AttrRes
        public static final int itemHorizontalTranslationEnabled = 0x7f040123;
        @AttrRes
        public static final int itemIconPadding = 0x7f040124;
        @AttrRes
        public static final int itemIconSize = 0x7f040125;
        @AttrRes
        public static final int itemIconTint = 0x7f040126;
        @AttrRes
        public static final int itemPadding = 0x7f040127;
        @AttrRes
        public static final int itemSpacing = 0x7f040128;
        @AttrRes
        public static final int itemTextAppearance = 0x7f040129;
        @AttrRes
        public static final int itemTextAppearanceActive = 0x7f04012a;
        @AttrRes
        public static final int itemTextAppearanceInactive = 0x7f04012b;
        @AttrRes
        public static final int itemTextColor = 0x7f04012c;
        @AttrRes
        public static final int justifyContent = 0x7f04012d;
        @AttrRes
        public static final int keylines = 0x7f04012e;
        @AttrRes
        public static final int labelVisibilityMode = 0x7f04012f;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 0x7f040130;
        /**
         * The four latLngBounds names take entries 0x131 to 0x134, each a separate attribute id
         * for one corner coordinate as named.
         */
        @AttrRes
        public static final int latLngBoundsNorthEastLatitude = 0x7f040131;
        @AttrRes
        public static final int latLngBoundsNorthEastLongitude = 0x7f040132;
        @AttrRes
        public static final int latLngBoundsSouthWestLatitude = 0x7f040133;
        @AttrRes
        public static final int latLngBoundsSouthWestLongitude = 0x7f040134;
        /**
         * layout (0x135) and layoutManager (0x136) come just before the layout_ names, which start
         * at layout_alignSelf (0x137); the shared word does not make their values interchangeable.
         */
        @AttrRes
        public static final int layout = 0x7f040135;
        @AttrRes
        public static final int layoutManager = 0x7f040136;
        @AttrRes
        public static final int layout_alignSelf = 0x7f040137;
        @AttrRes
        public static final int layout_anchor = 0x7f040138;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f040139;
        @AttrRes
        public static final int layout_behavior = 0x7f04013a;
        @AttrRes
        public static final int layout_collapseMode = 0x7f04013b;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f04013c;
        @AttrRes
        public static final int layout_column = 0x7f04013d;
        @AttrRes
        public static final int layout_columnSpan = 0x7f04013e;
        @AttrRes
        public static final int layout_columnWeight = 0x7f04013f;
        @AttrRes
        public static final int layout_constrainedHeight = 0x7f040140;
        @AttrRes
        public static final int layout_constrainedWidth = 0x7f040141;
        /**
         * The layout_constraint names from layout_constraintBaseline_creator (0x142) to the end of
         * the class fill 14 adjacent entries.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f040142;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f040143;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f040144;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f040145;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f040146;
        @AttrRes
        public static final int layout_constraintCircle = 0x7f040147;
        @AttrRes
        public static final int layout_constraintCircleAngle = 0x7f040148;
        @AttrRes
        public static final int layout_constraintCircleRadius = 0x7f040149;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f04014a;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f04014b;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f04014c;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f04014d;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f04014e;
        /**
         * layout_constraintGuide_percent ends the class at entry 0x14f (335), decimal 2130968911;
         * entries 26 to 335 give the 310 fields declared.
         */
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f04014f;
    }
}
