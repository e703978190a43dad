/*
 * Play screen for one album. onViewCreated shows the title and type from the arguments and asks
 * QTSDK for the programs. Taps on the controls drive a single MediaPlayer through play, start and
 * pause. The main-thread handler carries two timed tasks, a once-a-second progress refresh and the
 * sleep timer, and both are cancelled when the view is destroyed. current, prepared, sleepMinutes
 * and speed are the state shared by the tap handler and these tasks.
 */
package com.cx.tiantiantingshu.fragment;

import android.app.AlertDialog;
import android.media.*;
import android.os.*;
import android.text.format.DateUtils;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import butterknife.*;

import com.cx.tiantiantingshu.R;
import com.cx.tiantiantingshu.widget.AlbumCoverView;

import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.entity.ChannelProgram;

import java.io.IOException;
import java.util.*;

/**
 * Plays the programs of the book in its arguments (see BookDetailActivity).
 */
public class BookPlayFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    TextView title_left_text;
    TextView title_content_text;
    TextView title_right_text;
    TextView tvCurrentTime;
    SeekBar sbProgress;
    TextView tvTotalTime;
    ImageView ivPrev;
    ImageView ivPlay;
    ImageView ivNext;
    AlbumCoverView mAlbumCoverView;
    TextView con_tv;
    LinearLayout sleep_view;
    TextView sleep_text_tv;
    LinearLayout play_speed_ll;
    TextView play_speed_value_tv;
    FrameLayout ad_container_fl;
    ImageView iv_play_list;

    /**
     * Package-visible so tests can read its state. It is reset for each program and released with
     * the view.
     */
    final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Empty until the request answers, so prev, next and the play list do nothing before then.
     */
    private List<ChannelProgram> programs = new ArrayList<>();
    private int current;
    /**
     * True only after the current program has prepared; it guards seeking and resuming.
     */
    private boolean prepared;
    /**
     * 0 means off; otherwise 15, 30 or 60.
     */
    private int sleepMinutes;
    private float speed = 1;
    private Unbinder unbinder;

    /**
     * Reposts itself each second until pause or onDestroyView removes it. Positions are in ms and
     * formatElapsedTime takes seconds, so 600,000 ms shows as 10:00.
     */
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            sbProgress.setProgress(player.getCurrentPosition());
            tvCurrentTime.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / 1000));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Runs on the main thread through handler, so it may touch views. After pausing it sets the
     * timer back to off.
     */
    private final Runnable sleepTimeout = () -> {
        pause();
        sleepMinutes = 0;
        showSettings();
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_play, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        title_content_text.setText(requireArguments().getString("booktitle"));
        title_right_text.setText(requireArguments().getString("booktype"));
        showSettings();
        // On error the old list stays and the message is shown. On success the first program's
        // title is shown, or nothing if the list is empty.
        QTSDK.requestPrograms(requireArguments().getInt("bookid"), (list, errorCode, msg) -> {
            programs = errorCode == 0 ? list : programs;
            con_tv.setText(errorCode != 0 ? msg : list.isEmpty() ? "" : list.get(0).getTitle());
        });
        sbProgress.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser skips progressUpdate's own setProgress calls, and prepared stops seeks on a
        // player with no loaded program.
        if (fromUser && prepared) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_text:
                requireActivity().finish();
                break;
            case R.id.iv_play:
                // If playing, this pauses. If paused after a good prepare, it resumes from the
                // same position. Otherwise it prepares the current program from the start, which
                // also retries after a failed prepare.
                if (player.isPlaying()) {
                    pause();
                } else if (prepared) {
                    start();
                } else {
                    play(current);
                }
                break;
            case R.id.iv_prev:
                if (current > 0) {
                    play(current - 1);
                }
                break;
            case R.id.iv_next:
                // With no programs, size - 1 is -1, so next does nothing.
                if (current < programs.size() - 1) {
                    play(current + 1);
                }
                break;
            case R.id.sleep_view:
                // Off, 15, 30, 60 minutes, off.
                sleepMinutes = sleepMinutes == 0 ? 15 : sleepMinutes == 60 ? 0 : sleepMinutes * 2;
                // Cancels the old timer so only one is pending; each tap restarts the countdown
                // from now.
                handler.removeCallbacks(sleepTimeout);
                if (sleepMinutes > 0) {
                    handler.postDelayed(sleepTimeout, sleepMinutes * 60_000L);
                }
                showSettings();
                break;
            case R.id.play_speed_ll:
                // Steps 1, 1.25, 1.5, 1.75, 2, then back to 1; quarter steps are exact in float,
                // so speed == 2 matches.
                speed = speed == 2 ? 1 : speed + 0.25f;
                // While paused, start applies the new speed on resume.
                if (player.isPlaying()) {
                    applySpeed();
                }
                showSettings();
                break;
            case R.id.iv_play_list:
                String[] titles = programs.stream().map(ChannelProgram::getTitle).toArray(String[]::new);
                // Tapping row i plays program i of the same list.
                new AlertDialog.Builder(requireContext()).setItems(titles, (dialog, which) -> play(which)).show();
                break;
        }
    }

    private void play(int index) {
        if (index >= programs.size()) {
            return;
        }
        // Stops playback and the progress task before the player is reset.
        pause();
        current = index;
        con_tv.setText(programs.get(index).getTitle());
        // Cleared before reset, so a failed prepare leaves it false and the next play tap retries.
        prepared = false;
        try {
            player.reset();
            player.setDataSource(programs.get(index).getSource());
            // Synchronous: the main thread waits until the source is ready.
            player.prepare();
        } catch (IOException e) {
            con_tv.setText(e.getMessage());
            return;
        }
        prepared = true;
        // The seek bar works in milliseconds, matching seekTo and getCurrentPosition.
        sbProgress.setMax(player.getDuration());
        tvTotalTime.setText(DateUtils.formatElapsedTime(player.getDuration() / 1000));
        start();
    }

    private void start() {
        player.start();
        // Speed is set on every start, so a change made while paused takes effect here.
        applySpeed();
        ivPlay.setImageResource(R.drawable.ic_pause);
        handler.post(progressUpdate);
    }

    private void pause() {
        // MediaPlayer.pause raises an error in states such as idle before any prepare, hence the
        // check. The icon and progress task are updated either way.
        if (player.isPlaying()) {
            player.pause();
        }
        ivPlay.setImageResource(R.drawable.ic_play);
        handler.removeCallbacks(progressUpdate);
    }

    private void applySpeed() {
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    private void showSettings() {
        // Speed prints as a float, for example 1.0x or 1.25x.
        sleep_text_tv.setText(sleepMinutes == 0 ? "定时关闭" : sleepMinutes + "分钟");
        play_speed_value_tv.setText(speed + "x");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null token removes every pending task, including the sleep timer, so none runs
        // against unbound views.
        handler.removeCallbacksAndMessages(null);
        player.release();
        unbinder.unbind();
    }
}
