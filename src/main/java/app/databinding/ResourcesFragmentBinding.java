/*
 * Binds the resources fragment layout, rooted at a ConstraintLayout, exposing its empty-state
 * views, list, scroll and refresh containers, title, and four nested bindings. inflate creates the
 * view and calls bind. bind resolves children by id in a fixed order. For the four nested
 * bindings, the child is found as a plain View and then passed to the matching binding class's
 * bind. Construction either succeeds with every field set or throws, naming the first id that
 * lookup could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

/**
 * layoutHeader, layoutSection, llCommonSearchView and helpVideos hold bindings of included layouts rather than plain
 * views.
 */
public final class ResourcesFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView emptyViewImage;

  public final LayoutHeaderBinding layoutHeader;

  public final LayoutSectionBinding layoutSection;

  public final CommonSearchViewBinding llCommonSearchView;

  public final HelpVideosBinding helpVideos;

  public final LinearLayout llNoResources;

  public final LinearLayout resourceParentLayout;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView emptySubMessage;

  public final TextView title;

  public ResourcesFragmentBinding(ConstraintLayout rootView, ImageView emptyViewImage,
      LayoutHeaderBinding layoutHeader, LayoutSectionBinding layoutSection, CommonSearchViewBinding llCommonSearchView,
      HelpVideosBinding helpVideos, LinearLayout llNoResources,
      LinearLayout resourceParentLayout, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView emptySubMessage,
      TextView title) {
    this.rootView = rootView;
    this.emptyViewImage = emptyViewImage;
    this.layoutHeader = layoutHeader;
    this.layoutSection = layoutSection;
    this.llCommonSearchView = llCommonSearchView;
    this.helpVideos = helpVideos;
    this.llNoResources = llNoResources;
    this.resourceParentLayout = resourceParentLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptySubMessage = emptySubMessage;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ResourcesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached so bind gets the fragment's own root; the parent, when non-null,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    // Requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResourcesFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break below leaves id naming the view that
      // was not found.
      id = R.id.iv_empty_view;
      ImageView emptyViewImage = rootView.findViewById(id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // The header is fetched as a plain View and only converted into LayoutHeaderBinding after
      // the null check, so a missing header is reported here rather than inside the nested bind.
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      LayoutHeaderBinding layoutHeader = LayoutHeaderBinding.bind(headerView);

      id = R.id.layout_section;
      // Same pattern as the header: find the root view of the section, then wrap it.
      View sectionView = rootView.findViewById(id);
      if (sectionView == null) {
        break missingId;
      }
      LayoutSectionBinding layoutSection = LayoutSectionBinding.bind(sectionView);

      id = R.id.ll_common_search_view;
      // The search view root follows the same find-then-wrap order; its binding class name differs
      // from the layout_ prefix used by the two above.
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      CommonSearchViewBinding llCommonSearchView = CommonSearchViewBinding.bind(searchView);

      id = R.id.ll_help_videos;
      // The help videos root is found by ll_help_videos and wrapped by HelpVideosBinding.bind once
      // present.
      View helpVideosView = rootView.findViewById(id);
      if (helpVideosView == null) {
        break missingId;
      }
      HelpVideosBinding helpVideos = HelpVideosBinding.bind(helpVideosView);

      id = R.id.ll_no_resources;
      // Stored in the llNoResources field even though the local name differs.
      LinearLayout noResourcesLayout = rootView.findViewById(id);
      if (noResourcesLayout == null) {
        break missingId;
      }

      id = R.id.ll_resource_parent;
      LinearLayout resourceParentLayout = rootView.findViewById(id);
      if (resourceParentLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The refresh container is looked up like any other child; nothing here wires a refresh
      // listener.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_sub_msg;
      TextView emptySubMessage = rootView.findViewById(id);
      if (emptySubMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ResourcesFragmentBinding((ConstraintLayout) rootView, emptyViewImage, layoutHeader,
          layoutSection, llCommonSearchView, helpVideos, noResourcesLayout, resourceParentLayout,
          nestedScrollView, recyclerView, swipeRefreshLayout, emptySubMessage, title);
    }
    // For example, if only tv_title is absent, every earlier lookup succeeded and id is
    // R.id.tv_title when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
