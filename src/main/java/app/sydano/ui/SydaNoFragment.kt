/*
 * Shows store tabs in a ViewPager with a TabLayout strip, or an error panel with retry and offline
 * buttons when loading fails. onCreateView inflates the layout, and initView binds the views,
 * injects the presenter and attaches it. loadTab sends the TAB_QUERY argument to the presenter's
 * fetchTab. The SydaNoView callbacks showTabs and showErrorState then rebuild the pager or fill
 * the error panel. The presenter is detached in onDestroyView, and selectedTabId lives in the
 * companion, so every instance of this fragment shares it.
 */
package app.sydano.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife

import co.classplus.app.R
import co.classplus.app.data.model.sydaNo.SydaNoTabsModel
import co.classplus.app.ui.common.offline.download.OfflineDownloadActivity

import com.google.android.material.tabs.TabLayout

import app.data.remote.analytics.EventTracker
import app.ui.base.BaseFragment
import app.ui.common.helpers.toVisibility
import app.client.core.ui.screens.utils.adapters.TabsPagerAdapter
import app.client.core.ui.screens.store.StoreTabFragment
import app.utils.BatchEnums.ErrorState

import java.util.Locale

import javax.inject.Inject

class SydaNoFragment : BaseFragment(), SydaNoView {

    companion object Factory {
        const val TAB_QUERY = "TAB_QUERY"
        const val TO_REFRESH = "TO_REFRESH"
        const val PARAM_TAB_ID = "PARAM_TAB_ID"
        /**
         * Shared by all instances. Each showTabs call overwrites it with the PARAM_TAB_ID
         * argument, which is null when the two-argument factory was used.
         */
        var selectedTabId: String? = null
        fun newInstance(query: String?,tabId:String?,toRefresh: Boolean): SydaNoFragment {
            val args = Bundle()
            args.putString(TAB_QUERY, query)
            args.putString(PARAM_TAB_ID, tabId)
            args.putBoolean(TO_REFRESH, toRefresh)
            val fragment = SydaNoFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Leaves PARAM_TAB_ID unset, so getString returns null and showTabs selects no tab by id.
         */
        fun newInstance(query: String?,toRefresh: Boolean): SydaNoFragment {
            val args = Bundle()
            args.putString(TAB_QUERY, query)
            args.putBoolean(TO_REFRESH, toRefresh)
            val fragment = SydaNoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The order matters: inject must run before attachView, because presenter is a lateinit field
     * and reading it first throws UninitializedPropertyAccessException. The inflated root must be
     * a ViewGroup for the cast in setRootView.
     */
    private fun initView(view: View) {
        view.run {
            unbinder = ButterKnife.bind(this@SydaNoFragment, this)
            activityComponent?.inject(this@SydaNoFragment)
            presenter.attachView(this@SydaNoFragment)
            setRootView(this as ViewGroup)
        }
    }


    @Inject
    lateinit var presenter: SydaNoPresenter<SydaNoView>

    /**
     * A null list leaves the screen unchanged. An empty list hides the tab strip and installs an
     * adapter with no pages.
     */
    override fun showTabs(tabs: ArrayList<SydaNoTabsModel>?) {
        tabs?.run {
            childFragmentManager.fragments.forEach {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
            val sectionsPagerAdapter = TabsPagerAdapter(childFragmentManager)
            selectedTabId = arguments?.getString(PARAM_TAB_ID)
            val tabLayout: TabLayout = requireView().findViewById(R.id.tabs)
            // The strip shows only for two or more tabs. For example, a single tab gives size 1,
            // so the strip is GONE.
            tabLayout.visibility = if (size > 1) View.VISIBLE else View.GONE
            this.forEach {
                // Reuse a fragment already attached for this tab, otherwise create a new one
                val fragment = TabsPagerAdapter.findFragment(
                    childFragmentManager,
                    requireView().findViewById<ViewPager?>(R.id.viewPager).id,
                    sectionsPagerAdapter.makeTag(it.name?.lowercase(Locale.getDefault()))
                ) as? StoreTabFragment ?: StoreTabFragment.newInstance(it.query, null,
                    if(it.showSearch)1 else 0, it.tabCategoryId, false, "SCREEN_STORE")

                // Pages are added in list order, so pager index i matches tabs[i]; the selection
                // loop below relies on this.
                sectionsPagerAdapter.addFragment(fragment, it.name)
            }
            val viewPager: ViewPager = requireView().findViewById(R.id.viewPager)
            // A new adapter puts the pager back on its first page, so a reload keeps the page shown.
            val shownItem = viewPager.adapter?.let { viewPager.currentItem }
            // Each load adds its own page listener, so those of the earlier load are taken off first.
            viewPager.clearOnPageChangeListeners()
            viewPager.adapter = sectionsPagerAdapter
            shownItem?.let { viewPager.currentItem = it }
            // With a limit equal to the tab count, every page stays created. For example, 4 tabs
            // keep up to 4 pages on each side of the current one.
            viewPager.offscreenPageLimit = size
            tabLayout.setupWithViewPager(viewPager)
            viewPager.addOnPageChangeListener(TabPageChangeListener(sectionsPagerAdapter, this@SydaNoFragment))
            // Load the first tab if it has not been loaded yet
            if (sectionsPagerAdapter.count > 0) {
                (sectionsPagerAdapter.getItem(0) as? BaseFragment)?.run {
                    if (!this.isLoaded())
                        this.loadTab()
                }
            }
            // This runs after the restored page, so a tab whose tabCategoryId equals selectedTabId
            // overrides it. If several tabs match, the last one wins.
            this.forEachIndexed { index, storeTabsInfo ->
                if (storeTabsInfo.tabCategoryId.equals(selectedTabId)) {
                    viewPager.currentItem = index
                }
            }
        }
    }
    /**
     * Without a TAB_QUERY argument, nothing is fetched and no progress is shown.
     */
    override fun loadTab() {
        arguments?.getString(TAB_QUERY)?.let {
            presenter.fetchTab(it)
            showProgress(true)
        }
    }

    /**
     * The first check fetches only while the tab is unloaded and either pending or visible.
     * TO_REFRESH set to true fetches again on every resume, whether or not the tab is already
     * loaded.
     */
    override fun onResumeRefresh(view: View) {
        if((isPendingLoad || isVisible) && !isLoaded)
            loadTab()

        arguments?.let {
            if(it.getBoolean(TO_REFRESH, false)){
                loadTab()
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_dynamic_store, container, false)
        initView(view)
        return view
    }

    /**
     * Pairs with attachView in initView, so each created view gets one attach and one detach.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Fires on every detach of the fragment, whatever caused it, with the screen_name "store".
     */
    override fun onDetach() {
        super.onDetach()
        EventTracker.trackEvent("store_screen_backpress", HashMap<String, Any?>().apply {
            put("screen_name", "store")
        },requireContext())
    }

    /**
     * The defaults stay in place when no branch matches. The when takes the first true branch, so
     * a missing network wins over errorState. For example, being offline with UPDATE_MODE shows
     * the connection-problem texts.
     */
    override fun showErrorState(bundle: Bundle, apiTag: String, errorState: String) {
        var errorTitle = getString(R.string.something_went_wrong_exclamation)
        var errorDescription = getString(R.string.sorry_this_page_cannot_be_loaded_properly)
        var errorImage = R.drawable.ic_no_connection

        when {
            !isNetworkAvailable() -> {
                errorTitle = getString(R.string.connection_problem)
                errorDescription = getString(R.string.looks_like_your_internet_connection_is_down)
                errorImage = R.drawable.ic_connection_error
            }
            errorState == ErrorState.UPDATE_MODE.value -> {
                errorTitle = getString(R.string.update_mode_on)
                errorDescription = getString(R.string.we_are_currently_working_to_make_your_app_bigger_and_better)
                errorImage = R.drawable.ic_update_mode
            }
            errorState == ErrorState.INTERRUPTION.value -> {
                errorTitle = getString(R.string.pardon_the_interruption)
                errorDescription = getString(R.string.your_app_is_under_repair_rest_assured_our_team_is_working)
                errorImage = R.drawable.ic_pardon_interruption
            }
        }
        // Whether the offline button shows comes from the presenter, checked anew on each error.
        requireView().findViewById<TextView>(R.id.button_offline).visibility = presenter.isOfflineEnabled().toVisibility()
        requireView().findViewById<View>(R.id.layout_error_new).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_error_state).setImageResource(errorImage)
        requireView().findViewById<TextView>(R.id.tv_title).setText(errorTitle)
        requireView().findViewById<TextView>(R.id.tv_description).setText(errorDescription)
        // setOnClickListener replaces any earlier listener, so repeated errors don't pile up
        // handlers. Retry always uses the bundle and apiTag of the latest error.
        requireView().findViewById<TextView>(R.id.button_retry)
            .setOnClickListener {
                // The panel is hidden before retry, so a new failure shows it again through this
                // method.
                requireView().findViewById<LinearLayout>(R.id.layout_error_new).visibility = View.GONE
                presenter.retry(bundle, apiTag)
            }
        requireView().findViewById<TextView>(R.id.button_offline).setOnClickListener {
            startActivity(Intent(requireContext(), OfflineDownloadActivity::class.java))
        }
    }
}
