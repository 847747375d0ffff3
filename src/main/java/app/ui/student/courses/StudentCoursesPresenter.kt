package app.ui.student.courses

import app.data.DataManager
import app.utils.AppUtils
import app.utils.SchedulerProvider
import javax.inject.Inject

class StudentCoursesPresenter<V : StudentCoursesView> @Inject constructor(private val dataManager: DataManager) {

    private var view: V? = null
    private var courseListEmpty = false
    private var notPurchased = false

    fun onAttach(view: V) {
        this.view = view
    }

    fun onDetach() {
        view = null
    }

    /**
     * An empty list seen by someone other than the student (tutor or parent) is "not purchased";
     * seen by the student it is "course list empty". A failed load clears both, so the empty
     * state offers the store.
     */
    fun fetchCourses(userId: Int, tabCategory: Int?) {
        view?.showRefreshing()
        dataManager.getApi().getStudentCourses(userId, tabCategory)
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ response ->
                val responseData = response.data?.responseData
                courseListEmpty = responseData?.courses.isNullOrEmpty()
                notPurchased = courseListEmpty && dataManager.getUserId() != userId
                view?.hideRefreshing()
                if (courseListEmpty) view?.showEmptyState() else view?.showCourses(responseData)
            }, { error ->
                AppUtils.logException(error)
                courseListEmpty = false
                notPurchased = false
                view?.hideRefreshing()
                view?.showEmptyState()
            })
    }

    fun isCourseListEmpty() = courseListEmpty

    fun isNotPurchased() = notPurchased

    fun permissionRequests(permission: String): Array<String> = arrayOf(permission)
}
