package com.synodex.jojoattendancelib;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds compile-time int constants, with one nested class per resource kind. Each field is static
 * final with a literal value, so javac copies the number into every class that reads it. After a
 * value changes, every user must be recompiled or it keeps the old number. Because they are
 * constant expressions, these fields can also be annotation arguments and switch case labels,
 * which a non-final field could not.
 */
public final class R2 {
  /**
   * Attribute ids run from 21 to 121 in alphabetical order of the names, one apart: 121 - 21 + 1 =
   * 101 entries. Each number must stay distinct from the others here and from those in the other
   * groups. Otherwise a switch over several of them fails to compile on a duplicate label, and two
   * names can no longer be told apart at runtime.
   */
  public static final class attr {
    @AttrRes
    public static final int actionBarDivider = 21;
    @AttrRes
    public static final int actionBarItemBackground = 22;
    @AttrRes
    public static final int actionBarPopupTheme = 23;
    @AttrRes
    public static final int actionBarSize = 24;
    @AttrRes
    public static final int actionBarSplitStyle = 25;
    @AttrRes
    public static final int actionBarStyle = 26;
    @AttrRes
    public static final int actionBarTabBarStyle = 27;
    @AttrRes
    public static final int actionBarTabStyle = 28;
    @AttrRes
    public static final int actionBarTabTextStyle = 29;
    @AttrRes
    public static final int actionBarTheme = 30;
    @AttrRes
    public static final int actionBarWidgetTheme = 31;
    @AttrRes
    public static final int actionButtonStyle = 32;
    @AttrRes
    public static final int actionDropDownStyle = 33;
    @AttrRes
    public static final int actionLayout = 34;
    @AttrRes
    public static final int actionMenuTextAppearance = 35;
    @AttrRes
    public static final int actionMenuTextColor = 36;
    @AttrRes
    public static final int actionModeBackground = 37;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 38;
    @AttrRes
    public static final int actionModeCloseDrawable = 39;
    @AttrRes
    public static final int actionModeCopyDrawable = 40;
    @AttrRes
    public static final int actionModeCutDrawable = 41;
    @AttrRes
    public static final int actionModeFindDrawable = 42;
    @AttrRes
    public static final int actionModePasteDrawable = 43;
    @AttrRes
    public static final int actionModePopupWindowStyle = 44;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 45;
    @AttrRes
    public static final int actionModeShareDrawable = 46;
    @AttrRes
    public static final int actionModeSplitBackground = 47;
    @AttrRes
    public static final int actionModeStyle = 48;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 49;
    @AttrRes
    public static final int actionOverflowButtonStyle = 50;
    @AttrRes
    public static final int actionOverflowMenuStyle = 51;
    @AttrRes
    public static final int actionProviderClass = 52;
    @AttrRes
    public static final int actionViewClass = 53;
    @AttrRes
    public static final int activityChooserViewStyle = 54;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 55;
    @AttrRes
    public static final int alertDialogCenterButtons = 56;
    @AttrRes
    public static final int alertDialogStyle = 57;
    @AttrRes
    public static final int alertDialogTheme = 58;
    @AttrRes
    public static final int alignContent = 59;
    @AttrRes
    public static final int alignItems = 60;
    @AttrRes
    public static final int alignmentMode = 61;
    @AttrRes
    public static final int allowStacking = 62;
    @AttrRes
    public static final int alpha = 63;
    @AttrRes
    public static final int alphabeticModifiers = 64;
    @AttrRes
    public static final int ambientEnabled = 65;
    @AttrRes
    public static final int arrowDrawable = 66;
    @AttrRes
    public static final int arrowEnabled = 67;
    @AttrRes
    public static final int arrowHeadLength = 68;
    @AttrRes
    public static final int arrowHeight = 69;
    @AttrRes
    public static final int arrowShaftLength = 70;
    @AttrRes
    public static final int arrowWidth = 71;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 72;
    @AttrRes
    public static final int autoSizeMaxTextSize = 73;
    @AttrRes
    public static final int autoSizeMinTextSize = 74;
    @AttrRes
    public static final int autoSizePresetSizes = 75;
    @AttrRes
    public static final int autoSizeStepGranularity = 76;
    @AttrRes
    public static final int autoSizeTextType = 77;
    @AttrRes
    public static final int background = 78;
    @AttrRes
    public static final int backgroundColor = 79;
    @AttrRes
    public static final int backgroundSplit = 80;
    @AttrRes
    public static final int backgroundStacked = 81;
    @AttrRes
    public static final int backgroundTint = 82;
    @AttrRes
    public static final int backgroundTintMode = 83;
    @AttrRes
    public static final int barLength = 84;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 85;
    @AttrRes
    public static final int barrierDirection = 86;
    @AttrRes
    public static final int behavior_autoHide = 87;
    @AttrRes
    public static final int behavior_fitToContents = 88;
    @AttrRes
    public static final int behavior_hideable = 89;
    @AttrRes
    public static final int behavior_overlapTop = 90;
    @AttrRes
    public static final int behavior_peekHeight = 91;
    @AttrRes
    public static final int behavior_skipCollapsed = 92;
    @AttrRes
    public static final int borderWidth = 93;
    @AttrRes
    public static final int borderlessButtonStyle = 94;
    @AttrRes
    public static final int bottomAppBarStyle = 95;
    @AttrRes
    public static final int bottomNavigationStyle = 96;
    @AttrRes
    public static final int bottomSheetDialogTheme = 97;
    @AttrRes
    public static final int bottomSheetStyle = 98;
    @AttrRes
    public static final int boxBackgroundColor = 99;
    @AttrRes
    public static final int boxBackgroundMode = 100;
    @AttrRes
    public static final int boxCollapsedPaddingTop = 101;
    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 102;
    @AttrRes
    public static final int boxCornerRadiusBottomStart = 103;
    @AttrRes
    public static final int boxCornerRadiusTopEnd = 104;
    @AttrRes
    public static final int boxCornerRadiusTopStart = 105;
    @AttrRes
    public static final int boxStrokeColor = 106;
    @AttrRes
    public static final int boxStrokeWidth = 107;
    @AttrRes
    public static final int buttonBarButtonStyle = 108;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 109;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 110;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 111;
    @AttrRes
    public static final int buttonBarStyle = 112;
    @AttrRes
    public static final int buttonGravity = 113;
    @AttrRes
    public static final int buttonIconDimen = 114;
    @AttrRes
    public static final int buttonPanelSideLayout = 115;
    @AttrRes
    public static final int buttonSize = 116;
    @AttrRes
    public static final int buttonStyle = 117;
    @AttrRes
    public static final int buttonStyleSmall = 118;
    @AttrRes
    public static final int buttonTint = 119;
    @AttrRes
    public static final int buttonTintMode = 120;
    /**
     * This is the last attribute entry. The boolean group starts at 668, so no name in these three
     * groups uses the numbers 122 through 667.
     */
    @AttrRes
    public static final int cameraBearing = 121;
  }

  /**
   * Boolean resource ids run from 668 to 680, 13 entries, again alphabetical and one apart. Each
   * field holds only an id. The true or false it refers to is read through the resource system, so
   * the field cannot be tested directly as a Java boolean.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 668;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 669;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 670;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 671;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 672;
    @BoolRes
    public static final int enable_system_alarm_service_default = 673;
    @BoolRes
    public static final int enable_system_job_service_default = 674;
    @BoolRes
    public static final int is_alphanumerick_only = 675;
    @BoolRes
    public static final int is_hide_hint_extension = 676;
    @BoolRes
    public static final int is_show_proxy = 677;
    @BoolRes
    public static final int is_show_register = 678;
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 679;
    @BoolRes
    public static final int workmanager_test_configuration = 680;
  }

  /**
   * Color resource ids run from 681 to 891: 891 - 681 + 1 = 211 entries. They start right after
   * the last boolean id, 680, so the two groups meet with no gap. An entry added to either group
   * must not reuse a number already taken in the other.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 681;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 682;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 683;
    @ColorRes
    public static final int abc_btn_colored_text_material = 684;
    @ColorRes
    public static final int abc_color_highlight_material = 685;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 686;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 687;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 688;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 689;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 690;
    @ColorRes
    public static final int abc_primary_text_material_dark = 691;
    @ColorRes
    public static final int abc_primary_text_material_light = 692;
    @ColorRes
    public static final int abc_search_url_text = 693;
    @ColorRes
    public static final int abc_search_url_text_normal = 694;
    @ColorRes
    public static final int abc_search_url_text_pressed = 695;
    @ColorRes
    public static final int abc_search_url_text_selected = 696;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 697;
    @ColorRes
    public static final int abc_secondary_text_material_light = 698;
    @ColorRes
    public static final int abc_tint_btn_checkable = 699;
    @ColorRes
    public static final int abc_tint_default = 700;
    @ColorRes
    public static final int abc_tint_edittext = 701;
    @ColorRes
    public static final int abc_tint_seek_thumb = 702;
    @ColorRes
    public static final int abc_tint_spinner = 703;
    @ColorRes
    public static final int abc_tint_switch_thumb = 704;
    @ColorRes
    public static final int abc_tint_switch_track = 705;
    @ColorRes
    public static final int accent_material_dark = 706;
    @ColorRes
    public static final int accent_material_light = 707;
    @ColorRes
    public static final int approved_color = 708;
    @ColorRes
    public static final int background_floating_material_dark = 709;
    @ColorRes
    public static final int background_floating_material_light = 710;
    @ColorRes
    public static final int background_material_dark = 711;
    @ColorRes
    public static final int background_material_light = 712;
    @ColorRes
    public static final int background_shimmer = 713;
    @ColorRes
    public static final int black = 714;
    @ColorRes
    public static final int black_half_transparent_ = 715;
    @ColorRes
    public static final int black_transparent = 716;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 717;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 718;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 719;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 720;
    @ColorRes
    public static final int bright_foreground_material_dark = 721;
    @ColorRes
    public static final int bright_foreground_material_light = 722;
    @ColorRes
    public static final int browser_actions_bg_grey = 723;
    @ColorRes
    public static final int browser_actions_divider_color = 724;
    @ColorRes
    public static final int browser_actions_text_color = 725;
    @ColorRes
    public static final int browser_actions_title_color = 726;
    @ColorRes
    public static final int button_material_dark = 727;
    @ColorRes
    public static final int button_material_light = 728;
    @ColorRes
    public static final int button_rate_color = 729;
    @ColorRes
    public static final int canceled_color = 730;
    @ColorRes
    public static final int cardview_dark_background = 731;
    @ColorRes
    public static final int cardview_light_background = 732;
    @ColorRes
    public static final int cardview_shadow_end_color = 733;
    @ColorRes
    public static final int cardview_shadow_start_color = 734;
    @ColorRes
    public static final int challenge_blue = 735;
    @ColorRes
    public static final int circle_image_view_menu_border = 736;
    @ColorRes
    public static final int closed_color = 737;
    @ColorRes
    public static final int colorPrimary = 738;
    @ColorRes
    public static final int colorPrimaryDark = 739;
    @ColorRes
    public static final int color_primary_transparant = 740;
    @ColorRes
    public static final int common_google_signin_btn_text_dark = 741;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_default = 742;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_disabled = 743;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_focused = 744;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_pressed = 745;
    @ColorRes
    public static final int common_google_signin_btn_text_light = 746;
    @ColorRes
    public static final int common_google_signin_btn_text_light_default = 747;
    @ColorRes
    public static final int common_google_signin_btn_text_light_disabled = 748;
    @ColorRes
    public static final int common_google_signin_btn_text_light_focused = 749;
    @ColorRes
    public static final int common_google_signin_btn_text_light_pressed = 750;
    @ColorRes
    public static final int common_google_signin_btn_tint = 751;
    @ColorRes
    public static final int dark_aqua = 752;
    @ColorRes
    public static final int dark_gray = 753;
    @ColorRes
    public static final int dark_red = 754;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 755;
    @ColorRes
    public static final int design_default_color_primary = 756;
    @ColorRes
    public static final int design_default_color_primary_dark = 757;
    @ColorRes
    public static final int design_error = 758;
    @ColorRes
    public static final int design_fab_shadow_end_color = 759;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 760;
    @ColorRes
    public static final int design_fab_shadow_start_color = 761;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 762;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 763;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 764;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 765;
    @ColorRes
    public static final int design_snackbar_background_color = 766;
    @ColorRes
    public static final int design_tint_password_toggle = 767;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 768;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 769;
    @ColorRes
    public static final int dim_foreground_material_dark = 770;
    @ColorRes
    public static final int dim_foreground_material_light = 771;
    @ColorRes
    public static final int doff_green_color = 772;
    @ColorRes
    public static final int doff_orange_color = 773;
    @ColorRes
    public static final int draft_color = 774;
    @ColorRes
    public static final int error_color_material = 775;
    @ColorRes
    public static final int error_color_material_dark = 776;
    @ColorRes
    public static final int error_color_material_light = 777;
    @ColorRes
    public static final int failed_color = 778;
    @ColorRes
    public static final int foreground_material_dark = 779;
    @ColorRes
    public static final int foreground_material_light = 780;
    @ColorRes
    public static final int gray = 781;
    @ColorRes
    public static final int gray_transparent = 782;
    @ColorRes
    public static final int group_text_view_color = 783;
    @ColorRes
    public static final int highlighted_text_material_dark = 784;
    @ColorRes
    public static final int highlighted_text_material_light = 785;
    @ColorRes
    public static final int hint_color = 786;
    @ColorRes
    public static final int jjutheme_avatarborder = 787;
    @ColorRes
    public static final int jjutheme_positiontext = 788;
    @ColorRes
    public static final int jojo_border = 789;
    @ColorRes
    public static final int light_aqua = 790;
    @ColorRes
    public static final int light_aqua_transparent = 791;
    @ColorRes
    public static final int light_blue_ocr = 792;
    @ColorRes
    public static final int light_doff_green_color = 793;
    @ColorRes
    public static final int light_doff_orange_color = 794;
    @ColorRes
    public static final int light_gray = 795;
    @ColorRes
    public static final int material_blue_grey_800 = 796;
    @ColorRes
    public static final int material_blue_grey_900 = 797;
    @ColorRes
    public static final int material_blue_grey_950 = 798;
    @ColorRes
    public static final int material_deep_teal_200 = 799;
    @ColorRes
    public static final int material_deep_teal_500 = 800;
    @ColorRes
    public static final int material_grey_100 = 801;
    @ColorRes
    public static final int material_grey_300 = 802;
    @ColorRes
    public static final int material_grey_50 = 803;
    @ColorRes
    public static final int material_grey_600 = 804;
    @ColorRes
    public static final int material_grey_800 = 805;
    @ColorRes
    public static final int material_grey_850 = 806;
    @ColorRes
    public static final int material_grey_900 = 807;
    @ColorRes
    public static final int menu_bottom_line_color = 808;
    @ColorRes
    public static final int menu_text_view_color = 809;
    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 810;
    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 811;
    @ColorRes
    public static final int mtrl_btn_bg_color_disabled = 812;
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 813;
    @ColorRes
    public static final int mtrl_btn_ripple_color = 814;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 815;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 816;
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 817;
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 818;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 819;
    @ColorRes
    public static final int mtrl_chip_background_color = 820;
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 821;
    @ColorRes
    public static final int mtrl_chip_ripple_color = 822;
    @ColorRes
    public static final int mtrl_chip_text_color = 823;
    @ColorRes
    public static final int mtrl_fab_ripple_color = 824;
    @ColorRes
    public static final int mtrl_scrim_color = 825;
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 826;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 827;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 828;
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 829;
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 830;
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 831;
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 832;
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 833;
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 834;
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 835;
    @ColorRes
    public static final int notification_action_color_filter = 836;
    @ColorRes
    public static final int notification_icon_bg_color = 837;
    @ColorRes
    public static final int notification_material_background_media_default_color = 838;
    @ColorRes
    public static final int orange = 839;
    @ColorRes
    public static final int over_budget_color = 840;
    @ColorRes
    public static final int overtime_color = 841;
    @ColorRes
    public static final int paid_color = 842;
    @ColorRes
    public static final int primary_dark_material_dark = 843;
    @ColorRes
    public static final int primary_dark_material_light = 844;
    @ColorRes
    public static final int primary_material_dark = 845;
    @ColorRes
    public static final int primary_material_light = 846;
    @ColorRes
    public static final int primary_text_default_material_dark = 847;
    @ColorRes
    public static final int primary_text_default_material_light = 848;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 849;
    @ColorRes
    public static final int primary_text_disabled_material_light = 850;
    @ColorRes
    public static final int purchased_color = 851;
    @ColorRes
    public static final int red = 852;
    @ColorRes
    public static final int red_berry = 853;
    @ColorRes
    public static final int reimbursed_color = 854;
    @ColorRes
    public static final int rejected_color = 855;
    @ColorRes
    public static final int reported_color = 856;
    @ColorRes
    public static final int ripple_material_dark = 857;
    @ColorRes
    public static final int ripple_material_light = 858;
    @ColorRes
    public static final int secondary_text_default_material_dark = 859;
    @ColorRes
    public static final int secondary_text_default_material_light = 860;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 861;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 862;
    @ColorRes
    public static final int sent_color = 863;
    @ColorRes
    public static final int signed_color = 864;
    @ColorRes
    public static final int smooth_blue = 865;
    @ColorRes
    public static final int smooth_brown = 866;
    @ColorRes
    public static final int smooth_gray = 867;
    @ColorRes
    public static final int smooth_green = 868;
    @ColorRes
    public static final int smooth_lime = 869;
    @ColorRes
    public static final int smooth_orange = 870;
    @ColorRes
    public static final int smooth_red = 871;
    @ColorRes
    public static final int smooth_thin_red = 872;
    @ColorRes
    public static final int smooth_yellow = 873;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 874;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 875;
    @ColorRes
    public static final int switch_thumb_material_dark = 876;
    @ColorRes
    public static final int switch_thumb_material_light = 877;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 878;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 879;
    @ColorRes
    public static final int tooltip_background_dark = 880;
    @ColorRes
    public static final int tooltip_background_light = 881;
    @ColorRes
    public static final int transparent = 882;
    @ColorRes
    public static final int unsigned_color = 883;
    @ColorRes
    public static final int verified_color = 884;
    @ColorRes
    public static final int very_dark_aqua = 885;
    @ColorRes
    public static final int very_dark_gray = 886;
    @ColorRes
    public static final int very_light_gray = 887;
    @ColorRes
    public static final int very_light_gray_transparent = 888;
    @ColorRes
    public static final int white = 889;
    @ColorRes
    public static final int white_transparent = 890;
    /**
     * This is the highest id in the class as shown, 891. A new color entry placed after it in the
     * same one-apart pattern would take 892.
     */
    @ColorRes
    public static final int yellow = 891;
  }
}
