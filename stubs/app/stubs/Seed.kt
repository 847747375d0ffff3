// Replacement of the app's server: the shape of its in-memory store, read from seed.json by Gson.
package app.stubs

import app.data.model.batch.Batch
import app.data.model.batch.Timing
import co.classplus.app.data.model.chatV2.filters.Recipient
import co.classplus.app.data.model.chatV2.filters.RecipientFilters
import co.classplus.app.data.model.studentprofile.info.InfoItemModel
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.classplus.app.data.model.student.dashboard.StudentBatchTest

class Seed {
    // free tests: folders and tests by folder, and the catalogue tests are imported from
    var freeTests: MutableList<FreeTestRow> = mutableListOf()
    var testCatalogue: MutableList<TestFolderListItem> = mutableListOf()

    // batch timetable
    var timetableBatches: MutableList<Batch> = mutableListOf()
    var batchTimings: MutableList<Timing> = mutableListOf()
    // student performance: test results, each under a performance sub-tab
    var studentTests: MutableList<StudentBatchTest> = mutableListOf()

    // chat recipients
    var chatFilters: RecipientFilters = RecipientFilters()
    var chatRecipients: MutableList<Recipient> = mutableListOf()

    // profile info fields, by user id
    var profileInfo: MutableMap<String, MutableList<InfoItemModel>> = mutableMapOf()

    // store (storeState: null, or a BatchEnums.ErrorState value while the server refuses calls)
    var storeState: String? = null
    var storeTabs: MutableList<StoreTabRow> = mutableListOf()
    var storeCourses: MutableList<StoreCourseRow> = mutableListOf()
    // student profile: every student sees the same tabs; a course row is listed once purchased
    var studentProfiles: MutableList<MetaData> = mutableListOf()
    var profileTabs: MutableList<Tab> = mutableListOf()
    var studentCourses: MutableList<StudentCourse> = mutableListOf()

    // student profile: assignments, and each student's batches
    var assignments: MutableList<AssignmentModel> = mutableListOf()
    var studentBatches: MutableList<StudentBatch> = mutableListOf()
}

class StudentCourse(var userId: Int = 0, var purchased: Boolean = false, var course: CourseModel = CourseModel())

class StudentBatch(var studentId: Int = 0, var batchId: Int = 0, var name: String? = null)
