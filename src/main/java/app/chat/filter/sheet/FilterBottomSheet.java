/*
 * Shows a bottom-sheet dialog where the user picks filters in four sections: recipients, batches,
 * courses and app-download options. The item lists are copied in when the sheet is built. The
 * selected maps are kept by reference, changed as checkboxes toggle, and handed to the host
 * SelectRecipientActivity on apply. The checkbox adapters call back into onItemChecked and
 * onDownloadChecked and read each section's enabled flag through method references, so this sheet
 * alone decides which sections are locked. App-download choices lock other sections, and any
 * checked recipient locks the app-download section.
 */
package app.chat.filter.sheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.classplus.app.data.model.chatV2.filters.AppDownloads;
import co.classplus.app.data.model.chatV2.filters.UserType;
import co.classplus.app.ui.common.chat.chatwindow.FilterCheckboxAdapter;
import co.classplus.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;
import co.classplus.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.jarvis.index.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterBottomSheet extends BottomSheetDialogFragment implements FilterCheckboxAdapter.FilterCheckListener, AppDownloadsAdapter.AppDownloadsListener {

    /**
     * The sheet's own copies of each section's items; a checkbox position is looked up in these
     * lists.
     */
    public List<UserType> recipients = new ArrayList<>();
    public List<UserType> batches = new ArrayList<>();
    public List<UserType> courses = new ArrayList<>();
    public List<UserType> appDownloads = new ArrayList<>();

    public ImageView closeButton;
    public TextView clearFiltersView;
    public TextView batchesSelectedText;
    public TextView coursesSelectedText;
    public TextView viewAllBatchesView;
    public TextView viewAllCoursesView;
    public TextView appDownloadsFilterText;

    public LinearLayout recipientsLayout;
    public LinearLayout appDownloadsLayout;
    public LinearLayout batchesLayout;
    public LinearLayout coursesLayout;
    public RecyclerView recipientsRecycler;
    public RecyclerView batchesRecycler;
    public RecyclerView coursesRecycler;
    public RecyclerView appDownloadsRecycler;

    public Button applyButton;

    public Dialog dialog;

    public FilterCheckboxAdapter recipientsAdapter, batchesAdapter, coursesAdapter;
    public AppDownloadsAdapter appDownloadsAdapter;

    /**
     * Selections keyed by item id, so checking an item whose id is already present replaces the
     * entry instead of adding a second one.
     */
    public HashMap<Integer, UserType> selectedRecipients;
    public HashMap<Integer, UserType> selectedBatches;
    public HashMap<Integer, UserType> selectedCourses;

    /**
     * Extra keys shared with ShowAllFiltersActivity: the map of chosen items travels out and back
     * under SELECTED_IDS_KEY, and the section number (1 or 2) under TYPE_EXTRA_KEY.
     */
    public static String SELECTED_IDS_KEY = "SELECTED_IDS";
    public static String TYPE_EXTRA_KEY = "EXTRA_TYPE";
    /**
     * Request codes that onActivityResult uses to tell a returning batch list from a returning
     * course list.
     */
    public static int REQUEST_BATCHES = 200, REQUEST_COURSES = 201;

    /**
     * Whether app-download options at positions 0 and 1 are checked; options past position 1 never
     * change these flags.
     */
    public Boolean downloadsItemZeroChecked = false;
    public Boolean downloadsItemOneChecked = false;
    public Boolean hasAppDownloads = false;

    /**
     * Per-section lock flags, read live by the adapters; all start unlocked.
     */
    public Boolean appDownloadsEnabled = true;
    public Boolean coursesEnabled = true;
    public Boolean batchesEnabled = true;
    public Boolean recipientsEnabled = true;

    public HashMap<Integer, UserType> selectedAppDownloads;

    /**
     * Opacity for an unlocked section and a dimmed, locked one.
     */
    public final float ENABLED_ALPHA = 1.0f;
    public final float DISABLED_ALPHA = 0.4f;

    public String sectionName;

    // Used by the fragment manager when it re-creates the sheet; onCreate then dismisses it.
    public FilterBottomSheet() {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null, new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>());
    }

    /**
     * Item lists are copied with addAll, but the four selection maps are stored as given, so
     * checking and clearing here also changes the caller's maps. A null appDownloads leaves that
     * list empty and sectionName null, and the section then stays hidden.
     */
    public FilterBottomSheet(List<UserType> recipients, List<UserType> batches, List<UserType> courses, AppDownloads appDownloads,
                             HashMap<Integer, UserType> selectedRecipients, HashMap<Integer, UserType> selectedBatches, HashMap<Integer, UserType> selectedCourses,
                             HashMap<Integer, UserType> selectedAppDownloads) {

        this.recipients.addAll(recipients);
        this.batches.addAll(batches);
        this.courses.addAll(courses);

        this.selectedRecipients = selectedRecipients;
        this.selectedBatches = selectedBatches;
        this.selectedCourses = selectedCourses;

        if(appDownloads != null) {
            this.appDownloads.addAll(appDownloads.getAppDownloadsList());
            this.sectionName = appDownloads.getSectionName();
        }

        this.selectedAppDownloads = selectedAppDownloads;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has lost the caller's lists and maps, so it is closed.
        if(savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_filter_bottom_sheet, container, false);

        // Kept so that close and apply can dismiss the sheet later.
        dialog = getDialog();

        closeButton = view.findViewById(R.id.close);
        clearFiltersView = view.findViewById(R.id.clear_filters);
        batchesSelectedText = view.findViewById(R.id.batches_selected);
        coursesSelectedText = view.findViewById(R.id.courses_selected);
        viewAllBatchesView = view.findViewById(R.id.view_all_batches);
        viewAllCoursesView = view.findViewById(R.id.view_all_courses);
        recipientsRecycler = view.findViewById(R.id.recipients_recyclerview);
        batchesRecycler = view.findViewById(R.id.batches_recyclerview);
        coursesRecycler = view.findViewById(R.id.courses_recyclerview);
        applyButton = view.findViewById(R.id.apply_button);
        recipientsLayout = view.findViewById(R.id.recipients_layout);
        batchesLayout = view.findViewById(R.id.batches_layout);
        coursesLayout = view.findViewById(R.id.courses_layout);
        appDownloadsLayout = view.findViewById(R.id.ll_appdownloads_filter);
        appDownloadsFilterText = view.findViewById(R.id.tv_appdownloads_filter);
        appDownloadsRecycler = view.findViewById(R.id.appdownloads_recyclerview);

        // The app-downloads section is shown according to whether any options were passed.
        // hasAppDownloads records the same test and guards every later use of the app-download
        // views and adapter.
        appDownloadsLayout.setVisibility(AppUtils.toVisibility(!appDownloads.isEmpty()));
        hasAppDownloads =  !appDownloads.isEmpty();

        coursesLayout.setVisibility(AppUtils.toVisibility(!courses.isEmpty()));
        batchesLayout.setVisibility(AppUtils.toVisibility(!batches.isEmpty()));

        // Adapters must exist before updateAlphaAndLabels runs below, because it pushes cleared
        // maps into the batch and course adapters.
        setupAdapters();
        setListeners();

        // Checked recipients lock the app-downloads section, as in onItemChecked.
        if(hasAppDownloads && !selectedRecipients.isEmpty()) {
            appDownloadsEnabled = false;
            appDownloadsLayout.setAlpha(DISABLED_ALPHA);
        }

        // The two flags are read back from the options already picked, so the sections they lock
        // stay locked, and both counts are refreshed.
        downloadsItemZeroChecked = hasAppDownloads && selectedAppDownloads.containsKey(appDownloads.get(0).getId());
        downloadsItemOneChecked = appDownloads.size() > 1 && selectedAppDownloads.containsKey(appDownloads.get(1).getId());
        updateAlphaAndLabels(downloadsItemZeroChecked, downloadsItemOneChecked);

        // Open the sheet fully expanded
        getDialog().setOnShowListener(di -> {
            // The listener runs once the dialog is shown, when the Material sheet container can be
            // found and its behavior switched to expanded.
            FrameLayout bottomSheet = ((BottomSheetDialog) di).findViewById(com.draw.vj.R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return view;
    }

    /**
     * Wires each section's RecyclerView to its adapter. Sections 0, 1 and 2 are the numbers that
     * onItemChecked switches on.
     */
    public final void setupAdapters() {

        recipientsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The last argument is the lock check for this section, read through the method reference.
        // A lock flag that changes later is therefore seen by the adapter without being rebuilt.
        recipientsAdapter = new FilterCheckboxAdapter(getActivity(), recipients, 0, true, this, this::isRecipientsEnabled);
        recipientsAdapter.setSelectedItems(selectedRecipients);
        recipientsRecycler.setAdapter(recipientsAdapter);

        batchesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        batchesAdapter = new FilterCheckboxAdapter(getActivity(), batches, 1, false, this, this::isBatchesEnabled);
        batchesAdapter.setSelectedItems(selectedBatches);
        batchesRecycler.setAdapter(batchesAdapter);

        coursesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        coursesAdapter = new FilterCheckboxAdapter(getActivity(), courses, 2, false, this, this::isCoursesEnabled);
        coursesAdapter.setSelectedItems(selectedCourses);
        coursesRecycler.setAdapter(coursesAdapter);

        if(hasAppDownloads) {
            // A horizontal staggered grid uses spanCount as its row count. One option gives a
            // single row, and two or more options are laid out in two rows, for example three
            // options as two columns over two rows.
            int spanCount = 1;

            if(appDownloads.size() > 1) {
                spanCount = 2;
            }

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, RecyclerView.HORIZONTAL);

            appDownloadsRecycler.setLayoutManager(layoutManager);

            appDownloadsAdapter = new AppDownloadsAdapter(getActivity(), appDownloads, this);
            appDownloadsRecycler.setAdapter(appDownloadsAdapter);
            appDownloadsFilterText.setText(sectionName);
        }

        // Both counters show the number of entries in the selected map.
        batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));
        coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));
    }

    public final void setListeners() {

        closeButton.setOnClickListener(this::onClose);
        viewAllBatchesView.setOnClickListener(this::onViewAllBatches);
        viewAllCoursesView.setOnClickListener(this::onViewAllCourses);
        clearFiltersView.setOnClickListener(this::onClearFilters);
        applyButton.setOnClickListener(this::onApply);
    }

    /**
     * Empties the three checkbox maps and pushes each one back to its adapter. When app downloads
     * are present, it also resets both option flags, unlocks that section, empties its map and
     * calls updateAlphaAndLabels(false, false), which unlocks every other section.
     */
    private void onClearFilters(View view) {
        selectedRecipients.clear();
        recipientsAdapter.setSelectedItems(selectedRecipients);

        selectedBatches.clear();
        batchesAdapter.setSelectedItems(selectedBatches);

        selectedCourses.clear();
        coursesAdapter.setSelectedItems(selectedCourses);

        if(hasAppDownloads) {
            downloadsItemZeroChecked = false;
            downloadsItemOneChecked = false;
            appDownloadsEnabled = true;
            appDownloadsLayout.setAlpha(ENABLED_ALPHA);
            selectedAppDownloads.clear();
            appDownloadsAdapter.notifyDataSetChanged();
            updateAlphaAndLabels(downloadsItemZeroChecked, downloadsItemOneChecked);
        }

        batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));
        coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));

    }

    /**
     * The cast assumes the host activity is SelectRecipientActivity. The lists passed may have
     * been reordered by onActivityResult, and the maps are the current selections.
     */
    private void onApply(View view) {
        ((SelectRecipientActivity) getActivity()).applyFilters(recipients, batches, courses, appDownloads, selectedRecipients, selectedBatches, selectedCourses, selectedAppDownloads);
        dialog.dismiss();
    }

    /**
     * Opens the full batch list only while batches are unlocked. The activity, not this fragment,
     * starts the request, so the result first reaches the host activity's onActivityResult.
     */
    private void onViewAllBatches(View view) {
        if(batchesAdapter.enabledCheck.isEnabled()) {
            Intent intent = new Intent(getActivity(), ShowAllFiltersActivity.class);
            intent.putExtra(TYPE_EXTRA_KEY, 1);
            // HashMap is Serializable, so the current selections travel as an extra and come back
            // under the same key.
            intent.putExtra(SELECTED_IDS_KEY, selectedBatches);
            getActivity().startActivityForResult(intent, REQUEST_BATCHES);
        }
    }

    private void onViewAllCourses(View view) {
        if(coursesAdapter.enabledCheck.isEnabled()) {
            Intent intent = new Intent(getActivity(), ShowAllFiltersActivity.class);
            intent.putExtra(TYPE_EXTRA_KEY, 2);
            intent.putExtra(SELECTED_IDS_KEY, selectedCourses);
            getActivity().startActivityForResult(intent, REQUEST_COURSES);
        }
    }

    private void onClose(View view) {
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_BATCHES) {
            if (resultCode == Activity.RESULT_OK) {
                selectedBatches = (HashMap<Integer, UserType>) data.getSerializableExtra(SELECTED_IDS_KEY);
                batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));

                if(selectedBatches.size() > 0) {

                    // Each returned batch moves to the front. Every entry with that id is removed
                    // first, and the returned object is inserted at index 0. Matches are gathered
                    // in tempList and removed after the loop, because removing during the for-each
                    // would throw ConcurrentModificationException. For example, with [A(1), B(2),
                    // C(3)] and {3: C'}, the result is [C', A, B].
                    for(Integer key : selectedBatches.keySet()) {
                        List<UserType> tempList = new ArrayList<>();
                        for(UserType filter : batches) {
                            if(filter.getId() == key) {
                                tempList.add(filter);
                            }
                        }
                        batches.removeAll(tempList);
                        batches.add(0, selectedBatches.get(key));
                    }

                }

                batchesAdapter.setSelectedItems(selectedBatches);
            }
        } else if (requestCode == REQUEST_COURSES) {
            if (resultCode == Activity.RESULT_OK) {
                selectedCourses = (HashMap<Integer, UserType>) data.getSerializableExtra(SELECTED_IDS_KEY);

                coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));

                if(selectedCourses.size() > 0) {

                    // Each returned course that equals an entry already in the list is removed and
                    // appended, so chosen courses end up at the bottom. For example, with [X, Y,
                    // Z] and Y returned, the result is [X, Z, Y].
                    for(Integer key : selectedCourses.keySet()) {
                        if(courses.contains(selectedCourses.get(key))) {
                            courses.remove(selectedCourses.get(key));
                        }
                        courses.add(selectedCourses.get(key));
                    }
                }
                coursesAdapter.setSelectedItems(selectedCourses);
            }
        }
    }

    @Override
    public void onItemChecked(int position, int section, boolean isChecked) {
        switch (section) {
            case 0:
                // Unchecking a recipient unlocks app downloads only when no recipient remains
                // checked. With two checked, unchecking one leaves one and the section stays
                // locked at 0.4; unchecking the second sets it back to enabled and 1.0.
                if(!isChecked) {
                    selectedRecipients.remove(recipients.get(position).getId());

                    if(hasAppDownloads) {
                        appDownloadsEnabled = selectedRecipients.isEmpty();
                        if(selectedRecipients.isEmpty()) {
                            appDownloadsLayout.setAlpha(ENABLED_ALPHA);
                        }
                    }
                } else {
                    // Checking any recipient locks app downloads at once, matching the check made
                    // when the view is built.
                    if(hasAppDownloads) {
                        appDownloadsEnabled = false;
                        appDownloadsLayout.setAlpha(DISABLED_ALPHA);
                    }
                    selectedRecipients.put(recipients.get(position).getId(), recipients.get(position));
                }
                break;
            case 1:
                if(isChecked) {
                    selectedBatches.put(batches.get(position).getId(), batches.get(position));
                } else {
                    selectedBatches.remove(batches.get(position).getId());
                }

                // The counter is refreshed after each toggle, so it always shows the map size.
                batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));
                break;
            case 2:
                if(isChecked) {
                    selectedCourses.put(courses.get(position).getId(), courses.get(position));
                } else {
                    selectedCourses.remove(courses.get(position).getId());
                }
                coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));
                break;
        }
    }

    @Override
    public void onDownloadChecked(int position, boolean isChecked) {
        if (isChecked) {
            selectedAppDownloads.put(appDownloads.get(position).getId(), appDownloads.get(position));

            switch (position) {
                case 0:
                    downloadsItemZeroChecked = true;
                    break;
                case 1:
                    downloadsItemOneChecked = true;
                    break;
            }

        } else {
            switch (position) {
                case 0:
                    downloadsItemZeroChecked = false;
                    break;
                case 1:
                    downloadsItemOneChecked = false;
                    break;
            }

            selectedAppDownloads.remove(appDownloads.get(position).getId());
        }
        updateAlphaAndLabels(downloadsItemZeroChecked, downloadsItemOneChecked);
    }

    // The first app-downloads option disables recipients and batches, the second recipients and courses,
    // both together disable every section.
    public final void updateAlphaAndLabels(boolean itemZeroChecked, boolean itemOneChecked) {
        // Every section is first unlocked and set back to full opacity, and then the flags decide
        // what to lock. Unchecking an option therefore releases whatever it had locked.
        setSectionEnabled(true);

        if(itemZeroChecked) {
            // Both options checked locks all three sections and empties the batch and course
            // selections. Checked recipients are left in their map.
            if(itemOneChecked) {
                setSectionEnabled(false);
                selectedBatches.clear();
                batchesAdapter.setSelectedItems(selectedBatches);
                selectedCourses.clear();
                coursesAdapter.setSelectedItems(selectedCourses);
            }else {
                // Option 0 alone dims recipients and batches, drops any chosen batches, and leaves
                // courses usable.
                batchesLayout.setAlpha(DISABLED_ALPHA);
                recipientsLayout.setAlpha(DISABLED_ALPHA);
                selectedBatches.clear();
                batchesAdapter.setSelectedItems(selectedBatches);
                recipientsEnabled = batchesEnabled = false;
            }
        }else {
            if (itemOneChecked) {
                // Option 1 alone dims recipients and courses, drops any chosen courses, and leaves
                // batches usable.
                coursesLayout.setAlpha(DISABLED_ALPHA);
                recipientsLayout.setAlpha(DISABLED_ALPHA);
                selectedCourses.clear();
                coursesAdapter.setSelectedItems(selectedCourses);
                coursesEnabled = recipientsEnabled = false;
            }
        }

        // The counters are set last because the branches above may have emptied the maps.
        batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));
        coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));
    }

    public final void setSectionEnabled(boolean isEnabled) {
        // The app-downloads section is not touched here.
        float alpha = ENABLED_ALPHA;

        if(!isEnabled) {
            alpha = DISABLED_ALPHA;
        }

        // These flags are the ones the adapters read through the method references set up in
        // setupAdapters.
        recipientsEnabled = batchesEnabled = coursesEnabled = isEnabled;

        batchesLayout.setAlpha(alpha);
        coursesLayout.setAlpha(alpha);
        recipientsLayout.setAlpha(alpha);
    }

    /**
     * Read by the recipients adapter as its lock check, giving the current flag on each call.
     */
    private boolean isRecipientsEnabled() {
        return recipientsEnabled;
    }

    private boolean isBatchesEnabled() {
        return batchesEnabled;
    }

    private boolean isCoursesEnabled() {
        return coursesEnabled;
    }

    @Override
    public boolean isAppDownloadsEnabled() {
        return appDownloadsEnabled;
    }

    @Override
    public HashMap<Integer, UserType> getSelectedAppDownloads() {
        return selectedAppDownloads;
    }
}
