package co.classplus.app.ui.tutor.createclass

import app.data.model.batch.Timing
import co.jarvis.index.R
import io.reactivex.Completable

/** Changes the start and end time of the class given in PARAM_TIMING. */
class UpdateClassActivity : CreateClassActivity() {

    override fun readTiming(): Timing {
        setTitle(R.string.edit_class)
        return (intent.getSerializableExtra("PARAM_TIMING") as Timing).copy()
    }

    override fun save(timing: Timing): Completable = dataManager.getApi().updateBatchTiming(timing)
}
