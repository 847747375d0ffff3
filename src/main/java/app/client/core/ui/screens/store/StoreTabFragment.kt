/*
 * Fetches the courses for a query, tab category and search text, shows them as data-bound cards,
 * and shows a message when there are none or the call fails. All three inputs live in the
 * fragment's arguments, and the search box writes its text back there before each reload. loadTab
 * cancels any request under way, then refills the courses list that the inner adapter reads by
 * position.
 */
package app.client.core.ui.screens.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import app.data.DataManager
import app.databinding.CourseCardBinding
import app.utils.SchedulerProvider
import co.classplus.app.data.model.bundlerecommendation.Key
import co.jarvis.index.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** One store tab: the courses of its category (or, without one, of its query) as course cards. */
class StoreTabFragment : BaseFragment() {

    companion object {
        private const val PARAM_QUERY = "PARAM_QUERY"
        private const val PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID"
        private const val PARAM_SEARCH_TEXT = "PARAM_SEARCH_TEXT"
        private const val PARAM_SHOW_SEARCH = "PARAM_SHOW_SEARCH"

        @JvmStatic
        fun newInstance(query: String?, searchText: String?, showSearch: Int, tabCategoryId: String?,
                        fromDeeplink: Boolean, screen: String): StoreTabFragment {
            val fragment = StoreTabFragment()
            // The inputs go into the arguments Bundle, which the fragment manager keeps across
            // recreation, so loadTab reads them from there rather than from fields.
            fragment.arguments = Bundle().apply {
                putString(PARAM_QUERY, query)
                putString(PARAM_CATEGORY_ID, tabCategoryId)
                putString(PARAM_SEARCH_TEXT, searchText)
                putInt(PARAM_SHOW_SEARCH, showSearch)
            }
            return fragment
        }
    }

    @Inject
    lateinit var dataManager: DataManager

    private val courses = ArrayList<Key>()
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_store_tab, container, false)
        // Injection has to come before any loadTab, which reads the lateinit dataManager.
        activityComponent?.inject(this)
        view.findViewById<RecyclerView>(R.id.rv_store_courses).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CardsAdapter()
        }
        // With showSearch 1 the typed text (kept in the arguments) narrows the page's courses.
        view.findViewById<EditText>(R.id.et_store_search).apply {
            // Missing arguments, or any value other than 1, hide the search box.
            visibility = if (arguments?.getInt(PARAM_SHOW_SEARCH) == 1) View.VISIBLE else View.GONE
            // The saved text is set before the change listener is attached, so restoring it does
            // not start an extra load.
            setText(arguments?.getString(PARAM_SEARCH_TEXT))
            // Each edit stores the text and reloads. Because loadTab disposes the previous
            // request, only the results for the latest text reach the list.
            doAfterTextChanged { arguments?.putString(PARAM_SEARCH_TEXT, it?.toString()); loadTab() }
        }
        setRootView(view as ViewGroup)
        return view
    }

    override fun loadTab() {
        // Before its view exists the page stays pending and loads on its first resume.
        val root = view ?: return
        // The page counts as loaded only once its courses arrived; a newer fetch replaces one under way.
        disposable?.dispose()
        showLoader()
        disposable = dataManager.getApi()
            .getStoreCourses(arguments?.getString(PARAM_QUERY), arguments?.getString(PARAM_CATEGORY_ID),
                arguments?.getString(PARAM_SEARCH_TEXT))
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({
                showProgress(false)
                setDataLoaded(true)
                // The list is replaced, not appended to, so a reload after a search shows just the
                // new matches.
                courses.clear()
                courses.addAll(it)
                // Replacing the whole list needs a full notify rather than item-level updates.
                root.findViewById<RecyclerView>(R.id.rv_store_courses).adapter?.notifyDataSetChanged()
                root.findViewById<TextView>(R.id.tv_store_empty).apply {
                    setText(R.string.no_courses_in_tab)
                    // For example, a tab whose call returns zero courses shows the no-courses text
                    // over an empty list.
                    visibility = if (courses.isEmpty()) View.VISIBLE else View.GONE
                }
            }, {
                // setDataLoaded is not called on failure, so the page stays unloaded and a later
                // visible resume tries again.
                showProgress(false)
                root.findViewById<TextView>(R.id.tv_store_empty).apply {
                    setText(R.string.sorry_this_page_cannot_be_loaded_properly)
                    visibility = View.VISIBLE
                }
            })
    }

    // Only the page on screen loads on resume; the others load when selected (TabPageChangeListener).
    @Suppress("DEPRECATION")
    override fun onResumeRefresh(view: View) {
        if (isPendingLoad && userVisibleHint && !isLoaded) loadTab()
    }

    override fun onDestroyView() {
        // Disposing first stops a late response from touching views that are being torn down.
        disposable?.dispose()
        super.onDestroyView()
    }

    private class CardHolder(val binding: CourseCardBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class CardsAdapter : RecyclerView.Adapter<CardHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_course_card, parent, false))

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            holder.binding.setKey(courses[position])
            // Applying the new key at once keeps a recycled card from showing its previous course
            // for a frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = courses.size
    }
}
