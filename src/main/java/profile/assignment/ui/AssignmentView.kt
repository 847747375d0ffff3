/*
 * Callbacks for the assignment list screen: a refresh indicator shown and hidden around loads, the
 * list or its empty state, and the batch and course lists that fill the filter sheet.
 */
package profile.assignment.ui

import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.course.CourseModel

interface AssignmentView {
    fun showAssignments(assignmentList: ArrayList<AssignmentModel>)
    fun appendAssignments(assignmentList: ArrayList<AssignmentModel>)
    fun onAssignmentsEmpty()
    fun showRefreshing()
    fun hideRefreshing()
    fun showBatches(batchList: ArrayList<BatchProgressModel>)
    fun showCourses(courseList: ArrayList<CourseModel>)
}
