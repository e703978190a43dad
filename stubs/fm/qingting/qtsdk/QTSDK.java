package fm.qingting.qtsdk;

import fm.qingting.qtsdk.entity.*;

import java.util.*;

/**
 * Stand-in for the QingTing SDK (not served here): answers at once from a catalogue that a run
 * fills; an unknown id answers error 404.
 */
public final class QTSDK {
    private static final List<Category> categories = new ArrayList<>();
    private static final Map<Integer, List<Channel>> channels = new HashMap<>();
    private static final Map<Integer, List<ChannelProgram>> programs = new HashMap<>();

    // A request's answer: errorCode 0, or an error with a null result.
    public interface Callback<T> {
        void done(T result, int errorCode, String msg);
    }

    public static void addCategory(Category category) {
        categories.add(category);
        channels.put(category.getId(), new ArrayList<>());
    }

    public static void addChannel(int categoryId, Channel channel) {
        channels.get(categoryId).add(channel);
        channels.get(categoryId).sort(Comparator.comparingInt(Channel::getTrend).reversed());
        programs.put(channel.getId(), new ArrayList<>());
    }

    public static void addProgram(int channelId, ChannelProgram program) {
        programs.get(channelId).add(program);
    }

    public static void clear() {
        categories.clear();
        channels.clear();
        programs.clear();
    }

    public static void requestCategories(Callback<List<Category>> callback) {
        callback.done(categories, 0, null);
    }

    // Page `page` (from 1) of a category's albums, ranked "bytrend": by trend, highest first.
    public static void requestChannels(int categoryId, String order, int page, int pageSize,
                                       Callback<QTListEntity<Channel>> callback) {
        List<Channel> ranked = channels.get(categoryId);
        if (ranked == null || !"bytrend".equals(order)) {
            callback.done(null, 404, "no " + order + " category " + categoryId);
            return;
        }
        int from = Math.min((page - 1) * pageSize, ranked.size());
        callback.done(new QTListEntity<>(ranked.subList(from, Math.min(from + pageSize, ranked.size()))), 0, null);
    }

    public static void requestPrograms(int channelId, Callback<List<ChannelProgram>> callback) {
        List<ChannelProgram> list = programs.get(channelId);
        callback.done(list, list == null ? 404 : 0, "no album " + channelId);
    }
}
