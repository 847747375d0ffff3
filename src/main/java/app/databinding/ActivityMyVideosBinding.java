/*
 * Wraps the my-videos activity layout in an object holding typed references to its root, toolbar,
 * refresh container, list and nested empty-state binding. The inflate overloads build the view
 * tree and hand its root to bind, which looks up each required child by id and creates the
 * instance only when all are found. A missing child ends in a NullPointerException naming that id,
 * so callers get either every reference filled or no binding at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class ActivityMyVideosBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GrowEmptyStateBinding emptyState;

    @NonNull
    public final RecyclerView recyclerViewMyVideos;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    public ActivityMyVideosBinding(@NonNull ConstraintLayout rootView,
            @NonNull GrowEmptyStateBinding emptyState,
            @NonNull RecyclerView recyclerViewMyVideos, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.recyclerViewMyVideos = recyclerViewMyVideos;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout attributes on the root are not turned into layout
        // params for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, because with attach set LayoutInflater returns the parent
        // instead of the new root, and bind needs the root; a true attachToParent therefore
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_my_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyVideosBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still holds the id of the view that
        // was not found, which the message below reports.
        int id;
        missingId: {
            id = R.id.grow_empty_state;
            View growEmptyState = rootView.findViewById(id);
            if (growEmptyState == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding rather than stored as a raw view.
            GrowEmptyStateBinding emptyState = GrowEmptyStateBinding.bind(growEmptyState);

            id = R.id.recyclerViewMyVideos;
            RecyclerView recyclerViewMyVideos = rootView.findViewById(id);
            if (recyclerViewMyVideos == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityMyVideosBinding((ConstraintLayout) rootView, emptyState,
                    recyclerViewMyVideos, swipeRefresh, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
