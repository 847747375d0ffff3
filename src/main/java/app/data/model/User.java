/*
 * An immutable user record holding an id, a name and a type code, all set once in the constructor.
 */
package app.data.model;

public class User {

    /**
     * DataManager's role checks compare getType() with these codes.
     */
    public static final int TYPE_STUDENT = 1;
    public static final int TYPE_PARENT = 2;
    public static final int TYPE_TUTOR = 3;

    private int id;
    private String name;
    private int type;

    public User(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
