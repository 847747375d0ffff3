// Replacement of the app's server: answers each Api call from its in-memory store (filled from seed.json).
package app.stubs

import app.data.model.batch.Batch
import app.data.model.batch.Timing
import app.data.remote.Api
import co.classplus.app.data.model.chatV2.filters.Recipient
import co.classplus.app.data.model.chatV2.filters.RecipientFilters
import co.classplus.app.data.model.studentprofile.info.InfoItemModel
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.performance.PerformanceResponseModel
import app.data.remote.ApiError
import co.classplus.app.data.model.bundlerecommendation.Key
import co.classplus.app.data.model.sydaNo.SydaNoTabsModel
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.course.CoursesTabResponse
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single

object StubServer : Api {
    var data: Seed = load()

    private fun load(): Seed =
        StubServer::class.java.getResourceAsStream("/seed.json")!!.reader().use { Gson().fromJson(it, Seed::class.java) }

    // free tests
    override fun getFreeTests(folderId: String, page: Int, limit: Int, sort: String, search: String) =
        Single.fromCallable { FreeTestsServer.getFreeTests(folderId, page, limit, sort, search) }
    override fun deleteFreeTest(id: String) = Completable.fromAction { FreeTestsServer.deleteTest(id) }
    override fun deleteTestFolder(id: String) = Completable.fromAction { FreeTestsServer.deleteFolder(id) }
    override fun getSharedTestLink(sharedTestId: String) = Single.fromCallable { FreeTestsServer.sharedTestLink(sharedTestId) }
    override fun getTestCatalogue(search: String) = Single.fromCallable { FreeTestsServer.catalogue(search) }
    override fun importFreeTests(folderId: String, testIds: List<String>) =
        Completable.fromAction { FreeTestsServer.importTests(folderId, testIds) }
    override fun renameTestFolder(id: String, name: String) = Completable.fromAction { FreeTestsServer.renameFolder(id, name) }
    override fun updateTestTimeline(id: String, start: String?, end: String?) =
        Completable.fromAction { FreeTestsServer.updateTimeline(id, start, end) }

    // batch timetable
    override fun getBatch(batchId: Int): Single<Batch> =
        Single.fromCallable { data.timetableBatches.first { it.id == batchId } }

    override fun getBatchTimings(batchId: Int, day: Int): Single<List<Timing>> =
        Single.fromCallable { data.batchTimings.filter { it.batchId == batchId && it.day == day }.sortedBy { it.startTime } }

    override fun createBatchTiming(timing: Timing): Completable = Completable.fromAction {
        data.batchTimings.add(timing.copy(id = (data.batchTimings.maxOfOrNull { it.id } ?: 0) + 1))
    }

    override fun updateBatchTiming(timing: Timing): Completable = Completable.fromAction {
        val index = data.batchTimings.indexOfFirst { it.id == timing.id }
        if (index < 0) throw NoSuchElementException("No class with id ${timing.id}")
        data.batchTimings[index] = timing.copy()
    }

    override fun deleteBatchTiming(timingId: Int): Completable = Completable.fromAction {
        if (!data.batchTimings.removeAll { it.id == timingId }) throw NoSuchElementException("No class with id $timingId")
    }

    // chat recipients
    override fun getRecipientFilters(): Single<RecipientFilters> = Single.fromCallable { data.chatFilters }

    override fun getRecipients(userTypes: List<Int>, batchIds: List<Int>, courseIds: List<Int>, appDownloadStates: List<Int>): Single<List<Recipient>> =
        Single.fromCallable {
            data.chatRecipients.filter { r ->
                (userTypes.isEmpty() || r.type in userTypes) &&
                    (batchIds.isEmpty() || r.batchIds.any { it in batchIds }) &&
                    (courseIds.isEmpty() || r.courseIds.any { it in courseIds }) &&
                    (appDownloadStates.isEmpty() || r.appDownloadState in appDownloadStates)
            }
        }

    // profile info fields, stored per user id
    override fun getProfileInfo(userId: Int): Single<List<InfoItemModel>> =
        Single.fromCallable { data.profileInfo[userId.toString()].orEmpty().map { it.copy() } }

    override fun updateProfileInfo(userId: Int, values: Map<String, String?>): Completable = Completable.fromAction {
        val fields = data.profileInfo[userId.toString()].orEmpty()
        val changes = values.map { (key, value) ->
            (fields.firstOrNull { it.key == key && it.isValueEditable == 1 } ?: throw IllegalArgumentException("$key cannot be changed")) to value
        }
        changes.forEach { (field, value) -> field.value = value }
    }

    // student performance: the student's results of the sub-tab, newest first; dates are yyyy-MM-dd, so they compare as text
    override fun getStudentPerformance(
        userId: Int?, tabCategory: Int?, subTabId: Int?, batchIds: Set<Int>, courseIds: Set<Int>,
        startDate: String?, endDate: String?, testTypes: Set<Int>
    ): Single<PerformanceResponseModel> = Single.fromCallable {
        PerformanceResponseModel(ArrayList(data.studentTests.filter {
            it.userId == userId && (subTabId == null || it.subTabId == subTabId) &&
                (batchIds.isEmpty() || it.batchId in batchIds) && (courseIds.isEmpty() || it.courseId in courseIds) &&
                (testTypes.isEmpty() || it.testType in testTypes) &&
                (startDate == null || it.testDate!! >= startDate) && (endDate == null || it.testDate!! <= endDate)
        }.sortedByDescending { it.testDate }))
    }

    // student profile: assignments, newest first; dates are yyyy-MM-dd, so they compare as text
    override fun getStudentAssignments(
        userId: Int, tabCategory: Int?, batchIds: Set<Int>, courseIds: Set<Int>,
        startDate: String?, endDate: String?, testTypes: Set<Int>
    ): Single<ArrayList<AssignmentModel>> = Single.fromCallable {
        ArrayList(data.assignments.filter {
            it.studentId == userId && (batchIds.isEmpty() || it.batchId in batchIds) &&
                (courseIds.isEmpty() || it.courseId in courseIds) && (testTypes.isEmpty() || it.testType in testTypes) &&
                (startDate == null || it.date!! >= startDate) && (endDate == null || it.date!! <= endDate)
        }.sortedByDescending { it.date })
    }

    // student profile: the student's batches
    override fun getStudentBatches(userId: Int, type: Int): Single<List<BatchProgressModel>> = Single.fromCallable {
        data.studentBatches.filter { it.studentId == userId }.map { BatchProgressModel(it.batchId, it.name) }
    }

    // store
    private fun checkStoreState() = data.storeState?.let { throw ApiError(it) }

    override fun getStoreTabs(query: String): Single<List<SydaNoTabsModel>> = Single.fromCallable {
        checkStoreState()
        data.storeTabs.filter { it.screen == query }.map { it.tab.copy() }
    }

    override fun getStoreCourses(query: String?, tabCategoryId: String?, search: String?): Single<List<Key>> = Single.fromCallable {
        checkStoreState()
        data.storeCourses.filter {
            (if (tabCategoryId != null) it.tabCategoryId == tabCategoryId
            else it.course.name.orEmpty().contains(query.orEmpty(), ignoreCase = true)) &&
                it.course.name.orEmpty().contains(search.orEmpty(), ignoreCase = true)
        }.map { it.course.copy() }
    }

    // student profile
    private fun student(userId: Int): MetaData = data.studentProfiles.firstOrNull { it.userId == userId }
        ?: throw NoSuchElementException("No student with id $userId")

    override fun getStudentProfile(userId: Int): Single<MetaData> = Single.fromCallable { student(userId) }

    override fun getStudentProfileTabs(userId: Int): Single<List<Tab>> =
        Single.fromCallable { student(userId); data.profileTabs.toList() }

    override fun getStudentCourses(userId: Int, tabCategory: Int?): Single<CoursesTabResponse> = Single.fromCallable {
        student(userId)
        if (tabCategory != Tab.CATEGORY_COURSES) throw IllegalArgumentException("Not a courses tab: $tabCategory")
        val courses = data.studentCourses.filter { it.userId == userId && it.purchased }.map { it.course }
        CoursesTabResponse(CoursesTabResponse.Data(CoursesTabResponse.Data.ResponseData(ArrayList(courses))))
    }
}
