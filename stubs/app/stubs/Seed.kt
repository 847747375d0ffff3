// Replacement of the app's server: the shape of its in-memory store, read from seed.json by Gson.
package app.stubs

import app.data.model.batch.Batch
import app.data.model.batch.Timing
import co.classplus.app.data.model.freeresources.TestFolderListItem

class Seed {
    // free tests: folders and tests by folder, and the catalogue tests are imported from
    var freeTests: MutableList<FreeTestRow> = mutableListOf()
    var testCatalogue: MutableList<TestFolderListItem> = mutableListOf()

    // batch timetable
    var timetableBatches: MutableList<Batch> = mutableListOf()
    var batchTimings: MutableList<Timing> = mutableListOf()

    // store (storeState: null, or a BatchEnums.ErrorState value while the server refuses calls)
    var storeState: String? = null
    var storeTabs: MutableList<StoreTabRow> = mutableListOf()
    var storeCourses: MutableList<StoreCourseRow> = mutableListOf()
}
