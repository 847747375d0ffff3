package co.classplus.app.data.model.studentprofile.course

/** A course of the student; receiptUrl is null until the payment receipt is generated. */
class CourseModel(var id: Int = 0, var name: String? = null, var receiptUrl: String? = null)
