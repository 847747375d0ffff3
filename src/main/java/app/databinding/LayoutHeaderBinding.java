/*
 * Binds the header layout to typed fields through the static bind, which finds five views by id in
 * a fixed order and throws with the resource name of the first one missing. The root is cast to
 * LinearLayout only after every lookup succeeds, and getRoot returns that same view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

/**
 * Holds the views of layout_header, the free-tests header with its import button.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeaderIconContainer;

  @NonNull
  public final ImageView ivHolderHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout llItemAnnouncementsHeader;

  @NonNull
  public final TextView btnHeader;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHeaderIconContainer, @NonNull ImageView ivHolderHeader,
      @NonNull TextView title, @NonNull LinearLayout llItemAnnouncementsHeader,
      @NonNull TextView btnHeader) {
    this.rootView = rootView;
    this.flHeaderIconContainer = flHeaderIconContainer;
    this.ivHolderHeader = ivHolderHeader;
    this.title = title;
    this.llItemAnnouncementsHeader = llItemAnnouncementsHeader;
    this.btnHeader = btnHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of missingId, it still holds the id that
    // failed.
    int id;
    missingId: {
      id = R.id.fl_header_icon_container;
      FrameLayout flHeaderIconContainer = rootView.findViewById(id);
      if (flHeaderIconContainer == null) {
        break missingId;
      }

      id = R.id.iv_holder_header;
      ImageView ivHolderHeader = rootView.findViewById(id);
      if (ivHolderHeader == null) {
        break missingId;
      }

      // The field name does not follow the id here: the view with id tv_header_title is stored as
      // title.
      id = R.id.tv_header_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ll_item_announcements_header;
      LinearLayout llItemAnnouncementsHeader = rootView.findViewById(id);
      if (llItemAnnouncementsHeader == null) {
        break missingId;
      }

      id = R.id.btn_header;
      TextView btnHeader = rootView.findViewById(id);
      if (btnHeader == null) {
        break missingId;
      }

      // A root of the wrong type passes all five lookups and fails only at this cast, with
      // ClassCastException rather than the missing-view error.
      return new LayoutHeaderBinding((LinearLayout) rootView, flHeaderIconContainer,
          ivHolderHeader, title, llItemAnnouncementsHeader, btnHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to the resources would make this call throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
