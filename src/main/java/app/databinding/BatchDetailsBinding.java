/*
 * Wraps the batch details screen layout, whose root is a CoordinatorLayout, in an object with one
 * final field per required child view. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Fields are set once in the constructor, so a
 * binding keeps pointing at the views it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.jarvis.index.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class BatchDetailsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FloatingActionButton batchDetailsFab;

  public final ImageView backButton;

  public final ImageView toolbarSettingsButton;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView toolbarBatchName;

  public final TextView toolbarClass;

  public final TextView toolbarSeparator;

  public final TextView toolbarSubject;

  public final ViewPager viewPager;

  public BatchDetailsBinding(CoordinatorLayout rootView, FloatingActionButton batchDetailsFab,
      ImageView backButton, ImageView toolbarSettingsButton, TabLayout tabLayout, Toolbar toolbar,
      TextView toolbarBatchName, TextView toolbarClass, TextView toolbarSeparator,
      TextView toolbarSubject, ViewPager viewPager) {
    this.rootView = rootView;
    this.batchDetailsFab = batchDetailsFab;
    this.backButton = backButton;
    this.toolbarSettingsButton = toolbarSettingsButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarBatchName = toolbarBatchName;
    this.toolbarClass = toolbarClass;
    this.toolbarSeparator = toolbarSeparator;
    this.toolbarSubject = toolbarSubject;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout parameters are not resolved against any
   * container and the view stays detached.
   */
  public static BatchDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BatchDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and attaches separately below, so bind receives the inflated root
    // itself rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_batch_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BatchDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup assigns id before calling findViewById, so a break leaves id naming exactly the
    // lookup that failed; for example, if fab_batch_details is found but iv_back is not, the block
    // exits with id equal to R.id.iv_back.
    missingId: {
      id = R.id.fab_batch_details;
      FloatingActionButton batchDetailsFab = rootView.findViewById(id);
      if (batchDetailsFab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_settings;
      ImageView toolbarSettingsButton = rootView.findViewById(id);
      if (toolbarSettingsButton == null) {
        break missingId;
      }

      id = R.id.tab_layout_batch_details;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_batch_details;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_batch_name;
      TextView toolbarBatchName = rootView.findViewById(id);
      if (toolbarBatchName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_class;
      TextView toolbarClass = rootView.findViewById(id);
      if (toolbarClass == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_seprator;
      TextView toolbarSeparator = rootView.findViewById(id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_subject;
      TextView toolbarSubject = rootView.findViewById(id);
      if (toolbarSubject == null) {
        break missingId;
      }

      id = R.id.view_pager_batch_details;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the given
      // root is not a CoordinatorLayout.
      return new BatchDetailsBinding((CoordinatorLayout) rootView, batchDetailsFab, backButton,
          toolbarSettingsButton, tabLayout, toolbar, toolbarBatchName, toolbarClass,
          toolbarSeparator, toolbarSubject, viewPager);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
