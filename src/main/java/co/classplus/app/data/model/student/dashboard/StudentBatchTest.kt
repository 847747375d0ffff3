package co.classplus.app.data.model.student.dashboard

/** One test result of a student. testType holds a BatchEnums.TestType value; testDate is yyyy-MM-dd. */
data class StudentBatchTest(
    val id: Int = 0,
    val userId: Int = 0,
    val subTabId: Int? = null,
    val name: String? = null,
    val testType: Int? = null,
    val score: Int? = null,
    val maxMarks: Int? = null,
    val solutionUrl: String? = null,
    val batchId: Int? = null,
    val batchName: String? = null,
    val courseId: Int? = null,
    val courseName: String? = null,
    val testDate: String? = null
)
