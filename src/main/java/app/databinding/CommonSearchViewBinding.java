/*
 * Turns an inflated search bar into typed view fields through the static bind, which looks up
 * three children of the given root by id, one after another, and either returns a binding or
 * throws naming the first id it could not find. getRoot and layoutSearchContainer both return the
 * very LinearLayout passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

/**
 * Holds the views of common_search_view. layoutSearchContainer is the included root itself,
 * because the include id replaces the root's own id.
 */
public final class CommonSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSearchContainer;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSearch;

  private CommonSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearchContainer, @NonNull LinearLayout searchContainer,
      @NonNull SearchView searchView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.layoutSearchContainer = layoutSearchContainer;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout layoutSearchContainer = (LinearLayout) rootView;

      id = R.id.search_container;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new CommonSearchViewBinding((LinearLayout) rootView, layoutSearchContainer,
          searchContainer, searchView, tvSearch);
    }
    // Only the first missing id is reported: if search_view and tv_search are both absent, the
    // message names search_view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
