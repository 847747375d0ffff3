/*
 * Inflates or wraps the free test share bottom sheet layout and exposes its share and copy-link
 * rows, icons, separators and test detail texts as non-null fields. The one-argument inflate
 * forwards with no parent. The three-argument inflate creates the tree and passes it to bind. bind
 * looks up 21 required views in a fixed order and throws on the first one that is absent, so a
 * binding it returns holds all of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.jarvis.index.R;

/**
 * All 22 fields are final and set once by the constructor; the root is the only one not obtained
 * by looking it up by id.
 */
public final class ShareFreeTestSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWhatsappShare;

  @NonNull
  public final ImageView attemptsIcon;

  @NonNull
  public final ImageView closeShareIcon;

  @NonNull
  public final ImageView testIcon;

  @NonNull
  public final ImageView testTimeIcon;

  @NonNull
  public final ImageView whatsappIcon;

  @NonNull
  public final LinearLayout copyLinkLayout;

  @NonNull
  public final LinearLayout whatsappShareLayout;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView attempts;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView noOfAttemptsQue;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareUrlText;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testTime;

  @NonNull
  public final TextView testTimeQue;

  @NonNull
  public final TextView whatsappShare;

  /**
   * Takes the views in the same order bind finds them, with the root first. It does no checks of
   * its own, so any caller other than bind must pass the right non-null views.
   */
  public ShareFreeTestSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWhatsappShare, @NonNull ImageView attemptsIcon,
      @NonNull ImageView closeShareIcon, @NonNull ImageView testIcon,
      @NonNull ImageView testTimeIcon, @NonNull ImageView whatsappIcon,
      @NonNull LinearLayout copyLinkLayout, @NonNull LinearLayout whatsappShareLayout,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull TextView attempts, @NonNull TextView copyLink, @NonNull TextView noOfAttemptsQue,
      @NonNull TextView or, @NonNull TextView shareText, @NonNull TextView shareUrlText,
      @NonNull TextView testName, @NonNull TextView testTime, @NonNull TextView testTimeQue,
      @NonNull TextView whatsappShare) {
    this.rootView = rootView;
    this.clWhatsappShare = clWhatsappShare;
    this.attemptsIcon = attemptsIcon;
    this.closeShareIcon = closeShareIcon;
    this.testIcon = testIcon;
    this.testTimeIcon = testTimeIcon;
    this.whatsappIcon = whatsappIcon;
    this.copyLinkLayout = copyLinkLayout;
    this.whatsappShareLayout = whatsappShareLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.attempts = attempts;
    this.copyLink = copyLink;
    this.noOfAttemptsQue = noOfAttemptsQue;
    this.or = or;
    this.shareText = shareText;
    this.shareUrlText = shareUrlText;
    this.testName = testName;
    this.testTime = testTime;
    this.testTimeQue = testTimeQue;
    this.whatsappShare = whatsappShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFreeTestSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a sheet that is not attached anywhere; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFreeTestSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; it still uses parent, when one is given,
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_share_free_test, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFreeTestSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, with
      // both iv_test_icon and tv_or absent, bind stops at iv_test_icon, the earlier one.
      id = R.id.cl_whatsapp_share;
      ConstraintLayout clWhatsappShare = rootView.findViewById(id);
      if (clWhatsappShare == null) {
        break missingId;
      }

      id = R.id.iv_attempts_icon;
      ImageView attemptsIcon = rootView.findViewById(id);
      if (attemptsIcon == null) {
        break missingId;
      }

      // iv_close_share fills the closeShareIcon field. Field names here do not always match the
      // ids, so search by id when renaming either one.
      id = R.id.iv_close_share;
      ImageView closeShareIcon = rootView.findViewById(id);
      if (closeShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_test_icon;
      ImageView testIcon = rootView.findViewById(id);
      if (testIcon == null) {
        break missingId;
      }

      id = R.id.iv_test_time_icon;
      ImageView testTimeIcon = rootView.findViewById(id);
      if (testTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp_icon;
      ImageView whatsappIcon = rootView.findViewById(id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // findViewById takes its type from the variable, so a view of another type under this id
      // throws ClassCastException at the assignment.
      id = R.id.ll_copy_link;
      LinearLayout copyLinkLayout = rootView.findViewById(id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp_share;
      LinearLayout whatsappShareLayout = rootView.findViewById(id);
      if (whatsappShareLayout == null) {
        break missingId;
      }

      // The ids are spelled seperator1 to seperator3 and must match the layout's ids exactly,
      // whatever the field names are.
      id = R.id.seperator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.tv_attempts;
      TextView attempts = rootView.findViewById(id);
      if (attempts == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.tv_no_of_attempts_que;
      TextView noOfAttemptsQue = rootView.findViewById(id);
      if (noOfAttemptsQue == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_share_url_text;
      TextView shareUrlText = rootView.findViewById(id);
      if (shareUrlText == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView testName = rootView.findViewById(id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView testTime = rootView.findViewById(id);
      if (testTime == null) {
        break missingId;
      }

      id = R.id.tv_test_time_que;
      TextView testTimeQue = rootView.findViewById(id);
      if (testTimeQue == null) {
        break missingId;
      }

      // This is the last id checked; if only this view is missing, all the earlier lookups run
      // before bind throws.
      id = R.id.tv_whatsapp_share;
      TextView whatsappShare = rootView.findViewById(id);
      if (whatsappShare == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The root is then cast to ConstraintLayout,
      // which throws ClassCastException if the layout's root is of another type.
      return new ShareFreeTestSheetBinding((ConstraintLayout) rootView, clWhatsappShare, attemptsIcon,
          closeShareIcon, testIcon, testTimeIcon, whatsappIcon, copyLinkLayout, whatsappShareLayout,
          separator1, separator2, separator3, attempts, copyLink, noOfAttemptsQue, or, shareText,
          shareUrlText, testName, testTime, testTimeQue, whatsappShare);
    }
    // id still holds the id that failed. getResourceName gives its full resource name for the
    // message, and the NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
