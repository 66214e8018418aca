package org.melvorix.ui_common;

/**
 * Re-exports the styleable resource ids that this package's callers read through StyleableRes.
 */
public final class StyleableRes {
  public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;
  public static final int AspectRatioImageView_aspectRatio = R.styleable.AspectRatioImageView_aspectRatio;
  public static final int AspectRatioImageView_aspectRatioEnabled = R.styleable.AspectRatioImageView_aspectRatioEnabled;
  public static final int AspectRatioImageView_dominantMeasurement = R.styleable.AspectRatioImageView_dominantMeasurement;
  public static final int[] CasinoAppBarView = R.styleable.CasinoAppBarView;
  public static final int CasinoAppBarView_subtitle = R.styleable.CasinoAppBarView_subtitle;
  public static final int CasinoAppBarView_title = R.styleable.CasinoAppBarView_title;
  public static final int[] CircleBorderImageView = R.styleable.CircleBorderImageView;
  public static final int CircleBorderImageView_image_res = R.styleable.CircleBorderImageView_image_res;
  public static final int[] CircleIndicator = R.styleable.CircleIndicator;
  public static final int[] DualPhoneChoiceMaskView = R.styleable.DualPhoneChoiceMaskView;
  public static final int DualPhoneChoiceMaskView_cursorColor = R.styleable.DualPhoneChoiceMaskView_cursorColor;
  public static final int[] LoaderView = R.styleable.LoaderView;
  public static final int LoaderView_icon = R.styleable.LoaderView_icon;
  public static final int LoaderView_loader_align_top = R.styleable.LoaderView_loader_align_top;
  public static final int[] MeasuredImageView = R.styleable.MeasuredImageView;
  public static final int MeasuredImageView_heightOfWidth = R.styleable.MeasuredImageView_heightOfWidth;
  public static final int[] NumberItemView = R.styleable.NumberItemView;
  public static final int NumberItemView_digit = R.styleable.NumberItemView_digit;
  public static final int[] PasswordRequirementView = R.styleable.PasswordRequirementView;
  public static final int PasswordRequirementView_pr_arrow_expand_visibility = R.styleable.PasswordRequirementView_pr_arrow_expand_visibility;
  public static final int PasswordRequirementView_pr_list_is_gone = R.styleable.PasswordRequirementView_pr_list_is_gone;
  public static final int[] PlusMinusEditText = R.styleable.PlusMinusEditText;
  public static final int PlusMinusEditText_inRangeMessageEnabled = R.styleable.PlusMinusEditText_inRangeMessageEnabled;
  public static final int PlusMinusEditText_newStyle = R.styleable.PlusMinusEditText_newStyle;
  public static final int[] RoundCornerImageView = R.styleable.RoundCornerImageView;
  public static final int RoundCornerImageView_cornerRadiusImageView = R.styleable.RoundCornerImageView_cornerRadiusImageView;
  public static final int[] RoundRectangleTextView = R.styleable.RoundRectangleTextView;
  public static final int RoundRectangleTextView_backgroundRectangleColor = R.styleable.RoundRectangleTextView_backgroundRectangleColor;
  public static final int RoundRectangleTextView_cornerRadius = R.styleable.RoundRectangleTextView_cornerRadius;
  public static final int[] ShowcaseItemLayout = R.styleable.ShowcaseItemLayout;
  public static final int ShowcaseItemLayout_all_showcase_visibility = R.styleable.ShowcaseItemLayout_all_showcase_visibility;
  public static final int ShowcaseItemLayout_title_text_all_showcase = R.styleable.ShowcaseItemLayout_title_text_all_showcase;
  public static final int ShowcaseItemLayout_title_text_showcase = R.styleable.ShowcaseItemLayout_title_text_showcase;
  public static final int[] TabLayoutBase = R.styleable.TabLayoutBase;
  public static final int TabLayoutBase_textAllCaps = R.styleable.TabLayoutBase_textAllCaps;
  public static final int[] TabLayoutRectangleScrollable = R.styleable.TabLayoutRectangleScrollable;
  public static final int TabLayoutRectangleScrollable_maxLines = R.styleable.TabLayoutRectangleScrollable_maxLines;
  public static final int[] TextInputEditText = R.styleable.TextInputEditText;
  public static final int TextInputEditText_android_clickable = R.styleable.TextInputEditText_android_clickable;
  public static final int TextInputEditText_android_focusable = R.styleable.TextInputEditText_android_focusable;
  public static final int TextInputEditText_android_inputType = R.styleable.TextInputEditText_android_inputType;
  public static final int TextInputEditText_colorEditText = R.styleable.TextInputEditText_colorEditText;
  public static final int TextInputEditText_needSpaceFilter = R.styleable.TextInputEditText_needSpaceFilter;
  public static final int[] TicketDivider = R.styleable.TicketDivider;
  public static final int TicketDivider_ticketBottomBackgroundColor = R.styleable.TicketDivider_ticketBottomBackgroundColor;
  public static final int TicketDivider_ticketDividerColor = R.styleable.TicketDivider_ticketDividerColor;
  public static final int TicketDivider_ticketDividerDashGap = R.styleable.TicketDivider_ticketDividerDashGap;
  public static final int TicketDivider_ticketDividerDashLength = R.styleable.TicketDivider_ticketDividerDashLength;
  public static final int TicketDivider_ticketDividerWidth = R.styleable.TicketDivider_ticketDividerWidth;
  public static final int TicketDivider_ticketTopBackgroundColor = R.styleable.TicketDivider_ticketTopBackgroundColor;

  private StyleableRes() {
  }
}
