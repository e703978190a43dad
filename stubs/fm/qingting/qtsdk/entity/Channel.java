package fm.qingting.qtsdk.entity;

/**
 * Stand-in (see ..QTSDK): an album; trend ranks it in its category.
 */
public record Channel(int id, String title, int trend) {

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTrend() {
        return trend;
    }
}
