package app.ui.common.bottomsheet

import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO

/** Told which option of a BottomSheetOptions sheet was tapped, with the tag the sheet was shown under. */
interface BottomSheetListener {
    fun onBottomSheetOptionSelected(item: MyBottomSheetDTO, positionStr: String?)
}
