package app.ui.antmedia.ui.session.viewmodel

import androidx.lifecycle.ViewModel

/** View model of a live session's settings; SessionSettingsBinding holds it as its variable. */
class SessionViewModel : ViewModel()
