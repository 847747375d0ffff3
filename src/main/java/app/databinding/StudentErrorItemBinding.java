/*
 * Wraps the student error list item layout, rooted at a ConstraintLayout, exposing a circular
 * avatar image and two text views for name and type. inflate creates the view and calls bind. bind
 * looks up the three children in order and throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

import com.github.siyamed.shapeimageview.CircularImageView;

public final class StudentErrorItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CircularImageView avatarImage;

  public final TextView userName;

  public final TextView userType;

  public StudentErrorItemBinding(ConstraintLayout rootView, CircularImageView avatarImage,
      TextView userName, TextView userType) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StudentErrorItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind always gets the item root; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_student_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentErrorItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivUserDP;
      // The generic findViewById result is cast on assignment, so a view with id ivUserDP that is
      // not a CircularImageView throws ClassCastException rather than being treated as missing.
      CircularImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout.
      return new StudentErrorItemBinding((ConstraintLayout) rootView, avatarImage, userName,
          userType);
    }
    // id is the failed lookup, for example R.id.tvUserType when only the type text is absent,
    // converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
