/*
 * Wraps the report conversation layout, rooted at a ConstraintLayout, exposing its submit and
 * close controls, description input, divider, report type list and three heading texts. inflate
 * creates the view and calls bind. bind resolves each child by id in a fixed order and throws
 * naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

import com.google.android.material.button.MaterialButton;

public final class ReportConversationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton submitButton;

  public final EditText description;

  public final View divider;

  public final ImageView closeButton;

  public final RecyclerView reportTypeList;

  public final TextView headDesc;

  public final TextView headerDescription;

  public final TextView mainHeading;

  public ReportConversationBinding(ConstraintLayout rootView, MaterialButton submitButton,
      EditText description, View divider, ImageView closeButton, RecyclerView reportTypeList,
      TextView headDesc, TextView headerDescription, TextView mainHeading) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.description = description;
    this.divider = divider;
    this.closeButton = closeButton;
    this.reportTypeList = reportTypeList;
    this.headDesc = headDesc;
    this.headerDescription = headerDescription;
    this.mainHeading = mainHeading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReportConversationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind always receives this layout's root; parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.report_conversation_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReportConversationBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hr_1;
      // The divider is typed as a plain View, so any view carrying the id hr_1 satisfies the
      // lookup regardless of its class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_report_type;
      // Only the RecyclerView reference is captured; no adapter or layout manager is attached in
      // this class.
      RecyclerView reportTypeList = rootView.findViewById(id);
      if (reportTypeList == null) {
        break missingId;
      }

      id = R.id.tv_head_desc;
      TextView headDesc = rootView.findViewById(id);
      if (headDesc == null) {
        break missingId;
      }

      id = R.id.tv_header_description;
      TextView headerDescription = rootView.findViewById(id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.tv_main_heading;
      TextView mainHeading = rootView.findViewById(id);
      if (mainHeading == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ReportConversationBinding((ConstraintLayout) rootView, submitButton, description,
          divider, closeButton, reportTypeList, headDesc, headerDescription, mainHeading);
    }
    // id names the failed lookup, for example R.id.et_description when the description input is
    // absent, and becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
