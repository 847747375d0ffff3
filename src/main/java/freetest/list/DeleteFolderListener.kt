package freetest.list

import androidx.lifecycle.ViewModelProvider
import app.ui.common.dialogs.confirm.ConfirmDialog
import co.classplus.app.data.model.freeresources.TestFolderListItem

/** Deletes the folder once the user confirms; the fragment's view model then reloads the list. */
class DeleteFolderListener(
    private val item: TestFolderListItem,
    private val fragment: FreeTestListFragment
) : ConfirmDialog.Listener {

    override fun onPositiveClick(from: Int) {
        // The fragment's own view model already sits in its store, so no factory is needed.
        ViewModelProvider(fragment)[FreeTestViewModel::class.java].deleteFolder(item.id)
    }

    override fun onNegativeClick(from: Int) = Unit
}
