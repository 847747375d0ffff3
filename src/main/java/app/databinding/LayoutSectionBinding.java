/*
 * Binds the section layout through the static bind, which looks up five views in a fixed order and
 * constructs the binding only when every one is found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id, and the later lookups are never tried.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

/**
 * Holds the views of layout_section: section header, banner with the total and the sort row.
 */
public final class LayoutSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView total;

  private LayoutSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout sortLayout, @NonNull LinearLayout banner, @NonNull ImageView chevron,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.header = header;
    this.sortLayout = sortLayout;
    this.banner = banner;
    this.chevron = chevron;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: tv_section_header becomes header, ll_sort becomes
      // sortLayout, ll_banner becomes banner, and so on, so search by id when tracing a view back
      // to the layout.
      id = R.id.tv_section_header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout sortLayout = rootView.findViewById(id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after all five views have been found.
      return new LayoutSectionBinding((LinearLayout) rootView, header, sortLayout, banner,
          chevron, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
