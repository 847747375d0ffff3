package app.data.remote

import app.data.model.batch.Batch
import app.data.model.batch.Timing
import co.classplus.app.data.model.bundlerecommendation.Key
import co.classplus.app.data.model.sydaNo.SydaNoTabsModel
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

    // store (errors carry the server's state as ApiError)
    fun getStoreTabs(query: String): Single<List<SydaNoTabsModel>>
    fun getStoreCourses(query: String?, tabCategoryId: String?): Single<List<Key>>
}
