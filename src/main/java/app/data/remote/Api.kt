package app.data.remote

import app.data.model.batch.Batch
import app.data.model.batch.Timing
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.Tab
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

    // student profile (tabCategory: Tab.CATEGORY_*)
    fun getStudentProfile(userId: Int): Single<MetaData>
    fun getStudentProfileTabs(userId: Int): Single<List<Tab>>
    fun getStudentCourses(userId: Int, tabCategory: Int?): Single<CoursesTabResponse>
}
