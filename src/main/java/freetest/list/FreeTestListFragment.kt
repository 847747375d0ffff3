/*
 * Shows one folder's free tests and sub-folders as a paged list, with search, sort,
 * pull-to-refresh and loading more when scrolled to the end, and sends each item action to another
 * screen or dialog. onCreateView inflates the binding, builds the ViewModel and subscribes to its
 * LiveData streams. setUp then reads the arguments, sets up the header and wires the listeners,
 * and it needs both the binding and viewModel to exist already. User actions change ViewModel
 * state and call reloadList, which clears the adapter, resets paging and fetches again. Results
 * come back as Resource objects and are drawn by renderFolderData, and screens started through the
 * launchers trigger a reload when they return RESULT_OK.
 */
package freetest.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupMenu
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ResourcesFragmentBinding
import app.databinding.ShareFreeTestSheetBinding
import app.ui.base.BaseFragment
import app.ui.base.Resource
import app.ui.base.ResourceStatus
import app.ui.common.dialogs.confirm.ConfirmDialog
import app.ui.common.helpers.gone
import app.ui.common.helpers.isNotNullOrEmpty
import app.ui.common.helpers.isNullOrZero
import app.ui.common.helpers.isTimeValid
import app.ui.common.helpers.isTrue
import app.ui.common.helpers.toVisibility
import app.ui.common.helpers.visible
import app.utils.AppUtils
import app.utils.BatchEnums
import app.utils.DateConstants
import app.utils.DeeplinkNavigator
import co.classplus.app.data.model.base.TestBaseModel
import co.classplus.app.data.model.freeresources.ResponseData
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.classplus.app.ui.common.freeresources.freetest.addtests.ImportFreeTestActivity
import co.classplus.app.ui.common.freeresources.freetest.addtests.ImportTestTimelineActivity
import co.classplus.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity
import co.classplus.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity
import co.classplus.app.ui.student.cms.web.CMSWebviewActivity
import co.jarvis.index.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import freetest.list.dialog.UpcomingTestDialog

/**
 * Acts as the adapter's listener, so every row action (open, edit, delete, share, stats) arrives
 * here through the overridden FreeTestAdapter.Listener methods.
 */
class FreeTestListFragment : BaseFragment(), FreeTestAdapter.Listener {

    /**
     * Set only when the host context implements Callback, and otherwise null, in which case setUp
     * skips onSetupComplete.
     */
    private var callback: Callback? = null
    /**
     * Non-null only between onCreateView and onDestroyView. getBinding uses !!, so any handler
     * that runs outside that window throws.
     */
    private var binding: ResourcesFragmentBinding? = null
    private lateinit var viewModel: FreeTestViewModel
    /**
     * Created in setupSortMenu and anchored to the section chevron. Until then onSortClick does
     * nothing because of the safe call.
     */
    private var sortMenu: PopupMenu? = null

    /**
     * Created once per fragment instance and reused whenever the view is rebuilt. Rows start
     * empty, grow through addList and are emptied by clearList.
     */
    private val adapter by lazy {
        FreeTestAdapter(arrayListOf(), this)
    }

    /**
     * Defaults to true and is replaced in setUp from the arguments. It is passed on to the folder
     * details screen and the folder editor.
     */
    private var isFilterVisible = true

    // Kept so that onDestroyView can take it off the window's observer again.
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener(this::onScrollToBottom)

    /**
     * Lets the host be told once setUp has finished setting up the header.
     */
    interface Callback {
        fun onSetupComplete()
    }

    companion object {
        const val PARAM_ID = "PARAM_ID"

        /**
         * A null folder id is stored as is, and setUp later turns it into an empty string. The
         * filter flag uses a literal key that setUp reads back with a default of true.
         */
        fun newInstance(testFolderId: String?, isFilterVisible: Boolean): FreeTestListFragment {
            val args = Bundle()
            val fragment = FreeTestListFragment()
            args.putString(PARAM_ID, testFolderId)
            args.putBoolean("PARAM_IS_FILTER_VISIBLE", isFilterVisible)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getBinding(): ResourcesFragmentBinding = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback)
            callback = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = ResourcesFragmentBinding.inflate(inflater, container, false)
        // initViewModel must run before observeViewModel, since the observers are registered on
        // viewModel. Observers are tied to viewLifecycleOwner, so they go away with the view and
        // are added again on the next onCreateView.
        initViewModel()
        observeViewModel()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Must run while binding is still set. The binding is needed to reach the observer, and a
        // listener left in place could call getBinding after binding is nulled.
        binding?.nestedScrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
        binding = null
    }

    override fun setUp(view: View?) {
        setupRecycler()

        // A missing argument or a missing bundle both become an empty folder id.
        val testFolderId = arguments?.getString(PARAM_ID) ?: ""
        viewModel.setFolderId(testFolderId)
        // The elvis fallback covers a null arguments bundle, so the flag is true unless it was set
        // to false.
        isFilterVisible = arguments?.getBoolean(
            "PARAM_IS_FILTER_VISIBLE",
            true
        ) ?: true

        with(getBinding()) {
            layoutHeader.flHeaderIconContainer.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_document_type_color)
            layoutHeader.ivHolderHeader.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_test_new
                )
            )
            layoutHeader.title.text = getString(R.string.test_header_description)
            layoutSection.header.visibility = View.GONE
            layoutSection.sortLayout.visibility = View.GONE
            // For a parent user, the no-resources panel is shown with an explanatory title, and
            // the banner and search bar are hidden. renderFolderData can change these views again
            // later.
            if (viewModel.isParentUser()) {
                llNoResources.visible()
                layoutSection.banner.gone()
                llCommonSearchView.layoutSearchContainer.gone()
                title.text = getString(R.string.this_will_only_accessible_by_your_childs_account)
            }
            // The announcements header appears only when isHeaderVisible and isAnnouncementEnabled
            // are both true. In every other case it is hidden.
            if (viewModel.isHeaderVisible()) {
                if (viewModel.isAnnouncementEnabled())
                    layoutHeader.llItemAnnouncementsHeader.visible()
                else
                    layoutHeader.llItemAnnouncementsHeader.gone()
            } else {
                layoutHeader.llItemAnnouncementsHeader.gone()
            }
        }

        // The host is notified after the header is set up but before the click, search and sort
        // listeners are attached.
        callback?.onSetupComplete()
        setupClickListeners()
        setupSearch()
        setupSortMenu()
    }

    private fun setupClickListeners() {
        with(getBinding()) {
            layoutHeader.btnHeader.setOnClickListener(this@FreeTestListFragment::onImportClick)
            swipeRefreshLayout.setOnRefreshListener(this@FreeTestListFragment::onSwipeRefresh)
            llCommonSearchView.searchContainer.setOnClickListener(this@FreeTestListFragment::onSearchContainerClick)
            // Hooks paging onto the nested scroll view, because the RecyclerView sits inside it.
            // The same listener object is removed in onDestroyView.
            nestedScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            layoutSection.sortLayout.setOnClickListener(this@FreeTestListFragment::onSortClick)
        }
    }

    private fun setupSortMenu() {
        sortMenu = PopupMenu(context, getBinding().layoutSection.chevron)
        sortMenu?.inflate(R.menu.menu_sort)
        sortMenu?.setOnMenuItemClickListener(this::onSortMenuItemClick)
    }

    /**
     * Each handled option stores its sort type and reloads from the first page, returning true.
     * Unknown items return false so the menu does its default handling.
     */
    private fun onSortMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sort_option_recently_added -> {
                viewModel.setSortType(BatchEnums.SortOption.CREATED_AT.value)
                reloadList()
                true
            }
            R.id.sort_option_name -> {
                viewModel.setSortType(BatchEnums.SortOption.NAME.value)
                reloadList()
                true
            }
            else -> false
        }
    }

    private fun setupSearch() {
        with(getBinding().llCommonSearchView) {
            // Finds the SearchView's internal plate view by id so its background can be painted
            // white.
            val searchPlate: View = searchView.findViewById(com.draw.vj.R.id.search_plate)
            searchPlate.setBackgroundColor(resources.getColor(R.color.white))
            searchView.setOnCloseListener(this@FreeTestListFragment::onSearchCloseClick)
            // Each text change is pushed into the ViewModel's search subject, and the fragment
            // does not reload here. Submit returns false so SearchView keeps its default submit
            // behaviour.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.getSearchSubject().onNext(newText)
                    return true
                }
            })
            searchView.setOnSearchClickListener(this@FreeTestListFragment::onSearchIconClick)
            searchView.setOnQueryTextFocusChangeListener(this@FreeTestListFragment::onSearchFocusChanged)
        }
    }


    private fun setupRecycler() {
        with(getBinding()) {
            // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so
            // it can skip some layout passes.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(getBaseActivity())
            recyclerView.adapter = adapter
        }
    }

    private fun initViewModel() {
        // Injection has to come first because it supplies viewModelFactory, which the
        // ViewModelProvider call below reads.
        getActivityComponent().inject(this)
        // Scoped to this fragment, so the same ViewModel instance survives view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[FreeTestViewModel::class.java]
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Six streams are observed. The reload, list-state and refresh streams all end in
            // reloadList, while page and folder data are both drawn by renderFolderData.
            getPageDataLiveData().observe(viewLifecycleOwner, this@FreeTestListFragment::onPageDataStateChanged)
            getFolderDataLiveData().observe(viewLifecycleOwner, this@FreeTestListFragment::onFolderDataStateChanged)
            getReloadLiveData().observe(viewLifecycleOwner, this@FreeTestListFragment::onReloadStateChanged)
            getRefreshLiveData().observe(viewLifecycleOwner, this@FreeTestListFragment::onRefreshSignal)
            getListStateLiveData().observe(viewLifecycleOwner, this@FreeTestListFragment::onListStateChanged)
            getCmsLinkLiveData().observe(viewLifecycleOwner, this@FreeTestListFragment::onCmsLinkStateChanged)
        }
    }

    private fun onPageDataStateChanged(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showLoader()
            ResourceStatus.SUCCESS -> {
                hideLoader()
                // A SUCCESS with null data only hides the loader and leaves the list untouched.
                val responseData = resource.data as ResponseData?
                responseData?.run(this::renderFolderData)
            }

            ResourceStatus.ERROR -> hideLoader()
        }
    }

    /**
     * Adds a non-empty page to the adapter, and a null or empty page adds nothing. The empty state
     * is based on adapter.itemCount, not on this page. For example, page one with 10 rows followed
     * by an empty page two keeps 10 rows and shows the total again.
     */
    private fun renderFolderData(responseData: ResponseData) {
        responseData.testFolderList?.takeIf(List<*>::isNotEmpty)
            ?.run(adapter::addList)
        getBinding().layoutSection.banner.visible()
        // Depends on this response's list, not on the adapter, so the sort row follows whatever
        // the latest page held.
        getBinding().layoutSection.sortLayout.visibility =
            responseData.testFolderList?.isNotEmpty().toVisibility()
        getBinding().layoutHeader.llItemAnnouncementsHeader.visibility =
            viewModel.isHeaderVisible().toVisibility()
        // No rows at all, so the empty-state panel is shown.
        if (adapter.itemCount < 1) {
            getBinding().emptyViewImage.setImageDrawable(
                AppUtils.getDrawable(
                    R.drawable.ic_empty_free_test,
                    requireActivity()
                )
            )
            if (viewModel.isOwnerView()) {
                getBinding().emptySubMessage.text =
                    getText(R.string.free_tests_which_have_not_started_yet_will_appear_here)
            }
            // With an active query the search bar stays visible and "no results" is shown, so the
            // user can change the query. Without a query the search bar is hidden.
            if (viewModel.getSearchQuery().isNotNullOrEmpty()) {
                getBinding().llCommonSearchView.layoutSearchContainer.visible()
                getBinding().title.text = getString(R.string.no_results_found)
            } else {
                getBinding().llCommonSearchView.layoutSearchContainer.gone()
                getBinding().title.text = getString(R.string.no_tests_found)
            }
            getBinding().layoutSection.banner.gone()
            getBinding().llNoResources.visible()
        } else {
            getBinding().llNoResources.gone()
            // The total comes from the response's total field, not from the number of rows loaded
            // so far.
            getBinding().layoutSection.total.text = getString(R.string.total_x, responseData.total)
        }
    }

    /**
     * On success the list is fetched again from page one through reloadList.
     */
    private fun onReloadStateChanged(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showLoader()
            ResourceStatus.SUCCESS -> {
                hideLoader()
                reloadList()
            }

            ResourceStatus.ERROR -> hideLoader()
        }
    }

    private fun onFolderDataStateChanged(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showLoader()
            ResourceStatus.SUCCESS -> {
                hideLoader()
                val responseData = resource.data as ResponseData?
                responseData?.run(this::renderFolderData)
            }

            ResourceStatus.ERROR -> hideLoader()
        }
    }

    /**
     * The link delivered on success may be null and is passed to the web view screen unchanged.
     */
    private fun onCmsLinkStateChanged(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showLoader()
            ResourceStatus.SUCCESS -> {
                hideLoader()
                openCmsPage(resource.data as String?)
            }

            ResourceStatus.ERROR -> hideLoader()
        }
    }

    /**
     * Behaves like onReloadStateChanged: a success reloads the whole list from the first page.
     */
    private fun onListStateChanged(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> showLoader()
            ResourceStatus.SUCCESS -> {
                hideLoader()
                reloadList()
            }

            ResourceStatus.ERROR -> hideLoader()
        }
    }

    /**
     * Any emitted value, null included, triggers a full reload.
     */
    private fun onRefreshSignal(signal: Boolean?) {
        reloadList()
    }

    /**
     * The true edit flag opens the timeline screen in edit mode for this item. A RESULT_OK result
     * reloads the list.
     */
    override fun openTimelineEdit(testFolderListItem: TestFolderListItem) {
        val intent =
            Intent(requireContext(), ImportTestTimelineActivity::class.java).apply{
                putExtra("param_test_folder_list_item", testFolderListItem)
                putExtra("param_test_edit_type", true)
            }
        timelineLauncher.launch(intent)
    }

    /**
     * Started directly instead of through a launcher, so coming back from the folder screen does
     * not reload this list. The filter flag is passed on.
     */
    override fun openFolder(testFolderListItem: TestFolderListItem) {
        MultilevelFolderDetailsActivity.start(
            requireActivity(),
            testFolderListItem.name,
            testFolderListItem.id,
            FreeTestListFragment::class.simpleName,
            null,
            isFilterVisible
        )
        // Applies a slide-in-from-right transition to the activity started just above.
        requireActivity().overridePendingTransition(
            R.anim.anim_enter_from_right,
            R.anim.anim_exit_to_left
        )
    }

    /**
     * Launched through cmsLauncher, so a RESULT_OK return reloads the list.
     */
    private fun openCmsPage(url: String?) {
        val intent = Intent(activity, CMSWebviewActivity::class.java)
            .putExtra(CMSWebviewActivity.PARAM_CMS_URL, url)
        cmsLauncher.launch(intent)
    }

    /**
     * All four launchers are registered as property initializers, so they exist before the
     * fragment is created, as registerForActivityResult requires. Each handler reloads the list
     * only on RESULT_OK.
     */
    private val cmsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onCmsResult(it)
    }

    private val importLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onImportResult(it)
    }

    private val folderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFolderResult(it)
    }

    private val timelineLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onTimelineResult(it)
    }

    /**
     * Only RESULT_OK reloads, so cancelling the timeline editor keeps the current rows and page.
     */
    private fun onTimelineResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            reloadList()
    }

    private fun onFolderResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            reloadList()
    }

    private fun onCmsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            reloadList()
    }

    private fun onImportResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            reloadList()
    }

    /**
     * The order matters. Clearing first keeps the first page from being added after stale rows,
     * and resetting the page makes refreshContent fetch from the start.
     */
    private fun reloadList() {
        adapter.clearList()
        viewModel.resetPage()
        refreshContent()
    }

    private fun onImportClick(view: View) {
        // The import screen receives the ViewModel's parentFolderId under PARAM_ID, and its
        // RESULT_OK triggers a reload.
        val intent = Intent(activity, ImportFreeTestActivity::class.java).putExtra(PARAM_ID, viewModel.parentFolderId)
        importLauncher.launch(intent)
    }

    private fun onSwipeRefresh() {
        // The swipe spinner is stopped at once, and showLoader reports progress instead.
        getBinding().swipeRefreshLayout.isRefreshing = false
        reloadList()
    }

    // Loads the next page once the list has been scrolled to its end
    private fun onScrollToBottom() {
        // Fires only when the RecyclerView's bottom exactly matches the visible bottom of the
        // scroll view. For example, bottom 2400 with height 1600 and scrollY 800 gives 0 and
        // loads, while scrollY 799 gives 1 and does nothing.
        if (getBinding().recyclerView.bottom -
            (getBinding().nestedScrollView.height + getBinding().nestedScrollView.scrollY) == 0
        ) {
            // Skips the fetch while a request is running or when no pages remain, so repeated
            // scroll events at the end do not start duplicate loads.
            if (!viewModel.isLoading() && viewModel.hasMorePages()) {
                refreshContent()
            }
        }
    }

    private fun onSortClick(view: View) {
        sortMenu?.show()
    }

    private fun onSearchFocusChanged(view: View, focus: Boolean) {
        // Collapses the search view only when it loses focus with an empty query, and brings back
        // the tvSearch placeholder.
        if (!focus && getBinding().llCommonSearchView.searchView.query.toString().isEmpty()) {
            getBinding().llCommonSearchView.searchView.onActionViewCollapsed()
            getBinding().llCommonSearchView.tvSearch.visible()
        }
    }

    /**
     * Returning false lets SearchView carry out its default close after the placeholder is shown
     * again.
     */
    private fun onSearchCloseClick(): Boolean {
        getBinding().llCommonSearchView.tvSearch.visible()
        return false
    }

    private fun onSearchIconClick(view: View) {
        getBinding().llCommonSearchView.tvSearch.gone()
    }

    private fun onSearchContainerClick(view: View) {
        // Opens the search view only when it is collapsed, hiding the placeholder so the two do
        // not overlap.
        if (getBinding().llCommonSearchView.searchView.isIconified) {
            getBinding().llCommonSearchView.tvSearch.gone()
            getBinding().llCommonSearchView.searchView.isIconified = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showShareDialog(testFolderListItem: TestFolderListItem) {
        val shareBottomSheet = BottomSheetDialog(requireContext())
        val shareSheetBinding = ShareFreeTestSheetBinding.inflate(layoutInflater)
        shareSheetBinding.clWhatsappShare.setOnClickListener {
            onWhatsappShareClick(
                testFolderListItem,
                it
            )
        }
        shareSheetBinding.closeShareIcon.setOnClickListener {
            onShareSheetCancelClick(
                shareBottomSheet,
                it
            )
        }
        shareSheetBinding.shareUrlText.text = testFolderListItem.testURL
        shareSheetBinding.copyLink.setOnClickListener { onCopyLinkClick(testFolderListItem, it) }
        shareSheetBinding.testName.text = testFolderListItem.name
        // Null, 0 or -1 attempts are shown as unlimited, and any other count is shown as its
        // number, so 3 appears as "3".
        if (testFolderListItem.noOfAttempts.isNullOrZero() ||
            testFolderListItem.noOfAttempts == -1
        ) {
            shareSheetBinding.attempts.text = getString(R.string.unlimited)
        } else {
            shareSheetBinding.attempts.text = testFolderListItem.noOfAttempts.toString()
        }

        // Test timings
        val isStartTimeValid = testFolderListItem.epochStartTime.isTimeValid()
        val isEndTimeValid = testFolderListItem.epochEndTime.isTimeValid()

        // Branches are checked in order. When isTimeValid holds for both times the sheet shows
        // "anytime". Otherwise, both times present give a formatted "start - end", a start alone
        // gives "anytime", an end alone gives "anytime - end", and no times leave the text
        // unchanged.
        when {
            isStartTimeValid && isEndTimeValid -> {
                shareSheetBinding.testTime.text = getString(R.string.anytime)
            }

            testFolderListItem.epochStartTime != null && testFolderListItem.epochEndTime != null -> {
                val startTimeInEpochLong =
                    testFolderListItem.epochStartTime!!.toLong()
                val endTimeInEpochLong =
                    testFolderListItem.epochEndTime!!.toLong()
                val startTimeString = DateConstants.formatDate(
                    startTimeInEpochLong
                )
                val endTimeString =
                    DateConstants.formatDate(endTimeInEpochLong)
                shareSheetBinding.testTime.text = "$startTimeString - $endTimeString"
            }

            testFolderListItem.epochStartTime != null -> {
                shareSheetBinding.testTime.text = getString(R.string.anytime)
            }

            testFolderListItem.epochEndTime != null -> {
                val endTimeInEpochLong =
                    testFolderListItem.epochEndTime!!.toLong()
                val startString = getString(R.string.anytime)
                val endTimeString =
                    DateConstants.formatDate(endTimeInEpochLong)
                shareSheetBinding.testTime.text = "$startString - $endTimeString"
            }
        }
        // Only a type equal to "folder", ignoring case, gets the folder icon. Any other type, or a
        // null type, gets the test icon.
        shareSheetBinding.testIcon.setImageResource(
            if (testFolderListItem.type?.equals("folder", ignoreCase = true).isTrue())
                R.drawable.ic_folder_new
            else
                R.drawable.ic_test_new
        )
        shareBottomSheet.apply {
            setContentView(shareSheetBinding.root)
            show()
        }
    }

    private fun onShareSheetCancelClick(shareBottomSheet: BottomSheetDialog, view: View) {
        shareBottomSheet.dismiss()
    }

    private fun onWhatsappShareClick(testFolderListItem: TestFolderListItem, view: View) {
        // Nothing happens when the item has no WhatsApp deeplink. Otherwise it is passed along
        // with the logged-in user's type.
        testFolderListItem.whatsappShare?.deeplink?.let { deeplink ->
            DeeplinkNavigator.handleDeeplink(
                requireContext(),
                deeplink,
                viewModel.getLoggedInUser().type
            )
        }
    }

    private fun onCopyLinkClick(testFolderListItem: TestFolderListItem, view: View) {
        // Copies the same testURL that the sheet displays, then confirms with a toast.
        AppUtils.copyToClipboard(requireContext(), testFolderListItem.testURL)
        showToast(getString(R.string.copied_to_clipboard))
    }

    override fun getSearchQuery(): String = viewModel.getSearchQuery()

    override fun isHeaderVisible(): Boolean = viewModel.isHeaderVisible()

    override fun isOwnerView(): Boolean = viewModel.isOwnerView()

    override fun isAnnouncementEnabled(): Boolean = viewModel.isAnnouncementEnabled()

    /**
     * Guarded because the adapter interface can call this before initViewModel has run, and then
     * it does nothing. isHeaderVisible takes priority over isOwnerView. If neither holds, no fetch
     * starts, but setDataLoaded(true) still runs.
     */
    override fun refreshContent() {
        if (::viewModel.isInitialized) {
            when {
                viewModel.isHeaderVisible() -> viewModel.fetchTests()
                viewModel.isOwnerView() -> viewModel.fetchOwnerTests()
            }
            setDataLoaded(true)
        }
    }

    override fun onDeleteFolderClick(testFolderListItem: TestFolderListItem) {
        showDeleteFolderDialog(testFolderListItem)
    }

    override fun onDeleteTestClick(testFolderListItem: TestFolderListItem) {
        showDeleteTestDialog(testFolderListItem)
    }

    override fun openNewFolderEdit(testFolderListItem: TestFolderListItem) {
        // Opens the folder editor with this item's id and name plus the current parent folder id.
        // A RESULT_OK result comes back through folderLauncher and reloads.
        val intent =
            Intent(requireContext(), NewFolderActivity::class.java)
                .putExtra("PARAM_TYPE", 8)
                .putExtra(
                    "PARAM_TEST_FOLDER_ID",
                    testFolderListItem.id
                ).putExtra(
                    "PARAM_NAME",
                    testFolderListItem.name
                ).putExtra(
                    "PARAM_FILTER_VISIBLE",
                    isFilterVisible
                ).putExtra(
                    "PARAM_TEST_PARENT_FOLDER_ID",
                    viewModel.parentFolderId
                )
        folderLauncher.launch(intent)
    }

    /**
     * With the header visible, the preview deeplink is opened. In owner view, upcoming tests show
     * a dialog with their start and end times, and other categories open the stats deeplink. If
     * neither view applies, nothing happens.
     */
    override fun onPreviewOrStatsClick(testFolderListItem: TestFolderListItem) {
        if (viewModel.isHeaderVisible()) {
            testFolderListItem.testPreview?.deeplink?.run {
                DeeplinkNavigator.handleDeeplink(
                    requireContext(),
                    this,
                    null
                )
            }
        } else if (viewModel.isOwnerView()) {
            // The category name is compared to the UpComing enum name, ignoring case.
            if (testFolderListItem.testCategory.equals(TestBaseModel.TestDateType.UpComing.name, ignoreCase = true)) {
                val dialog = UpcomingTestDialog(
                    testFolderListItem.epochStartTime,
                    testFolderListItem.epochEndTime
                )
                dialog.show(childFragmentManager, UpcomingTestDialog::class.simpleName)
            } else {
                testFolderListItem.testStats?.deeplink?.let {
                    DeeplinkNavigator.handleDeeplink(
                        requireContext(),
                        it,
                        null
                    )
                }
            }
        }
    }

    /**
     * Falls back to a toast when there is no stats deeplink. Unlike onPreviewOrStatsClick, it
     * passes the logged-in user's type.
     */
    override fun onStatsClick(testFolderListItem: TestFolderListItem) {
        testFolderListItem.testStats?.deeplink?.let {
            DeeplinkNavigator.handleDeeplink(
                requireContext(),
                it,
                viewModel.getLoggedInUser().type
            )
        } ?: showToast(getString(R.string.stats_not_available))
    }

    /**
     * Items without sharedTestid are ignored, and no request is made for them.
     */
    override fun onShareTestClick(testFolderListItem: TestFolderListItem) {
        testFolderListItem.sharedTestid?.let { id ->
            viewModel.fetchSharedTestLink(id)
        }
    }

    private fun showDeleteTestDialog(testFolderListItem: TestFolderListItem) {
        // Confirming calls deleteTest with the item's id, and cancelling does nothing. The list is
        // not cleared here.
        ConfirmDialog(
            requireContext(),
            4,
            R.drawable.ic_delete_dialog,
            getString(R.string.sure_you_want_to_delete_test),
            "",
            getString(R.string.yes_comma_remove),
            object : ConfirmDialog.Listener {
                override fun onPositiveClick(from: Int) {
                    viewModel.deleteTest(testFolderListItem.id)
                }

                override fun onNegativeClick(from: Int) = Unit
            },
            true,
            getString(R.string.cancel_caps),
            true,
            false,
            getString(R.string.test_removed_async_info)
        ).show()
    }

    private fun showDeleteFolderDialog(testFolderListItem: TestFolderListItem) {

        // The confirm action is handled by DeleteFolderListener, which gets both the item and this
        // fragment.
        ConfirmDialog(
            requireContext(),
            4,
            R.drawable.ic_delete_dialog,
            getString(R.string.delete_folder),
            getString(R.string.sure_to_delete_folder),
            getString(R.string.yes_delete),
            DeleteFolderListener(testFolderListItem, this),
            true,
            getString(R.string.cancel_caps),
            true
        ).show()
    }
}
