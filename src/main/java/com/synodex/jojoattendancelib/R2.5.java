package com.synodex.jojoattendancelib;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds only static final int constants in nested classes, with no methods or instance state.
 * Because every field is a compile-time constant, javac copies its value into each class that
 * reads it. Changing a number here has no effect on code already compiled against the old value
 * until that code is rebuilt.
 */
public final class R2 {

  /**
   * Animation constants numbered 1 to 20 with no gaps, in the same order as their names. Each
   * value appears once, and the range does not overlap the attr values (465 to 667). A lookup
   * keyed on the int alone therefore cannot confuse an anim with an attr.
   */
  public static final class anim {
    @AnimRes
    public static final int abc_fade_in=1;
    @AnimRes
    public static final int abc_fade_out=2;
    @AnimRes
    public static final int abc_grow_fade_in_from_bottom=3;
    @AnimRes
    public static final int abc_popup_enter=4;
    @AnimRes
    public static final int abc_popup_exit=5;
    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom=6;
    @AnimRes
    public static final int abc_slide_in_bottom=7;
    @AnimRes
    public static final int abc_slide_in_top=8;
    @AnimRes
    public static final int abc_slide_out_bottom=9;
    @AnimRes
    public static final int abc_slide_out_top=10;
    @AnimRes
    public static final int abc_tooltip_enter=11;
    @AnimRes
    public static final int abc_tooltip_exit=12;
    /**
     * Names are sorted by character code, so abc_tooltip_exit (12) comes before animation_shake
     * (13): "ab" sorts before "an". A new name placed in this order, with the numbering kept
     * gapless, pushes every later value up by one.
     */
    @AnimRes
    public static final int animation_shake=13;
    @AnimRes
    public static final int animation_shake_cycle=14;
    @AnimRes
    public static final int design_bottom_sheet_slide_in=15;
    @AnimRes
    public static final int design_bottom_sheet_slide_out=16;
    @AnimRes
    public static final int design_snackbar_in=17;
    @AnimRes
    public static final int design_snackbar_out=18;
    @AnimRes
    public static final int onesignal_fade_in=19;
    @AnimRes
    public static final int onesignal_fade_out=20;
  }

  /**
   * Attribute constants numbered 465 to 667 with no gaps, which is 667 - 465 + 1 = 203 entries.
   * Each one is one greater than the field above it, and no value repeats.
   */
  public static final class attr {
    @AttrRes
    public static final int radioButtonStyle=465;
    @AttrRes
    public static final int ratingBarStyle=466;
    @AttrRes
    public static final int ratingBarStyleIndicator=467;
    @AttrRes
    public static final int ratingBarStyleSmall=468;
    @AttrRes
    public static final int reverseLayout=469;
    @AttrRes
    public static final int rippleColor=470;
    @AttrRes
    public static final int rowCount=471;
    @AttrRes
    public static final int rowOrderPreserved=472;
    @AttrRes
    public static final int scopeUris=473;
    @AttrRes
    public static final int scrimAnimationDuration=474;
    @AttrRes
    public static final int scrimBackground=475;
    @AttrRes
    public static final int scrimVisibleHeightTrigger=476;
    @AttrRes
    public static final int searchHintIcon=477;
    @AttrRes
    public static final int searchIcon=478;
    @AttrRes
    public static final int searchViewStyle=479;
    @AttrRes
    public static final int seekBarStyle=480;
    @AttrRes
    public static final int selectableItemBackground=481;
    @AttrRes
    public static final int selectableItemBackgroundBorderless=482;
    /**
     * The shimmer_ group runs from 483 to 502, which is 20 consecutive values. It sits between
     * selectableItemBackgroundBorderless and showAsAction because "shi" sorts after "sel" and
     * before "sho".
     */
    @AttrRes
    public static final int shimmer_auto_start=483;
    @AttrRes
    public static final int shimmer_base_alpha=484;
    @AttrRes
    public static final int shimmer_base_color=485;
    @AttrRes
    public static final int shimmer_clip_to_children=486;
    @AttrRes
    public static final int shimmer_colored=487;
    @AttrRes
    public static final int shimmer_direction=488;
    @AttrRes
    public static final int shimmer_dropoff=489;
    @AttrRes
    public static final int shimmer_duration=490;
    @AttrRes
    public static final int shimmer_fixed_height=491;
    @AttrRes
    public static final int shimmer_fixed_width=492;
    @AttrRes
    public static final int shimmer_height_ratio=493;
    @AttrRes
    public static final int shimmer_highlight_alpha=494;
    @AttrRes
    public static final int shimmer_highlight_color=495;
    @AttrRes
    public static final int shimmer_intensity=496;
    @AttrRes
    public static final int shimmer_repeat_count=497;
    @AttrRes
    public static final int shimmer_repeat_delay=498;
    @AttrRes
    public static final int shimmer_repeat_mode=499;
    @AttrRes
    public static final int shimmer_shape=500;
    @AttrRes
    public static final int shimmer_tilt=501;
    @AttrRes
    public static final int shimmer_width_ratio=502;
    @AttrRes
    public static final int showAsAction=503;
    @AttrRes
    public static final int showDivider=504;
    @AttrRes
    public static final int showDividerHorizontal=505;
    @AttrRes
    public static final int showDividerVertical=506;
    @AttrRes
    public static final int showDividers=507;
    @AttrRes
    public static final int showMotionSpec=508;
    @AttrRes
    public static final int showText=509;
    @AttrRes
    public static final int showTitle=510;
    /**
     * The si group (511 to 523) comes before singleChoiceItemLayout (524) because ordering is by
     * character code, not case-blind. The uppercase 'T' in siTriangleHeight sorts before the
     * lowercase 'n' in singleChoiceItemLayout. Inserting a name with the wrong rule would break
     * the gapless sequence after it.
     */
    @AttrRes
    public static final int siArrowPosition=511;
    @AttrRes
    public static final int siBorderAlpha=512;
    @AttrRes
    public static final int siBorderColor=513;
    @AttrRes
    public static final int siBorderType=514;
    @AttrRes
    public static final int siBorderWidth=515;
    @AttrRes
    public static final int siForeground=516;
    @AttrRes
    public static final int siRadius=517;
    @AttrRes
    public static final int siShape=518;
    @AttrRes
    public static final int siSquare=519;
    @AttrRes
    public static final int siStrokeCap=520;
    @AttrRes
    public static final int siStrokeJoin=521;
    @AttrRes
    public static final int siStrokeMiter=522;
    @AttrRes
    public static final int siTriangleHeight=523;
    @AttrRes
    public static final int singleChoiceItemLayout=524;
    @AttrRes
    public static final int singleLine=525;
    @AttrRes
    public static final int singleSelection=526;
    @AttrRes
    public static final int snackbarButtonStyle=527;
    @AttrRes
    public static final int snackbarStyle=528;
    @AttrRes
    public static final int spanCount=529;
    @AttrRes
    public static final int spinBars=530;
    @AttrRes
    public static final int spinnerDropDownItemStyle=531;
    @AttrRes
    public static final int spinnerStyle=532;
    @AttrRes
    public static final int splitTrack=533;
    @AttrRes
    public static final int srcCompat=534;
    @AttrRes
    public static final int stackFromEnd=535;
    /**
     * state_above_anchor through state_lifted (536 to 540) come before statusBarBackground (541),
     * since '_' after "state" is compared against 'u' and sorts lower. The same character-code
     * rule places stackFromEnd (535) first.
     */
    @AttrRes
    public static final int state_above_anchor=536;
    @AttrRes
    public static final int state_collapsed=537;
    @AttrRes
    public static final int state_collapsible=538;
    @AttrRes
    public static final int state_liftable=539;
    @AttrRes
    public static final int state_lifted=540;
    @AttrRes
    public static final int statusBarBackground=541;
    @AttrRes
    public static final int statusBarScrim=542;
    @AttrRes
    public static final int strokeColor=543;
    @AttrRes
    public static final int strokeWidth=544;
    @AttrRes
    public static final int subMenuArrow=545;
    @AttrRes
    public static final int submitBackground=546;
    @AttrRes
    public static final int subtitle=547;
    @AttrRes
    public static final int subtitleTextAppearance=548;
    @AttrRes
    public static final int subtitleTextColor=549;
    @AttrRes
    public static final int subtitleTextStyle=550;
    @AttrRes
    public static final int suggestionRowLayout=551;
    @AttrRes
    public static final int switchMinWidth=552;
    @AttrRes
    public static final int switchPadding=553;
    @AttrRes
    public static final int switchStyle=554;
    @AttrRes
    public static final int switchTextAppearance=555;
    @AttrRes
    public static final int tabBackground=556;
    @AttrRes
    public static final int tabContentStart=557;
    @AttrRes
    public static final int tabGravity=558;
    @AttrRes
    public static final int tabIconTint=559;
    @AttrRes
    public static final int tabIconTintMode=560;
    @AttrRes
    public static final int tabIndicator=561;
    @AttrRes
    public static final int tabIndicatorAnimationDuration=562;
    @AttrRes
    public static final int tabIndicatorColor=563;
    @AttrRes
    public static final int tabIndicatorFullWidth=564;
    @AttrRes
    public static final int tabIndicatorGravity=565;
    @AttrRes
    public static final int tabIndicatorHeight=566;
    @AttrRes
    public static final int tabInlineLabel=567;
    @AttrRes
    public static final int tabMaxWidth=568;
    @AttrRes
    public static final int tabMinWidth=569;
    @AttrRes
    public static final int tabMode=570;
    @AttrRes
    public static final int tabPadding=571;
    @AttrRes
    public static final int tabPaddingBottom=572;
    @AttrRes
    public static final int tabPaddingEnd=573;
    @AttrRes
    public static final int tabPaddingStart=574;
    @AttrRes
    public static final int tabPaddingTop=575;
    @AttrRes
    public static final int tabRippleColor=576;
    @AttrRes
    public static final int tabSelectedTextColor=577;
    @AttrRes
    public static final int tabStyle=578;
    @AttrRes
    public static final int tabTextAppearance=579;
    @AttrRes
    public static final int tabTextColor=580;
    @AttrRes
    public static final int tabUnboundedRipple=581;
    @AttrRes
    public static final int tagMargin=582;
    @AttrRes
    public static final int textAllCaps=583;
    /**
     * textAppearance (584) comes before textAppearanceBody1 (585) because a name that is a prefix
     * of another sorts first. The same holds for tabIndicator (561) and the tabIndicator names
     * after it.
     */
    @AttrRes
    public static final int textAppearance=584;
    @AttrRes
    public static final int textAppearanceBody1=585;
    @AttrRes
    public static final int textAppearanceBody2=586;
    @AttrRes
    public static final int textAppearanceButton=587;
    @AttrRes
    public static final int textAppearanceCaption=588;
    @AttrRes
    public static final int textAppearanceHeadline1=589;
    @AttrRes
    public static final int textAppearanceHeadline2=590;
    @AttrRes
    public static final int textAppearanceHeadline3=591;
    @AttrRes
    public static final int textAppearanceHeadline4=592;
    @AttrRes
    public static final int textAppearanceHeadline5=593;
    @AttrRes
    public static final int textAppearanceHeadline6=594;
    @AttrRes
    public static final int textAppearanceLargePopupMenu=595;
    @AttrRes
    public static final int textAppearanceListItem=596;
    @AttrRes
    public static final int textAppearanceListItemSecondary=597;
    @AttrRes
    public static final int textAppearanceListItemSmall=598;
    @AttrRes
    public static final int textAppearanceOverline=599;
    @AttrRes
    public static final int textAppearancePopupMenuHeader=600;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle=601;
    @AttrRes
    public static final int textAppearanceSearchResultTitle=602;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu=603;
    @AttrRes
    public static final int textAppearanceSubtitle1=604;
    @AttrRes
    public static final int textAppearanceSubtitle2=605;
    @AttrRes
    public static final int textColorAlertDialogListItem=606;
    @AttrRes
    public static final int textColorError=607;
    @AttrRes
    public static final int textColorSearchUrl=608;
    @AttrRes
    public static final int textEndPadding=609;
    @AttrRes
    public static final int textInputStyle=610;
    @AttrRes
    public static final int textPaddingLeft=611;
    @AttrRes
    public static final int textPaddingRight=612;
    @AttrRes
    public static final int textStartPadding=613;
    @AttrRes
    public static final int theme=614;
    @AttrRes
    public static final int thickness=615;
    @AttrRes
    public static final int thumbTextPadding=616;
    @AttrRes
    public static final int thumbTint=617;
    @AttrRes
    public static final int thumbTintMode=618;
    @AttrRes
    public static final int tickMark=619;
    @AttrRes
    public static final int tickMarkTint=620;
    @AttrRes
    public static final int tickMarkTintMode=621;
    @AttrRes
    public static final int tint=622;
    @AttrRes
    public static final int tintMode=623;
    @AttrRes
    public static final int title=624;
    @AttrRes
    public static final int titleEnabled=625;
    @AttrRes
    public static final int titleMargin=626;
    @AttrRes
    public static final int titleMarginBottom=627;
    @AttrRes
    public static final int titleMarginEnd=628;
    @AttrRes
    public static final int titleMarginStart=629;
    @AttrRes
    public static final int titleMarginTop=630;
    @AttrRes
    public static final int titleMargins=631;
    @AttrRes
    public static final int titleTextAppearance=632;
    @AttrRes
    public static final int titleTextColor=633;
    @AttrRes
    public static final int titleTextStyle=634;
    @AttrRes
    public static final int toolbarId=635;
    @AttrRes
    public static final int toolbarNavigationButtonStyle=636;
    @AttrRes
    public static final int toolbarStyle=637;
    @AttrRes
    public static final int tooltipForegroundColor=638;
    @AttrRes
    public static final int tooltipFrameBackground=639;
    @AttrRes
    public static final int tooltipText=640;
    @AttrRes
    public static final int track=641;
    @AttrRes
    public static final int trackTint=642;
    @AttrRes
    public static final int trackTintMode=643;
    @AttrRes
    public static final int ttcIndex=644;
    @AttrRes
    public static final int uiCompass=645;
    @AttrRes
    public static final int uiMapToolbar=646;
    @AttrRes
    public static final int uiRotateGestures=647;
    @AttrRes
    public static final int uiScrollGestures=648;
    @AttrRes
    public static final int uiTiltGestures=649;
    @AttrRes
    public static final int uiZoomControls=650;
    @AttrRes
    public static final int uiZoomGestures=651;
    @AttrRes
    public static final int useCompatPadding=652;
    @AttrRes
    public static final int useDefaultMargins=653;
    @AttrRes
    public static final int useViewLifecycle=654;
    @AttrRes
    public static final int viewInflaterClass=655;
    @AttrRes
    public static final int voiceIcon=656;
    @AttrRes
    public static final int windowActionBar=657;
    @AttrRes
    public static final int windowActionBarOverlay=658;
    @AttrRes
    public static final int windowActionModeOverlay=659;
    @AttrRes
    public static final int windowFixedHeightMajor=660;
    @AttrRes
    public static final int windowFixedHeightMinor=661;
    @AttrRes
    public static final int windowFixedWidthMajor=662;
    @AttrRes
    public static final int windowFixedWidthMinor=663;
    @AttrRes
    public static final int windowMinWidthMajor=664;
    @AttrRes
    public static final int windowMinWidthMinor=665;
    @AttrRes
    public static final int windowNoTitle=666;
    /**
     * zOrderOnTop is the highest value, 667. A name sorting after it would take 668, while any
     * earlier insertion would renumber everything from that point up to this field.
     */
    @AttrRes
    public static final int zOrderOnTop=667;
  }
}
