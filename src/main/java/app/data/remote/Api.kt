package app.data.remote

import co.classplus.app.data.model.freeresources.ResponseData
import co.classplus.app.data.model.freeresources.TestFolderListItem
import app.data.model.batch.Batch
import app.data.model.batch.Timing
import co.classplus.app.data.model.chatV2.filters.Recipient
import co.classplus.app.data.model.chatV2.filters.RecipientFilters
import co.classplus.app.data.model.studentprofile.info.InfoItemModel
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.classplus.app.data.model.bundlerecommendation.Key
import co.classplus.app.data.model.sydaNo.SydaNoTabsModel
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.course.CoursesTabResponse
import io.reactivex.Completable
import io.reactivex.Single

/** The server's calls that the screens make; each answers on RxJava 2. */
interface Api {
    // free tests
    fun getFreeTests(folderId: String, page: Int, limit: Int, sort: String, search: String): Single<ResponseData>
    fun deleteFreeTest(id: String): Completable
    fun deleteTestFolder(id: String): Completable
    fun getSharedTestLink(sharedTestId: String): Single<String>
    fun getTestCatalogue(search: String): Single<List<TestFolderListItem>>
    fun importFreeTests(folderId: String, testIds: List<String>): Completable
    fun renameTestFolder(id: String, name: String): Completable
    fun updateTestTimeline(id: String, start: String?, end: String?): Completable

    // batch timetable (day: BatchEnums.WeekDay.dayNumber)
    fun getBatch(batchId: Int): Single<Batch>
    fun getBatchTimings(batchId: Int, day: Int): Single<List<Timing>>
    fun createBatchTiming(timing: Timing): Completable
    fun updateBatchTiming(timing: Timing): Completable
    fun deleteBatchTiming(timingId: Int): Completable

    // chat recipients (an empty id list means no filter on that side)
    fun getRecipientFilters(): Single<RecipientFilters>
    fun getRecipients(userTypes: List<Int>, batchIds: List<Int>, courseIds: List<Int>, appDownloadStates: List<Int>): Single<List<Recipient>>

    // profile info fields (values: field key -> new value)
    fun getProfileInfo(userId: Int): Single<List<InfoItemModel>>
    fun updateProfileInfo(userId: Int, values: Map<String, String?>): Completable

    // student performance (a student's test results; empty set or null = no constraint, dates DateConstants.DATE_FORMAT)
    fun getStudentPerformance(
        userId: Int?, tabCategory: Int?, subTabId: Int?, batchIds: Set<Int>, courseIds: Set<Int>,
        startDate: String?, endDate: String?, testTypes: Set<Int>
    ): Single<PerformanceResponseModel>

    // student profile: assignments (dates: DateConstants.DATE_FORMAT; empty set or null = no constraint)
    fun getStudentAssignments(
        userId: Int, tabCategory: Int?, batchIds: Set<Int>, courseIds: Set<Int>,
        startDate: String?, endDate: String?, testTypes: Set<Int>
    ): Single<ArrayList<AssignmentModel>>

    // student profile: the student's batches (the filter sheets)
    fun getStudentBatches(userId: Int, type: Int): Single<List<BatchProgressModel>>

    // store (errors carry the server's state as ApiError; search: text the course names hold, null = any)
    fun getStoreTabs(query: String): Single<List<SydaNoTabsModel>>
    fun getStoreCourses(query: String?, tabCategoryId: String?, search: String?): Single<List<Key>>

    // student profile (tabCategory: Tab.CATEGORY_*)
    fun getStudentProfile(userId: Int): Single<MetaData>
    fun getStudentProfileTabs(userId: Int): Single<List<Tab>>
    fun getStudentCourses(userId: Int, tabCategory: Int?): Single<CoursesTabResponse>
}
