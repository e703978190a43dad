/*
 * Connects the views of a BookPlayFragment layout to the fragment's fields and sends taps on seven
 * of those views to the fragment's single onViewClicked method. The constructor finds and casts
 * each view from the source view, and for clickable views it also stores the view and attaches a
 * listener. unbind undoes all of this, and it may run only once per binding. Between the two
 * calls, the fragment can use its fields without null checks.
 */
package com.cx.tiantiantingshu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cx.tiantiantingshu.R;
import com.cx.tiantiantingshu.widget.AlbumCoverView;

public class BookPlayFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Clearing it is what makes a second unbind call
     * fail.
     */
    private BookPlayFragment target;
    /**
     * Each of the seven numbered view fields keeps one view that received a click listener, so
     * unbind can detach it later. Views bound without a listener need no such field.
     */
    private View view2131231348;
    private View view2131231204;
    private View view2131231209;
    private View view2131231203;
    private View view2131231379;
    private View view2131231378;
    private View view2131231222;

    /**
     * Every lookup below searches source and must find its id. One missing or wrongly typed view
     * aborts the whole binding with an exception that carries the description string, rather than
     * leaving a null field.
     */
    public BookPlayFragment_ViewBinding(final BookPlayFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left_text, "field 'title_left_text' and method 'onViewClicked'");
        target.title_left_text = Utils.castView(view, R.id.title_left_text, "field 'title_left_text'", TextView.class);
        view2131231348 = view;
        // The anonymous listener captures the final target. DebouncingOnClickListener drops
        // repeated clicks that arrive before it re-enables itself on the main thread, so a fast
        // double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are only displayed are found and cast in one call and keep no extra
        // reference, because no listener has to be removed later.
        target.title_content_text = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'title_content_text'", TextView.class);
        target.title_right_text = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_prev, "field 'ivPrev' and method 'onViewClicked'");
        target.ivPrev = Utils.castView(view, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
        view2131231204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        view2131231209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        view2131231203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAlbumCoverView = Utils.findRequiredViewAsType(source, R.id.album_cover_view, "field 'mAlbumCoverView'", AlbumCoverView.class);
        target.con_tv = Utils.findRequiredViewAsType(source, R.id.con_tv, "field 'con_tv'", TextView.class);
        // Here the whole LinearLayout row is the tap target, not a child view. The same applies to
        // play_speed_ll below.
        view = Utils.findRequiredView(source, R.id.sleep_view, "field 'sleep_view' and method 'onViewClicked'");
        target.sleep_view = Utils.castView(view, R.id.sleep_view, "field 'sleep_view'", LinearLayout.class);
        view2131231379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sleep_text_tv = Utils.findRequiredViewAsType(source, R.id.sleep_text_tv, "field 'sleep_text_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play_speed_ll, "field 'play_speed_ll' and method 'onViewClicked'");
        target.play_speed_ll = Utils.castView(view, R.id.play_speed_ll, "field 'play_speed_ll'", LinearLayout.class);
        view2131231378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.play_speed_value_tv = Utils.findRequiredViewAsType(source, R.id.play_speed_value_tv, "field 'play_speed_value_tv'", TextView.class);
        target.ad_container_fl = Utils.findRequiredViewAsType(source, R.id.ad_container_fl, "field 'ad_container_fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_play_list, "field 'iv_play_list' and method 'onViewClicked'");
        target.iv_play_list = Utils.castView(view, R.id.iv_play_list, "field 'iv_play_list'", ImageView.class);
        view2131231222 = view;
        // All seven listeners call the same onViewClicked with the tapped view, so that method has
        // to tell the sources apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied and then cleared before any other work. A repeated call therefore
        // throws IllegalStateException instead of dereferencing views that were already released.
        BookPlayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields drops its references to the layout's views, so stale views
        // cannot be reached through the fragment after unbind.
        target.title_left_text = null;
        target.title_content_text = null;
        target.title_right_text = null;
        target.tvCurrentTime = null;
        target.sbProgress = null;
        target.tvTotalTime = null;
        target.ivPrev = null;
        target.ivPlay = null;
        target.ivNext = null;
        target.mAlbumCoverView = null;
        target.con_tv = null;
        target.sleep_view = null;
        target.sleep_text_tv = null;
        target.play_speed_ll = null;
        target.play_speed_value_tv = null;
        target.ad_container_fl = null;
        target.iv_play_list = null;

        // The listeners hold target, so they are removed from the retained views. After this, taps
        // no longer reach onViewClicked.
        view2131231348.setOnClickListener(null);
        view2131231348 = null;
        view2131231204.setOnClickListener(null);
        view2131231204 = null;
        view2131231209.setOnClickListener(null);
        view2131231209 = null;
        view2131231203.setOnClickListener(null);
        view2131231203 = null;
        view2131231379.setOnClickListener(null);
        view2131231379 = null;
        view2131231378.setOnClickListener(null);
        view2131231378 = null;
        view2131231222.setOnClickListener(null);
        view2131231222 = null;
    }
}
