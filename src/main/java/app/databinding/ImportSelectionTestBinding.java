/*
 * Binds the import selection fragment layout: a select button, a card, a recycler list, an info
 * text, a divider and an included search bar that gets its own nested binding. inflate() builds
 * R.layout.fragment_import_selection_test and passes the root to bind(). bind() resolves the
 * children by id in declaration order and throws a NullPointerException naming the first missing
 * id. The search bar's binding is built from the view found by ll_common_search_view, in the
 * middle of this lookup sequence.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class ImportSelectionTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectTest;

  /**
   * This field holds a binding, not a view: the binding for the included search layout, rooted at
   * the view found by ll_common_search_view.
   */
  @NonNull
  public final CommonSearchViewBinding searchView;

  @NonNull
  public final CardView llSelectTest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddTestInfo;

  @NonNull
  public final View viewDivider1;

  public ImportSelectionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectTest, @NonNull CommonSearchViewBinding searchView,
      @NonNull CardView llSelectTest, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddTestInfo, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.btnSelectTest = btnSelectTest;
    this.searchView = searchView;
    this.llSelectTest = llSelectTest;
    this.recyclerView = recyclerView;
    this.tvAddTestInfo = tvAddTestInfo;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportSelectionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind() expects.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_import_selection_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportSelectionTestBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_select_test;
      AppCompatButton btnSelectTest = rootView.findViewById(R.id.btn_select_test);
      if (btnSelectTest == null) {
        break missingId;
      }

      id = R.id.ll_common_search_view;
      View llCommonSearchView = rootView.findViewById(R.id.ll_common_search_view);
      if (llCommonSearchView == null) {
        break missingId;
      }
      // Whatever CommonSearchViewBinding.bind() throws is not caught here, so it leaves this
      // method before the remaining four lookups run.
      CommonSearchViewBinding searchView = CommonSearchViewBinding.bind(llCommonSearchView);

      id = R.id.ll_select_test;
      CardView llSelectTest = rootView.findViewById(R.id.ll_select_test);
      if (llSelectTest == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_test_info;
      TextView tvAddTestInfo = rootView.findViewById(R.id.tv_add_test_info);
      if (tvAddTestInfo == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = rootView.findViewById(R.id.view_divider_1);
      if (viewDivider1 == null) {
        break missingId;
      }

      return new ImportSelectionTestBinding((ConstraintLayout) rootView, btnSelectTest, searchView,
          llSelectTest, recyclerView, tvAddTestInfo, viewDivider1);
    }
    // For example, if the recycler view is missing, id is R.id.recycler_view and the message names
    // that resource, because the button, the search bar and the card were all found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
