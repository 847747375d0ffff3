/*
 * Fetches the store tabs for a query and reports them to an attached view. attachView sets the
 * view, and fetchTab runs the request on the io scheduler and delivers results on the ui
 * scheduler. detachView drops the view and disposes pending requests. On failure the view gets a
 * Bundle holding the query plus the API_STORE_TABS tag, and retry reads these back to repeat the
 * same fetch.
 */
package app.sydano.ui

import android.os.Bundle
import app.data.DataManager
import app.data.remote.ApiError
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.classplus.app.ui.common.offline.download.OfflineDownloadPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** The store tabs presenter of SydaNoFragment. */
class SydaNoPresenter<V : SydaNoView> @Inject constructor(private val dataManager: DataManager) {

    private var view: V? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: V) {
        this.view = view
    }

    fun detachView() {
        view = null
        disposables.clear()
    }

    fun fetchTab(query: String) {
        disposables.add(dataManager.getApi().getStoreTabs(query)
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({
                view?.showProgress(false)
                view?.showTabs(ArrayList(it))
            }, {
                view?.showProgress(false)
                // The error state comes only from an ApiError; any other throwable passes an empty
                // string.
                view?.showErrorState(Bundle().apply { putString(PARAM_QUERY, query) }, API_STORE_TABS,
                    (it as? ApiError)?.errorState ?: "")
            }))
    }

    fun retry(bundle: Bundle, apiTag: String) {
        // Other tags, or a bundle without the query, fetch nothing.
        if (apiTag == API_STORE_TABS) bundle.getString(PARAM_QUERY)?.let { fetchTab(it) }
    }

    /** The offline-downloads way out is offered once the device holds a saved download. */
    fun isOfflineEnabled(): Boolean =
        OfflineDownloadPresenter(ClassplusApplication.appContext).getDownloads().isNotEmpty()

    companion object {
        const val API_STORE_TABS = "API_STORE_TABS"
        const val PARAM_QUERY = "PARAM_QUERY"
    }
}
