/*
 * Declares the typed views, nested include bindings and single view-model variable of the student
 * live session data binding. Pushing view-model data into the views is left to a subclass through
 * the abstract setViewModel. A subclass constructor hands every view and include binding to the
 * protected constructor, which stores each one once in a final field. After that, the generic
 * setVariable path routes the BR.viewModel id to setViewModel and rejects all other ids.
 * onFieldChange reports no observable fields, so a field change never triggers a rebind through
 * this base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jarvis.index.BR;

/**
 * Base of LiveSessionBindingImpl: the views of the student live session screen (activity_live_session) and its variables.
 */
public abstract class LiveSessionBindingBase extends ViewDataBinding {
  @NonNull public final androidx.constraintlayout.widget.Barrier barrierLivesessionVideoSize;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clLivesessionSideMenu;
  @NonNull public final com.google.android.exoplayer2.ui.PlayerView exoPlayerAm;
  @NonNull public final android.widget.FrameLayout frameLayout;
  @NonNull public final androidx.fragment.app.FragmentContainerView fragmentContainer;
  @Nullable public final ConnectedToastBinding includeConnectedToast;
  @Nullable public final ErrorStateBinding includeLiveClassStudentFailed;
  @Nullable public final LiveClassStudentLoaderBinding includeLiveClassStudentLoader;
  @Nullable public final NetworkStatusBinding includeNetworkToast;
  @Nullable public final LiveSessionPortraitBinding includePortraitHeader;
  @Nullable public final TappingVideoSectionBinding includeTappingVideoSection;
  @Nullable public final TutorNotJoinedBinding includeTutorNotJoined;
  @Nullable public final TutorVideoDisabledBinding includeTutorVideoDisabledLayout;
  @Nullable public final VolumeSeekbarBinding includeVolumeSeekbarLayout;
  @NonNull public final android.widget.ImageView ivHandRaise;
  @NonNull public final android.widget.ImageView ivLogo;
  @NonNull public final android.widget.ImageView ivPeople;
  @NonNull public final android.widget.ImageView ivToastMessages;
  @NonNull public final android.widget.ImageView ivTutorMuteStatus;
  @NonNull public final android.widget.ImageView ivTutorVideoStatus;
  @NonNull public final android.widget.LinearLayout llFloatingView;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout llLiveMessages;
  @NonNull public final android.widget.LinearLayout llProgressBar;
  @NonNull public final android.widget.LinearLayout llText;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout llToastMessages;
  @NonNull public final org.webrtc.SurfaceViewRenderer localGLSurfaceView;
  /**
   * progressBar and progressBar2 are two separate ProgressBar views, so code that shows or hides
   * progress has to pick the right one.
   */
  @NonNull public final android.widget.ProgressBar progressBar;
  @NonNull public final android.widget.ProgressBar progressBar2;
  @NonNull public final android.widget.TextView tvBuyCourse;
  @NonNull public final android.widget.TextView tvConnecting;
  @NonNull public final android.widget.TextView tvLiveMessages;
  @NonNull public final android.widget.TextView tvLiveNotifications;
  @NonNull public final android.widget.TextView tvLiveSessionChat;
  @NonNull public final android.widget.TextView tvNewMessageCount;
  @NonNull public final android.widget.TextView tvPeople;
  @NonNull public final android.widget.TextView tvPollCount;
  @NonNull public final android.widget.TextView tvPolls;
  @NonNull public final android.widget.TextView tvSettings;
  @NonNull public final android.widget.TextView tvToastMessages;
  @NonNull public final android.widget.TextView tvUserID;
  @NonNull public final android.widget.TextView tvUserName;
  @NonNull public final android.widget.TextView tvVideoMessage;
  /**
   * Nullable because setVariable can forward null to setViewModel, so any binding logic that reads
   * a view model has to allow for its absence.
   */
  @Nullable protected app.main.core.ui.liveclass.session.student.viewmodel.LiveSessionViewModel viewModel;
  /**
   * Arguments are positional and many share a type, such as the fourteen TextViews. Swapping two
   * of them in a subclass call still compiles but wires a field to the wrong view.
   */
  protected LiveSessionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrierLivesessionVideoSize,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.constraintlayout.widget.ConstraintLayout clLivesessionSideMenu,
      com.google.android.exoplayer2.ui.PlayerView exoPlayerAm,
      android.widget.FrameLayout frameLayout,
      androidx.fragment.app.FragmentContainerView fragmentContainer,
      ConnectedToastBinding includeConnectedToast,
      ErrorStateBinding includeLiveClassStudentFailed,
      LiveClassStudentLoaderBinding includeLiveClassStudentLoader,
      NetworkStatusBinding includeNetworkToast,
      LiveSessionPortraitBinding includePortraitHeader,
      TappingVideoSectionBinding includeTappingVideoSection,
      TutorNotJoinedBinding includeTutorNotJoined,
      TutorVideoDisabledBinding includeTutorVideoDisabledLayout,
      VolumeSeekbarBinding includeVolumeSeekbarLayout,
      android.widget.ImageView ivHandRaise,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivPeople,
      android.widget.ImageView ivToastMessages,
      android.widget.ImageView ivTutorMuteStatus,
      android.widget.ImageView ivTutorVideoStatus,
      android.widget.LinearLayout llFloatingView,
      androidx.constraintlayout.widget.ConstraintLayout llLiveMessages,
      android.widget.LinearLayout llProgressBar,
      android.widget.LinearLayout llText,
      androidx.constraintlayout.widget.ConstraintLayout llToastMessages,
      org.webrtc.SurfaceViewRenderer localGLSurfaceView,
      android.widget.ProgressBar progressBar,
      android.widget.ProgressBar progressBar2,
      android.widget.TextView tvBuyCourse,
      android.widget.TextView tvConnecting,
      android.widget.TextView tvLiveMessages,
      android.widget.TextView tvLiveNotifications,
      android.widget.TextView tvLiveSessionChat,
      android.widget.TextView tvNewMessageCount,
      android.widget.TextView tvPeople,
      android.widget.TextView tvPollCount,
      android.widget.TextView tvPolls,
      android.widget.TextView tvSettings,
      android.widget.TextView tvToastMessages,
      android.widget.TextView tvUserID,
      android.widget.TextView tvUserName,
      android.widget.TextView tvVideoMessage) {
    // The base class receives the component, the root and the observable-field count before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLivesessionVideoSize = barrierLivesessionVideoSize;
    this.rootLayout = rootLayout;
    this.clLivesessionSideMenu = clLivesessionSideMenu;
    this.exoPlayerAm = exoPlayerAm;
    this.frameLayout = frameLayout;
    this.fragmentContainer = fragmentContainer;
    // Include bindings are stored exactly as given, null included; no lookup or check happens
    // here.
    this.includeConnectedToast = includeConnectedToast;
    this.includeLiveClassStudentFailed = includeLiveClassStudentFailed;
    this.includeLiveClassStudentLoader = includeLiveClassStudentLoader;
    this.includeNetworkToast = includeNetworkToast;
    this.includePortraitHeader = includePortraitHeader;
    this.includeTappingVideoSection = includeTappingVideoSection;
    this.includeTutorNotJoined = includeTutorNotJoined;
    this.includeTutorVideoDisabledLayout = includeTutorVideoDisabledLayout;
    this.includeVolumeSeekbarLayout = includeVolumeSeekbarLayout;
    this.ivHandRaise = ivHandRaise;
    this.ivLogo = ivLogo;
    this.ivPeople = ivPeople;
    this.ivToastMessages = ivToastMessages;
    this.ivTutorMuteStatus = ivTutorMuteStatus;
    this.ivTutorVideoStatus = ivTutorVideoStatus;
    this.llFloatingView = llFloatingView;
    this.llLiveMessages = llLiveMessages;
    this.llProgressBar = llProgressBar;
    this.llText = llText;
    this.llToastMessages = llToastMessages;
    this.localGLSurfaceView = localGLSurfaceView;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.tvBuyCourse = tvBuyCourse;
    this.tvConnecting = tvConnecting;
    this.tvLiveMessages = tvLiveMessages;
    this.tvLiveNotifications = tvLiveNotifications;
    this.tvLiveSessionChat = tvLiveSessionChat;
    this.tvNewMessageCount = tvNewMessageCount;
    this.tvPeople = tvPeople;
    this.tvPollCount = tvPollCount;
    this.tvPolls = tvPolls;
    this.tvSettings = tvSettings;
    this.tvToastMessages = tvToastMessages;
    this.tvUserID = tvUserID;
    this.tvUserName = tvUserName;
    this.tvVideoMessage = tvVideoMessage;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable app.main.core.ui.liveclass.session.student.viewmodel.LiveSessionViewModel viewModel);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // For example, setVariable(BR.viewModel, vm) calls setViewModel(vm) and returns true. Any
    // other id returns false and leaves the binding untouched. An object of another class passed
    // under BR.viewModel throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((app.main.core.ui.liveclass.session.student.viewmodel.LiveSessionViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: a change inside an observable field never makes this base mark the binding
    // dirty.
    return false;
  }
}
