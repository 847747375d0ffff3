package co.classplus.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text button with an optional icon (drawableStart), as used in OverviewBinding. */
class CommonTextWithIconButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
