package app.main.core.ui.liveclass.session.student.viewmodel

import androidx.lifecycle.ViewModel

/** View model of a student's live session; LiveSessionBindingImpl holds it as its variable. */
class LiveSessionViewModel : ViewModel()
