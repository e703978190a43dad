package fm.qingting.qtsdk.entity;

import java.util.List;

/**
 * Stand-in (see ..QTSDK): a page of a list answer.
 */
public record QTListEntity<T>(List<T> data) {

    public List<T> getData() {
        return data;
    }
}
