package fm.qingting.qtsdk.entity;

/**
 * Stand-in (see ..QTSDK): a category of albums.
 */
public record Category(int id, String name) {

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
