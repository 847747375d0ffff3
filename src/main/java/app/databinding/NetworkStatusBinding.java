/*
 * Typed holder for a network status layout with a loading image and a network name text under a
 * ConstraintLayout root. bind looks up the two children by id and throws a NullPointerException
 * naming the first missing one. There is no inflate method, so callers bind a view they already
 * hold.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class NetworkStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final ConstraintLayout networkCard;

    @NonNull
    public final TextView networkName;

    public NetworkStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView loadingImage, @NonNull ConstraintLayout networkCard,
            @NonNull TextView networkName) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
        this.networkCard = networkCard;
        this.networkName = networkName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivLoading;
            ImageView loadingImage = rootView.findViewById(id);
            if (loadingImage == null) {
                break missingId;
            }

            // networkCard is the root view itself, not a looked-up child, so rootView and
            // networkCard hold the same object, and a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout networkCard = (ConstraintLayout) rootView;

            // Not reached if ivLoading is missing, so in that case the message names ivLoading.
            id = R.id.tvNetworkName;
            TextView networkName = rootView.findViewById(id);
            if (networkName == null) {
                break missingId;
            }

            return new NetworkStatusBinding((ConstraintLayout) rootView, loadingImage, networkCard,
                    networkName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
