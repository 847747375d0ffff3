/*
 * Callbacks SydaNoPresenter uses to show the store tabs, a retryable error state, and progress.
 */
package app.sydano.ui

import android.os.Bundle
import co.classplus.app.data.model.sydaNo.SydaNoTabsModel

interface SydaNoView {
    fun showTabs(tabs: ArrayList<SydaNoTabsModel>?)
    fun showErrorState(bundle: Bundle, apiTag: String, errorState: String)
    fun showProgress(show: Boolean)
}
