// Replacement of the app's server: the shape of its in-memory store, read from seed.json by Gson.
package app.stubs

import app.data.model.batch.Batch
import app.data.model.batch.Timing
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.freeresources.TestFolderListItem

class Seed {
    // free tests: folders and tests by folder, and the catalogue tests are imported from
    var freeTests: MutableList<FreeTestRow> = mutableListOf()
    var testCatalogue: MutableList<TestFolderListItem> = mutableListOf()

    // batch timetable
    var timetableBatches: MutableList<Batch> = mutableListOf()
    var batchTimings: MutableList<Timing> = mutableListOf()

    // student profile: assignments, and each student's batches and courses
    var assignments: MutableList<AssignmentModel> = mutableListOf()
    var studentBatches: MutableList<StudentBatch> = mutableListOf()
    var studentCourses: MutableList<StudentCourse> = mutableListOf()
}

class StudentBatch(var studentId: Int = 0, var batchId: Int = 0, var name: String? = null)

class StudentCourse(var studentId: Int = 0, var id: Int = 0, var name: String? = null, var receiptUrl: String? = null)
