package com.cx.tiantiantingshu.fragment;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.*;

import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import com.cx.tiantiantingshu.*;

import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.entity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    NewsMainActivity activity;
    ClassifyFragment fragment;

    /**
     * Finds the ClassifyFragment that NewsMainActivity adds to fl_content.
     */
    void start() {
        AppStart.fillCatalogue();
        activity = Robolectric.setupActivity(NewsMainActivity.class);
        fragment = (ClassifyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    static void click(View view) {
        view.performClick();
        idleMainLooper(); // lets the next tap through ButterKnife's debouncing
    }

    void drag(int dy) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            fragment.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 9, action == 0 ? 99 : 99 + dy, 0));
        }
    }

    /**
     * One character per view: + if VISIBLE, - if INVISIBLE or GONE. Hidden content with a shown
     * reload view gives "-+".
     */
    static String shown(View... views) {
        String shown = "";
        for (View view : views) {
            shown += view.getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return shown;
    }

    @Test
    public void startLoadsCategoriesAndFirstPage() {
        start();
        assertEquals(2, fragment.typeRecycler.getAdapter().getItemCount());
        assertEquals(30, fragment.rv_subject.getAdapter().getItemCount());
        assertEquals("专辑35", fragment.books.get(0).getTitle());
    }

    @Test
    public void offlineShowsReloadUntilAskedAgain() {
        ConnectivityManager manager = XApplication.getsInstance().getSystemService(ConnectivityManager.class);
        var online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        start();
        assertEquals("-+", shown(fragment.scroll_content, fragment.tv_reload));
        shadowOf(manager).setActiveNetworkInfo(online);
        click(fragment.tv_reload);
        assertEquals("+-", shown(fragment.scroll_content, fragment.tv_reload));
    }

    @Test
    public void loadMoreAppendsAndCategoryRestartsPaging() {
        start();
        QTSDK.clear();
        drag(-99); // fails
        AppStart.fillCatalogue();
        drag(-99);
        drag(-99); // page 3 is empty
        assertEquals(35, fragment.books.size());
        assertFalse(fragment.refreshLayout.isLoading());
        click(fragment.typeRecycler.getChildAt(1));
        assertEquals(2, fragment.books.size());
        assertEquals(1, fragment.pageNo);
    }

    @Test
    public void refreshAsksAgain() {
        start();
        drag(-99);
        QTSDK.addChannel(1, new Channel(200, "新", 99));
        drag(99);
        assertEquals("新", fragment.books.get(0).getTitle());
        assertFalse(fragment.refreshLayout.isRefreshing());
    }

    @Test
    public void allPanelHidesTabsAndBottomBarUntilBack() {
        start();
        View bottom = activity.findViewById(R.id.bottom_bar);
        click(activity.findViewById(R.id.tv_all));
        assertEquals("+--", shown(fragment.linar_all, fragment.tab_rel, bottom));
        click(fragment.title_left_text);
        assertEquals("-++", shown(fragment.linar_all, fragment.tab_rel, bottom));
    }

    @Test
    public void emptyAnswersKeepWhatIsShown() {
        start();
        drag(-99);
        click(fragment.load_again_tv);
        QTSDK.clear();
        click(fragment.load_again_tv);
        assertEquals(2, fragment.types.size());
        QTSDK.addCategory(new Category(3, "儿童"));
        click(fragment.load_again_tv);
        assertEquals(1, fragment.types.size());
        assertEquals(30, fragment.books.size());
    }

    @Test
    public void bookOpensPlayScreenWhoseControlsDoWhatTheySay() throws Exception {
        start();
        click(fragment.rv_subject.getChildAt(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        BookPlayFragment play = (BookPlayFragment) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(FragmentActivity.class), intent).setup().get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("专辑34 分类 第1集", play.title_content_text.getText() + " " + play.title_right_text.getText() + " " + play.con_tv.getText());
        // At index 0, prev does nothing.
        click(play.ivPrev);
        // Speed goes from 1 to 1.25, and the sleep timer from off to 15 minutes.
        click(play.play_speed_ll);
        click(play.sleep_view);
        // Nothing is prepared yet, so this prepares and starts program 0.
        click(play.ivPlay);
        assertEquals(R.drawable.ic_pause, shadowOf(play.ivPlay.getDrawable()).getCreatedFromResId());
        // Next stops at the last program, index 2, so the third tap does nothing.
        for (int i = 0; i < 3; i++) {
            click(play.ivNext);
        }
        assertEquals("第3集 15分钟 1.25x", play.con_tv.getText() + " " + play.sleep_text_tv.getText() + " " + play.play_speed_value_tv.getText());
        // Advancing the main looper by 15 minutes fires the sleep timer, which pauses.
        idleMainLooper(15, java.util.concurrent.TimeUnit.MINUTES);
        assertFalse(play.player.isPlaying());
        click(play.iv_play_list);
        // Item 1 plays the second program; its one-hour duration shows as 1:00:00.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("第2集 1:00:00", play.con_tv.getText() + " " + play.tvTotalTime.getText());
        assertTrue(play.player.isPlaying());
        // Calls the listener as a user drag would, seeking to 600,000 ms, which is 10 minutes.
        shadowOf(play.sbProgress).getOnSeekBarChangeListener().onProgressChanged(play.sbProgress, 600_000, true);
        click(play.ivPlay);
        assertEquals(600_000, play.player.getCurrentPosition());
        assertEquals(R.drawable.ic_play, shadowOf(play.ivPlay.getDrawable()).getCreatedFromResId());
        click(play.title_left_text);
        assertTrue(play.requireActivity().isFinishing());
        // A fresh binding's unbind nulls the views; a second unbind of the same binding throws.
        Unbinder binding = new BookPlayFragment_ViewBinding(play, play.requireView());
        binding.unbind();
        assertNull(play.ivPlay);
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
