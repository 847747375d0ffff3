package co.classplus.app.ui.antmedia.ui.session.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The voice-strength level bar of the live-session settings (SessionSettingsBinding). */
class StepProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
