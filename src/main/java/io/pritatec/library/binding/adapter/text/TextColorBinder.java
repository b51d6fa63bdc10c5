package io.pritatec.library.binding.adapter.text;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * Binding adapters for the text of a TextView: colour, size, style, state and the like.
 */
public final class TextColorBinder {

  private TextColorBinder() {
  }

  public static void bindTextColor(TextView view, int color) {
    view.setTextColor(color);
  }

  public static void setTextColor(TextView view, int color) {
    view.setTextColor(color);
  }

  public static void bindThemeColor(TextView view, int color) {
    view.setTextColor(color);
  }

  /**
   * For a password field: shows the typed text while visible, else masks it.
   */
  public static void bindTextColor(TextView view, boolean visible) {
    // With a null transformation the typed text shows as plain text.
    view.setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
    // Puts the cursor back after the last character once the transformation has changed.
    if (view.getText() != null && view instanceof android.widget.EditText) {
      ((android.widget.EditText) view).setSelection(view.getText().length());
    }
  }

  public static void bindTextColor(TextView view, String text) {
    view.setText(text);
  }

  public static void bindText(TextView view, String text) {
    view.setText(text);
  }

  /**
   * Size in pixels; 0 or less keeps the layout's size.
   */
  public static void bindTextSize(TextView view, int size) {
    bindTextSize(view, TypedValue.COMPLEX_UNIT_PX, size);
  }

  public static void bindTextSize(TextView view, int unit, int size) {
    // Sizes of 0 or less are ignored, so the layout's size stays.
    if (size > 0) {
      view.setTextSize(unit, size);
    }
  }

  /**
   * A Typeface style: NORMAL, BOLD, ITALIC or BOLD_ITALIC.
   */
  public static void bindTextStyle(TextView view, int style) {
    view.setTypeface(Typeface.defaultFromStyle(style));
  }

  /**
   * Bold from weight 600 (or Typeface.BOLD) on.
   */
  public static void bindFontWeight(TextView view, int weight) {
    // E.g. 700 and 600 are bold and 500 is normal. Typeface.BOLD is 1, so a weight of 1 is bold
    // too.
    bindTextStyle(view, weight == Typeface.BOLD || weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
  }

  public static void bindSelected(TextView view, boolean selected) {
    view.setSelected(selected);
  }

  /**
   * The selection state as 1 or 0.
   */
  public static void bindSelected(TextView view, int selected) {
    view.setSelected(selected != 0);
  }

  public static void bindHighlight(TextView view, int highlight) {
    view.setSelected(highlight != 0);
  }

  public static void bindChecked(TextView view, boolean checked) {
    if (view instanceof Checkable) {
      ((Checkable) view).setChecked(checked);
    } else {
      // Views that cannot be checked show the state as selected instead.
      view.setSelected(checked);
    }
  }

  public static void bindState(TextView view, boolean enabled) {
    view.setEnabled(enabled);
  }

  /**
   * The text's colour, as an item's observed colour field gives it.
   */
  public static void bindState(TextView view, int color) {
    view.setTextColor(color);
  }

  /**
   * A drawable resource at the right of the text; 0 removes it.
   */
  public static void bindDrawableRight(TextView view, int drawableRes) {
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
  }

  /**
   * 0 or less leaves the length free.
   */
  public static void bindMaxLength(TextView view, int maxLength) {
    // setFilters replaces every filter of the view. An empty array removes any earlier limit.
    view.setFilters(maxLength > 0 ? new InputFilter[] {new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
  }

  /**
   * The colour of the text while selected; otherwise the text keeps its colour.
   */
  public static void bindTextSelectColor(TextView view, int color) {
    // Reads the colour the view has now, so this must be bound after the normal text colour.
    int normal = view.getTextColors().getDefaultColor();
    // state_selected is listed first; the empty state set matches every other state.
    view.setTextColor(new ColorStateList(
        new int[][] {new int[] {android.R.attr.state_selected}, new int[0]},
        new int[] {color, normal}));
  }

  /**
   * Start margin of the view in the given unit (0 is pixels).
   */
  public static void bindMargin(TextView view, int unit, int margin) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Views without margin parameters are left as they are.
    if (params instanceof ViewGroup.MarginLayoutParams) {
      // E.g. a margin of 8 in dp (unit 1) on a density of 3 gives 24 pixels; the cast drops any
      // fraction.
      int px = (int) TypedValue.applyDimension(unit, margin, view.getResources().getDisplayMetrics());
      ((ViewGroup.MarginLayoutParams) params).setMarginStart(px);
      view.setLayoutParams(params);
    }
  }
}
