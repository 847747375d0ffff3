/*
 * The callbacks PerformancePresenter makes on the screen; fetch results arrive on the ui
 * scheduler. showLoading and hideLoading bracket each performance request, which ends in either
 * showPerformance or showEmptyState.
 */
package app.student.performance.filter

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.classplus.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO

interface PerformanceView {
    fun showBatches(batches: ArrayList<BatchProgressModel>)
    fun setBatchFilterItems(itemlist: List<MyBottomSheetDTO>)
    fun showCourses(coursesData: ArrayList<CourseModel>)
    fun showPerformance(performanceResponseModel: PerformanceResponseModel)
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
}
