/*
 * Builds a typed holder for the call-help bottom sheet layout, exposing its card, close button,
 * texts, icons, two LinearLayout containers and two dividers. inflate creates the tree and passes
 * its root to bind, which looks up twelve required child views in a fixed order and throws a
 * NullPointerException naming the first missing id. The constructor runs only after every lookup
 * has succeeded, so an instance from bind never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class CallHelpBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView callNowImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout llCallHelp;

    @NonNull
    public final LinearLayout llShareWhatsapp;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvCallNow;

    @NonNull
    public final TextView tvShareWhatsapp;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider2;

    @NonNull
    public final ImageView whatsapp;

    /**
     * Stores views that bind has already found and does no lookup or checking itself, so a direct
     * caller must pass matching views.
     */
    public CallHelpBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView callNowImage, @NonNull CardView cardView,
            @NonNull ImageView closeButton, @NonNull LinearLayout llCallHelp,
            @NonNull LinearLayout llShareWhatsapp, @NonNull TextView subtitle,
            @NonNull TextView titleText, @NonNull TextView tvCallNow,
            @NonNull TextView tvShareWhatsapp, @NonNull View viewDivider,
            @NonNull View viewDivider2, @NonNull ImageView whatsapp) {
        this.rootView = rootView;
        this.callNowImage = callNowImage;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.llCallHelp = llCallHelp;
        this.llShareWhatsapp = llShareWhatsapp;
        this.subtitle = subtitle;
        this.titleText = titleText;
        this.tvCallNow = tvCallNow;
        this.tvShareWhatsapp = tvShareWhatsapp;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.whatsapp = whatsapp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached because LayoutInflater returns the parent rather than the sheet's
        // root when asked to attach; with attachToParent true the parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.layout_bottomsheet_call_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallHelpBottomSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a break leaves the block it still holds the
        // failing id; for example, if tv_call_now is absent the block exits after seven lookups
        // succeed and the message names tv_call_now.
        int id;
        missingId: {
            id = R.id.call_now_image;
            // Lookups follow the constructor's parameter order, and that order decides which id is
            // reported when several are missing.
            ImageView callNowImage = rootView.findViewById(id);
            if (callNowImage == null) {
                break missingId;
            }

            // The field and the id are both named cardView. The found view must be a CardView, or
            // the assignment throws ClassCastException.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.ll_call_help;
            LinearLayout llCallHelp = rootView.findViewById(id);
            if (llCallHelp == null) {
                break missingId;
            }

            id = R.id.ll_share_whatsapp;
            LinearLayout llShareWhatsapp = rootView.findViewById(id);
            if (llShareWhatsapp == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_call_now;
            TextView tvCallNow = rootView.findViewById(id);
            if (tvCallNow == null) {
                break missingId;
            }

            id = R.id.tv_share_whatsapp;
            TextView tvShareWhatsapp = rootView.findViewById(id);
            if (tvShareWhatsapp == null) {
                break missingId;
            }

            // The dividers are fetched as plain View, so any view type works for them.
            id = R.id.viewDivider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.viewDivider2;
            View viewDivider2 = rootView.findViewById(id);
            if (viewDivider2 == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            ImageView whatsapp = rootView.findViewById(id);
            if (whatsapp == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a layout with another root type fails here with
            // ClassCastException.
            return new CallHelpBottomSheetBinding((ConstraintLayout) rootView, callNowImage,
                    cardView, closeButton, llCallHelp, llShareWhatsapp, subtitle, titleText,
                    tvCallNow, tvShareWhatsapp, viewDivider, viewDivider2, whatsapp);
        }
        // Resolves the failed numeric id to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
