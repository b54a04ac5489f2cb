/*
 * Holds int constants that identify resources, split into nested holders by kind: styleable,
 * string, style, layout, attr, bool, color, anim and id. Each field is public static final int set
 * to a literal, so it is a constant expression. Java copies that value into every class that reads
 * it, and the field can serve as a switch case label or as an annotation argument. Nothing here
 * runs or changes at run time; code simply names a field, such as R2.string.abort. All holders but
 * id mark their fields with an androidx resource-type annotation, which lint compares with the
 * annotation on any parameter that receives the value.
 */
package com.synodex.jojoattendancelib;

import androidx.annotation.StyleableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;

/**
 * R2 is final and has no members of its own besides the nested holders, so every access goes
 * through a holder name, as in R2.color.white, and no instance is needed. The numeric runs chain
 * across holders regardless of where each holder is declared: anim's 1 to 20 lead into attr at 21,
 * attr's second run stops at 667 just before bool at 668, layout stops at 3202 just before string
 * at 3203, and style stops at 4462 just before styleable at 4463.
 */
public final class R2 {
    public static final class styleable {
        /**
         * ActionBarLayout_android_layout_gravity is listed before the ActionBar_ names because,
         * comparing character by character, 'L' (76) is lower than '_' (95) in ASCII. Its value
         * does not follow that listing: 4492 sits between ActionBar_titleTextStyle at 4491 and
         * ActionMenuItemView_android_minWidth at 4493. A range check written as first listed field
         * to last listed field would therefore start at 4492 and leave out the 29 ActionBar_
         * values below it.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4492;
        /**
         * The 29 ActionBar_ fields take consecutive values from 4463 to 4491, so an entry's place
         * in the run is its value minus 4462: ActionBar_title at 4490 is 28th and
         * ActionBar_titleTextStyle at 4491 is 29th. A class compiled against one of these keeps
         * the literal it copied, so changing a number here reaches that class only once it is
         * recompiled; until then the two sides disagree on the value.
         */
        @StyleableRes
        public static final int ActionBar_background = 4463;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 4464;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 4465;
        /**
         * The six contentInset fields take 4466 to 4471. contentInsetEnd (4466) sits just below
         * contentInsetEndWithActions (4467), and contentInsetStart (4470) just below
         * contentInsetStartWithNavigation (4471), each shorter name first. Left (4468) and Right
         * (4469) fall between the End and Start pairs because 'L' (76) and 'R' (82) sort between
         * 'E' (69) and 'S' (83).
         */
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 4466;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 4467;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 4468;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 4469;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 4470;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 4471;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 4472;
        @StyleableRes
        public static final int ActionBar_displayOptions = 4473;
        @StyleableRes
        public static final int ActionBar_divider = 4474;
        @StyleableRes
        public static final int ActionBar_elevation = 4475;
        @StyleableRes
        public static final int ActionBar_height = 4476;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 4477;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 4478;
        @StyleableRes
        public static final int ActionBar_homeLayout = 4479;
        @StyleableRes
        public static final int ActionBar_icon = 4480;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 4481;
        @StyleableRes
        public static final int ActionBar_itemPadding = 4482;
        @StyleableRes
        public static final int ActionBar_logo = 4483;
        @StyleableRes
        public static final int ActionBar_navigationMode = 4484;
        @StyleableRes
        public static final int ActionBar_popupTheme = 4485;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 4486;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 4487;
        @StyleableRes
        public static final int ActionBar_subtitle = 4488;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 4489;
        @StyleableRes
        public static final int ActionBar_title = 4490;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 4491;
        /**
         * ActionMenuItemView has a single field here, and its number 4493 is bracketed by its
         * neighbours: ActionBarLayout_android_layout_gravity holds 4492 just below and
         * ActionMode_background holds 4494 just above. If it were given a value already in use,
         * such as 4494, a switch listing both constants as cases would fail to compile with a
         * duplicate case label, and equality tests would treat the two names as one.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4493;
        /**
         * The six ActionMode_ fields run from 4494 to 4499 and reuse suffixes from the ActionBar_
         * run, but no fixed offset links the namesakes. background and backgroundSplit differ by
         * 31 (4463 to 4494, 4464 to 4495), height differs by 21 (4476 to 4497), and
         * subtitleTextStyle by 9 (4489 to 4498). A field of one group therefore cannot be computed
         * from its namesake in the other.
         */
        @StyleableRes
        public static final int ActionMode_background = 4494;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 4495;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 4496;
        @StyleableRes
        public static final int ActionMode_height = 4497;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 4498;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 4499;
        /**
         * ActivityChooserView_ has two fields, 4500 and 4501, placed between
         * ActionMode_titleTextStyle at 4499 and AlertDialog_android_layout at 4502. Together with
         * ActionMenuItemView at 4493 and the ActionMode_ run, this makes 4493 through 4502 one
         * unbroken climb across four prefixes, so the prefix, not the number, tells which group a
         * value belongs to.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4500;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4501;
        /**
         * The eight AlertDialog_ fields span 4502 to 4509. Within this run the names are in
         * character order: android_layout comes first at 4502 since 'a' sorts below 'b' in
         * buttonIconDimen, and listItemLayout (4505) precedes listLayout (4506) because 'I' (73)
         * is below 'L' (76). singleChoiceItemLayout ends the run at 4509, after showTitle, as 'i'
         * (105) is above 'h' (104).
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 4502;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 4503;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 4504;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 4505;
        @StyleableRes
        public static final int AlertDialog_listLayout = 4506;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 4507;
        @StyleableRes
        public static final int AlertDialog_showTitle = 4508;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 4509;
        /**
         * The three AnimatedStateListDrawable groups sit back to back: Compat takes 4510 to 4515
         * (six), Item 4516 and 4517 (two), and Transition 4518 to 4521 (four), twelve values in
         * all. AnimatedStateListDrawableItem_android_drawable at 4516 and
         * AnimatedStateListDrawableTransition_android_drawable at 4518 share a suffix but are
         * distinct ints, two apart, so the group prefix is what selects one.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4510;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 4511;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4512;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4513;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4514;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 4515;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 4516;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 4517;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4518;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4519;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4520;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 4521;
        /**
         * AppBarLayout_ takes 4522 to 4527, AppBarLayoutStates_ 4528 to 4531 and
         * AppBarLayout_Layout_ 4532 and 4533, twelve consecutive values under three prefixes.
         * AppBarLayout_elevation at 4525 is the fourth of the first six, counted as 4525 - 4521.
         * Here the numbering does not follow character order, since 'S' (83) in States is below
         * '_' (95), yet the States fields come after the AppBarLayout_ ones.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 4522;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4523;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4524;
        @StyleableRes
        public static final int AppBarLayout_elevation = 4525;
        @StyleableRes
        public static final int AppBarLayout_expanded = 4526;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 4527;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 4528;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 4529;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 4530;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 4531;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4532;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4533;
        /**
         * AppCompatImageView_ (4534 to 4537) and AppCompatSeekBar_ (4538 to 4541) have four fields
         * each. AppCompatImageView_tint at 4536 and AppCompatSeekBar_tickMarkTint at 4540 are
         * exactly four apart, matching their third place in equally sized groups, and the same
         * holds for tintMode at 4537 and tickMarkTintMode at 4541. attr keeps its own tint and
         * tintMode at 622 and 623, unrelated to these.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 4534;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 4535;
        @StyleableRes
        public static final int AppCompatImageView_tint = 4536;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 4537;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 4538;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 4539;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 4540;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 4541;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 4542;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 4543;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 4544;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 4545;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 4546;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 4547;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 4548;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 4549;
        /**
         * The AppCompatTextView_autoSize fields take 4550 to 4554 here, while attr's autoSize
         * fields take 73 to 77. Both holders list the five names in the same order, so each
         * styleable value is its attr namesake plus 4477 (4550 - 73). That offset holds only for
         * these five; AppCompatTheme_actionBarDivider, for example, is 4539 above its attr
         * namesake.
         */
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4550;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 4551;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 4552;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 4553;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 4554;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4555;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 4556;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4557;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 4558;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 4559;
        /**
         * AppCompatTheme_ is the largest styleable group, with 121 fields from 4560 to 4680 (4680
         * - 4560 + 1). Many names mirror attr fields, but no single offset links them.
         * actionBarDivider is 21 in attr and 4560 here, a gap of 4539, while
         * actionMenuTextAppearance is 35 and 4573, a gap of 4538, because attr's actionLayout at
         * 34 has no AppCompatTheme_ counterpart.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 4560;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 4561;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 4562;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 4563;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 4564;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 4565;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 4566;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 4567;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 4568;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 4569;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 4570;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 4571;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 4572;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 4573;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 4574;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 4575;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4576;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 4577;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 4578;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 4579;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 4580;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 4581;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4582;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4583;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 4584;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 4585;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 4586;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4587;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4588;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4589;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 4590;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4591;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 4592;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 4593;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 4594;
        /**
         * AppCompatTheme_android_windowAnimationStyle (4595) and android_windowIsFloating (4596)
         * sit among names without the android_ part, between alertDialogTheme at 4594 and
         * autoCompleteTextViewStyle at 4597. The comparison at the second letter places them
         * there: 'l' (108) in alert is below 'n' (110) in android, and 'n' is below 'u' (117) in
         * auto.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 4595;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 4596;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4597;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 4598;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 4599;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4600;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4601;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4602;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 4603;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 4604;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 4605;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 4606;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 4607;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 4608;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 4609;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 4610;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 4611;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 4612;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 4613;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 4614;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 4615;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 4616;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4617;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 4618;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 4619;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 4620;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 4621;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 4622;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 4623;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 4624;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4625;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 4626;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 4627;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 4628;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 4629;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 4630;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4631;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 4632;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 4633;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 4634;
        /**
         * listPreferredItemHeight (4635) precedes its Large (4636) and Small (4637) forms because
         * a name that is a prefix of another sorts first. The two padding fields, PaddingLeft at
         * 4638 and PaddingRight at 4639, follow since 'P' (80) is above 'H' (72), and
         * panelBackground takes 4640 right after them.
         */
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 4635;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4636;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4637;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4638;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4639;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 4640;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 4641;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 4642;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 4643;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 4644;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 4645;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 4646;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4647;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 4648;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 4649;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 4650;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 4651;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4652;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4653;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 4654;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 4655;
        /**
         * The AppCompatTheme_textAppearance fields fill 4656 to 4663, eight entries, whereas attr
         * has 22 textAppearance names (584 to 605). textAppearanceLargePopupMenu is 595 there and
         * 4656 here, a gap of 4061, different from the 4539 and 4538 gaps elsewhere, so a
         * styleable value cannot be turned into its attr namesake by subtraction.
         */
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4656;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 4657;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4658;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4659;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4660;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4661;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4662;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4663;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4664;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 4665;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4666;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 4667;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 4668;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 4669;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 4670;
        /**
         * The ten AppCompatTheme_window fields run from windowActionBar at 4671 to windowNoTitle
         * at 4680. They match attr's window run from 657 to 666 name for name and in the same
         * order, so inside this block every pair differs by 4014 (4671 - 657). That gap is not the
         * 4539 seen at the start of the group, which again shows there is no constant mapping
         * between the two holders.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 4671;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 4672;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 4673;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 4674;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 4675;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 4676;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 4677;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 4678;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 4679;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 4680;
        /**
         * BottomAppBar_ follows directly after AppCompatTheme_windowNoTitle (4680), taking 4681 to
         * 4686, six fields. Four of them start with fabAlignment or fabCradle and take 4682 to
         * 4685, between backgroundTint at 4681 and hideOnScroll at 4686, as 'f' (102) sorts
         * between 'b' (98) and 'h' (104).
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 4681;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 4682;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 4683;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4684;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 4685;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4686;
        /**
         * BottomNavigationView_ spans 4687 to 4696, ten fields ending with menu at 4696. Its
         * itemTextAppearanceActive (4692) and itemTextAppearanceInactive (4693) differ only by the
         * 'In' prefix, and the lower number on Active matches 'A' (65) sorting below 'I' (73). The
         * two are one apart, so confusing them yields the neighbouring value with no lint warning.
         */
        @StyleableRes
        public static final int BottomNavigationView_elevation = 4687;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4688;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4689;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 4690;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4691;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4692;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4693;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4694;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4695;
        @StyleableRes
        public static final int BottomNavigationView_menu = 4696;
        /**
         * The four BottomSheetBehavior_Layout_behavior_ fields hold 4697 to 4700 and have attr
         * namesakes behavior_fitToContents 88, behavior_hideable 89, behavior_peekHeight 91 and
         * behavior_skipCollapsed 92. attr's behavior_overlapTop at 90 has no styleable twin, so
         * the gap is 4609 for the first two pairs and 4608 for the last two.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4697;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4698;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4699;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4700;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4701;
        @StyleableRes
        public static final int CardView_android_minHeight = 4702;
        @StyleableRes
        public static final int CardView_android_minWidth = 4703;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4704;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 4705;
        /**
         * CardView_cardElevation at 4706 is the largest value in any holder except id, whose
         * smallest is 70242. Every id value lies above 65535, so narrowing one to short changes
         * it: (short) 70242 becomes 70242 - 65536 = 4706, the same int as this field, and an
         * equality test after such a cast would match the wrong constant.
         */
        @StyleableRes
        public static final int CardView_cardElevation = 4706;
    }
  public static final class string {
    /**
     * Oops (3203) and UpdatePhoto (3204) start with capitals, and their values precede
     * abc_action_bar_home_description at 3205. This matches ASCII order, where 'O' (79) and 'U'
     * (85) both sort below 'a' (97), so names with a capital first letter come ahead of every
     * lowercase name in this holder.
     */
    @StringRes
    public static final int Oops = 3203;
    @StringRes
    public static final int UpdatePhoto = 3204;
    /**
     * The 41 abc_ strings fill 3205 to 3245. Within them, the twelve abc_font_family entries take
     * 3215 to 3226 and the nine abc_menu shortcut labels 3227 to 3235. abc_prepend_shortcut_label
     * stands alone at 3236, after the menu labels, because 'p' (112) follows 'm' (109).
     */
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
    /**
     * abc_search_hint at 3237 precedes the five abc_searchview fields (3238 to 3242) because,
     * right after 'search', '_' (95) sorts below 'v' (118). The five then run clear, query,
     * search, submit and voice in letter order, ending just before
     * abc_shareactionprovider_share_with at 3243.
     */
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
     * abort (3246) and abort_leave (3247) follow the abc_ run directly, since 'o' (111) in abort
     * is above 'b' (98) in abc. The bare name takes the lower number, and its _leave form is one
     * higher.
     */
    @StringRes
    public static final int abort = 3246;
    @StringRes
    public static final int abort_leave = 3247;
    @StringRes
    public static final int action = 3248;
    @StringRes
    public static final int active_project = 3249;
    /**
     * The add_ strings take 3250 to 3257 (eight). added_receipt sits at 3258, since 'e' (101)
     * follows '_' (95), and the seven additional strings hold 3259 to 3265. additional_data at
     * 3259 precedes additional_data_checkin at 3260 because the shorter name sorts first.
     */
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
    /**
     * The five all_ strings hold 3269 to 3273. all_errorconnection_noconnection (3269) precedes
     * all_errorparsing (3270) because, at their first difference, 'c' (99) is below 'p' (112).
     * all_retry (3271) and all_select (3272) follow in letter order.
     */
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
    /**
     * already_checkout (3274) and already_have_account (3275) sit between
     * all_waring_nonactiveaccount (3273) and amount (3276). The all_ names sort below the already
     * names because their third letter 'l' (108) is below 'r' (114), and amount follows since 'm'
     * (109) is above 'l'.
     */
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
    /**
     * The ten bank_ strings take 3293 to 3302. Four fields have a _hint partner placed right after
     * them, such as bank_account_name at 3295 and bank_account_name_hint at 3296, so each name and
     * its hint differ by one. bank_name_search at 3301 and bank_receipt at 3302 end the group.
     */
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
    /**
     * The eight cannot and canot strings fill 3311 to 3318. The five cannot_ names come first,
     * 3311 to 3315, because at the fourth letter 'n' (110) is lower than 'o' (111); the three
     * canot_ names then take 3316 to 3318.
     */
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
    /**
     * challenge (3323) is followed by challenge_category (3324) and challenge_category_title
     * (3325), each name extending the one before and taking the next number. challenge_reward,
     * challenge_time and challenge_type then take 3326 to 3328 in letter order.
     */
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
    /**
     * check_in through check_out_now take 3333 to 3339, seven fields, and only then come
     * checkin_title (3340) and checkout_title (3341). '_' (95) sorts below 'i' (105) and 'o'
     * (111), so every check_ name outranks the forms without the underscore.
     */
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
     * The fifteen common_google_play_services strings take 3350 to 3364. common_open_on_phone at
     * 3365 and the two common_signin_button_text fields at 3366 and 3367 follow, and company_name
     * at 3368 comes after all common names because at the fourth letter 'm' (109) is below 'p'
     * (112).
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
    /**
     * confirm_password (3369) precedes the seven confirmation strings (3370 to 3376) because '_'
     * (95) is below 'a' (97). Within them the three _not_in_venue_ fields take 3373 to 3375, and
     * confirmation_to_change_date closes the run at 3376.
     */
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
    /**
     * current_location (3385) and current_password (3386) follow currency (3384) because, at the
     * seventh letter, 'c' (99) in currency is below 't' (116) in current. date comes next at 3387.
     */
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
    /**
     * detail (3401), detailovertime_dialogerror_invalidattendace (3402), details (3403) and
     * detailtransaction_categorytitle (3404) show plain character order. After the shared
     * 'detail', the bare name comes first, then 'o' (111), 's' (115) and 't' (116), so plural and
     * singular forms are not adjacent.
     */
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
    /**
     * download (3413), download_excel_confirmation_message (3414) and download_failed (3415)
     * precede downloaded (3416) and downloading (3417), since '_' (95) sorts below 'e' (101) and
     * 'i' (105).
     */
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
    /**
     * employee_id (3422), employee_id_hint (3423) and employee_leave (3424): the bare name
     * precedes its _hint form, and 'i' (105) below 'l' (108) puts both ahead of employee_leave.
     */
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
    /**
     * error at 3429 heads 50 error_ strings running from 3430 to 3479, 51 values in total. The ten
     * error_message_ fields sit at 3448 to 3457 and the eleven error_no_ fields at 3460 to 3470,
     * each sub-run consecutive.
     */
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
    /**
     * failed_take_picture at 3490 is the last value of the first run: 3490 - 3203 + 1 = 288
     * fields. The next string value, 3860 on time_periode, is 370 higher, so a loop over
     * consecutive ints from 3203 would reach 3491 without hitting any field.
     */
    @StringRes
    public static final int failed_take_picture = 3490;
        /**
         * time_periode opens the second run at 3860. Its four time_ neighbours follow one by one
         * to time_type_picker at 3864, just before title at 3865.
         */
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
        /**
         * The ten title_ strings follow at 3866 to 3875, then to (3876) and today (3877). to sorts
         * before today as a prefix of it, and today precedes try_again_later (3878) because 'o'
         * (111) is below 'r' (114).
         */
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
        /**
         * try_again_later (3878) and try_to_request_leave (3879) are followed by type (3880) and
         * type_your_reason (3881), since 'r' (114) in try is below 'y' (121) in type.
         */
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
        /**
         * update (3886) heads five update strings through update_with_value (3890). update_now
         * (3887), update_version (3888) and update_version_message (3889) sit in character order,
         * 'n' before 'v' before 'w'.
         */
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
        /**
         * use_proxy (3892) precedes user_view (3893), which precedes username (3894). At the first
         * differing character, '_' (95) is below 'r' (114), and then '_' is below 'n' (110).
         */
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
        /**
         * The seven wallet_ strings occupy 3898 to 3904. wallet_walletaddewalletlabel (3903)
         * precedes wallet_walletsettinglabel (3904) because 'a' (97) sorts below 's' (115).
         */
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
        /**
         * work_email (3908), work_email_address (3909) and worked_for (3910) come before working
         * (3911) and working_hours (3912). '_' (95) below 'e' (101) places every work_ name before
         * worked_for, and 'e' below 'i' (105) places worked_for before working.
         */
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
        /**
         * The six you_ strings run from 3914 to 3919, directly after yes at 3913, since 'o' (111)
         * is above 'e' (101).
         */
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
         * zero at 3920 closes the second run: 3920 - 3860 + 1 = 61 fields, and 288 + 61 = 349 for
         * the whole holder. Apart from these 61, no field in R2 holds a value between 3491 and
         * 4420.
         */
        @StringRes
        public static final int zero = 3920;
  }
  public static final class style {
    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 4421;
    /**
     * The ten Widget_MaterialComponents_Button styles take 4422 to 4431. OutlinedButton at 4424
     * and OutlinedButton_Icon at 4425 are adjacent, while TextButton_Icon lands at 4429, three
     * above TextButton at 4426, because TextButton_Dialog and TextButton_Dialog_Icon (4427, 4428)
     * sort between them, 'D' (68) being below 'I' (73).
     */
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
     * Widget_MaterialComponents_ChipGroup (4433) precedes the four Chip_ styles (4434 to 4437)
     * because 'G' (71) is below '_' (95). Chip_Action, Chip_Choice, Chip_Entry and Chip_Filter
     * then follow in letter order.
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
    /**
     * The Snackbar pair takes 4440 and 4441 and the TabLayout pair 4442 and 4443; in both pairs
     * the base style is one below its suffixed form, so the two can be confused with an off-by-one
     * that lint does not flag.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 4440;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4441;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 4442;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 4443;
    /**
     * The TextInputEditText_ styles take 4444 to 4447 and the TextInputLayout_ styles 4448 to
     * 4451. Each group lists FilledBox, FilledBox_Dense, OutlinedBox and OutlinedBox_Dense in that
     * order, so each layout style is its edit-text namesake plus four.
     */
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
    /**
     * Widget_Support_CoordinatorLayout at 4453 is the last Widget_ style. 'S' (83) follows 'M'
     * (77), so it comes after every Widget_MaterialComponents_ name, the last of which is Toolbar
     * at 4452.
     */
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 4453;
    /**
     * The nine lowercase styles run from 4454 to 4462. Four of them share the input prefix and
     * take 4457 to 4460; the one with title_optional (4459) precedes the one with title_text
     * (4460) because 'o' (111) is below 't' (116).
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
    public static final class layout {
        /**
         * The 29 abc_ layouts fill 2946 to 2974. abc_action_bar_title_item comes before
         * abc_action_bar_up_container because 't' (116) is below 'u' (117), and abc_tooltip closes
         * the run at 2974, directly before action_layout_alert_dialog at 2975.
         */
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
        /**
         * The 47 activity_ layouts take 2976 to 3022. activity_additional_info (2976) precedes
         * activity_additional_input_group_detail (2977) since 'f' (102) is below 'p' (112), and
         * activity_additionalinput_container (2978) comes after both because '_' (95) is below 'i'
         * (105).
         */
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
        /**
         * activity_base_picker (2985) and activity_base_picker_load_more (2986) sit together, the
         * shorter name first. The same holds for activity_camera (2990) with
         * activity_camera_preview (2991), and activity_location (3002) with
         * activity_location_with_search (3003).
         */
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
        /**
         * The 52 adapter_ layouts take 3023 to 3074, from adapter_additional_input_photo to
         * adapter_user_aprroval_list. adapter_header (3039) is followed by adapter_header_menu
         * (3040), adapter_header_picker (3041) and adapter_header_picker_simple (3042), each
         * longer name placed after its prefix.
         */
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
        /**
         * Between the adapter_ and design_ groups sit six layouts at 3075 to 3080, from
         * browser_actions_context_menu_page to contact_us_category_text_view. Their numbers follow
         * letter order: b, b, b, c, c, c, with 'a' (97) in card below 'o' (111) in constraint and
         * contact.
         */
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
        /**
         * The 14 design_ layouts take 3081 to 3094. The four design_navigation_item fields (3088
         * to 3091) precede design_navigation_menu (3092) and design_navigation_menu_item (3093)
         * because 'i' (105) is below 'm' (109).
         */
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
        /**
         * The 15 dialog_ layouts fill 3095 to 3109. dialog_confirmation (3097) is one below
         * dialog_confirmation_with_message (3098), and dialog_input_description (3102) precedes
         * dialog_input_rate (3103) because 'd' (100) is below 'r' (114).
         */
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
        /**
         * The 25 fragment_ layouts span 3110 to 3134. fragment_profile (3126),
         * fragment_profile_advance (3127) and fragment_profile_company (3128) show the base name
         * first and the suffixed forms in letter order; the four fragment_team_ layouts close the
         * group at 3131 to 3134.
         */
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
        /**
         * The 15 linear_layout_ layouts take 3150 to 3164. linear_layout_additional_input (3151)
         * is followed by nine longer additional_input names through
         * linear_layout_additional_input_unknown (3160), then linear_layout_image_thumb (3161) and
         * its _container form (3162).
         */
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
        /**
         * The 15 notification_ layouts hold 3169 to 3183. The four action-related ones take 3169
         * to 3172, and the eleven notification_template_ layouts fill 3173 to 3183, ending with
         * notification_template_part_time.
         */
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
        /**
         * The five onboarding_layout_ fields take 3184 to 3188. The layout at 3189 also begins
         * with 'on', and 'b' (98) sorting below 'e' (101) is what puts the onboarding names ahead
         * of it.
         */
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
        /**
         * The three select_dialog_ layouts take 3191 to 3193 in the order item, multichoice,
         * singlechoice, and support_simple_spinner_dropdown_item follows at 3194 because 'u' (117)
         * is above 'e' (101).
         */
        @LayoutRes
        public static final int select_dialog_item_material = 3191;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 3192;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3193;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3194;
        /**
         * toolbar_add (3195), toolbar_double_action (3196) and toolbar_next_activity (3197)
         * precede the four view_ layouts (3198 to 3201). viewholder_sort_view at 3202, the last
         * layout, comes after view_day_time_sheet_calendar because 'h' (104) is above '_' (95).
         */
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
        @LayoutRes
        public static final int viewholder_sort_view = 3202;
    }
  public static final class attr {
    /**
     * actionBarDivider at 21 is the lowest attr value. The eleven actionBar attrs run to
     * actionBarWidgetTheme at 31, each 4539 below its AppCompatTheme_ namesake in styleable, for
     * example actionBarTheme at 30 against 4569.
     */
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
    /**
     * actionLayout at 34 sits inside the action run (21 to 53) between actionDropDownStyle (33)
     * and actionMenuTextAppearance (35). Because styleable has no AppCompatTheme_actionLayout, the
     * attr to AppCompatTheme_ gap shifts from 4539 before this point to 4538 after it.
     */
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
    /**
     * actionProviderClass (52) and actionViewClass (53) close the 33 action attrs that begin at
     * 21. activityChooserViewStyle follows at 54 because, at the fifth letter, 'o' (111) in action
     * is below 'v' (118) in activity.
     */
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
    /**
     * alignContent (59), alignItems (60) and alignmentMode (61): the capitalized continuations
     * come first, since 'C' (67) and 'I' (73) sort below the lowercase 'm' (109) in alignment.
     */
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
    /**
     * The six arrow attrs take 66 to 71. arrowHeadLength (68) precedes arrowHeight (69) because
     * 'a' (97) in Head is below 'i' (105) in Height.
     */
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
    /**
     * autoCompleteTextViewStyle (72) precedes the five autoSize attrs (73 to 77) because 'C' (67)
     * is below 'S' (83). Those five end the 'a' names at 77, and background takes the next number,
     * 78.
     */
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
    /**
     * background (78) leads five longer names through backgroundTintMode (83).
     * ActionBar_background in styleable is 4463 and carries the same suffix, but the two are
     * separate ints of separate resource kinds, and lint keeps them apart by their annotations.
     */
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
    /**
     * The six behavior_ attrs run from 87 to 92. Four of them have BottomSheetBehavior_Layout_
     * namesakes in styleable, while behavior_autoHide (87) and behavior_overlapTop (90) have none
     * there.
     */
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
    /**
     * The nine box attrs fill 99 to 107. The four boxCornerRadius names (102 to 105) follow
     * boxCollapsedPaddingTop (101) because 'l' (108) in Collapsed is below 'r' (114) in Corner.
     */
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
    /**
     * buttonBarButtonStyle (108) through buttonTintMode (120) are thirteen button attrs.
     * cameraBearing at 121 then ends the first run, and the second run begins at radioButtonStyle,
     * 465, which is 344 higher.
     */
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
    @AttrRes
    public static final int cameraBearing = 121;
    /**
     * radioButtonStyle at 465 opens the second run, which climbs by one to zOrderOnTop at 667.
     * Code that steps through attr values has to treat 21 to 121 and 465 to 667 as separate
     * ranges, since no field in this holder holds a number between them.
     */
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
     * The twenty shimmer_ attrs take 483 to 502, from shimmer_auto_start to shimmer_width_ratio.
     * shimmer_base_alpha (484) and shimmer_base_color (485) sit together, as do
     * shimmer_highlight_alpha (494) and shimmer_highlight_color (495), in each case 'a' before
     * 'c'.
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
    /**
     * The eight show attrs run from showAsAction (503) to showTitle (510). showDivider (504) comes
     * before showDividerHorizontal (505), showDividerVertical (506) and showDividers (507): the
     * bare name first, then 'H' (72), 'V' (86) and 's' (115).
     */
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
     * The thirteen si attrs occupy 511 to 523, from siArrowPosition to siTriangleHeight, and
     * singleChoiceItemLayout follows at 524, since lowercase 'n' (110) is above every capital that
     * follows 'si' in those names.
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
    /**
     * snackbarButtonStyle (527) precedes snackbarStyle (528) because 'B' (66) is below 'S' (83).
     * spanCount follows at 529 since 'p' (112) is above 'n' (110).
     */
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
     * The five state_ attrs take 536 to 540. Only four appear in styleable as
     * AppBarLayoutStates_state_ fields (4528 to 4531); state_above_anchor at 536 has no twin
     * there, so the remaining four pairs all differ by 3991.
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
    /**
     * The 26 tab attrs span 556 (tabBackground) to 581 (tabUnboundedRipple), with the six
     * tabIndicator names at 561 to 566. tagMargin follows at 582 because 'g' (103) is above 'b'
     * (98).
     */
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
    /**
     * The 31 text attrs run from textAllCaps (583) to textStartPadding (613), with 22
     * textAppearance names inside at 584 to 605. textAppearanceHeadline1 to
     * textAppearanceHeadline6 take 589 to 594 in digit order.
     */
    @AttrRes
    public static final int textAllCaps=583;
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
    /**
     * theme (614) and thickness (615) precede thumbTextPadding (616), since at the third letter
     * 'e' (101) and 'i' (105) are below 'u' (117). The thumb, tickMark and tint attrs then fill
     * 616 to 623.
     */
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
    /**
     * title at 624 leads eleven title attrs through titleTextStyle at 634. The six titleMargin
     * names (626 to 631) end with titleMargins at 631, after titleMarginTop at 630, because
     * lowercase 's' (115) is above the capitals B, E, S and T.
     */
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
    /**
     * The seven ui attrs take 645 to 651, ending with uiZoomGestures. uiZoomControls (650)
     * precedes it since 'C' (67) is below 'G' (71).
     */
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
    /**
     * The ten window attrs run from windowActionBar (657) to windowNoTitle (666).
     * windowFixedHeightMajor (660) and its Minor form (661) precede windowFixedWidthMajor (662)
     * since 'H' (72) is below 'W' (87), and the two windowMinWidth fields take 664 and 665.
     */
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
     * zOrderOnTop at 667 closes the second run: 667 - 465 + 1 = 203 fields. It sorts last because
     * 'z' (122) is the highest letter, and bool's first field takes the very next number, 668.
     */
    @AttrRes
    public static final int zOrderOnTop=667;
  }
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
    /**
     * enable_system_alarm_service_default (673) precedes enable_system_job_service_default (674)
     * because 'a' (97) is below 'j' (106).
     */
    @BoolRes
    public static final int enable_system_alarm_service_default = 673;
    @BoolRes
    public static final int enable_system_job_service_default = 674;
    /**
     * The four is_ bools take 675 to 678 in letter order of the word after is_; is_show_proxy
     * (677) precedes is_show_register (678) because 'p' (112) is below 'r' (114).
     */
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
  public static final class color {
    /**
     * The 25 abc_ colors fill 681 to 705. abc_search_url_text (693) precedes its _normal, _pressed
     * and _selected forms (694 to 696), and the seven abc_tint_ colors close the group at 699 to
     * 705.
     */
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
    /**
     * The *_color fields named with words such as approved and rejected are not grouped together
     * but spread by name: approved_color 708, canceled_color 730, closed_color 737, draft_color
     * 774, failed_color 778, paid_color 842, rejected_color 855, verified_color 884. No arithmetic
     * on one of these values reaches another.
     */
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
    /**
     * The eleven common_google_signin_btn_ colors take 741 to 751: five text_dark forms (741 to
     * 745), five text_light forms (746 to 750) and the tint at 751. In each five the bare form
     * comes first, then default, disabled, focused and pressed.
     */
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
    /**
     * The thirteen design_ colors hold 755 to 767. design_error (758) precedes the fab colors
     * since 'e' is below 'f', and design_fab_shadow_ (759 to 761) precedes design_fab_stroke_ (762
     * to 765) because 'h' (104) is below 't' (116) at the second letter.
     */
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
    /**
     * doff_green_color (772) and doff_orange_color (773) have light_ counterparts at 793 and 794,
     * each 21 higher. The light_ pair sits among the six light_ colors from 790 to 795 rather than
     * next to the base pair.
     */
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
    /**
     * material_blue_grey_800, _900 and _950 take 796 to 798, and material_deep_teal_200 and _500
     * take 799 and 800, before the seven material_grey_ colors at 801 to 807, because 'b' (98) and
     * 'd' (100) both sort below 'g' (103).
     */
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
    /**
     * The 26 mtrl_ colors span 810 to 835: bottom_nav (810, 811), btn (812 to 819), chip (820 to
     * 823), fab (824), scrim (825), tabs (826 to 830), text_btn (831) and textinput (832 to 835).
     * mtrl_text_btn precedes mtrl_textinput because '_' (95) is below 'i' (105).
     */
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
    /**
     * The nine smooth_ colors fill 865 to 873, in letter order from smooth_blue to smooth_yellow;
     * smooth_thin_red at 872 sits one above smooth_red at 871, since 't' (116) follows 'r' (114).
     */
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
    /**
     * The six switch_thumb_ colors take 874 to 879 in _dark and _light pairs: disabled (874, 875),
     * plain (876, 877) and normal (878, 879), so each _light value is its _dark value plus one.
     */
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
     * yellow at 891 closes the holder: 891 - 681 + 1 = 211 fields. The next value used anywhere in
     * R2 is 2946, the first layout, so no field in R2 equals a number from 892 to 2945.
     */
    @ColorRes
    public static final int yellow = 891;
  }
  public static final class anim {
    /**
     * The twelve abc_ animations take 1 to 12, from abc_fade_in to abc_tooltip_exit.
     * abc_slide_in_bottom (7) and abc_slide_in_top (8) precede abc_slide_out_bottom (9) and
     * abc_slide_out_top (10) because 'i' (105) is below 'o' (111).
     */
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
     * animation_shake (13) and animation_shake_cycle (14) follow the abc_ group, and the four
     * design_ animations take 15 to 18, with the bottom sheet pair (15, 16) before the snackbar
     * pair (17, 18) since 'b' (98) is below 's' (115).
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
    /**
     * The last two animations hold 19 and 20. 20 is the top anim value, and attr's first field,
     * actionBarDivider, takes 21 directly after it.
     */
    @AnimRes
    public static final int onesignal_fade_in=19;
    @AnimRes
    public static final int onesignal_fade_out=20;
  }
  /**
   * Holds 457 int fields from 70242 to 70698 (70698 - 70242 + 1), each number used once. Unlike
   * every other holder, these fields carry no resource-type annotation, so lint treats them as
   * plain ints. Their range shares no value with any other holder, so an id constant never
   * compares equal to a string, layout or other constant.
   */
  public static final class id {
    /**
     * activity_card_list at 70242 is the lowest id. The seven activity_create_time_sheet_ ids
     * follow at 70243 to 70249 and the six activity_report_ ids at 70250 to 70255, so
     * activity_report_viewpager at 70255 is 70255 - 70242 = 13 places after the first.
     */
    public static final int activity_card_list = 70242;
    public static final int activity_create_time_sheet_back_button = 70243;
    public static final int activity_create_time_sheet_date_recycler_view = 70244;
    public static final int activity_create_time_sheet_month_text_view = 70245;
    public static final int activity_create_time_sheet_next_image_view = 70246;
    public static final int activity_create_time_sheet_previous_image_view = 70247;
    public static final int activity_create_time_sheet_project_recycler_view = 70248;
    public static final int activity_create_time_sheet_save_button = 70249;
    public static final int activity_report_button_attendance = 70250;
    public static final int activity_report_button_leave = 70251;
    public static final int activity_report_button_overtime = 70252;
    public static final int activity_report_indicator = 70253;
    public static final int activity_report_layout_indicator = 70254;
    public static final int activity_report_viewpager = 70255;
    /**
     * The five adapter_header_ ids hold 70256 to 70260, each a separate int.
     * adapter_header_text_view (70260) and the layout R2.layout.adapter_header (3039) share a stem
     * but no number, and neither can stand in for the other.
     */
    public static final int adapter_header_image_view = 70256;
    public static final int adapter_header_picker_arrow_image_view = 70257;
    public static final int adapter_header_picker_title_text_view = 70258;
    public static final int adapter_header_search_image = 70259;
    public static final int adapter_header_text_view = 70260;
    public static final int add_data_within_layout = 70261;
    public static final int add_document_textview = 70262;
    public static final int add_file_imagebutton = 70263;
    /**
     * additionalContainerLayout (70264) and the three additionalInputContainerLinearLayout ids
     * (70265 to 70267) precede additional_data_check_in_send_status (70268) and its check_out twin
     * (70269), because the capitals 'C' (67) and 'I' (73) sort below '_' (95).
     */
    public static final int additionalContainerLayout = 70264;
    public static final int additionalInputContainerLinearLayout = 70265;
    public static final int additionalInputContainerLinearLayoutCheckIn = 70266;
    public static final int additionalInputContainerLinearLayoutCheckOut = 70267;
    public static final int additional_data_check_in_send_status = 70268;
    public static final int additional_data_check_out_send_status = 70269;
    public static final int approvalChallengeApproveButton = 70270;
    public static final int approvalChallengeButtonLinearLayout = 70271;
    public static final int approvalChallengeRejectButton = 70272;
    public static final int approve_button = 70273;
    public static final int approverNotesTitleLayout = 70274;
    /**
     * attendanceDate (70275) and attendanceTimePicker (70276) come before the 39 attendance_ ids
     * (70277 to 70315), which come before attendanceadapter_projecttitletextview (70316) and
     * attendanceadapter_timepickerspinner (70317). The character after 'attendance' decides: 'D'
     * (68) and 'T' (84) are below '_' (95), which is below 'a' (97).
     */
    public static final int attendanceDate = 70275;
    public static final int attendanceTimePicker = 70276;
    public static final int attendance_additional_input_container_linear_layout = 70277;
    public static final int attendance_camera_surface_view = 70278;
    public static final int attendance_capture_button = 70279;
    public static final int attendance_capture_detail_location_container = 70280;
    public static final int attendance_capture_text_view = 70281;
    public static final int attendance_check_out_detail_location_container = 70282;
    public static final int attendance_checkout_description_edit_text = 70283;
    public static final int attendance_checkout_text_view = 70284;
    public static final int attendance_date_text_view = 70285;
    public static final int attendance_description_edit_text = 70286;
    public static final int attendance_detail_bottom_menu = 70287;
    public static final int attendance_detail_preview_image_view = 70288;
    public static final int attendance_detail_working_hours = 70289;
    public static final int attendance_hide_more_detail_menu = 70290;
    public static final int attendance_imageview = 70291;
    public static final int attendance_list_recycler_view = 70292;
    public static final int attendance_location_and_address_text_view = 70293;
    public static final int attendance_location_not_found_text_view = 70294;
    public static final int attendance_map_container_relative_layout = 70295;
    public static final int attendance_more_detail_button = 70296;
    public static final int attendance_more_detail_menu = 70297;
    public static final int attendance_note_text_view = 70298;
    public static final int attendance_notes_layout = 70299;
    public static final int attendance_optional_check_out_text_view = 70300;
    public static final int attendance_project_tites_layout = 70301;
    public static final int attendance_project_title_arrow = 70302;
    public static final int attendance_project_title_text_view = 70303;
    public static final int attendance_project_tittle_optional_text_view = 70304;
    public static final int attendance_re_capture_button = 70305;
    public static final int attendance_re_capture_text_view = 70306;
    public static final int attendance_root_rlay = 70307;
    public static final int attendance_scrollview = 70308;
    public static final int attendance_tag_project_layout = 70309;
    public static final int attendance_time_text_view = 70310;
    public static final int attendance_time_zone_text_view = 70311;
    public static final int attendance_working_hours_detail_container = 70312;
    public static final int attendance_working_hours_detail_layout = 70313;
    public static final int attendance_working_hours_detail_text_view = 70314;
    public static final int attendance_working_text_view = 70315;
    public static final int attendanceadapter_projecttitletextview = 70316;
    public static final int attendanceadapter_timepickerspinner = 70317;
    public static final int auto_learning_onboarding_create_leave_layout = 70318;
    /**
     * backButton (70319), back_button (70320) and back_button_image_button (70321) are three
     * distinct ids. Because 70319 and 70320 differ, a switch listing R2.id.backButton and
     * R2.id.back_button as separate cases compiles, and each case matches only its own number.
     */
    public static final int backButton = 70319;
    public static final int back_button = 70320;
    public static final int back_button_image_button = 70321;
    public static final int btnBackEmployeeList = 70322;
    /**
     * The nine buttom_ ids take 70323 to 70331: center at 70323 and 70324, left at 70325 to 70327,
     * buttom_menu_background at 70328 and right at 70329 to 70331, since 'm' (109) sorts between
     * 'l' (108) and 'r' (114).
     */
    public static final int buttom_center_imagebutton = 70323;
    public static final int buttom_center_textview = 70324;
    public static final int buttom_left_imagebutton = 70325;
    public static final int buttom_left_layout = 70326;
    public static final int buttom_left_textview = 70327;
    public static final int buttom_menu_background = 70328;
    public static final int buttom_right_imagebutton = 70329;
    public static final int buttom_right_layout = 70330;
    public static final int buttom_right_textview = 70331;
    public static final int calendar = 70332;
    public static final int card_view_graph = 70333;
    public static final int carry_forward_graph_textview = 70334;
    public static final int cb_aproval_user = 70335;
    public static final int cb_overtime_approval_list = 70336;
    /**
     * The eighteen camel-case challenge ids run from challengeButtonLinearLayout (70337) to
     * challengeTypeTextView (70354), and the three challenge_ ids follow at 70355 to 70357 because
     * '_' (95) is above every capital.
     */
    public static final int challengeButtonLinearLayout = 70337;
    public static final int challengeDateCollection = 70338;
    public static final int challengeReasonEditText = 70339;
    public static final int challengeRewardDateCollection = 70340;
    public static final int challengeRewardLeaveSelectorLinearLayout = 70341;
    public static final int challengeRewardLinearLayout = 70342;
    public static final int challengeSelectRewardInfo = 70343;
    public static final int challengeSelectRewardLeaveDateTextView = 70344;
    public static final int challengeSelectRewardLinearLayout = 70345;
    public static final int challengeSelectRewardTypeTextView = 70346;
    public static final int challengeSelectTimeInfoTextView = 70347;
    public static final int challengeSelectTimeLinearLayout = 70348;
    public static final int challengeSelectedCategoryLinearLayout = 70349;
    public static final int challengeSubmitButton = 70350;
    public static final int challengeTermAndConditionEditText = 70351;
    public static final int challengeTermAndConditionLinearLayout = 70352;
    public static final int challengeTimeTextView = 70353;
    public static final int challengeTypeTextView = 70354;
    public static final int challenge_date_tv = 70355;
    public static final int challenge_user_iv = 70356;
    public static final int challenge_username_tv = 70357;
    public static final int check_in_text_view = 70358;
    public static final int checkout_description_text_view = 70359;
    public static final int circle_status = 70360;
    public static final int circule_image_view = 70361;
    public static final int civ_overtime_approval_list = 70362;
    public static final int clickableTitleHeaderTextView = 70363;
    public static final int clickableToggleImageView = 70364;
    /**
     * The five clock_ ids hold 70365 to 70369 and the four container_ ids 70370 to 70373.
     * clock_linearlayout (70367) sits between clock_in_text_view and clock_out_text_view because
     * 'l' (108) falls between 'i' (105) and 'o' (111).
     */
    public static final int clock_device_textview = 70365;
    public static final int clock_in_text_view = 70366;
    public static final int clock_linearlayout = 70367;
    public static final int clock_out_text_view = 70368;
    public static final int clock_server_textview = 70369;
    public static final int container_button_mode_linear_layout = 70370;
    public static final int container_clock_in_layout = 70371;
    public static final int container_clock_out_layout = 70372;
    public static final int container_list_relative_layout = 70373;
    public static final int content_view_pager = 70374;
    public static final int create_for_other_layout = 70375;
    public static final int create_for_other_switch = 70376;
    public static final int create_leave_image_layout = 70377;
    public static final int create_leave_image_linear_layout = 70378;
    public static final int createdDateTextView = 70379;
    public static final int current_location_text_view = 70380;
    public static final int custom_horizontal_scroll = 70381;
    public static final int dateNameTextView = 70382;
    public static final int dateNumberTextView = 70383;
    public static final int date_end_text_view = 70384;
    public static final int date_text_view = 70385;
    public static final int dayTextView = 70386;
    public static final int description_text_view = 70387;
    public static final int detailLeaveTextView = 70388;
    public static final int detail_attendance_image_button = 70389;
    public static final int detail_container_relative_layout = 70390;
    public static final int detail_linear_layout = 70391;
    public static final int detail_project_layout = 70392;
    public static final int detail_working_hours_layout = 70393;
    public static final int detect_location_button = 70394;
    public static final int device_linearlayout = 70395;
    public static final int device_status_textview = 70396;
    public static final int duration_text_view = 70397;
    public static final int employ_item_layout = 70398;
    public static final int end_date_button = 70399;
    public static final int end_time_button = 70400;
    public static final int error_image = 70401;
    public static final int estimate_graph_textview = 70402;
    public static final int et_search = 70403;
    public static final int export_button_layout = 70404;
    /**
     * fragment_my_overtime_ ids (70405, 70406) precede the five fragment_my_timesheet_ ids (70407
     * to 70411), whose tails endDateTextView, list_recyclerView, noDataTextView, searchImageView
     * and startDateTextView run in letter order, search before start since 'e' (101) is below 't'
     * (116).
     */
    public static final int fragment_my_overtime_empty_data_text_view = 70405;
    public static final int fragment_my_overtime_load_more_layout = 70406;
    public static final int fragment_my_timesheet_endDateTextView = 70407;
    public static final int fragment_my_timesheet_list_recyclerView = 70408;
    public static final int fragment_my_timesheet_noDataTextView = 70409;
    public static final int fragment_my_timesheet_searchImageView = 70410;
    public static final int fragment_my_timesheet_startDateTextView = 70411;
    public static final int fragment_team_rc_timesheet = 70412;
    public static final int fragment_team_time_sheet_list_tv_no_data = 70413;
    public static final int fraud_location_fraud_textview = 70414;
    public static final int fraud_vanue_fraud_textview = 70415;
    public static final int geo_linearlayout = 70416;
    public static final int geo_match_textview = 70417;
    public static final int graph = 70418;
    public static final int graph_expander_relative_layout = 70419;
    public static final int graph_minimize_imagebutton = 70420;
    public static final int graph_scroll_view = 70421;
    public static final int headerTextView = 70422;
    public static final int header_additional_data_check_in = 70423;
    public static final int header_additional_data_check_out = 70424;
    public static final int header_additional_data_within_check_in = 70425;
    public static final int header_check_out_description = 70426;
    public static final int history_text_view = 70427;
    public static final int horizontal_scroll_view_approval = 70428;
    public static final int ib_tool_back = 70429;
    public static final int ib_tool_submit = 70430;
    public static final int imageViewDelete = 70431;
    public static final int imageViewEndTimePicker = 70432;
    public static final int imageViewStartTimePicker = 70433;
    public static final int imageViwePickerType = 70434;
    public static final int image_button_approve = 70435;
    public static final int image_button_reject = 70436;
    public static final int image_header_additional_data_check_in = 70437;
    public static final int image_header_additional_data_check_out = 70438;
    public static final int image_header_additional_data_within_check_in = 70439;
    public static final int image_view_attachment = 70440;
    public static final int image_view_information = 70441;
    public static final int image_view_toggle = 70442;
    public static final int imgButtonActionToolbarActivity = 70443;
    public static final int imgButtonToolbarActivity = 70444;
    public static final int imgLeftArrow = 70445;
    public static final int imgRightArrow = 70446;
    public static final int img_back = 70447;
    public static final int img_btn_back = 70448;
    public static final int img_btn_submit = 70449;
    public static final int img_circular = 70450;
    public static final int img_circular_alert = 70451;
    public static final int img_down_up = 70452;
    public static final int img_submit = 70453;
    public static final int include_fraud_attendance_header_linear = 70454;
    public static final int indicator_view = 70455;
    public static final int ivProfil = 70456;
    /**
     * The 34 jju ids span 70457 to 70490. The jjuTV_ ids (70467 to 70474) come before the
     * jjuTextView ids (70475 to 70485) because 'V' (86) is below 'e' (101), and the lowercase
     * jjutv_ ids take the last five values, 70486 to 70490, since 't' (116) is above every
     * capital.
     */
    public static final int jjuAdditionalInputContainerLinearLayout = 70457;
    public static final int jjuButtonCancel = 70458;
    public static final int jjuButtonSubmit = 70459;
    public static final int jjuCircularImageViewProfile = 70460;
    public static final int jjuEditTextDescription = 70461;
    public static final int jjuEditTextNotes = 70462;
    public static final int jjuIV_profil_picture = 70463;
    public static final int jjuImageViewAttendancePicker = 70464;
    public static final int jjuImageViewEndDateOvertime = 70465;
    public static final int jjuImageViewPicker = 70466;
    public static final int jjuTV_checkin_present_value = 70467;
    public static final int jjuTV_datetime = 70468;
    public static final int jjuTV_last_update = 70469;
    public static final int jjuTV_location = 70470;
    public static final int jjuTV_name = 70471;
    public static final int jjuTV_send_status = 70472;
    public static final int jjuTV_time = 70473;
    public static final int jjuTV_work_time = 70474;
    public static final int jjuTextViewAttendance = 70475;
    public static final int jjuTextViewDate = 70476;
    public static final int jjuTextViewDateOverTime = 70477;
    public static final int jjuTextViewOptionalInfo = 70478;
    public static final int jjuTextViewProject = 70479;
    public static final int jjuTextViewTheName = 70480;
    public static final int jjuTextViewTimeEnd = 70481;
    public static final int jjuTextViewTimeOverTime = 70482;
    public static final int jjuTextViewTimeStart = 70483;
    public static final int jjuTextViewTitleToolbar = 70484;
    public static final int jjuTextViewTittleAttendance = 70485;
    public static final int jjutv_overtime_approval_list_datetime = 70486;
    public static final int jjutv_overtime_approval_list_location = 70487;
    public static final int jjutv_overtime_approval_list_send_status = 70488;
    public static final int jjutv_overtime_approval_list_status = 70489;
    public static final int jjutv_overtime_approval_list_time = 70490;
    public static final int l_clock_in = 70491;
    public static final int l_clock_out = 70492;
    public static final int layout_additional_data_check_in = 70493;
    public static final int layout_additional_data_check_out = 70494;
    public static final int layout_history_button = 70495;
    public static final int layout_item_employ = 70496;
    public static final int layout_my_dashboard = 70497;
    public static final int layout_seek_bar_title = 70498;
    public static final int layout_tollbar_back_button = 70499;
    public static final int layout_tollbar_tv_title = 70500;
    public static final int leave_quota_card_view_layout = 70501;
    public static final int leave_type_category_textview = 70502;
    /**
     * linearLayoutApproveReject through linearLayoutTheName (70503 to 70508) precede
     * linear_layout_button_container (70509) and linear_layout_container_employee (70510), because
     * after 'linear', 'L' (76) is below '_' (95).
     */
    public static final int linearLayoutApproveReject = 70503;
    public static final int linearLayoutCancelSubmitTime = 70504;
    public static final int linearLayoutDateTime = 70505;
    public static final int linearLayoutEndDateOvertime = 70506;
    public static final int linearLayoutSelectAttendance = 70507;
    public static final int linearLayoutTheName = 70508;
    public static final int linear_layout_button_container = 70509;
    public static final int linear_layout_container_employee = 70510;
    public static final int listRecyclerView = 70511;
    public static final int list_data = 70512;
    /**
     * The thirteen list_employee_ ids take 70513 to 70525. list_employee_description (70517),
     * list_employee_description_text_view (70518) and list_employee_detail_description (70519) are
     * three separate numbers despite their similar names.
     */
    public static final int list_employee_approve_image_button = 70513;
    public static final int list_employee_button_container = 70514;
    public static final int list_employee_button_leave_layout = 70515;
    public static final int list_employee_data_container = 70516;
    public static final int list_employee_description = 70517;
    public static final int list_employee_description_text_view = 70518;
    public static final int list_employee_detail_description = 70519;
    public static final int list_employee_information_image_button = 70520;
    public static final int list_employee_item_layout = 70521;
    public static final int list_employee_name_employ_text_view = 70522;
    public static final int list_employee_profil_employ_image_view = 70523;
    public static final int list_employee_profil_name = 70524;
    public static final int list_employee_reject_image_button = 70525;
    public static final int list_rcv = 70526;
    public static final int location_not_found_text_view = 70527;
    public static final int location_text_view = 70528;
    public static final int log_attendance_button = 70529;
    public static final int logs_text_view = 70530;
    public static final int lst_view = 70531;
    public static final int map_container_relative_layout = 70532;
    public static final int maps_layout = 70533;
    public static final int minimize_image_button = 70534;
    public static final int my_dashboard = 70535;
    public static final int my_date = 70536;
    public static final int my_overtime_profil_image_view = 70537;
    public static final int my_ovt_name = 70538;
    public static final int my_ovt_status = 70539;
    public static final int my_ovt_time = 70540;
    public static final int my_team_attendance_header_container_relative_layout = 70541;
    public static final int my_team_attendance_list_recycler_view = 70542;
    public static final int my_team_attendance_no_data_text_view = 70543;
    public static final int my_team_attendance_search_edit_text = 70544;
    /**
     * nameTextView (70545) and name_text_view (70546) are adjacent distinct ids, as are
     * noDataFoundTextView (70547) and no_data_text_view (70548); in both pairs the camel-case form
     * is one lower.
     */
    public static final int nameTextView = 70545;
    public static final int name_text_view = 70546;
    public static final int noDataFoundTextView = 70547;
    public static final int no_data_text_view = 70548;
    public static final int no_info = 70549;
    public static final int number_of_user_text_view = 70550;
    public static final int onboarding_checkin_ib = 70551;
    public static final int onboarding_close_icon = 70552;
    public static final int onboarding_close_iv = 70553;
    public static final int onboarding_complete_checkin_rlay = 70554;
    public static final int person_selector_container_linear_layout = 70555;
    public static final int photo_image_view = 70556;
    public static final int preview_image_view = 70557;
    public static final int profil_imageview = 70558;
    public static final int profile_challenge_days_tv = 70559;
    public static final int profile_challenge_layout = 70560;
    public static final int profile_challenge_status_tv = 70561;
    public static final int profile_image_view = 70562;
    public static final int project_image_view = 70563;
    public static final int project_name_text_view = 70564;
    public static final int project_time_sheet_check_box = 70565;
    public static final int quota_graph_textview = 70566;
    public static final int reason_edittext = 70567;
    public static final int reject_button = 70568;
    public static final int relativeLayoutApprove = 70569;
    public static final int relativeLayoutAttendanceProfile = 70570;
    public static final int relativeLayoutReject = 70571;
    public static final int relativeLayoutRequestToRevision = 70572;
    public static final int relative_layout_didnt_approve_approval = 70573;
    public static final int relative_layout_rejected_approval = 70574;
    public static final int report_end_date_image_view = 70575;
    public static final int report_start_date_image_view = 70576;
    public static final int report_start_date_text_view = 70577;
    public static final int revisionButton = 70578;
    public static final int root_layout = 70579;
    public static final int root_relative_layout = 70580;
    public static final int rvEmployeeList = 70581;
    public static final int rv_overtime_attendance = 70582;
    public static final int rv_teamovertime_overtimelist = 70583;
    public static final int searchImageView = 70584;
    public static final int search_button_layout = 70585;
    public static final int seekbar = 70586;
    public static final int selectedImageView = 70587;
    public static final int send_status_text_view = 70588;
    public static final int sending_status_text_view = 70589;
    public static final int similarity_textview = 70590;
    public static final int spinner = 70591;
    public static final int start_date_button = 70592;
    public static final int start_time_button = 70593;
    public static final int statusTextView = 70594;
    public static final int status_linear_layout = 70595;
    public static final int status_text_view = 70596;
    public static final int submitButton = 70597;
    public static final int submitEmployeeList = 70598;
    public static final int submit_button = 70599;
    public static final int submit_layout = 70600;
    public static final int summary_linearlayout = 70601;
    public static final int tag_project_title_text_view = 70602;
    public static final int teamOvertimeDurationTextView = 70603;
    public static final int teamOvertimeNameTextView = 70604;
    public static final int teamOvertimePhotoImageView = 70605;
    public static final int teamTimeSheetLogsTextView = 70606;
    public static final int teamTimeSheetName = 70607;
    public static final int teamTimeSheetWorkTimeTextView = 70608;
    public static final int team_challenge_no_data_text_view = 70609;
    public static final int team_challenge_recycler_view = 70610;
    public static final int team_dashboard = 70611;
    public static final int team_dashboard_layout = 70612;
    /**
     * The seven team_leave_ ids fill 70613 to 70619. The two team_leave_list_ ids (70613, 70614)
     * come first and team_leave_time_tv closes at 70619, the following words ordered l, n, p, s,
     * t.
     */
    public static final int team_leave_list_no_data_textview = 70613;
    public static final int team_leave_list_recyler_view = 70614;
    public static final int team_leave_name_tv = 70615;
    public static final int team_leave_period_tv = 70616;
    public static final int team_leave_profil_img = 70617;
    public static final int team_leave_status_tv = 70618;
    public static final int team_leave_time_tv = 70619;
    public static final int textViewTittleEnd = 70620;
    public static final int textViewTittleStart = 70621;
    public static final int text_view_date = 70622;
    public static final int text_view_description = 70623;
    public static final int text_view_detail_description = 70624;
    public static final int text_view_location = 70625;
    public static final int text_view_name = 70626;
    public static final int text_view_send_status = 70627;
    public static final int text_view_status = 70628;
    public static final int text_view_time = 70629;
    public static final int text_view_title_date_header = 70630;
    public static final int think_shop_log_tile_down_img_view = 70631;
    public static final int think_shop_log_tile_header_recycler_view_bar = 70632;
    public static final int think_shop_log_tile_list_recycler_view = 70633;
    public static final int think_shop_log_tile_maps_and_header_bar = 70634;
    public static final int think_shop_log_tile_parent_view = 70635;
    public static final int think_shop_log_tile_recycler_relative_layout = 70636;
    /**
     * timeSheetRevisionCancelButton (70637) and timeSheetRevisionOkButton (70638) precede
     * time_period_linear_layout (70639) and time_text_view (70640), since 'S' (83) is below '_'
     * (95), and timezone_text_view follows at 70641 because 'z' (122) is above '_'.
     */
    public static final int timeSheetRevisionCancelButton = 70637;
    public static final int timeSheetRevisionOkButton = 70638;
    public static final int time_period_linear_layout = 70639;
    public static final int time_text_view = 70640;
    public static final int timezone_text_view = 70641;
    public static final int titleEmployeeList = 70642;
    public static final int titleHeaderTextView = 70643;
    public static final int title_header_text_view = 70644;
    public static final int title_project_layout = 70645;
    public static final int title_text_view = 70646;
    public static final int title_textview = 70647;
    public static final int title_time_period_layout = 70648;
    public static final int title_working_hours_layout = 70649;
    public static final int tittleTextView = 70650;
    public static final int toggleImageView = 70651;
    public static final int toggle_image_view = 70652;
    /**
     * Ten toolbar-named ids sit at 70653 to 70662 in three spellings: tool_bar_ at 70653 and
     * 70654, camel-case toolbar at 70655 to 70659, and toolbar_ at 70660 to 70662. Similar pairs
     * such as toolbarTitleTextView (70659) and toolbar_title_text_view (70662) are different ints,
     * three apart.
     */
    public static final int tool_bar_ib_back = 70653;
    public static final int tool_bar_tv_tittle = 70654;
    public static final int toolbarBackImageButton = 70655;
    public static final int toolbarButtonBack = 70656;
    public static final int toolbarButtonLog = 70657;
    public static final int toolbarImageButtons = 70658;
    public static final int toolbarTitleTextView = 70659;
    public static final int toolbar_back_image_button = 70660;
    public static final int toolbar_reload_button = 70661;
    public static final int toolbar_title_text_view = 70662;
    /**
     * The seven camel-case tv ids (70663 to 70669) precede the eight tv_ ids (70670 to 70677). The
     * txt group follows with five camel-case ids (70678 to 70682) ahead of eleven txt_ ids (70683
     * to 70693).
     */
    public static final int tvAddress = 70663;
    public static final int tvCreatedDate = 70664;
    public static final int tvCustomerName = 70665;
    public static final int tvDay = 70666;
    public static final int tvName = 70667;
    public static final int tvSendStatus = 70668;
    public static final int tvTime = 70669;
    public static final int tv_approval_user_email = 70670;
    public static final int tv_approval_user_group_name = 70671;
    public static final int tv_approval_user_name = 70672;
    public static final int tv_clock_in = 70673;
    public static final int tv_clock_out = 70674;
    public static final int tv_teamovertime_nodatatext = 70675;
    public static final int tv_tool_title = 70676;
    public static final int tv_total_list_attendance = 70677;
    public static final int txtMonthName = 70678;
    public static final int txtTitle = 70679;
    public static final int txtTitleToolbar = 70680;
    public static final int txtViewEndDateOvertime = 70681;
    public static final int txtWarningEmployeeList = 70682;
    public static final int txt_clocktype = 70683;
    public static final int txt_date = 70684;
    public static final int txt_header_content = 70685;
    public static final int txt_location = 70686;
    public static final int txt_name = 70687;
    public static final int txt_no_data = 70688;
    public static final int txt_no_data_found = 70689;
    public static final int txt_send_status = 70690;
    public static final int txt_status = 70691;
    public static final int txt_time = 70692;
    public static final int txt_title = 70693;
    public static final int used_graph_textview = 70694;
    public static final int view_indicator = 70695;
    public static final int view_pager_approval = 70696;
    public static final int work_time_text_view = 70697;
    /**
     * working_hours_textview at 70698 is the highest value in R2. work_time_text_view at 70697
     * precedes it because '_' (95) is below 'i' (105), and used_graph_textview (70694) and the two
     * view_ ids (70695, 70696) come just before.
     */
    public static final int working_hours_textview = 70698;
  }
}
