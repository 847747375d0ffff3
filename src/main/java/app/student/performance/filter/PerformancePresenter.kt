/*
 * Sits between a PerformanceView and the api. onAttach stores the view, and each fetch subscribes
 * on the io scheduler and delivers on the ui scheduler. Each callback goes to the attached view,
 * or is skipped when none is attached at that moment. Both performance fetches go through load,
 * which wraps the request in showLoading and hideLoading and turns a failure into the empty state;
 * the batch and course fetches only log their failures.
 */
package app.student.performance.filter

import app.data.DataManager
import app.utils.AppUtils
import app.utils.SchedulerProvider
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO
import io.reactivex.Single
import javax.inject.Inject

/** Loads a student's test results, and the batches and courses of the filter sheet. */
class PerformancePresenter<V : PerformanceView> @Inject constructor(private val dataManager: DataManager) {
    private var view: V? = null

    fun onAttach(view: V) {
        this.view = view
    }

    fun fetchPerformance(userId: Int?, tabCategory: Int?, subTabId: Int?) {
        // The unfiltered request sends empty sets and null dates for every filter.
        load(dataManager.api.getStudentPerformance(userId, tabCategory, subTabId, emptySet(), emptySet(), null, null, emptySet()))
    }

    fun fetchFilteredPerformance(
        userId: Int, tabCategory: Int, subTabId: Int, batchIds: HashSet<Int>, courseIds: HashSet<Int>,
        startDate: String?, endDate: String?, testTypes: HashSet<Int>
    ) {
        // Each set is copied before sending, so the caller's later edits to its selection do not
        // change this request.
        load(dataManager.api.getStudentPerformance(
            userId, tabCategory, subTabId, HashSet(batchIds), HashSet(courseIds), startDate, endDate, HashSet(testTypes)))
    }

    private fun load(call: Single<PerformanceResponseModel>) {
        // Called on the caller's thread before the subscription starts.
        view?.showLoading()
        call.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui()).subscribe({
            view?.hideLoading()
            view?.showPerformance(it)
        }, {
            AppUtils.logException(it)
            view?.hideLoading()
            view?.showEmptyState()
        })
    }

    fun fetchBatches(userId: Int, type: Int) {
        // A failure is only logged; the view gets no callback.
        dataManager.api.getStudentBatches(userId, type)
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ view?.showBatches(ArrayList(it)) }, { AppUtils.logException(it) })
    }

    fun setBatches(batches: ArrayList<BatchProgressModel>) {
        // Each batch becomes a sheet item carrying its name and batch id. Every batch must have a
        // name, because a null name throws here.
        view?.setBatchFilterItems(batches.map { MyBottomSheetDTO(it.name!!, null, it.batchId) })
    }

    /** The student's purchased courses (type: the server's filter list kind). */
    fun fetchCourses(userId: Int, type: Int) {
        dataManager.api.getStudentCourses(userId, Tab.CATEGORY_COURSES)
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ view?.showCourses(it.data?.responseData?.courses ?: ArrayList()) }, { AppUtils.logException(it) })
    }

    /** A tutor looking at a student's results (the empty state then names the student). */
    fun isTutor(): Boolean = dataManager.isTutor

    fun isParent(): Boolean = dataManager.isParent
}
