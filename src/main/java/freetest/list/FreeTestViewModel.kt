/*
 * Holds the paging cursor and the filters of one free-tests folder, and publishes each server
 * result as a loading, success or error Resource on its own LiveData. Every page request reads
 * folderId, sortType and searchQuery at the moment it is made, so setFolderId and setSortType must
 * come before the fetch they should affect, and resetPage must come before asking for page one
 * again. Search text pushed into the subject reaches the list only through the refresh LiveData.
 * Deletes and the share link are one-shot calls whose results go to reload, listState and cmsLink,
 * and onCleared disposes every subscription.
 */
package freetest.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.DataManager
import app.data.model.User
import app.ui.base.Resource
import app.utils.BatchEnums
import app.utils.SchedulerProvider
import co.classplus.app.data.model.freeresources.ResponseData
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/** Pages, searches and sorts one free-tests folder and runs the folder's actions on the server. */
class FreeTestViewModel(private val dataManager: DataManager) : ViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    private val pageData = MutableLiveData<Resource<ResponseData>>()
    private val folderData = MutableLiveData<Resource<ResponseData>>()
    private val reload = MutableLiveData<Resource<Any?>>()
    private val refresh = MutableLiveData<Boolean>()
    private val listState = MutableLiveData<Resource<Any?>>()
    private val cmsLink = MutableLiveData<Resource<String>>()
    private val searchSubject = PublishSubject.create<String>()
    private val disposables = CompositeDisposable()
    private var pageFetch: Disposable? = null

    /**
     * Requests use folderId; parentFolderId can be read from outside but is set only together with
     * folderId in setFolderId.
     */
    private var folderId = ""
    var parentFolderId: String? = null
        private set
    private var sortType = BatchEnums.SortOption.CREATED_AT.value
    private var searchQuery = ""
    /**
     * page counts the pages already loaded, so the next request asks for page + 1. loading is true
     * from a request's start until its result or error, and morePages turns false once the loaded
     * rows reach the server's total.
     */
    private var page = 0
    private var loading = false
    private var morePages = true

    init {
        // A query that stays unchanged for a moment becomes the list's filter; the fragment then
        // reloads page one through the refresh signal.
        disposables.add(
            searchSubject.debounce(300, TimeUnit.MILLISECONDS, SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .filter { it != searchQuery }
                .subscribe {
                    searchQuery = it
                    refresh.value = true
                })
    }

    fun getPageDataLiveData(): LiveData<Resource<ResponseData>> = pageData
    fun getFolderDataLiveData(): LiveData<Resource<ResponseData>> = folderData
    fun getReloadLiveData(): LiveData<Resource<Any?>> = reload
    fun getRefreshLiveData(): LiveData<Boolean> = refresh
    fun getListStateLiveData(): LiveData<Resource<Any?>> = listState
    fun getCmsLinkLiveData(): LiveData<Resource<String>> = cmsLink
    fun getSearchSubject(): PublishSubject<String> = searchSubject
    fun getSearchQuery(): String = searchQuery

    fun setFolderId(id: String) {
        folderId = id
        parentFolderId = id
    }

    fun setSortType(sort: String) {
        sortType = sort
    }

    fun getLoggedInUser(): User = dataManager.user

    fun isParentUser(): Boolean = dataManager.isParent

    /** Tutors manage the folder: import header, row actions, test previews. */
    fun isHeaderVisible(): Boolean = dataManager.isTutor

    fun isAnnouncementEnabled(): Boolean = dataManager.isTutor

    /** Students take the tests: stats, or the start time of a test still to come. */
    fun isOwnerView(): Boolean = dataManager.isStudent

    fun isLoading(): Boolean = loading

    fun hasMorePages(): Boolean = morePages

    /**
     * Disposing the pending fetch keeps a late page from an old query or sort from landing after
     * the reset and advancing page.
     */
    fun resetPage() {
        pageFetch?.dispose()
        page = 0
        loading = false
        morePages = true
    }

    fun fetchTests() = fetchPage(pageData)

    fun fetchOwnerTests() = fetchPage(folderData)

    private fun fetchPage(target: MutableLiveData<Resource<ResponseData>>) {
        loading = true
        target.value = Resource.loading()
        pageFetch = dataManager.api.getFreeTests(folderId, page + 1, PAGE_SIZE, sortType, searchQuery)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                // Only a successful page moves the cursor. With PAGE_SIZE 10 and a total of 25,
                // pages one and two leave morePages true (10 and 20 are below 25), and page three
                // sets it false (30). A missing total counts as 0, which ends paging after the
                // first page.
                page++
                morePages = page * PAGE_SIZE < (it.total ?: 0)
                loading = false
                target.value = Resource.success(it)
            }, {
                // An error leaves page as it was, so the next fetch asks for the same page again.
                loading = false
                target.value = Resource.error(it.message)
            })
        disposables.add(pageFetch!!)
    }

    fun deleteTest(id: String?) = run(dataManager.api.deleteFreeTest(id.orEmpty()), listState)

    fun deleteFolder(id: String?) = run(dataManager.api.deleteTestFolder(id.orEmpty()), reload)

    /**
     * Shared by both deletes, which differ only in the call and in which LiveData hears the
     * outcome; success carries no data.
     */
    private fun run(call: Completable, target: MutableLiveData<Resource<Any?>>) {
        target.value = Resource.loading()
        disposables.add(call.subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ target.value = Resource.success(null) },
                { target.value = Resource.error(it.message) }))
    }

    fun fetchSharedTestLink(id: String) {
        cmsLink.value = Resource.loading()
        disposables.add(dataManager.api.getSharedTestLink(id)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ cmsLink.value = Resource.success(it) },
                { cmsLink.value = Resource.error(it.message) }))
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
