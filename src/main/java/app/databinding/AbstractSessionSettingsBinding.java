/*
 * Keeps one final reference per view of the layout, set once by the constructor, plus a nullable
 * view-model slot that the subclass fills. setVariable routes the BR.viewModel id to the abstract
 * setViewModel and returns false for any other id. onFieldChange returns false for every field, so
 * no observed change requests a rebind through this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jarvis.index.BR;

/**
 * Base of SessionSettingsBinding: the views of the live-session settings panel (layout_session_settings) and its variables.
 */
public abstract class AbstractSessionSettingsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on a
   * group shows or hides that whole set.
   */
  @NonNull public final androidx.constraintlayout.widget.Group groupRaiseHand;
  @NonNull public final androidx.constraintlayout.widget.Group groupRaiseHandRequest;
  @NonNull public final androidx.constraintlayout.widget.Group grpVideoAudio;
  @NonNull public final android.widget.ImageView icCamera;
  @NonNull public final android.widget.ImageView icCameraDownArrow;
  @NonNull public final android.widget.ImageView icMic;
  @NonNull public final android.widget.ImageView icMicDownArrow;
  @NonNull public final android.widget.ImageView ivOptionMenu;
  @NonNull public final android.widget.ImageView ivVideoAndAudioUp;
  /**
   * Both Spinner fields show nothing until an adapter is set on them.
   */
  @NonNull public final android.widget.Spinner spCameraType;
  @NonNull public final android.widget.Spinner spMicType;
  @NonNull public final co.classplus.app.ui.antmedia.ui.session.views.StepProgressBar spbVoiceStrength;
  /**
   * The five SwitchMaterial fields keep their own checked state. Nothing in this class reads or
   * writes it.
   */
  @NonNull public final com.google.android.material.switchmaterial.SwitchMaterial switchHandRaise;
  @NonNull public final com.google.android.material.switchmaterial.SwitchMaterial switchHandRaiseRequest;
  @NonNull public final com.google.android.material.switchmaterial.SwitchMaterial switchNotificationSound;
  @NonNull public final com.google.android.material.switchmaterial.SwitchMaterial switchPrivateChat;
  @NonNull public final com.google.android.material.switchmaterial.SwitchMaterial switchRepliesChat;
  @NonNull public final android.widget.TextView textView2;
  @NonNull public final android.widget.TextView textView3;
  @NonNull public final android.widget.TextView tv3;
  @NonNull public final android.widget.TextView tvChatDescription;
  @NonNull public final android.widget.TextView tvHandRaiseNotificationDescription;
  @NonNull public final android.widget.TextView tvHandRaiseRequest;
  @NonNull public final android.widget.TextView tvNotificationSound;
  @NonNull public final android.widget.TextView tvOptionMenuName;
  @NonNull public final android.widget.TextView tvPrivateChat;
  @NonNull public final android.widget.TextView tvPrivateChatDescription;
  @NonNull public final android.widget.TextView tvVideoAndAudio;
  /**
   * These fields are typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull public final android.view.View view;
  @NonNull public final android.view.View view3;
  @NonNull public final android.view.View viewBorder;
  @NonNull public final android.view.View viewBorder1;
  /**
   * This field is protected so the subclass's setViewModel can store the value and its binding
   * code can read it. It is null until set, and setVariable passes null through unchanged.
   */
  @Nullable protected app.ui.antmedia.ui.session.viewmodel.SessionViewModel mViewModel;
  /**
   * The parameter order must match the order in which the subclass passes its views. Many
   * parameters share a type, such as the four ImageViews or the nine TextViews, so swapping two
   * still compiles but binds the wrong view.
   */
  protected AbstractSessionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupRaiseHand,
      androidx.constraintlayout.widget.Group groupRaiseHandRequest,
      androidx.constraintlayout.widget.Group grpVideoAudio,
      android.widget.ImageView icCamera,
      android.widget.ImageView icCameraDownArrow,
      android.widget.ImageView icMic,
      android.widget.ImageView icMicDownArrow,
      android.widget.ImageView ivOptionMenu,
      android.widget.ImageView ivVideoAndAudioUp,
      android.widget.Spinner spCameraType,
      android.widget.Spinner spMicType,
      co.classplus.app.ui.antmedia.ui.session.views.StepProgressBar spbVoiceStrength,
      com.google.android.material.switchmaterial.SwitchMaterial switchHandRaise,
      com.google.android.material.switchmaterial.SwitchMaterial switchHandRaiseRequest,
      com.google.android.material.switchmaterial.SwitchMaterial switchNotificationSound,
      com.google.android.material.switchmaterial.SwitchMaterial switchPrivateChat,
      com.google.android.material.switchmaterial.SwitchMaterial switchRepliesChat,
      android.widget.TextView textView2,
      android.widget.TextView textView3,
      android.widget.TextView tv3,
      android.widget.TextView tvChatDescription,
      android.widget.TextView tvHandRaiseNotificationDescription,
      android.widget.TextView tvHandRaiseRequest,
      android.widget.TextView tvNotificationSound,
      android.widget.TextView tvOptionMenuName,
      android.widget.TextView tvPrivateChat,
      android.widget.TextView tvPrivateChatDescription,
      android.widget.TextView tvVideoAndAudio,
      android.view.View view,
      android.view.View view3,
      android.view.View viewBorder,
      android.view.View viewBorder1) {
    // _localFieldCount sizes the set of observable slots ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only place a view reference is ever set.
    this.groupRaiseHand = groupRaiseHand;
    this.groupRaiseHandRequest = groupRaiseHandRequest;
    this.grpVideoAudio = grpVideoAudio;
    this.icCamera = icCamera;
    this.icCameraDownArrow = icCameraDownArrow;
    this.icMic = icMic;
    this.icMicDownArrow = icMicDownArrow;
    this.ivOptionMenu = ivOptionMenu;
    this.ivVideoAndAudioUp = ivVideoAndAudioUp;
    this.spCameraType = spCameraType;
    this.spMicType = spMicType;
    this.spbVoiceStrength = spbVoiceStrength;
    this.switchHandRaise = switchHandRaise;
    this.switchHandRaiseRequest = switchHandRaiseRequest;
    this.switchNotificationSound = switchNotificationSound;
    this.switchPrivateChat = switchPrivateChat;
    this.switchRepliesChat = switchRepliesChat;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tv3 = tv3;
    this.tvChatDescription = tvChatDescription;
    this.tvHandRaiseNotificationDescription = tvHandRaiseNotificationDescription;
    this.tvHandRaiseRequest = tvHandRaiseRequest;
    this.tvNotificationSound = tvNotificationSound;
    this.tvOptionMenuName = tvOptionMenuName;
    this.tvPrivateChat = tvPrivateChat;
    this.tvPrivateChatDescription = tvPrivateChatDescription;
    this.tvVideoAndAudio = tvVideoAndAudio;
    this.view = view;
    this.view3 = view3;
    this.viewBorder = viewBorder;
    this.viewBorder1 = viewBorder1;
  }

  /**
   * setVariable forwards here, so a caller that knows only the BR id still reaches the typed
   * setter.
   */
  public abstract void setViewModel(@Nullable app.ui.antmedia.ui.session.viewmodel.SessionViewModel viewModel);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR ids are int constants, so matching a variable name to its setter is a plain comparison.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if the object given for BR.viewModel is not a
      // SessionViewModel. A null value passes the cast and is forwarded.
      setViewModel((app.ui.antmedia.ui.session.viewmodel.SessionViewModel) variable);
    } else {
      // False tells the caller that this layout has no variable with that id; nothing is stored.
      return false;
    }
    // Reaching here means the id matched and the value went to its setter.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means a change to any observed field never marks this binding as needing a rebind.
    return false;
  }
}
