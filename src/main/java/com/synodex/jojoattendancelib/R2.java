package com.synodex.jojoattendancelib;

import androidx.annotation.StyleableRes;

/**
 * This class holds only constants and is final, so it is used purely through static references
 * such as R2.styleable.CardView_cardElevation.
 */
public final class R2 {
    /**
     * Every field here is static final with a literal value, so it is a compile-time constant.
     * That means it can appear in annotation arguments and switch case labels. It also means javac
     * copies the number into each class that uses it, so if a value here changes, every user must
     * be recompiled or it keeps the old number.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4492;
        @StyleableRes
        public static final int ActionBar_background = 4463;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 4464;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 4465;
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
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4493;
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
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4500;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4501;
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
        @StyleableRes
        public static final int CardView_cardElevation = 4706;
    }
}
