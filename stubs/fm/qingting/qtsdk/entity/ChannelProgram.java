package fm.qingting.qtsdk.entity;

/**
 * Stand-in (see ..QTSDK): a program of an album, with its audio source.
 */
public record ChannelProgram(String title, String source) {

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }
}
