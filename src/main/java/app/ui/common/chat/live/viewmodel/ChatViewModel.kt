package app.ui.common.chat.live.viewmodel

import androidx.lifecycle.ViewModel

/** View model of the live-class chat; ChatFragmentBinding holds it as its variable. */
class ChatViewModel : ViewModel()
