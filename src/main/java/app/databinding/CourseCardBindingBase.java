/*
 * Declares the typed view fields and the single key variable of a course card data binding, and
 * leaves to a subclass how the variable reaches the views. The generic setVariable path routes a
 * variable id to the abstract setKey. onFieldChange reports no observable fields, so a change
 * inside a Key object never triggers a rebind through this base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jarvis.index.BR;

/**
 * Base of CourseCardBinding: the views of the course card (item_course_card) and its variables.
 */
public abstract class CourseCardBindingBase extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the argument of the same
   * name, so these references stay fixed for the life of the binding.
   */
  @NonNull public final android.widget.LinearLayout courseTitle;
  @NonNull public final android.widget.TextView tvName;
  @NonNull public final android.widget.ImageView imgSubheadingIcon;
  @NonNull public final com.github.siyamed.shapeimageview.RoundedImageView imgThumbnail;
  @NonNull public final android.widget.ImageView ivCourseCartStatus;
  @NonNull public final android.widget.ImageView ivLeftLabelTriangle;
  @NonNull public final android.widget.LinearLayout llEmblem;
  @NonNull public final android.widget.LinearLayout llLeftLabel;
  @NonNull public final android.widget.LinearLayout llSubheading;
  @NonNull public final android.widget.LinearLayout llTitle;
  @NonNull public final android.widget.LinearLayout priceLayout;
  @NonNull public final android.widget.LinearLayout rlAddition;
  @NonNull public final android.widget.RelativeLayout rvMain;
  @NonNull public final android.widget.TextView tvCourseCartStatus;
  @NonNull public final android.widget.TextView tvLabel;
  @NonNull public final android.widget.TextView tvLeftLabel;
  @NonNull public final android.widget.TextView tvOffPercentText;
  @NonNull public final android.widget.TextView tvPriceText;
  @NonNull public final android.widget.TextView tvStrikedPriceText;
  @NonNull public final android.widget.TextView tvCourseDescription;
  /**
   * Nullable because setVariable forwards null unchanged to setKey, so a key may be absent.
   */
  @Nullable protected co.classplus.app.data.model.bundlerecommendation.Key mKey;
  protected CourseCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout courseTitle,
      android.widget.TextView tvName,
      android.widget.ImageView imgSubheadingIcon,
      com.github.siyamed.shapeimageview.RoundedImageView imgThumbnail,
      android.widget.ImageView ivCourseCartStatus,
      android.widget.ImageView ivLeftLabelTriangle,
      android.widget.LinearLayout llEmblem,
      android.widget.LinearLayout llLeftLabel,
      android.widget.LinearLayout llSubheading,
      android.widget.LinearLayout llTitle,
      android.widget.LinearLayout priceLayout,
      android.widget.LinearLayout rlAddition,
      android.widget.RelativeLayout rvMain,
      android.widget.TextView tvCourseCartStatus,
      android.widget.TextView tvLabel,
      android.widget.TextView tvLeftLabel,
      android.widget.TextView tvOffPercentText,
      android.widget.TextView tvPriceText,
      android.widget.TextView tvStrikedPriceText,
      android.widget.TextView tvCourseDescription) {
    // ViewDataBinding receives the count of observable local fields it should track; the view
    // references are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTitle = courseTitle;
    this.tvName = tvName;
    this.imgSubheadingIcon = imgSubheadingIcon;
    this.imgThumbnail = imgThumbnail;
    this.ivCourseCartStatus = ivCourseCartStatus;
    this.ivLeftLabelTriangle = ivLeftLabelTriangle;
    this.llEmblem = llEmblem;
    this.llLeftLabel = llLeftLabel;
    this.llSubheading = llSubheading;
    this.llTitle = llTitle;
    this.priceLayout = priceLayout;
    this.rlAddition = rlAddition;
    this.rvMain = rvMain;
    this.tvCourseCartStatus = tvCourseCartStatus;
    this.tvLabel = tvLabel;
    this.tvLeftLabel = tvLeftLabel;
    this.tvOffPercentText = tvOffPercentText;
    this.tvPriceText = tvPriceText;
    this.tvStrikedPriceText = tvStrikedPriceText;
    this.tvCourseDescription = tvCourseDescription;
  }

  public abstract void setKey(@Nullable co.classplus.app.data.model.bundlerecommendation.Key key);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // For example, setVariable(BR.key, someKey) calls setKey and returns true, and
    // setVariable(BR.key, null) also returns true. Any other id returns false without touching the
    // binding. A non-Key object passed under BR.key throws ClassCastException.
    if (BR.key == variableId) {
      setKey((co.classplus.app.data.model.bundlerecommendation.Key) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no local observable fields are watched, so a field change never marks this
    // binding dirty.
    return false;
  }
}
