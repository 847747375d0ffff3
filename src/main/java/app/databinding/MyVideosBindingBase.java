/*
 * Holds the views of the my-videos page as public final fields that a subclass fills once through
 * the protected constructor. The subclass passes the layout's views together with the bindings of
 * its two included layouts. The two include bindings are the only fields annotated nullable; the
 * other six are annotated non-null. setVariable and onFieldChange return false at this level, so a
 * subclass has to override them to accept any variable or watch any field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jarvis.index.BR;

/**
 * Base of MyVideosFragmentBinding: the views of the my-videos page (fragment_my_videos).
 */
public abstract class MyVideosBindingBase extends ViewDataBinding {
  /**
   * Annotated nullable, unlike the plain views, so callers must check it before reaching into the
   * card.
   */
  @Nullable public final MyVideosCardBinding cvMyVideos;
  @NonNull public final android.widget.TextView editSharePost;
  @Nullable public final EmptyStateLayoutBinding emptyStateLayout;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvFilters;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvTemplates;
  @NonNull public final android.widget.TextView shareTitle;
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final android.view.View viewDivider;
  /**
   * Every view is assigned here and never again, so the fields keep pointing at the views of the
   * root passed in.
   */
  protected MyVideosBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MyVideosCardBinding cvMyVideos,
      android.widget.TextView editSharePost,
      EmptyStateLayoutBinding emptyStateLayout,
      androidx.recyclerview.widget.RecyclerView rvFilters,
      androidx.recyclerview.widget.RecyclerView rvTemplates,
      android.widget.TextView shareTitle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyVideos = cvMyVideos;
    this.editSharePost = editSharePost;
    this.emptyStateLayout = emptyStateLayout;
    this.rvFilters = rvFilters;
    this.rvTemplates = rvTemplates;
    this.shareTitle = shareTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewDivider = viewDivider;
  }

  /**
   * Reports every id as not handled; setting a variable on this base changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
