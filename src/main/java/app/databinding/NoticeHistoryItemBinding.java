/*
 * Wraps the notice history item layout, rooted at a LinearLayout, exposing its announcement,
 * attachment and image containers and its two text views. inflate creates the view and calls bind.
 * bind resolves each child by id in order and throws naming the first missing one. One field,
 * containerView, is the root itself rather than a looked-up child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class NoticeHistoryItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout announcementContainer;

  public final LinearLayout attachmentStatus;

  public final LinearLayout imageContainer;

  public final LinearLayout containerView;

  public final TextView announcementDetails;

  public final TextView announcementText;

  public NoticeHistoryItemBinding(LinearLayout rootView, LinearLayout announcementContainer,
      LinearLayout attachmentStatus, LinearLayout imageContainer, LinearLayout containerView,
      TextView announcementDetails, TextView announcementText) {
    this.rootView = rootView;
    this.announcementContainer = announcementContainer;
    this.attachmentStatus = attachmentStatus;
    this.imageContainer = imageContainer;
    this.containerView = containerView;
    this.announcementDetails = announcementDetails;
    this.announcementText = announcementText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoticeHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives this item's root; addView below runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeHistoryItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_announcement_container;
      LinearLayout announcementContainer = rootView.findViewById(id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.ll_attachment_status;
      LinearLayout attachmentStatus = rootView.findViewById(id);
      if (attachmentStatus == null) {
        break missingId;
      }

      id = R.id.ll_image_container;
      LinearLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      // containerView is the root cast directly, not looked up, so it can never be missing and is
      // the same object as rootView; no id is assigned for it.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.tv_announcement_details;
      TextView announcementDetails = rootView.findViewById(id);
      if (announcementDetails == null) {
        break missingId;
      }

      id = R.id.tv_announcement_text;
      TextView announcementText = rootView.findViewById(id);
      if (announcementText == null) {
        break missingId;
      }

      // rootView and containerView end up referencing one LinearLayout; a root of another type has
      // already thrown ClassCastException at the earlier cast.
      return new NoticeHistoryItemBinding((LinearLayout) rootView, announcementContainer,
          attachmentStatus, imageContainer, containerView, announcementDetails, announcementText);
    }
    // id holds the last lookup attempted, which is the one that returned null, for example
    // R.id.tv_announcement_text if only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
