package app.data.remote

import app.data.model.batch.Batch
import app.data.model.batch.Timing
import co.classplus.app.data.model.studentprofile.performance.PerformanceResponseModel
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

    // student performance (a student's test results; empty set or null = no constraint, dates DateConstants.DATE_FORMAT)
    fun getStudentPerformance(
        userId: Int?, tabCategory: Int?, subTabId: Int?, batchIds: Set<Int>, courseIds: Set<Int>,
        startDate: String?, endDate: String?, testTypes: Set<Int>
    ): Single<PerformanceResponseModel>
}
