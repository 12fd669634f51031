/*
 * Builds the controls from view_media_controller, starts hidden, and runs them through two tasks
 * posted on this view. show makes the view visible, starts progressTask, which refreshes the bar,
 * times and play label every second while showing is true, and schedules hideTask; hide cancels
 * both. The seek bar works on a fixed 0 to PROGRESS_MAX scale that is mapped to the player's
 * duration in both directions. The play and seek buttons do nothing until setMediaPlayer is
 * called, and a player that is a view also becomes the parent the controls are added to.
 */
package com.quadetro.tlpts.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;
import com.quadetro.tlpts.R;

import java.util.Locale;

/**
 * Playback controls laid over the player: play/pause, a progress bar with the current and total
 * time, rewind/fast-forward by SEEK_STEP_MILLIS and three speed buttons (0.5x, 1x, 2x) reported to
 * OnClickSpeedAdjustListener. Shown on a tap, it hides itself after DEFAULT_TIMEOUT_MILLIS.
 */
public class MediaController extends FrameLayout implements IMediaController {
    private static final int DEFAULT_TIMEOUT_MILLIS = 3000;
    private static final long SEEK_STEP_MILLIS = 15000;
    /**
     * Seek bar range that positions are scaled to, so the bar moves in thousandths of the duration
     * whatever the clip's length.
     */
    private static final int PROGRESS_MAX = 1000;
    /**
     * Null until setMediaPlayer; every handler that uses the player checks it first and does
     * nothing while it is null.
     */
    private MediaPlayerControl player;
    private OnClickSpeedAdjustListener onClickSpeedAdjustListener;
    private View anchor;
    /**
     * Tracks visibility, so show posts progressTask only once per show/hide cycle and the progress
     * loop knows when to stop.
     */
    private boolean showing;
    /**
     * True while the user holds the seek bar thumb; updateProgress then leaves the bar alone so it
     * does not jump back under the finger.
     */
    private boolean dragging;
    private final TextView tvPause;
    private final TextView tvCurrent;
    private final TextView tvEnd;
    private final SeekBar seekBar;

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }

    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Reposts itself every second while the controls are showing; hide removes the pending post,
     * which ends the loop.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (showing) {
                postDelayed(this, 1000);
            }
        }
    };

    /**
     * useFastForward shows the rewind and fast-forward buttons; disableProgressBar hides the
     * progress bar (live streams).
     */
    public MediaController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_media_controller, this, true);
        tvPause = (TextView) findViewById(R.id.mc_pause);
        tvCurrent = (TextView) findViewById(R.id.mc_current_time);
        tvEnd = (TextView) findViewById(R.id.mc_end_time);
        seekBar = (SeekBar) findViewById(R.id.mc_progress);
        seekBar.setMax(PROGRESS_MAX);
        // GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
        if (disableProgressBar) {
            seekBar.setVisibility(GONE);
        }
        findViewById(R.id.mc_rew).setVisibility(useFastForward ? VISIBLE : GONE);
        findViewById(R.id.mc_ffwd).setVisibility(useFastForward ? VISIBLE : GONE);
        tvPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // Toggles playback, then refreshes the label and restarts the auto-hide timeout so
                // the controls stay up after the tap.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                updatePausePlay();
                show();
            }
        });
        findViewById(R.id.mc_rew).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBy(-SEEK_STEP_MILLIS);
            }
        });
        findViewById(R.id.mc_ffwd).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBy(SEEK_STEP_MILLIS);
            }
        });
        findViewById(R.id.mc_speed_normal).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSpeedAdjustListener != null) {
                    onClickSpeedAdjustListener.onClickNormal();
                }
            }
        });
        findViewById(R.id.mc_speed_faster).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSpeedAdjustListener != null) {
                    onClickSpeedAdjustListener.onClickFaster();
                }
            }
        });
        findViewById(R.id.mc_speed_slower).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSpeedAdjustListener != null) {
                    onClickSpeedAdjustListener.onClickSlower();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek; setProgress calls from updateProgress also arrive here
                // with fromUser false and must not move playback. Example: a duration of 120000 ms
                // and progress 250 give 120000 * 250 / 1000 = 30000 ms.
                if (fromUser && player != null) {
                    long position = player.getDuration() * progress / PROGRESS_MAX;
                    player.seekTo(position);
                    tvCurrent.setText(formatTime(position));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Cancels auto-hide so the controls do not vanish in the middle of a drag.
                dragging = true;
                removeCallbacks(hideTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                // Re-arms the timeout from the moment the finger lifts.
                show();
            }
        });
        // Starts hidden, matching showing = false.
        setVisibility(GONE);
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener onClickSpeedAdjustListener) {
        this.onClickSpeedAdjustListener = onClickSpeedAdjustListener;
    }

    /**
     * A player that is itself a view group (the player view) also becomes the anchor the controls
     * sit in.
     */
    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        // Only the first player view is adopted as anchor; later players keep the existing anchor.
        if (anchor == null && player instanceof View) {
            setAnchorView((View) player);
        }
        updatePausePlay();
    }

    private void setAnchorView(View view) {
        anchor = view;
        // A view can have only one parent, so the controller is detached before it is added to the
        // new anchor, pinned to the anchor's bottom edge.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT_MILLIS);
    }

    /**
     * Shows the controls; a timeout of 0 keeps them until hide().
     */
    @Override
    public void show(int timeout) {
        // The progress loop starts only on the change to visible, so repeated show calls do not
        // stack several loops; they only refresh the label and reset the timeout.
        if (!showing) {
            showing = true;
            setVisibility(VISIBLE);
            post(progressTask);
        }
        updatePausePlay();
        removeCallbacks(hideTask);
        // A timeout of 0 or less posts no hideTask, so the controls stay until hide().
        if (timeout > 0) {
            postDelayed(hideTask, timeout);
        }
    }

    @Override
    public void hide() {
        // Removing progressTask as well as clearing showing stops the once-a-second refresh at
        // once, not one tick later.
        showing = false;
        removeCallbacks(hideTask);
        removeCallbacks(progressTask);
        setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    private void seekBy(long delta) {
        if (player == null) {
            return;
        }
        // Clamped to 0 .. duration: at 5000 ms a 15000 ms rewind gives max(0, -10000) = 0, and
        // near the end a fast-forward stops at the duration.
        long position = Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + delta));
        player.seekTo(position);
        updateProgress();
        show();
    }

    private void updatePausePlay() {
        tvPause.setText(player != null && player.isPlaying() ? "暂停" : "播放");
    }

    private void updateProgress() {
        // Skipped while dragging so the user's thumb position wins, and skipped before a player is
        // set.
        if (player == null || dragging) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // Guards the division: while no duration is known (0) the bar keeps its last value.
        // Example: position 30000 of 120000 ms gives 1000 * 30000 / 120000 = 250.
        if (duration > 0) {
            seekBar.setProgress((int) (PROGRESS_MAX * position / duration));
        }
        // Buffer percentage 0..100 scaled to the bar range, e.g. 40% gives 400.
        seekBar.setSecondaryProgress(player.getBufferPercentage() * PROGRESS_MAX / 100);
        tvCurrent.setText(formatTime(position));
        tvEnd.setText(formatTime(duration));
        updatePausePlay();
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    static String formatTime(long millis) {
        // Negative positions count as 0. Example: 3725000 ms is 3725 s, giving 1:02:05, while
        // 65000 ms gives 01:05.
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
