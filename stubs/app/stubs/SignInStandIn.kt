// Stand-in for the sign-in service: the signed-in user is picked here (home screen's user menu or a test).
package app.stubs

import app.data.model.User

object SignInStandIn {
    /** The users the home screen offers to sign in as. */
    @JvmField
    val users = listOf(
        User(1, "Asha Tutor", User.TYPE_TUTOR),
        User(11, "Ravi Student", User.TYPE_STUDENT),
        User(21, "Meena Parent", User.TYPE_PARENT),
    )

    private var current: User = users[0]

    @JvmStatic
    fun currentUser(): User = current

    @JvmStatic
    fun signIn(user: User) {
        current = user
    }
}
