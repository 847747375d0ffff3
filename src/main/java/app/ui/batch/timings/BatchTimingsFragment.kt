/*
 * Shows the class timings of one batch for one weekday tab, lets users with edit rights add, edit
 * and remove classes, and logs analytics for those taps. newInstance stores the arguments,
 * onAttach copies them into fields, and setupViews injects and attaches the presenter, starts the
 * first load and wires the buttons. The presenter keeps the timing list and calls back
 * showTimings, showEmptyState or the progress methods. Bottom-sheet actions read that list by row
 * position, and a finished edit comes back through onActivityResult, which reloads it.
 */
package app.ui.batch.timings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import co.classplus.app.R
import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.classplus.app.ui.tutor.createclass.CreateClassActivity
import co.classplus.app.ui.tutor.createclass.UpdateClassActivity

import app.data.remote.analytics.EventTracker
import app.data.remote.analytics.ScreenTracker
import app.ui.base.BaseFragment
import app.ui.common.bottomsheet.BottomSheetListener
import app.ui.common.bottomsheet.BottomSheetOptions
import app.ui.common.dialogs.confirm.ConfirmDialog
import app.ui.batch.detail.adapter.TimingsAdapter
import app.utils.AppUtils
import app.utils.BatchEnums
import app.utils.DimenUtils

import kotlinx.android.synthetic.main.fragment_batch_timings.*

import javax.inject.Inject

/**
 * Acts as the presenter's view and as the bottom-sheet listener. The host activity must implement
 * TimingsListener, which is checked in onAttach.
 */
class BatchTimingsFragment : BaseFragment(), TimingsView, BottomSheetListener {

    /**
     * Set only in initPresenter, so any method that touches it before setupViews has run fails
     * with an uninitialised lateinit property.
     */
    @Inject
    lateinit var presenter: TimingsPresenter<TimingsView>
    private var bottomSheet: BottomSheetOptions? = null
    private var listener: TimingsListener? = null
    /**
     * These fields start at -1 or empty, but onAttach overwrites them whenever arguments exist,
     * and Bundle.getInt returns 0 for a missing key. A -1 therefore only survives when the value
     * was passed in as -1.
     */
    private var tabId = -1
    private var batchId = -1
    private var courseId = -1
    private var batchOwnerId = -1
    private var batchOwnerUid = -1
    private var batchOwnerName = ""
    private var batchCode = ""
    private var batchName = ""
    private var canEdit = false


    /**
     * Goes to the base class's hideProgress, not to the override below that stops the swipe
     * spinner.
     */
    override fun resetProgress() {
        super.hideProgress()
    }

    /**
     * Calls the base class's showSwipeLoader directly, so the override further down is bypassed
     * here.
     */
    override fun showProgress() {
        super.showSwipeLoader()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9435: request code used when opening the edit class screen
        if (requestCode == 9435 && resultCode == Activity.RESULT_OK) {
            fetchTimings()
        }
    }

    /**
     * Picks the batch id when one exists and falls back to the course id. For example, batchId -1
     * with courseId 12 gives {CourseId=12}, plus tutorId when the user is a tutor.
     */
    fun getAnalyticsParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            if (batchId != -1) {
                put("BatchId", batchId)
                put("BatchCode", batchCode)
            } else {
                put("CourseId", courseId)
            }
            if (presenter.isTutor()) {
                put("tutorId", presenter.getDataManager().getUserId())
            }
        }
    }

    /**
     * Arguments are read here, before onCreateView and setupViews, so every field is set by the
     * time the views are wired. A host that doesn't implement TimingsListener makes this throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is TimingsListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        arguments?.let {
            tabId = it.getInt("EXTRA_TAB_ID")
            batchId = it.getInt("EXTRA_BATCH_ID")
            courseId = it.getInt("EXTRA_COURSE_ID")
            batchOwnerId = it.getInt("EXTRA_BATCH_OWNER_ID")
            batchOwnerUid = it.getInt("EXTRA_BATCH_OWNER_UID")
            batchOwnerName = it.getString("EXTRA_BATCH_OWNER_NAME", "")
            batchCode = it.getString("EXTRA_BATCH_CODE", "")
            batchName = it.getString("EXTRA_BATCH_NAME", "")
            canEdit = it.getBoolean("EXTRA_CAN_EDIT", false)
        }
    }

    override fun retryFetch() {
        fetchTimings()
    }

    override fun onDestroyView() {
        // Detached with the view, so a load that finishes later no longer reaches its views.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The layout inflated here supplies the synthetic view references used below, such as
     * swipe_refresh_layout and recyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_batch_timings, container, false)
    }

    override fun hideProgress() {
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * Either the canEdit argument or the presenter's permission check for the batch owner lets the
     * user through. Otherwise only a toast is shown.
     */
    fun openCreateClassScreen() {
        if(!canEdit && !presenter.hasEditPermission(batchOwnerId)) {
            showToast(R.string.no_permission)
            return
        }
        // A course is required: courseId must be neither -1 nor BatchEnums.MandatoryFlag.NO.value,
        // or the user is asked to add a course subject.
        if (courseId != -1 && courseId != BatchEnums.MandatoryFlag.NO.value) {
            val intent = Intent(requireContext(), CreateClassActivity::class.java)
            with(intent) {
                putExtra("PARAM_BATCH_CODE", batchCode)
                putExtra("PARAM_BATCH_NAME", batchName)
                putExtra("PARAM_COURSE_ID", courseId)
                putExtra("PARAM_BATCH_ID", batchId)
                putExtra("PARAM_BATCH_OWNER_ID", batchOwnerId)
                putExtra("PARAM_BATCH_OWNER_NAME", batchOwnerName)
                putExtra("PARAM_BATCH_OWNER_UID", batchOwnerUid)
                // Tab index maps to a weekday starting at Sunday. For example, tabId 3 preselects
                // Wednesday, and any index outside 0 to 6 falls back to Monday.
                when (tabId) {
                    0 -> {
                        putExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.SUNDAY.dayNumber)
                        putExtra("PARAM_DAY_SELECTED_STR", getString(R.string.sunday))
                    }
                    1 -> {
                        putExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.MONDAY.dayNumber)
                        putExtra("PARAM_DAY_SELECTED_STR", getString(R.string.monday))
                    }
                    2 -> {
                        putExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.TUESDAY.dayNumber)
                        putExtra("PARAM_DAY_SELECTED_STR", getString(R.string.tuesday))
                    }
                    3 -> {
                        putExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.WEDNESDAY.dayNumber)
                        putExtra("PARAM_DAY_SELECTED_STR", getString(R.string.wednesday))
                    }
                    4 -> {
                        putExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.THURSDAY.dayNumber)
                        putExtra("PARAM_DAY_SELECTED_STR", getString(R.string.thursday))
                    }
                    5 -> {
                        putExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.FRIDAY.dayNumber)
                        putExtra("PARAM_DAY_SELECTED_STR", getString(R.string.friday))
                    }
                    6 -> {
                        putExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.SATURDAY.dayNumber)
                        putExtra("PARAM_DAY_SELECTED_STR", getString(R.string.saturday))
                    }
                    else -> {
                        putExtra("PARAM_DAY_SELECTED", BatchEnums.WeekDay.MONDAY.dayNumber)
                        putExtra("PARAM_DAY_SELECTED_STR", getString(R.string.monday))
                    }
                }
            }
            // The host launches the create screen. It isn't started here with request code 9435,
            // so onActivityResult in this fragment doesn't reload for it.
            listener?.onLaunchIntent(intent)
        } else {
            showMessage(getString(R.string.please_add_course_subject))
        }
    }

    /**
     * Any failure while building or sending the event is caught and logged, so a tracking error
     * never interrupts the click that caused it.
     */
    fun trackEvent(eventName: String) {
        try {
            val eventParams = HashMap<String, Any>()
            if (presenter.isTutor()) {
                eventParams["tutor_id"] = presenter.getCurrentUser().id
            }
            if (batchId != -1) {
                eventParams["batch_id"] = batchId
            }
            eventParams["batch_name"] = batchName
            eventParams["screen_name"] = "batch_classes_screen"

            EventTracker.logEvent(eventName, eventParams, requireContext())
        } catch(e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * The fragment is marked loaded as soon as the request starts, not when data arrives. This
     * lets the isLoaded() check in setupViews skip a repeat fetch.
     */
    override fun fetchTimings() {
        presenter.loadTimings(tabId, batchId)
        setDataLoaded(true)
    }

    /**
     * Injection must come before attachView, since presenter is a lateinit field filled by inject.
     * activityComponent!! throws if the component is missing.
     */
    fun initPresenter() {
        activityComponent!!.inject(this)
        presenter.attachView(this)
    }

    /**
     * initPresenter runs first because the first fetch and every listener below use the presenter.
     */
    override fun setupViews(view: View) {
        initPresenter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        bottomSheet = BottomSheetOptions(childFragmentManager, this)

        // Loads only once the base class reports it is initialised and no load has started yet.
        // This avoids a second request when the view is recreated.
        if (isInitialised && !isLoaded()) {
            fetchTimings()
        }
        swipe_refresh_layout.setOnRefreshListener { fetchTimings() }
        fab_add_batch_time.setOnClickListener {
            trackEvent("batch_timetable_add_class_click")
            openCreateClassScreen()
        }
        empty_button.setOnClickListener {
            ScreenTracker.trackEvent("Timetable_add new class click", getAnalyticsParams(), requireContext())
            openCreateClassScreen()
        }
        // Without canEdit the add controls are hidden outright. The permission check in
        // openCreateClassScreen still guards the click path.
        if (!canEdit) {
            empty_button!!.visibility = View.GONE
            fab_add_batch_time!!.hide()
        }
    }

    /**
     * The row position travels as the bottom sheet's string tag and is parsed back in
     * onBottomSheetOptionSelected. Types 1 and 2 select edit and remove there.
     */
    override fun showTimingOptions(position: Int) {
        val options = ArrayList<MyBottomSheetDTO>().apply {
            add(
                    MyBottomSheetDTO(
                            getString(R.string.edit_class),
                            R.drawable.ic_edit_pencil_grey,
                            1
                    )
            )
            add(
                    MyBottomSheetDTO(
                            getString(R.string.remove_class),
                            R.drawable.ic_chat_delete_new,
                            2
                    )
            )
        }
        bottomSheet?.showOptions(options, position.toString())
    }

    override fun onBottomSheetOptionSelected(item: MyBottomSheetDTO, positionStr: String?) {
        // A null tag becomes -1.
        val position = positionStr?.toInt() ?: -1
        // Same permission rule as openCreateClassScreen, checked again because the sheet can open
        // for users without canEdit.
        if(!canEdit && !presenter.hasEditPermission(batchOwnerId)) {
            Toast.makeText(context, R.string.no_permission, Toast.LENGTH_LONG).show()
            return
        }
        when (item.type) {
            1 -> {
                ScreenTracker.trackEvent("Timetable_edit class click", getAnalyticsParams(), requireContext())

                val intent = Intent(context, UpdateClassActivity::class.java)
                with(intent) {
                    putExtra("PARAM_BATCH_CODE", batchCode)
                    putExtra("PARAM_COURSE_ID", courseId)
                    putExtra("PARAM_BATCH_ID", batchId)
                    putExtra("PARAM_BATCH_OWNER_ID", batchOwnerId)
                    putExtra("PARAM_BATCH_OWNER_UID", batchOwnerUid)
                    putExtra("PARAM_BATCH_OWNER_NAME", batchOwnerName)
                    // Reads the timing at the tapped position from the presenter's current list.
                    // The list must still hold that row when the option is chosen.
                    putExtra("PARAM_TIMING", presenter.getTimings()[position])
                }
                // Request code 9435 is what onActivityResult matches to reload the list after a
                // successful edit.
                startActivityForResult(intent, 9435)
            }
            2 -> {
                ScreenTracker.trackEvent("Timetable_remove class click", getAnalyticsParams(), requireContext())
                val timingId = presenter.getTimings()[position].id
                // The sheet is closed before the confirmation dialog opens.
                bottomSheet?.dismiss()
                ConfirmDialog(requireContext(), 1,
                        R.drawable.ic_delete_dialog,
                        getString(R.string.remove_confirmation),
                        getString(R.string.are_you_sure_to_delete_class),
                        getString(R.string.yes_remove),
                        object : ConfirmDialog.ConfirmListener {
                            override fun onPositiveClick(from: Int) {
                                // The timing id is read when the dialog opens, so a reload of
                                // the list meanwhile cannot change which class is removed.
                                presenter.deleteTiming(timingId)
                            }

                            override fun onNegativeClick(from: Int) {
                            }
                        }).show()
            }
        }
    }

    /**
     * A new adapter is built on every call from the presenter's current list. Rows are editable
     * only for a tutor who also has canEdit.
     */
    override fun showTimings() {
        empty_view.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        empty_button.visibility = View.GONE
        if(canEdit) fab_add_batch_time.show() else fab_add_batch_time.hide()
        val adapter = TimingsAdapter(requireContext(), presenter.getTimings(), 1, presenter.isTutor() && canEdit)
        adapter.setListener(this)
        recyclerView.adapter = adapter
    }

    /**
     * The illustration is forced to a 112 dp square. The subtitle and add button appear only for
     * users allowed to edit, and the FAB is always hidden in this state.
     */
    override fun showEmptyState() {
        empty_view.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        courses_empty_imageView.layoutParams = LinearLayout.LayoutParams(DimenUtils.dpToPx(112f), DimenUtils.dpToPx(112f))
        courses_empty_imageView.setImageResource(R.drawable.ic_calendar_outline)
        courses_empty_title_text.text =getString(R.string.no_classes)
        if (presenter.isTutor() && canEdit) {
            courses__empty_subtitle_text.text = getString(R.string.click_add_to_create_class)
            courses__empty_subtitle_text.visibility = View.VISIBLE
        } else {
            courses__empty_subtitle_text.visibility = View.GONE
        }
        empty_button.text = getString(R.string.add_classes)
        fab_add_batch_time.hide()
        if(canEdit) empty_button.visibility = View.VISIBLE
        else {
            empty_button.visibility = View.GONE
        }
    }

    /**
     * Only turns the spinner on when it isn't already running.
     */
    override fun showSwipeLoader() {
        if (!swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = true
        }
    }

    /**
     * Implemented by the host activity so it can start the create-class screen for this fragment.
     */
    interface TimingsListener {
        fun onLaunchIntent(intent: Intent)
    }

    companion object {

        /**
         * The keys written here must match the ones read in onAttach. Every key is always written,
         * so the fields take exactly the values passed in.
         */
        fun newInstance(
                tabId: Int,
                batchId: Int,
                courseId: Int,
                batchCode: String,
                batchName: String,
                batchOwnerId: Int,
                canEdit: Boolean,
                batchOwnerName: String,
                batchOwnerUid: Int,
        ): BatchTimingsFragment {
            val fragment = BatchTimingsFragment()
            val args = Bundle()
            args.putInt("EXTRA_TAB_ID", tabId)
            args.putInt("EXTRA_BATCH_ID", batchId)
            args.putInt("EXTRA_COURSE_ID", courseId)
            args.putString("EXTRA_BATCH_CODE", batchCode)
            args.putString("EXTRA_BATCH_NAME", batchName)
            args.putInt("EXTRA_BATCH_OWNER_ID", batchOwnerId)
            args.putInt("EXTRA_BATCH_OWNER_UID", batchOwnerUid)
            args.putString("EXTRA_BATCH_OWNER_NAME", batchOwnerName)
            args.putBoolean("EXTRA_CAN_EDIT", canEdit)
            fragment.arguments = args
            return fragment
        }
    }
}
