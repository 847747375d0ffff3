/*
 * Owns the current weekday's list of timings and fills it from the server, then tells the attached
 * view to show the list or the empty state. Deleting a timing leaves the list alone; on success it
 * asks the view to fetch the timings again. Both calls show progress first and share one error
 * path that logs, clears progress and shows the error text. detachView drops the view and disposes
 * outstanding requests.
 */
package app.ui.batch.timings

import app.data.DataManager
import app.data.model.User
import app.data.model.batch.Timing
import app.utils.AppUtils
import app.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** Loads one weekday of a batch's classes, deletes a class, and answers the signed-in user's rights. */
class TimingsPresenter<V : TimingsView> @Inject constructor(private val dataManager: DataManager) {

    private var view: V? = null
    /**
     * getTimings returns this same object, so a holder of it sees each reload's contents after the
     * clear and addAll.
     */
    private val timings = ArrayList<Timing>()
    private val disposables = CompositeDisposable()

    fun attachView(view: V) {
        this.view = view
    }

    fun detachView() {
        view = null
        disposables.clear()
    }

    fun getDataManager(): DataManager = dataManager

    fun getCurrentUser(): User = dataManager.getUser()

    fun isTutor(): Boolean = dataManager.isTutor()

    /** Only the tutor who owns the batch may change its timetable. */
    fun hasEditPermission(batchOwnerId: Int): Boolean = isTutor() && dataManager.getUserId() == batchOwnerId

    fun getTimings(): ArrayList<Timing> = timings

    /** tabId is the weekday page: 0 Sunday ... 6 Saturday, the same number as BatchEnums.WeekDay.dayNumber. */
    fun loadTimings(tabId: Int, batchId: Int) {
        view?.showProgress()
        disposables.add(dataManager.getApi().getBatchTimings(batchId, tabId)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ list ->
                timings.clear()
                timings.addAll(list)
                view?.resetProgress()
                view?.hideProgress()
                if (timings.isEmpty()) view?.showEmptyState() else view?.showTimings()
            }, { onError(it) }))
    }

    fun deleteTiming(id: Int) {
        view?.showProgress()
        disposables.add(dataManager.getApi().deleteBatchTiming(id)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ view?.fetchTimings() }, { onError(it) }))
    }

    private fun onError(e: Throwable) {
        AppUtils.logException(e)
        view?.resetProgress()
        view?.hideProgress()
        // A throwable without a message falls back to its toString, so the view always receives
        // some text.
        view?.showMessage(e.message ?: e.toString())
    }
}
