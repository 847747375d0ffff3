/*
 * Shows the test catalogue as multiple-choice rows and fetches it again on every change of the
 * search text. The ids of ticked tests are kept across searches. The import button sends the
 * folder id from the arguments and the chosen ids to importFreeTests, and on success the host
 * activity finishes with RESULT_OK. setUp must run after onCreateView, which injects dataManager
 * and creates the binding.
 */
package co.classplus.app.ui.common.freeresources.freetest.addtests

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.DataManager
import app.databinding.ImportSelectionTestBinding
import app.ui.base.BaseFragment
import app.ui.common.helpers.gone
import app.ui.common.helpers.visible
import app.utils.SchedulerProvider
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.jarvis.index.R
import freetest.list.FreeTestListFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** Lists the server's test catalogue, filtered by the search text; the chosen tests are imported. */
class ImportSelectionTestFragment : BaseFragment() {

    @Inject
    lateinit var dataManager: DataManager

    private var binding: ImportSelectionTestBinding? = null
    private val disposables = CompositeDisposable()
    /**
     * Holds only the latest catalogue answer, replaced whole on each load.
     */
    private val tests = ArrayList<TestFolderListItem>()
    /**
     * Ticked ids outlive new searches, so a test stays selected even while the current query hides
     * it. Insertion order is the order in which the ids are sent on import.
     */
    private val selected = LinkedHashSet<String>()

    companion object {
        // The folder id is kept in the arguments so it survives recreation; importSelected reads
        // it back from there.
        fun newInstance(folderId: String) = ImportSelectionTestFragment().apply {
            arguments = Bundle().apply { putString(FreeTestListFragment.PARAM_ID, folderId) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        getActivityComponent().inject(this)
        binding = ImportSelectionTestBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending catalogue and import calls are disposed with the view, so their callbacks do not
        // run once the view is gone.
        disposables.clear()
        binding = null
    }

    override fun setUp(view: View?) {
        val binding = binding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // As on the list screen: a tap on the container opens the field; the label shows only while it is closed.
        binding.searchView.searchContainer.setOnClickListener { binding.searchView.searchView.isIconified = false }
        binding.searchView.searchView.setOnSearchClickListener { binding.searchView.tvSearch.gone() }
        binding.searchView.searchView.setOnCloseListener { binding.searchView.tvSearch.visible(); false }
        binding.searchView.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's own handling. The list is already
            // updated while the user types.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Every change of the text starts a new request, and each answer replaces the list
                // when it arrives.
                loadCatalogue(newText)
                return true
            }
        })
        binding.btnSelectTest.setOnClickListener { importSelected() }
        // Sets the count label and keeps import disabled until something is ticked.
        showSelection()
        // Fills the list with an empty query before any text is typed.
        loadCatalogue("")
    }

    private fun loadCatalogue(query: String) {
        disposables.add(dataManager.api.getTestCatalogue(query)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                tests.clear()
                tests.addAll(it)
                adapter.notifyDataSetChanged()
            }, { showToast(it.message ?: "") }))
    }

    private fun importSelected() {
        // An empty string when the arguments carry no id.
        val folderId = arguments?.getString(FreeTestListFragment.PARAM_ID) ?: ""
        showLoader()
        disposables.add(dataManager.api.importFreeTests(folderId, selected.toList())
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                hideLoader()
                // The result is set before finish, so the starting screen receives RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }, {
                hideLoader()
                // On failure the screen stays open with the selection intact, so the import can be
                // tried again.
                showToast(it.message ?: "")
            }))
    }

    private fun showSelection() {
        // For example, three ticked tests give the label formatted with 3.
        binding?.tvAddTestInfo?.text = getString(R.string.free_x_selected, selected.size)
        binding?.btnSelectTest?.isEnabled = selected.isNotEmpty()
    }

    /**
     * Rows come from tests and their ticks come from selected, so a recycled row always shows the
     * state of its own test.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = tests.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val test = tests[position]
            val row = holder.itemView as CheckedTextView
            row.text = test.name
            row.isChecked = test.id in selected
            row.setOnClickListener {
                // remove returns false when the id was absent, so one tap toggles: an absent id is
                // added and a present one is removed.
                if (!selected.remove(test.id.orEmpty())) selected.add(test.id.orEmpty())
                // The tick is read back from the set, and showSelection then updates the count and
                // the button.
                row.isChecked = test.id in selected
                showSelection()
            }
        }
    }
}
