/*
 * Shows the full list of batches or courses so that any of them can be ticked. The intent's type
 * picks the list and also serves as the adapter's section. The passed selection is kept in a new
 * map, the list is fetched from the server, and rows whose ids are in the map show checked. Each
 * tap adds or removes that item through onItemChecked, and Done returns the map under
 * SELECTED_IDS_KEY.
 */
package co.classplus.app.ui.common.chat.chatwindow

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.filter.sheet.FilterBottomSheet
import app.data.DataManager
import app.utils.SchedulerProvider
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.chatV2.filters.UserType
import co.jarvis.index.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Every batch (EXTRA_TYPE 1) or course (2) of the server, with the passed SELECTED_IDS checked.
 * Done returns RESULT_OK with the chosen map under SELECTED_IDS.
 */
class ShowAllFiltersActivity : AppCompatActivity(), FilterCheckboxAdapter.FilterCheckListener {

    @Inject
    lateinit var dataManager: DataManager

    private var items: List<UserType> = listOf()
    private lateinit var selected: HashMap<Int, UserType>
    private val disposables = CompositeDisposable()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_all_filters)
        (application as ClassplusApplication).component.inject(this)
        // Missing extra means 1, batches. Any other value is treated as courses, for both the
        // title and the list.
        val type = intent.getIntExtra(FilterBottomSheet.TYPE_EXTRA_KEY, 1)
        // A missing extra, or one that is not a map, starts the selection empty.
        selected = HashMap(intent.getSerializableExtra(FilterBottomSheet.SELECTED_IDS_KEY) as? HashMap<Int, UserType> ?: HashMap())
        title = getString(if (type == 1) R.string.chat_all_batches else R.string.chat_all_courses)
        val recycler = findViewById<RecyclerView>(R.id.rv_filters)
        recycler.layoutManager = LinearLayoutManager(this)

        // Rows appear only after the fetch succeeds. If it fails, a toast shows the error, and
        // Done still returns the passed selection.
        disposables.add(dataManager.api.getRecipientFilters()
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({
                items = if (type == 1) it.batches else it.courses
                // showAll set to true lists every row, and the enabled check always answers true,
                // so no tap is refused.
                recycler.adapter = FilterCheckboxAdapter(this, items, type, true, this) { true }
                    .apply { setSelectedItems(selected) }
            }, { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }))

        findViewById<android.view.View>(R.id.btn_done).setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra(FilterBottomSheet.SELECTED_IDS_KEY, selected))
            finish()
        }
    }

    override fun onItemChecked(position: Int, section: Int, isChecked: Boolean) {
        // position indexes items, the same list the adapter shows. For example, ticking a batch
        // with id 7 stores 7 → that batch, and unticking it removes key 7.
        if (isChecked) selected[items[position].id] = items[position] else selected.remove(items[position].id)
    }

    override fun onDestroy() {
        // Disposes the pending fetch so its callback does not run on the finished activity.
        disposables.clear()
        super.onDestroy()
    }
}
