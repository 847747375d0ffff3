/*
 * Wraps the injected Api and reads the signed-in user from SignInStandIn on each call, deriving
 * the id, name, type and three role checks from it.
 */
package app.data;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.data.model.User;
import app.data.remote.Api;
import app.stubs.SignInStandIn;

/** The one way in to the server's data and the signed-in user. */
@Singleton
public class DataManager {

    private final Api api;

    @Inject
    public DataManager(Api api) {
        this.api = api;
    }

    public Api getApi() {
        return api;
    }

    /**
     * Nothing is cached, so a change of user shows on the next call.
     */
    public User getUser() {
        return SignInStandIn.currentUser();
    }

    public int getUserId() {
        return getUser().getId();
    }

    public String getUserName() {
        return getUser().getName();
    }

    public int getUserType() {
        return getUser().getType();
    }

    /**
     * A type that matches none of User's constants makes all three role checks false.
     */
    public boolean isTutor() {
        return getUserType() == User.TYPE_TUTOR;
    }

    public boolean isStudent() {
        return getUserType() == User.TYPE_STUDENT;
    }

    public boolean isParent() {
        return getUserType() == User.TYPE_PARENT;
    }
}
