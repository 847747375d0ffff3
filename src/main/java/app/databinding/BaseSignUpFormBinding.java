/*
 * Holds one final reference per view of the sign-up form, each assigned once by the constructor.
 * The layout has no binding variables: setVariable returns false for every id and onFieldChange
 * returns false for every field, so data binding never writes to these views through this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jarvis.index.BR;

/**
 * Base of SignUpFormBinding: the views of the sign-up form (fragment_sign_up_form).
 */
public abstract class BaseSignUpFormBinding extends ViewDataBinding {
  @NonNull public final android.widget.Button btnNext;
  /**
   * clMobileNO and parentContainer are both ConstraintLayouts. Only the field names tell them
   * apart.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clMobileNO;
  @NonNull public final android.widget.EditText etEmail;
  @NonNull public final android.widget.EditText etMobileNo;
  @NonNull public final android.widget.EditText etName;
  @NonNull public final android.widget.ImageView ivBack;
  @NonNull public final android.widget.ImageView ivParentLoginInfo;
  @NonNull public final android.widget.LinearLayout llEmail;
  @NonNull public final android.widget.LinearLayout llName;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;
  /**
   * As a ConstraintLayout Group, parentGroup passes its visibility on to every view it references.
   */
  @NonNull public final androidx.constraintlayout.widget.Group parentGroup;
  @NonNull public final android.widget.ProgressBar pbBuffer;
  /**
   * SwitchCompat keeps its own checked state, and this class neither sets nor observes it.
   */
  @NonNull public final androidx.appcompat.widget.SwitchCompat scSignUpAsParent;
  @NonNull public final android.widget.ScrollView scrollView;
  @NonNull public final android.widget.TextView tvCountryIso;
  /**
   * The three error fields are AppCompatTextView, unlike the plain TextView fields, so
   * AppCompat-specific methods work on them without a cast.
   */
  @NonNull public final androidx.appcompat.widget.AppCompatTextView tvErrorEmail;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView tvErrorName;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView tvErrorPhone;
  @NonNull public final android.widget.TextView tvJoiningForStudyMessage;
  @NonNull public final android.widget.TextView tvLoggingMessage;
  @NonNull public final android.widget.TextView tvSubTitle;
  @NonNull public final android.widget.TextView tvTitle;
  @NonNull public final android.widget.TextView tvWantToSignAsParent;
  @NonNull public final android.view.View viewSeparator;
  /**
   * The parameter order must match the subclass's. etEmail, etMobileNo and etName are all
   * EditText, so swapping two of them still compiles but binds the wrong input box.
   */
  protected BaseSignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      androidx.constraintlayout.widget.ConstraintLayout clMobileNO,
      android.widget.EditText etEmail,
      android.widget.EditText etMobileNo,
      android.widget.EditText etName,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivParentLoginInfo,
      android.widget.LinearLayout llEmail,
      android.widget.LinearLayout llName,
      androidx.constraintlayout.widget.ConstraintLayout parentContainer,
      androidx.constraintlayout.widget.Group parentGroup,
      android.widget.ProgressBar pbBuffer,
      androidx.appcompat.widget.SwitchCompat scSignUpAsParent,
      android.widget.ScrollView scrollView,
      android.widget.TextView tvCountryIso,
      androidx.appcompat.widget.AppCompatTextView tvErrorEmail,
      androidx.appcompat.widget.AppCompatTextView tvErrorName,
      androidx.appcompat.widget.AppCompatTextView tvErrorPhone,
      android.widget.TextView tvJoiningForStudyMessage,
      android.widget.TextView tvLoggingMessage,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle,
      android.widget.TextView tvWantToSignAsParent,
      android.view.View viewSeparator) {
    // _localFieldCount sizes ViewDataBinding's observable slots even though this layout declares
    // no variables.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only place each view reference is set.
    this.btnNext = btnNext;
    this.clMobileNO = clMobileNO;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivParentLoginInfo = ivParentLoginInfo;
    this.llEmail = llEmail;
    this.llName = llName;
    this.parentContainer = parentContainer;
    this.parentGroup = parentGroup;
    this.pbBuffer = pbBuffer;
    this.scSignUpAsParent = scSignUpAsParent;
    this.scrollView = scrollView;
    this.tvCountryIso = tvCountryIso;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorName = tvErrorName;
    this.tvErrorPhone = tvErrorPhone;
    this.tvJoiningForStudyMessage = tvJoiningForStudyMessage;
    this.tvLoggingMessage = tvLoggingMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWantToSignAsParent = tvWantToSignAsParent;
    this.viewSeparator = viewSeparator;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id, including any BR constant, gets false here, so setVariable on this binding stores
    // nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can request a rebind.
    return false;
  }
}
