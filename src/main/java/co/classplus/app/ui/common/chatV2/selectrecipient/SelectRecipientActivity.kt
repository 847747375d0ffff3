/*
 * Holds the recipient filter's option lists and four selection maps, lists the recipients that
 * match those selections, and hands both to a FilterBottomSheet. The option lists come from
 * getRecipientFilters at start. Recipients are fetched at start with empty selections, and again
 * after each applyFilters, which the sheet calls on Apply. View-all results come back to this
 * activity and are forwarded to the sheet.
 */
package co.classplus.app.ui.common.chatV2.selectrecipient

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.chat.filter.sheet.FilterBottomSheet
import app.data.DataManager
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.chatV2.filters.AppDownloads
import co.classplus.app.data.model.chatV2.filters.UserType
import co.jarvis.index.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Lists the recipients the server gives, and hosts the recipient FilterBottomSheet: the sheet's
 * selections narrow the list when applied.
 */
class SelectRecipientActivity : AppCompatActivity() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * These stay empty until getRecipientFilters answers. Opening the filter before then gives the
     * sheet empty lists.
     */
    private var recipientTypes: List<UserType> = listOf()
    private var batches: List<UserType> = listOf()
    private var courses: List<UserType> = listOf()
    private var appDownloads: AppDownloads? = null

    /**
     * Keyed by option id. loadRecipients sends each map's key set as one list, one list per
     * section.
     */
    private var selectedRecipients = HashMap<Int, UserType>()
    private var selectedBatches = HashMap<Int, UserType>()
    private var selectedCourses = HashMap<Int, UserType>()
    private var selectedAppDownloads = HashMap<Int, UserType>()

    /**
     * Kept so that onActivityResult can reach the sheet. Each openFilters replaces it.
     */
    var filterSheet: FilterBottomSheet? = null
    private lateinit var listAdapter: ArrayAdapter<String>
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_recipient)
        setTitle(R.string.chat_select_recipient)
        (application as ClassplusApplication).component.inject(this)
        listAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        findViewById<ListView>(R.id.lv_recipients).adapter = listAdapter
        findViewById<View>(R.id.btn_filter).setOnClickListener { openFilters() }

        disposables.add(dataManager.api.getRecipientFilters()
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({
                recipientTypes = it.userTypes
                batches = it.batches
                courses = it.courses
                appDownloads = it.appDownloads
            }, { showError(it) }))
        // Runs alongside the filter fetch rather than after it, because it needs only the
        // selection maps, which start empty.
        loadRecipients()
    }

    private fun openFilters() {
        // The sheet gets the current lists and maps, so it opens showing the last applied state.
        filterSheet = FilterBottomSheet(recipientTypes, batches, courses, appDownloads,
            selectedRecipients, selectedBatches, selectedCourses, selectedAppDownloads)
        filterSheet?.show(supportFragmentManager, FilterBottomSheet::class.java.simpleName)
    }

    /** Called by the sheet's Apply: takes its lists (reordered) and maps (maybe replaced) as the new state. */
    fun applyFilters(
        recipients: List<UserType>, batches: List<UserType>, courses: List<UserType>, appDownloads: List<UserType>,
        selectedRecipients: HashMap<Int, UserType>, selectedBatches: HashMap<Int, UserType>,
        selectedCourses: HashMap<Int, UserType>, selectedAppDownloads: HashMap<Int, UserType>
    ) {
        this.recipientTypes = recipients
        this.batches = batches
        this.courses = courses
        // Only the options list is replaced; the section name is kept. If no app-download section
        // was fetched, this stays null and the passed list is dropped.
        this.appDownloads = this.appDownloads?.let { AppDownloads(it.sectionName, appDownloads) }
        this.selectedRecipients = selectedRecipients
        this.selectedBatches = selectedBatches
        this.selectedCourses = selectedCourses
        this.selectedAppDownloads = selectedAppDownloads
        // Requests recipients with the new key sets. For example, if only batches 3 and 5 are
        // picked, getRecipients is called with an empty list, [3, 5], an empty list and an empty
        // list.
        loadRecipients()
    }

    private fun loadRecipients() {
        disposables.add(dataManager.api.getRecipients(selectedRecipients.keys.toList(), selectedBatches.keys.toList(),
            selectedCourses.keys.toList(), selectedAppDownloads.keys.toList())
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ list ->
                listAdapter.clear()
                // Each answer replaces the whole list.
                listAdapter.addAll(list.map { it.name })
                // The empty-state view shows only when the server returns no recipient for the
                // current selections.
                findViewById<View>(R.id.tv_empty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }, { showError(it) }))
    }

    /**
     * Falls back to a general message when the error carries none.
     */
    private fun showError(error: Throwable) =
        Toast.makeText(this, error.message ?: getString(R.string.chat_error), Toast.LENGTH_SHORT).show()

    // The sheet starts "View all" on this activity, so its results arrive here and are passed on.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the two View-all request codes go on to the sheet. If no sheet was ever opened,
        // filterSheet is null and the result is dropped.
        if (requestCode == FilterBottomSheet.REQUEST_BATCHES || requestCode == FilterBottomSheet.REQUEST_COURSES)
            filterSheet?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
