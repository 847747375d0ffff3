package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.DataManager
import javax.inject.Inject

/** Builds the app's view models, each of which takes the DataManager. */
class ViewModelFactory @Inject constructor(private val dataManager: DataManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(DataManager::class.java).newInstance(dataManager)
}
