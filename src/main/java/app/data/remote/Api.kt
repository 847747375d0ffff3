package app.data.remote

import app.data.model.batch.Batch
import app.data.model.batch.Timing
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.course.CoursesTabResponse
import io.reactivex.Completable
import io.reactivex.Single

/** The server's calls that the screens make; each answers on RxJava 2. */
interface Api {
    // batch timetable (day: BatchEnums.WeekDay.dayNumber)
    fun getBatch(batchId: Int): Single<Batch>
    fun getBatchTimings(batchId: Int, day: Int): Single<List<Timing>>
    fun createBatchTiming(timing: Timing): Completable
    fun updateBatchTiming(timing: Timing): Completable
    fun deleteBatchTiming(timingId: Int): Completable

    // student profile: assignments (dates: DateConstants.DATE_FORMAT; empty set or null = no constraint)
    fun getStudentAssignments(
        userId: Int, tabCategory: Int?, batchIds: Set<Int>, courseIds: Set<Int>,
        startDate: String?, endDate: String?, testTypes: Set<Int>
    ): Single<ArrayList<AssignmentModel>>

    // student profile: the student's batches (the filter sheets) and courses
    fun getStudentBatches(userId: Int, type: Int): Single<List<BatchProgressModel>>
    fun getStudentCourses(userId: Int, tabCategory: Int?): Single<CoursesTabResponse>
}
