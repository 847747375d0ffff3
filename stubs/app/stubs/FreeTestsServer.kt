// Replacement of the app's server: the free-tests folders and tests, kept in StubServer.data.
package app.stubs

import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import co.classplus.app.data.model.freeresources.ResponseData
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.classplus.app.data.model.freeresources.TestFolderListItem.DeeplinkHolder
import com.google.gson.Gson
import java.util.UUID

/** One stored row: a folder or test ([item]) inside folder [parentId] ("" = root). */
class FreeTestRow(
    var parentId: String = "",
    var createdAt: Long = 0,
    var item: TestFolderListItem = TestFolderListItem()
)

object FreeTestsServer {

    private val rows get() = StubServer.data.freeTests

    private fun isFolder(row: FreeTestRow) = row.item.type.equals("folder", ignoreCase = true)

    private fun test(id: String) = rows.firstOrNull { it.item.id == id && !isFolder(it) }
        ?: throw IllegalArgumentException("No test $id")

    fun getFreeTests(folderId: String, page: Int, limit: Int, sort: String, search: String): ResponseData {
        val matches = rows.filter { it.parentId == folderId && it.item.name.orEmpty().contains(search, true) }
            .let { found ->
                if (sort == "name") found.sortedBy { it.item.name.orEmpty().lowercase() }
                else found.sortedByDescending { it.createdAt }
            }
        val pageRows = matches.drop((page - 1) * limit).take(limit)
        return ResponseData(ArrayList(pageRows.map { withLinks(it.item) }), matches.size)
    }

    /** Fills what the server derives from a test: its category and its three deeplinks. */
    private fun withLinks(item: TestFolderListItem): TestFolderListItem {
        if (item.type.equals("folder", ignoreCase = true)) return item
        val upcoming = (item.epochStartTime?.toLongOrNull() ?: 0) > System.currentTimeMillis()
        item.testCategory = if (upcoming) "UpComing" else "Live"
        item.whatsappShare = DeeplinkHolder(DeeplinkModel("WHATSAPP_SHARE", "${item.name}: ${item.testURL}"))
        item.testPreview = DeeplinkHolder(DeeplinkModel("TEST_PREVIEW", item.testURL))
        item.testStats = if (upcoming) null else DeeplinkHolder(DeeplinkModel("TEST_STATS", "${item.testURL}/stats"))
        return item
    }

    fun deleteTest(id: String) {
        rows.remove(test(id))
    }

    /** Removes the folder with everything inside it. */
    fun deleteFolder(id: String) {
        if (!rows.removeAll { it.item.id == id && isFolder(it) }) throw IllegalArgumentException("No folder $id")
        rows.filter { it.parentId == id }.forEach {
            if (isFolder(it)) deleteFolder(it.item.id.orEmpty()) else rows.remove(it)
        }
    }

    fun sharedTestLink(sharedTestId: String): String =
        rows.firstOrNull { it.item.sharedTestid == sharedTestId }?.item?.testURL
            ?: throw IllegalArgumentException("No shared test $sharedTestId")

    fun catalogue(search: String): List<TestFolderListItem> =
        StubServer.data.testCatalogue.filter { it.name.orEmpty().contains(search, true) }

    /** Copies the chosen catalogue tests into the folder, each as a new test of its own. */
    fun importTests(folderId: String, testIds: List<String>) {
        val gson = Gson()
        StubServer.data.testCatalogue.filter { it.id in testIds }.forEachIndexed { index, test ->
            val copy = gson.fromJson(gson.toJson(test), TestFolderListItem::class.java)
            copy.id = UUID.randomUUID().toString()
            copy.sharedTestid = "s-" + copy.id
            rows.add(FreeTestRow(folderId, System.currentTimeMillis() + index, copy))
        }
    }

    fun renameFolder(id: String, name: String) {
        (rows.firstOrNull { it.item.id == id && isFolder(it) } ?: throw IllegalArgumentException("No folder $id"))
            .item.name = name
    }

    fun updateTimeline(id: String, start: String?, end: String?) {
        test(id).item.apply {
            epochStartTime = start
            epochEndTime = end
        }
    }
}
