package co.classplus.app.data.model.studentprofile.batch

/** A batch of the student, as the profile filters list it. */
class BatchProgressModel(var batchId: Int = 0, var name: String? = null)
