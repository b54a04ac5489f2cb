package com.synodex.jojoutilitieslib;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Resource ids of the library, grouped by resource type.
 */
public final class R2 {
    /**
     * Drawable ids all carry the type byte 0x09 and run without gaps from entry 0x0150 to 0x016d,
     * one per name in alphabetical order. That gives 30 entries: 0x016d - 0x0150 + 1 = 0x1e = 30.
     * Because the order is alphabetical, adding a name in the middle (say between jju_synodex
     * and jju_splash_screen) moves every later id up by one. The whole block then has to change
     * together, or names will point at their neighbours' resources.
     */
    public static final class drawable {
        /**
         * An Android resource id packs three fields as 0xPPTTEEEE: package byte, type byte, entry
         * index. Here 0x7f090150 splits into package 0x7f, type 0x09 and entry 0x0150. Every
         * drawable below keeps the same 0x7f09 prefix and differs only in the low 16 bits.
         */
        @DrawableRes
        public static final int jju_background_header = 0x7f090150;
        /**
         * Every field here is a static final int initialised with a literal, so it is a
         * compile-time constant. Java copies the number into each class that reads it when that
         * class is compiled. Code compiled against an older copy keeps the old number until it is
         * rebuilt. Changing a value here is not seen by other classes that are not recompiled.
         */
        @DrawableRes
        public static final int jju_background_menu = 0x7f090151;
        /**
         * Being constant expressions, these ids can appear where Java demands constants, such as
         * case labels of a switch on a view or resource id, and annotation arguments. An id that
         * is not final cannot be used in those places.
         */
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
         * The drawable entries from this one on continue the same alphabetical sequence at 0x0159.
         * The jju_ and jjutheme_ entries above take 0x0150 to 0x0158, since those names sort
         * first.
         */
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x7f090159;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x7f09015a;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f09015b;
        @DrawableRes
        public static final int new_chip_drawable = 0x7f09015c;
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
        @DrawableRes
        public static final int slider_approve = 0x7f090169;
        @DrawableRes
        public static final int text_color_clickable_dark_aqua = 0x7f09016a;
        @DrawableRes
        public static final int text_color_clickable_dark_gray = 0x7f09016b;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f09016c;
        /**
         * This is the last drawable entry, at 0x016d. A new drawable whose name sorts after
         * tooltip_frame_light would take 0x7f09016e and leave the ids above unchanged.
         */
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f09016d;
    }
    /**
     * Dimen ids all carry the type byte 0x08 and run without gaps from entry 0x0001 to 0x00f5,
     * again in alphabetical order of name. That gives 245 entries: 0xf5 = 245. The rule is the
     * same as for drawables: ids must stay unique within the type and match the packaged resource
     * table entry for entry. If an id matches no entry, a lookup through Resources fails with
     * Resources.NotFoundException. If it matches a different entry, the lookup silently returns
     * the wrong resource.
     */
    public static final class dimen {
        /**
         * This is the lowest dimen entry, index 0x0001. The value splits into package 0x7f, type
         * 0x08 and entry 0x0001. Each following dimen adds exactly one to the entry index, so the
         * last one, mtrl_navigation_item_icon_padding, ends at 0x7f0800f5.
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
        /**
         * margin_standard sits one entry below margin_standart because their names sort in that
         * order. Keep the pair adjacent and in this order if the block is ever rebuilt.
         */
        @DimenRes
        public static final int margin_standard = 0x7f0800c1;
        /**
         * margin_standart has its own entry, 0x7f0800c2, separate from margin_standard at
         * 0x7f0800c1. The two names refer to two distinct resources, so changing the value behind
         * one leaves the other as it was.
         */
        @DimenRes
        public static final int margin_standart = 0x7f0800c2;
        @DimenRes
        public static final int margin_ultra_large = 0x7f0800c3;
        @DimenRes
        public static final int margin_very_large = 0x7f0800c4;
        /**
         * margin_zero is an ordinary entry like the rest, with its own id 0x7f0800c5. The id says
         * nothing about the value the resource holds.
         */
        @DimenRes
        public static final int margin_zero = 0x7f0800c5;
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
         * This name mixes camel case into an otherwise lower-case name. Keep it exactly as
         * written: the field name is what callers refer to, and the value must stay 0x7f0800d1 to
         * match its entry.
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
         * This is the last dimen entry, at 0x00f5. A new dimen whose name sorts after this one
         * would take 0x7f0800f6 without shifting the ids above.
         */
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 0x7f0800f5;
    }
}
