/*
 * Holds typed references to every view in the screen layout that this class inflates, so callers
 * can reach each widget without their own findViewById calls and casts. An instance comes from one
 * of the inflate overloads, which inflate the layout and pass its root to bind, or from calling
 * bind directly on a tree that is already inflated. bind resolves 54 IDs in a fixed order and
 * calls the constructor only after all of them are found, so a returned binding never has an empty
 * field. If any ID is absent, bind throws instead of returning a partial binding. Apart from these
 * final references the class keeps no state, and getRoot returns the top RelativeLayout so it can
 * be shown or added to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.jarvis.index.R;

/**
 * The class is final and every field is public and final, so each reference is fixed once the
 * constructor returns, although the views themselves stay mutable. The ViewBinding contract is met
 * by getRoot with a narrower return type.
 */
public final class ActivityAgoraLiveClassesBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the View it receives to RelativeLayout, so
   * the layout's root element must be a RelativeLayout or a subclass of it. Its Resources also
   * supply the readable name used in the missing-view message.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field from here on holds the view that bind found under the matching ID. Views reference
   * their parent, so holding the binding keeps the whole inflated tree reachable for as long as
   * the binding is held.
   */
  @NonNull
  public final CardView cardTrialBanner;

  @NonNull
  public final CheckBox cbSendSms;

  @NonNull
  public final LinearLayout clTitle;

  /**
   * Because this is an EditText, getText returns an Editable that keeps changing as the user
   * types. Call toString on it before storing the text.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final AppCompatButton goLive;

  @NonNull
  public final ImageView ivAddMoreCourse;

  @NonNull
  public final ImageView ivDeleteLive;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivGlobalFolderTooltip;

  @NonNull
  public final ImageView ivNewSticker;

  @NonNull
  public final ImageView ivTrialIcon;

  @NonNull
  public final LinearLayout llAddMoreCourse;

  @NonNull
  public final LinearLayout llAdvanceInnerLayout;

  @NonNull
  public final LinearLayout llAdvanceSettings;

  @NonNull
  public final LinearLayout llAssignee;

  @NonNull
  public final LinearLayout llDeleteCourseLive;

  @NonNull
  public final LinearLayout llDropDown;

  @NonNull
  public final LinearLayout llGlobalFolder;

  /**
   * This field is declared as a CardView, and llLayout below is declared as a CoordinatorLayout.
   * The declared class, not the name prefix, decides which methods callers can use on these fields
   * and which widget the layout must declare.
   */
  @NonNull
  public final CardView llGoLive;

  @NonNull
  public final CoordinatorLayout llLayout;

  @NonNull
  public final LinearLayout llNoOfStudent;

  @NonNull
  public final LinearLayout llScheduleLater;

  @NonNull
  public final LinearLayout llSelectCourse;

  @NonNull
  public final LinearLayout llSendNotification;

  @NonNull
  public final LinearLayout llSwitchTabs;

  @NonNull
  public final LinearLayout llTimeSelector;

  @NonNull
  public final LinearLayout llToggleScheduleLater;

  /**
   * This ID is separate from card_trial_banner, and the two fields hold different views. Changing
   * the visibility of one does not change the other unless the layout nests one inside the other.
   */
  @NonNull
  public final LinearLayout llTrialBanner;

  @NonNull
  public final LinearLayout llViewRestriction;

  @NonNull
  public final LinearLayout llViewRestrictionWeb;

  @NonNull
  public final RadioButton radioBtnGlobalFolder;

  @NonNull
  public final RadioButton radioBtnLiveClass;

  @NonNull
  public final RadioGroup radioGroupTrigger;

  @NonNull
  public final TextView selectCoursesText;

  @NonNull
  public final SwitchCompat switchToggleSchedule;

  @NonNull
  public final SwitchCompat switchToggleView;

  @NonNull
  public final SwitchCompat switchToggleViewWeb;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddMoreCourse;

  @NonNull
  public final TextView tvAdvanceSettings;

  @NonNull
  public final TextView tvAssigneeLabel;

  @NonNull
  public final TextView tvAssigneeText;

  @NonNull
  public final TextView tvClearTitle;

  @NonNull
  public final TextView tvCreditsWarning;

  @NonNull
  public final TextView tvDeleteLiveCourse;

  @NonNull
  public final TextView tvNoOfStudent;

  @NonNull
  public final TextView tvSelectFolder;

  @NonNull
  public final TextView tvSelectedCourse;

  @NonNull
  public final TextView tvSmsNotificationTitle;

  @NonNull
  public final TextView tvTimeDisplay;

  @NonNull
  public final TextView tvTrialText;

  @NonNull
  public final TextView viewRestrictionsHint;

  @NonNull
  public final TextView viewRestrictionsText;

  public ActivityAgoraLiveClassesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTrialBanner, @NonNull CheckBox cbSendSms,
      @NonNull LinearLayout clTitle, @NonNull EditText etTitle, @NonNull AppCompatButton goLive,
      @NonNull ImageView ivAddMoreCourse, @NonNull ImageView ivDeleteLive,
      @NonNull ImageView ivDropDown, @NonNull ImageView ivGlobalFolderTooltip,
      @NonNull ImageView ivNewSticker, @NonNull ImageView ivTrialIcon,
      @NonNull LinearLayout llAddMoreCourse, @NonNull LinearLayout llAdvanceInnerLayout,
      @NonNull LinearLayout llAdvanceSettings, @NonNull LinearLayout llAssignee,
      @NonNull LinearLayout llDeleteCourseLive, @NonNull LinearLayout llDropDown,
      @NonNull LinearLayout llGlobalFolder, @NonNull CardView llGoLive,
      @NonNull CoordinatorLayout llLayout, @NonNull LinearLayout llNoOfStudent,
      @NonNull LinearLayout llScheduleLater, @NonNull LinearLayout llSelectCourse,
      @NonNull LinearLayout llSendNotification, @NonNull LinearLayout llSwitchTabs,
      @NonNull LinearLayout llTimeSelector, @NonNull LinearLayout llToggleScheduleLater,
      @NonNull LinearLayout llTrialBanner, @NonNull LinearLayout llViewRestriction,
      @NonNull LinearLayout llViewRestrictionWeb, @NonNull RadioButton radioBtnGlobalFolder,
      @NonNull RadioButton radioBtnLiveClass, @NonNull RadioGroup radioGroupTrigger,
      @NonNull TextView selectCoursesText, @NonNull SwitchCompat switchToggleSchedule,
      @NonNull SwitchCompat switchToggleView, @NonNull SwitchCompat switchToggleViewWeb,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView tvAddMoreCourse,
      @NonNull TextView tvAdvanceSettings, @NonNull TextView tvAssigneeLabel,
      @NonNull TextView tvAssigneeText, @NonNull TextView tvClearTitle,
      @NonNull TextView tvCreditsWarning, @NonNull TextView tvDeleteLiveCourse,
      @NonNull TextView tvNoOfStudent, @NonNull TextView tvSelectFolder,
      @NonNull TextView tvSelectedCourse, @NonNull TextView tvSmsNotificationTitle,
      @NonNull TextView tvTimeDisplay, @NonNull TextView tvTrialText,
      @NonNull TextView viewRestrictionsHint, @NonNull TextView viewRestrictionsText) {
    this.rootView = rootView;
    this.cardTrialBanner = cardTrialBanner;
    this.cbSendSms = cbSendSms;
    this.clTitle = clTitle;
    this.etTitle = etTitle;
    this.goLive = goLive;
    this.ivAddMoreCourse = ivAddMoreCourse;
    this.ivDeleteLive = ivDeleteLive;
    this.ivDropDown = ivDropDown;
    this.ivGlobalFolderTooltip = ivGlobalFolderTooltip;
    this.ivNewSticker = ivNewSticker;
    this.ivTrialIcon = ivTrialIcon;
    this.llAddMoreCourse = llAddMoreCourse;
    this.llAdvanceInnerLayout = llAdvanceInnerLayout;
    this.llAdvanceSettings = llAdvanceSettings;
    this.llAssignee = llAssignee;
    this.llDeleteCourseLive = llDeleteCourseLive;
    this.llDropDown = llDropDown;
    this.llGlobalFolder = llGlobalFolder;
    this.llGoLive = llGoLive;
    this.llLayout = llLayout;
    this.llNoOfStudent = llNoOfStudent;
    this.llScheduleLater = llScheduleLater;
    this.llSelectCourse = llSelectCourse;
    this.llSendNotification = llSendNotification;
    this.llSwitchTabs = llSwitchTabs;
    this.llTimeSelector = llTimeSelector;
    this.llToggleScheduleLater = llToggleScheduleLater;
    this.llTrialBanner = llTrialBanner;
    this.llViewRestriction = llViewRestriction;
    this.llViewRestrictionWeb = llViewRestrictionWeb;
    this.radioBtnGlobalFolder = radioBtnGlobalFolder;
    this.radioBtnLiveClass = radioBtnLiveClass;
    this.radioGroupTrigger = radioGroupTrigger;
    this.selectCoursesText = selectCoursesText;
    this.switchToggleSchedule = switchToggleSchedule;
    this.switchToggleView = switchToggleView;
    this.switchToggleViewWeb = switchToggleViewWeb;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvAddMoreCourse = tvAddMoreCourse;
    this.tvAdvanceSettings = tvAdvanceSettings;
    this.tvAssigneeLabel = tvAssigneeLabel;
    this.tvAssigneeText = tvAssigneeText;
    this.tvClearTitle = tvClearTitle;
    this.tvCreditsWarning = tvCreditsWarning;
    this.tvDeleteLiveCourse = tvDeleteLiveCourse;
    this.tvNoOfStudent = tvNoOfStudent;
    this.tvSelectFolder = tvSelectFolder;
    this.tvSelectedCourse = tvSelectedCourse;
    this.tvSmsNotificationTitle = tvSmsNotificationTitle;
    this.tvTimeDisplay = tvTimeDisplay;
    this.tvTrialText = tvTrialText;
    this.viewRestrictionsHint = viewRestrictionsHint;
    this.viewRestrictionsText = viewRestrictionsText;
  }

  /**
   * Callers get the root as a RelativeLayout without a cast. It is the same object that bind
   * received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container from which to build LayoutParams, and the
   * layout_ attributes on the root element are dropped. Use the three-argument form when the root
   * will be placed in a known container.
   */
  @NonNull
  public static ActivityAgoraLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to generate the root's LayoutParams even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAgoraLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. With true, LayoutInflater returns parent instead of the
    // new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_agora_live_classes, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, while
    // still adding it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they fail the same way as a direct bind call when an ID
    // is missing.
    return bind(root);
  }

  /**
   * Inflates nothing itself. It accepts any tree whose root is a RelativeLayout and that contains
   * all 54 IDs, including a tree another caller inflated earlier.
   */
  @NonNull
  public static ActivityAgoraLiveClassesBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends in an exception naming its ID.
    int id;
    // The label shares its name with the String declared after the block. Labels and variables
    // live in separate namespaces, so this compiles. Each break leaves the block with id still
    // holding the ID that failed, and the return inside the block is the only way out on success.
    missingId: {
      id = R.id.card_trial_banner;
      // Each declared type fixes the widget type the XML must use for this ID. If the element is
      // changed to another widget type, bind fails with a ClassCastException instead of the
      // missing-view message. findViewById also checks rootView itself and returns the first
      // match it finds, so a duplicate ID in an included layout can bind the wrong view.
      CardView cardTrialBanner = rootView.findViewById(id);
      if (cardTrialBanner == null) {
        break missingId;
      }

      // The checks run in field order, so when several IDs are missing only the first one in this
      // sequence is reported. Restoring that view can expose the next missing one on the following
      // run.
      id = R.id.cb_send_sms;
      CheckBox cbSendSms = rootView.findViewById(id);
      if (cbSendSms == null) {
        break missingId;
      }

      id = R.id.cl_title;
      LinearLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // If the layout uses a plain Button here, the cast succeeds only when inflation went through
      // AppCompat's view inflater, which replaces Button with AppCompatButton. Inflating with a
      // plain platform LayoutInflater would end in ClassCastException.
      id = R.id.goLive;
      AppCompatButton goLive = rootView.findViewById(id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.iv_add_more_course;
      ImageView ivAddMoreCourse = rootView.findViewById(id);
      if (ivAddMoreCourse == null) {
        break missingId;
      }

      id = R.id.iv_delete_live;
      ImageView ivDeleteLive = rootView.findViewById(id);
      if (ivDeleteLive == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      ImageView ivDropDown = rootView.findViewById(id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_global_folder_tooltip;
      ImageView ivGlobalFolderTooltip = rootView.findViewById(id);
      if (ivGlobalFolderTooltip == null) {
        break missingId;
      }

      id = R.id.iv_new_sticker;
      ImageView ivNewSticker = rootView.findViewById(id);
      if (ivNewSticker == null) {
        break missingId;
      }

      id = R.id.iv_trial_icon;
      ImageView ivTrialIcon = rootView.findViewById(id);
      if (ivTrialIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_more_course;
      LinearLayout llAddMoreCourse = rootView.findViewById(id);
      if (llAddMoreCourse == null) {
        break missingId;
      }

      id = R.id.ll_advance_inner_layout;
      LinearLayout llAdvanceInnerLayout = rootView.findViewById(id);
      if (llAdvanceInnerLayout == null) {
        break missingId;
      }

      id = R.id.ll_advance_settings;
      LinearLayout llAdvanceSettings = rootView.findViewById(id);
      if (llAdvanceSettings == null) {
        break missingId;
      }

      id = R.id.ll_assignee;
      LinearLayout llAssignee = rootView.findViewById(id);
      if (llAssignee == null) {
        break missingId;
      }

      id = R.id.ll_delete_course_live;
      LinearLayout llDeleteCourseLive = rootView.findViewById(id);
      if (llDeleteCourseLive == null) {
        break missingId;
      }

      id = R.id.ll_drop_down;
      LinearLayout llDropDown = rootView.findViewById(id);
      if (llDropDown == null) {
        break missingId;
      }

      id = R.id.ll_global_folder;
      LinearLayout llGlobalFolder = rootView.findViewById(id);
      if (llGlobalFolder == null) {
        break missingId;
      }

      id = R.id.llGoLive;
      CardView llGoLive = rootView.findViewById(id);
      if (llGoLive == null) {
        break missingId;
      }

      id = R.id.llLayout;
      CoordinatorLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_of_student;
      LinearLayout llNoOfStudent = rootView.findViewById(id);
      if (llNoOfStudent == null) {
        break missingId;
      }

      id = R.id.llScheduleLater;
      LinearLayout llScheduleLater = rootView.findViewById(id);
      if (llScheduleLater == null) {
        break missingId;
      }

      id = R.id.ll_select_course;
      LinearLayout llSelectCourse = rootView.findViewById(id);
      if (llSelectCourse == null) {
        break missingId;
      }

      id = R.id.ll_send_notification;
      LinearLayout llSendNotification = rootView.findViewById(id);
      if (llSendNotification == null) {
        break missingId;
      }

      id = R.id.llSwitchTabs;
      LinearLayout llSwitchTabs = rootView.findViewById(id);
      if (llSwitchTabs == null) {
        break missingId;
      }

      id = R.id.llTimeSelector;
      LinearLayout llTimeSelector = rootView.findViewById(id);
      if (llTimeSelector == null) {
        break missingId;
      }

      id = R.id.llToggleScheduleLater;
      LinearLayout llToggleScheduleLater = rootView.findViewById(id);
      if (llToggleScheduleLater == null) {
        break missingId;
      }

      id = R.id.ll_trial_banner;
      LinearLayout llTrialBanner = rootView.findViewById(id);
      if (llTrialBanner == null) {
        break missingId;
      }

      id = R.id.llViewRestriction;
      LinearLayout llViewRestriction = rootView.findViewById(id);
      if (llViewRestriction == null) {
        break missingId;
      }

      id = R.id.llViewRestrictionWeb;
      LinearLayout llViewRestrictionWeb = rootView.findViewById(id);
      if (llViewRestrictionWeb == null) {
        break missingId;
      }

      id = R.id.radio_btn_global_folder;
      RadioButton radioBtnGlobalFolder = rootView.findViewById(id);
      if (radioBtnGlobalFolder == null) {
        break missingId;
      }

      id = R.id.radio_btn_live_class;
      RadioButton radioBtnLiveClass = rootView.findViewById(id);
      if (radioBtnLiveClass == null) {
        break missingId;
      }

      id = R.id.radio_group_trigger;
      RadioGroup radioGroupTrigger = rootView.findViewById(id);
      if (radioGroupTrigger == null) {
        break missingId;
      }

      id = R.id.select_courses_text;
      TextView selectCoursesText = rootView.findViewById(id);
      if (selectCoursesText == null) {
        break missingId;
      }

      // SwitchCompat is not a subclass of the platform Switch. A layout that declares
      // android.widget.Switch for this ID, or for the two switch IDs below, makes bind throw
      // ClassCastException.
      id = R.id.switchToggleSchedule;
      SwitchCompat switchToggleSchedule = rootView.findViewById(id);
      if (switchToggleSchedule == null) {
        break missingId;
      }

      id = R.id.switchToggleView;
      SwitchCompat switchToggleView = rootView.findViewById(id);
      if (switchToggleView == null) {
        break missingId;
      }

      id = R.id.switchToggleView_web;
      SwitchCompat switchToggleViewWeb = rootView.findViewById(id);
      if (switchToggleViewWeb == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This is the androidx appcompat Toolbar, which does not extend android.widget.Toolbar. The
      // layout must declare the androidx class for this ID, or the assignment throws
      // ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_more_course;
      TextView tvAddMoreCourse = rootView.findViewById(id);
      if (tvAddMoreCourse == null) {
        break missingId;
      }

      id = R.id.tv_advance_settings;
      TextView tvAdvanceSettings = rootView.findViewById(id);
      if (tvAdvanceSettings == null) {
        break missingId;
      }

      id = R.id.tv_assignee_label;
      TextView tvAssigneeLabel = rootView.findViewById(id);
      if (tvAssigneeLabel == null) {
        break missingId;
      }

      id = R.id.tv_assignee_text;
      TextView tvAssigneeText = rootView.findViewById(id);
      if (tvAssigneeText == null) {
        break missingId;
      }

      id = R.id.tvClearTitle;
      TextView tvClearTitle = rootView.findViewById(id);
      if (tvClearTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditsWarning;
      TextView tvCreditsWarning = rootView.findViewById(id);
      if (tvCreditsWarning == null) {
        break missingId;
      }

      id = R.id.tv_delete_live_course;
      TextView tvDeleteLiveCourse = rootView.findViewById(id);
      if (tvDeleteLiveCourse == null) {
        break missingId;
      }

      id = R.id.tv_no_of_student;
      TextView tvNoOfStudent = rootView.findViewById(id);
      if (tvNoOfStudent == null) {
        break missingId;
      }

      id = R.id.tv_select_folder;
      TextView tvSelectFolder = rootView.findViewById(id);
      if (tvSelectFolder == null) {
        break missingId;
      }

      id = R.id.tv_selected_course;
      TextView tvSelectedCourse = rootView.findViewById(id);
      if (tvSelectedCourse == null) {
        break missingId;
      }

      id = R.id.tv_sms_notification_title;
      TextView tvSmsNotificationTitle = rootView.findViewById(id);
      if (tvSmsNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeDisplay;
      TextView tvTimeDisplay = rootView.findViewById(id);
      if (tvTimeDisplay == null) {
        break missingId;
      }

      id = R.id.tv_trial_text;
      TextView tvTrialText = rootView.findViewById(id);
      if (tvTrialText == null) {
        break missingId;
      }

      id = R.id.viewRestrictionsHint;
      TextView viewRestrictionsHint = rootView.findViewById(id);
      if (viewRestrictionsHint == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local above is non-null, which is what makes
      // the constructor's @NonNull parameters hold.
      id = R.id.viewRestrictionsText;
      TextView viewRestrictionsText = rootView.findViewById(id);
      if (viewRestrictionsText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. If the layout both lacks an ID and has
      // the wrong root type, the missing-view exception is thrown, not the ClassCastException.
      return new ActivityAgoraLiveClassesBinding((RelativeLayout) rootView, cardTrialBanner,
          cbSendSms, clTitle, etTitle, goLive, ivAddMoreCourse, ivDeleteLive, ivDropDown,
          ivGlobalFolderTooltip, ivNewSticker, ivTrialIcon, llAddMoreCourse, llAdvanceInnerLayout,
          llAdvanceSettings, llAssignee, llDeleteCourseLive, llDropDown, llGlobalFolder, llGoLive,
          llLayout, llNoOfStudent, llScheduleLater, llSelectCourse, llSendNotification, llSwitchTabs,
          llTimeSelector, llToggleScheduleLater, llTrialBanner, llViewRestriction,
          llViewRestrictionWeb, radioBtnGlobalFolder, radioBtnLiveClass, radioGroupTrigger,
          selectCoursesText, switchToggleSchedule, switchToggleView, switchToggleViewWeb, titleText,
          toolbar, tvAddMoreCourse, tvAdvanceSettings, tvAssigneeLabel, tvAssigneeText, tvClearTitle,
          tvCreditsWarning, tvDeleteLiveCourse, tvNoOfStudent, tvSelectFolder, tvSelectedCourse,
          tvSmsNotificationTitle, tvTimeDisplay, tvTrialText, viewRestrictionsHint,
          viewRestrictionsText);
    }
    // Reached only through a break. getResourceName turns the int into the full resource name,
    // written as package:type/entry, so the message shows the ID as it appears in XML rather than
    // as a number. If the int matches no resource, Resources.NotFoundException is thrown here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // If cb_send_sms is absent, for example, the message is this prefix followed by the resource
    // package, then :id/cb_send_sms. The exception type is NullPointerException, so a caller must
    // catch that type to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
