package app.data.remote

import app.data.model.batch.Batch
import app.data.model.batch.Timing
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
}
