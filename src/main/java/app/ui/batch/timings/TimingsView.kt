package app.ui.batch.timings

/** What TimingsPresenter tells the weekday page of a batch's timetable. */
interface TimingsView {
    fun showProgress()
    fun hideProgress()
    fun resetProgress()
    fun showTimings()
    fun showEmptyState()
    fun showTimingOptions(position: Int)
    fun fetchTimings()
    fun retryFetch()
    fun showMessage(message: String)
}
