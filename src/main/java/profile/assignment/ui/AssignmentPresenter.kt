package profile.assignment.ui

import app.data.DataManager
import app.utils.AppUtils
import app.utils.SchedulerProvider
import co.classplus.app.data.model.studentprofile.Tab
import io.reactivex.Single
import javax.inject.Inject

/** Loads a student's assignments (plain or filtered) and the batches and courses of the filter sheet. */
class AssignmentPresenter<V : AssignmentView> @Inject constructor(private val dataManager: DataManager) {

    private var view: V? = null

    val isParentLogin: Boolean
        get() = dataManager.isParent

    fun attachView(view: V) {
        this.view = view
    }

    /** True when a tutor views the profile: the empty state then names the student; a parent or the student is addressed. */
    fun isTutor(): Boolean = dataManager.isTutor

    fun refreshAssignments(userId: Int, tabCategory: Int?) {
        filterAssignments(userId, tabCategory, HashSet(), HashSet(), null, null, HashSet())
    }

    fun filterAssignments(
        userId: Int, tabCategory: Int?, batchIds: HashSet<Int>, courseIds: HashSet<Int>,
        startDate: String?, endDate: String?, testTypeIds: HashSet<Int>
    ) {
        view?.showRefreshing()
        load(dataManager.api.getStudentAssignments(userId, tabCategory, batchIds, courseIds, startDate, endDate, testTypeIds)) {
            view?.hideRefreshing()
            if (it.isEmpty()) view?.onAssignmentsEmpty() else view?.showAssignments(it)
        }
    }

    /** The student's batches, for the filter sheet. */
    fun fetchBatches(userId: Int, type: Int) {
        load(dataManager.api.getStudentBatches(userId, type)) { view?.showBatches(ArrayList(it)) }
    }

    /** The student's courses, for the filter sheet. */
    fun fetchCourses(userId: Int, type: Int) {
        load(dataManager.api.getStudentCourses(userId, Tab.CATEGORY_COURSES)) { view?.showCourses(it.data?.responseData?.courses ?: ArrayList()) }
    }

    private fun <T : Any> load(call: Single<T>, onLoaded: (T) -> Unit) {
        call.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ onLoaded(it) }, { view?.hideRefreshing(); AppUtils.logException(it) })
    }
}
