/*
 * What StudentCoursesPresenter calls to show courses, the empty state and refreshing.
 */
package app.ui.student.courses

import co.classplus.app.data.model.studentprofile.course.CoursesTabResponse

interface StudentCoursesView {
    fun showCourses(courses: CoursesTabResponse.Data.ResponseData?)
    fun showEmptyState()
    fun showRefreshing()
    fun hideRefreshing()
}
