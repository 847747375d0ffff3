package app.ui.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import app.di.component.ActivityComponent;
import butterknife.Unbinder;
import co.classplus.app.ClassplusApplication;

/**
 * Base of the app's fragments: the Dagger component, a loader over the screen, toasts, and the
 * hooks that start a page's work (setUp / setupViews when the view exists, onResumeRefresh on resume).
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    protected Unbinder unbinder;

    private ViewGroup rootView;
    private ProgressBar loader;
    private boolean loaded;
    private boolean pendingLoad = true;
    private boolean initialised;

    public ActivityComponent getActivityComponent() {
        return ((ClassplusApplication) requireActivity().getApplication()).getComponent();
    }

    public FragmentActivity getBaseActivity() {
        return requireActivity();
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialised = true;
        setUp(view);
        setupViews(view);
        if (!loaded) {
            refreshContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            onResumeRefresh(getView());
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        loader = null;
        super.onDestroyView();
    }

    /** Hook: builds the page once its view exists. */
    public void setUp(@Nullable View view) {
    }

    /** Hook: builds the page once its view exists. */
    public void setupViews(@NonNull View view) {
    }

    /** Hook: loads the page's content when it has not been loaded yet. */
    public void refreshContent() {
    }

    /** Hook: runs on every resume once the view exists. */
    public void onResumeRefresh(@NonNull View view) {
    }

    /** Hook: starts this page's data load. */
    public void loadTab() {
    }

    /** Hook: repeats the failed load. */
    public void retryFetch() {
    }

    public boolean isInitialised() {
        return initialised;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isPendingLoad() {
        return pendingLoad;
    }

    public void setDataLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void showLoader() {
        ViewGroup parent = rootView != null ? rootView : requireActivity().findViewById(android.R.id.content);
        if (loader == null && parent != null) {
            loader = new ProgressBar(requireContext());
            parent.addView(loader, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
    }

    /** Shows the loader and marks the page as loaded; false hides it. */
    public void showProgress(boolean show) {
        if (show) {
            loaded = true;
            pendingLoad = false;
            showLoader();
        } else {
            hideLoader();
        }
    }

    public void showProgress() {
        showLoader();
    }

    public void hideProgress() {
        hideLoader();
    }

    public void showSwipeLoader() {
        showLoader();
    }

    public void resetProgress() {
        hideLoader();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int message) {
        showToast(getString(message));
    }

    public void showMessage(String message) {
        showToast(message);
    }
}
