/*
 * Typed holder for the login/signup layout, whose root is a ScrollView, exposing the mobile-number
 * input, the proceed LoadingButton, several texts, a ConstraintLayout, a LinearLayout and two
 * plain views. inflate builds the tree unattached and passes its root to bind, which looks up
 * eleven children by id in a fixed order. Either every field is filled, or a NullPointerException
 * names the first id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.classplus.app.ui.common.view.LoadingButton;
import co.jarvis.index.R;

public final class LoginSignupBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final ConstraintLayout frame;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llEnterNo;

    @NonNull
    public final LoadingButton llProceed;

    @NonNull
    public final TextView tvCcInitial;

    @NonNull
    public final TextView tvEnterNumberEmail;

    @NonNull
    public final TextView tvErrorInfo;

    @NonNull
    public final TextView tvLoginHeading;

    @NonNull
    public final TextView tvTermsConditions;

    /**
     * Stores views that are already found and checks nothing, so a direct caller must supply
     * matching views.
     */
    public LoginSignupBinding(@NonNull ScrollView rootView, @NonNull View divider,
            @NonNull EditText etMobile, @NonNull ConstraintLayout frame, @NonNull View line,
            @NonNull LinearLayout llEnterNo, @NonNull LoadingButton llProceed,
            @NonNull TextView tvCcInitial, @NonNull TextView tvEnterNumberEmail,
            @NonNull TextView tvErrorInfo, @NonNull TextView tvLoginHeading,
            @NonNull TextView tvTermsConditions) {
        this.rootView = rootView;
        this.divider = divider;
        this.etMobile = etMobile;
        this.frame = frame;
        this.line = line;
        this.llEnterNo = llEnterNo;
        this.llProceed = llProceed;
        this.tvCcInitial = tvCcInitial;
        this.tvEnterNumberEmail = tvEnterNumberEmail;
        this.tvErrorInfo = tvErrorInfo;
        this.tvLoginHeading = tvLoginHeading;
        this.tvTermsConditions = tvTermsConditions;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginSignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below because LayoutInflater returns the parent, not the
        // new root, when asked to attach; attachToParent true therefore requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_login_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginSignupBinding bind(@NonNull View rootView) {
        // id always holds the most recent lookup, so the exception names exactly the view whose
        // absence broke out of the block.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = rootView.findViewById(id);
            if (etMobile == null) {
                break missingId;
            }

            // Field and id names differ here: id frame1 fills field frame, and line_3 below fills
            // field line.
            id = R.id.frame1;
            ConstraintLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.line_3;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_enter_no;
            LinearLayout llEnterNo = rootView.findViewById(id);
            if (llEnterNo == null) {
                break missingId;
            }

            id = R.id.ll_proceed;
            // The generic findViewById result is assigned to LoadingButton, so a view of another
            // type under ll_proceed throws ClassCastException here.
            LoadingButton llProceed = rootView.findViewById(id);
            if (llProceed == null) {
                break missingId;
            }

            id = R.id.tv_cc_initial;
            TextView tvCcInitial = rootView.findViewById(id);
            if (tvCcInitial == null) {
                break missingId;
            }

            id = R.id.tv_enter_number_email;
            TextView tvEnterNumberEmail = rootView.findViewById(id);
            if (tvEnterNumberEmail == null) {
                break missingId;
            }

            id = R.id.tv_error_info;
            TextView tvErrorInfo = rootView.findViewById(id);
            if (tvErrorInfo == null) {
                break missingId;
            }

            id = R.id.tv_login_heading;
            TextView tvLoginHeading = rootView.findViewById(id);
            if (tvLoginHeading == null) {
                break missingId;
            }

            id = R.id.tv_terms_conditions;
            TextView tvTermsConditions = rootView.findViewById(id);
            if (tvTermsConditions == null) {
                break missingId;
            }

            // The root itself must be a ScrollView, or this cast throws.
            return new LoginSignupBinding((ScrollView) rootView, divider, etMobile, frame, line,
                    llEnterNo, llProceed, tvCcInitial, tvEnterNumberEmail, tvErrorInfo,
                    tvLoginHeading, tvTermsConditions);
        }
        // Reached only through a break; the resource name makes the failing id readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
