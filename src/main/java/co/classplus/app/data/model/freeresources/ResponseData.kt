package co.classplus.app.data.model.freeresources

/** One page of a folder's content and the folder's total item count. */
class ResponseData(
    var testFolderList: ArrayList<TestFolderListItem>? = null,
    var total: Int? = null
)
