/*
 * Binds the student feedback layout: a LinearLayout root holding a done button, a feedback text
 * box, a close icon, a rating bar, three text views and two inner containers. inflate() builds
 * R.layout.layout_student_feedback, attaches it to a parent if asked, and hands the root to
 * bind(). bind() looks up the nine children by id in a fixed order and either returns one binding
 * with all of them or throws a NullPointerException naming the first id not found. Ids and field
 * names differ in places, such as b_done for btnDone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class StudentFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed RelativeLayout; if the view at ll_feedback_doubt is of another type, the assignment in
   * bind() throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llFeedbackDoubt;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDoubt;

  @NonNull
  public final TextView tvOverviewTitle;

  @NonNull
  public final TextView tvTopic;

  public StudentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull EditText etFeedback, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llFeedbackDoubt, @NonNull LinearLayout llMain,
      @NonNull RatingBar ratingBar, @NonNull TextView tvDoubt, @NonNull TextView tvOverviewTitle,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etFeedback = etFeedback;
    this.ivClose = ivClose;
    this.llFeedbackDoubt = llFeedbackDoubt;
    this.llMain = llMain;
    this.ratingBar = ratingBar;
    this.tvDoubt = tvDoubt;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the feedback root itself;
    // attaching happens next, by hand.
    View root = inflater.inflate(R.layout.layout_student_feedback, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, so if both et_feedback and rating_bar are missing, only
    // et_feedback is reported.
    missingId: {
      id = R.id.b_done;
      AppCompatButton btnDone = rootView.findViewById(R.id.b_done);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(R.id.et_feedback);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_feedback_doubt;
      RelativeLayout llFeedbackDoubt = rootView.findViewById(R.id.ll_feedback_doubt);
      if (llFeedbackDoubt == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_doubt;
      TextView tvDoubt = rootView.findViewById(R.id.tv_doubt);
      if (tvDoubt == null) {
        break missingId;
      }

      id = R.id.tv_overview_title;
      TextView tvOverviewTitle = rootView.findViewById(R.id.tv_overview_title);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeed; any other root
      // type throws ClassCastException.
      return new StudentFeedbackBinding((LinearLayout) rootView, btnDone, etFeedback, ivClose,
          llFeedbackDoubt, llMain, ratingBar, tvDoubt, tvOverviewTitle, tvTopic);
    }
    // getResourceName() gives the full resource name, for example one ending in id/tv_topic when
    // only the topic text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
