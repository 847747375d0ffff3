package co.classplus.app.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The proceed button of the login screen (LoginSignupBinding). */
class LoadingButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
