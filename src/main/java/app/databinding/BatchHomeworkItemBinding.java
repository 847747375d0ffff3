/*
 * Wraps the homework list item layout, rooted at a LinearLayout, holding its text views, the time
 * row and a nested FooterBinding for the included footer. inflate creates the item view and
 * delegates to bind. bind resolves each child by id in order and throws on the first one that is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class BatchHomeworkItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FooterBinding footer;

  public final LinearLayout timeLayout;

  public final TextView assigneeName;

  public final TextView homeworkName;

  public final TextView homeworkStatus;

  public final TextView submissionsCount;

  public final TextView timeText;

  public BatchHomeworkItemBinding(LinearLayout rootView, FooterBinding footer,
      LinearLayout timeLayout, TextView assigneeName, TextView homeworkName,
      TextView homeworkStatus, TextView submissionsCount, TextView timeText) {
    this.rootView = rootView;
    this.footer = footer;
    this.timeLayout = timeLayout;
    this.assigneeName = assigneeName;
    this.homeworkName = homeworkName;
    this.homeworkStatus = homeworkStatus;
    this.submissionsCount = submissionsCount;
    this.timeText = timeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers always state whether the parent should
   * receive the view.
   */
  public static BatchHomeworkItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind always gets the item root; attaching happens below only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_batch_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BatchHomeworkItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_footer_root;
      // The footer is fetched as a plain View because it is the root of an included layout; it is
      // wrapped by FooterBinding.bind only after the null check, so a missing footer is reported
      // by this method.
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }
      FooterBinding footer = FooterBinding.bind(footerView);

      id = R.id.ll_time;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_assignee_name;
      TextView assigneeName = rootView.findViewById(id);
      if (assigneeName == null) {
        break missingId;
      }

      id = R.id.tv_homework_name;
      TextView homeworkName = rootView.findViewById(id);
      if (homeworkName == null) {
        break missingId;
      }

      id = R.id.tv_hw_status;
      TextView homeworkStatus = rootView.findViewById(id);
      if (homeworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_submissions;
      TextView submissionsCount = rootView.findViewById(id);
      if (submissionsCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new BatchHomeworkItemBinding((LinearLayout) rootView, footer, timeLayout,
          assigneeName, homeworkName, homeworkStatus, submissionsCount, timeText);
    }
    // id still holds the failing lookup, for example R.id.tv_hw_status when the status text is
    // absent, and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
