/*
 * Drives a bottom playback bar over a MediaPlayController view and animates that view into and out
 * of a rotated fullscreen. The constructor registers this object for the player's prepared,
 * completion, error, start and pause callbacks. Those callbacks reset the bar, swap the play icon,
 * and start or stop a Handler that polls the position every 700 ms into a 0–1000 seek bar. The
 * bar's views come either from an inflated layout (attachController) or from a caller's
 * ControllerViews (setControlViews), and bindControls wires whichever set is current. Fullscreen
 * moves the player view into the window's decor view and turns it 90 degrees; exiting turns it
 * back and returns it to its old parent and slot. release undoes the constructor's registrations.
 */
package com.taobao.taobaoavsdk.widget.extra;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taobao.media.TBSurfaceViewConfig;
import com.taobao.mediaplay.MediaPlayController;
import com.taobao.taobaoavsdk.R;
import com.taobao.taobaoavsdk.widget.media.TaoLiveVideoView;

import java.util.Locale;

/**
 * One object serves as the polling Handler's callback, the seek bar listener, the orientation
 * callback and the player listener, so all of these share the fields below.
 */
public class PlayerController implements Handler.Callback, SeekBar.OnSeekBarChangeListener,
        OrientationHelper.OrientationCallback, TaoLiveVideoView.OnStartListener,
        TaoLiveVideoView.OnPauseListener,
        tv.taobao.media.player.MediaPlayer.OnCompletionListener,
        tv.taobao.media.player.MediaPlayer.OnErrorListener,
        tv.taobao.media.player.MediaPlayer.OnPreparedListener {

    private static final String TAG = "PlayerController";
    /**
     * Gap between position polls; updateProgress reschedules itself with this delay after each
     * tick.
     */
    public static final int UPDATE_DELAY_MS = 700;
    /**
     * The only message code the polling Handler carries; handleMessage ignores any other.
     */
    public static final int MSG_UPDATE_PROGRESS = 1;
    /**
     * Modes for setControllerMode; the value is stored in currentMode and picks which parts of the
     * bar are shown.
     */
    public static final int MODE_NORMAL = 1;
    public static final int MODE_PAUSED = 2;
    public static final int MODE_FULLSCREEN = 3;
    public static final int MODE_HIDDEN = 4;

    private Context context;
    private Handler progressHandler;
    private PlaybackGuard fullScreenGuard;
    private SeekTrackingListener dragListener;
    private ProgressListener progressListener;
    private OrientationHelper orientationHelper;

    private View controllerView;
    /**
     * True from the first user-driven seek bar change until the touch ends; while it is set,
     * updateProgress leaves the bar and time labels alone so the drag is not overwritten.
     */
    private boolean isSeeking = false;
    /**
     * True only for the self-inflated bar added by attachController. It gates removal from the
     * player view and the background changes in setControllerMode; caller-supplied views keep it
     * false.
     */
    private boolean controllerAttached = false;
    private int currentMode = MODE_NORMAL;
    /**
     * Index into PLAYBACK_RATES of the rate last accepted by the player; 0 is normal speed.
     */
    int rateIndex = 0;
    /**
     * Rates cycled by the rate label: 1x, 1.5x and 2x. The click handler's label switch covers
     * exactly these three indexes.
     */
    static final float PLAYBACK_RATES[] = new float[]{1f, 1.5f, 2f};

    /**
     * Whether the view counts as fullscreen. toggleFullScreen flips it at once, and the enter and
     * exit animation ends set it again.
     */
    private boolean fullScreen = false;
    /**
     * Shared by polling and dragging. Polling stores the last position shown, so unchanged ticks
     * skip the UI work; a drag stores the target position that onStopTrackingTouch seeks to.
     */
    private int seekPosition = 0;
    /**
     * Parent and layout params of the player view before it is moved into the decor view. Each is
     * captured only the first time, so later toggles reuse them.
     */
    ViewGroup originalParent;
    ViewGroup.LayoutParams originalLayoutParams;
    MediaPlayController player;
    ControllerViews controlViews;
    com.taobao.mediaplay.callback.OnPlayRateChangedListener rateListener;

    // 按键处理
    @Override
    public boolean handleBackKey(KeyEvent event) {
        // The back key leaves fullscreen through toggleFullScreen, subject to the guard, and
        // reports the key consumed; otherwise the key passes on.
        if (fullScreen) {
            toggleFullScreen(false);
            return true;
        }
        return false;
    }

    /*
    *  设置控制变量。
    * */
    public void setControlViews(ControllerViews controlViews) {
        // A null argument is ignored. Otherwise any inflated bar is taken off the player view
        // before the caller's views replace it and get wired.
        if (null != controlViews) {
            detachController();
            this.controlViews = controlViews;
            // Clearing the flag makes setControllerMode leave these views' background alone and
            // makes release hide them rather than remove them.
            controllerAttached = false;
            bindControls();
        }
    }

    /**
     * Wires every non-null view in controlViews, fills in the initial state, then starts polling
     * and shows the bar. player must be set, because the play icon is chosen from
     * player.isPlaying().
     */
    private void bindControls() {
        if (controlViews.playButton != null) {
            controlViews.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button toggles: pausing shows the start icon, while starting calls
                    // prepareToPlay before start and shows the pause icon.
                    if (player.isPlaying()) {
                        player.pause();
                        controlViews.playButton.setImageResource(controlViews.startIconRes);
                    } else {
                        player.prepareToPlay();
                        player.start();
                        controlViews.playButton.setImageResource(controlViews.pauseIconRes);
                    }
                }
            });
            if (player.isPlaying()) {
                controlViews.playButton.setImageResource(controlViews.pauseIconRes);
            } else {
                controlViews.playButton.setImageResource(controlViews.startIconRes);
            }

        }
        if (controlViews.playRateIcon != null) {
            controlViews.playRateIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The next rate wraps around: from index 2 it goes back to 0, that is from 2x
                    // to 1x.
                    int index = (rateIndex + 1) % PLAYBACK_RATES.length;
                    float rate = PLAYBACK_RATES[index];
                    if (player != null) {
                        // When the player refuses a rate change, rateIndex and the label stay as
                        // they were, so they keep matching the rate actually in use.
                        if (!player.canChangePlayRate()) {
                            return;
                        }
                        player.setPlayRate(rate);
                        rateIndex = index;
                        switch (rateIndex) {
                            case 0:
                                controlViews.playRateIcon.setText(R.string.mediaplay_playrate_normal);
                                break;
                            case 1:
                                controlViews.playRateIcon.setText(R.string.mediaplay_playrate_high);
                                break;
                            case 2:
                                controlViews.playRateIcon.setText(R.string.mediaplay_playrate_uphigh);
                                break;
                        }

                        // The listener receives the index, not the rate value.
                        if (rateListener != null) {
                            rateListener.onPlayRateChanged(rateIndex);
                        }
                    }
                }
            });
        }

        if (controlViews.fullScreenButton != null) {
            controlViews.fullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFullScreen(false);
                }
            });
        }

        if (controlViews.seekBar != null) {
            controlViews.seekBar.setOnSeekBarChangeListener(this);
            // The bar works in thousandths of the duration, so progress 500 means halfway;
            // updateProgress and onProgressChanged both use this scale.
            controlViews.seekBar.setMax(1000);
        }

        if (controlViews.currentTimeView != null) {
            controlViews.currentTimeView.setText(context.getString(R.string.avsdk_defaulttime));
        }
        if (controlViews.totalTimeView != null) {
            controlViews.totalTimeView.setText(context.getString(R.string.avsdk_defaulttime));
        }

        // Polling only starts if no Handler exists, so binding twice does not double the tick
        // rate.
        startProgressUpdates();
        showControls();
    }


    public void setRateListener(com.taobao.mediaplay.callback.OnPlayRateChangedListener rateListener) {
        this.rateListener = rateListener;
    }

    public void setFullScreenGuard(PlaybackGuard fullScreenGuard) {
        this.fullScreenGuard = fullScreenGuard;
    }

    public void setDragListener(SeekTrackingListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Inflates the built-in bar once; later calls do nothing while controllerAttached stays true.
     * player.getView() must be a ViewGroup, because the bar is added to it at full size.
     */
    public void attachController() {
        if (!controllerAttached) {
            // Inflated with the application context and no parent; it is attached to the player
            // view further down.
            controllerView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.avsdk_video_bottom_controller, null, false);

            controlViews = new ControllerViews();
            controlViews.layout = controllerView.findViewById(R.id.video_controller_layout);
            controlViews.playLayout = controllerView.findViewById(R.id.video_controller_play_layout);
            controlViews.playButton = (ImageView) controllerView.findViewById(R.id.video_controller_play_btn);
            controlViews.currentTimeView = (TextView) controllerView.findViewById(R.id.video_controller_current_time);
            controlViews.totalTimeView = (TextView) controllerView.findViewById(R.id.video_controller_total_time);
            controlViews.seekBar = (SeekBar) controllerView.findViewById(R.id.video_controller_seekBar);
            controlViews.fullScreenButton = (ImageView) controllerView.findViewById(R.id.video_controller_fullscreen);
            controlViews.playRateIcon = (TextView) controllerView.findViewById(R.id.video_controller_playrate_icon);
            // The rate label starts hidden; setPlayRateVisible shows it.
            if (controlViews.playRateIcon != null) {
                controlViews.playRateIcon.setVisibility(View.GONE);
            }
            controlViews.pauseIconRes = R.drawable.avsdk_video_btn_pause;
            controlViews.startIconRes = R.drawable.avsdk_video_btn_start;
            controlViews.enterFullScreenIconRes = R.drawable.avsdk_video_fullscreen;
            controlViews.exitFullScreenIconRes = R.drawable.avsdk_video_unfullscreen;
            ((ViewGroup) player.getView()).addView(controllerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The flag is set before bindControls, so later mode changes and release treat this
            // bar as one owned by this object.
            controllerAttached = true;
            bindControls();
        }

    }

    public boolean isControllerVisible() {
        // Visible here means only that the bar's root layout is VISIBLE; the player view's own
        // visibility is not checked.
        if (controlViews == null) {
            return false;
        }
        return controlViews.layout != null && controlViews.layout.getVisibility() == View.VISIBLE;
    }

    public void detachController() {
        // Only the self-inflated bar is removed. controllerAttached stays true, so
        // reattachController can add the same view back.
        if (controllerAttached && controllerView != null) {
            ((ViewGroup) player.getView()).removeView(controllerView);
        }
    }


    public void setPlayRateVisible(boolean isVisible) {
        if (controlViews == null) {
            return;
        }
        if (controlViews.playRateIcon != null) {
            controlViews.playRateIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void reattachController() {
        // Adds the inflated bar back only when it has no parent, so calling this while it is
        // attached does nothing.
        if (controllerAttached && controllerView != null) {
            if (controllerView.getParent() == null) {
                ((ViewGroup) player.getView()).addView(controllerView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void setFullScreen(boolean isFullScreen) {
        // Sets the flag only; no animation runs, and the icon changes only when refreshPlayIcons
        // is called.
        this.fullScreen = isFullScreen;
    }

    /**
     * Brings both icons in line with the player's playing state and the fullscreen flag, for
     * example after setFullScreen.
     */
    public void refreshPlayIcons() {
        if (controlViews == null) {
            return;
        }
        if (player.isPlaying()) {
            if (controlViews.playButton != null) {
                controlViews.playButton.setImageResource(controlViews.pauseIconRes);
            }
        } else {
            if (controlViews.playButton != null) {
                controlViews.playButton.setImageResource(controlViews.startIconRes);
            }
        }
        if (fullScreen) {
            if (controlViews.fullScreenButton != null) {
                controlViews.fullScreenButton.setImageResource(controlViews.exitFullScreenIconRes);
            }
        } else {
            if (controlViews.fullScreenButton != null) {
                controlViews.fullScreenButton.setImageResource(controlViews.enterFullScreenIconRes);
            }
        }
    }

    // 2. 控制Controller
    public void showControls() {
        // Makes only the root layout visible; the inner parts keep whatever setControllerMode last
        // set.
        if (controlViews == null) {
            return;
        }
        if (controlViews.layout != null) {
            controlViews.layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every mode first makes the root layout visible, then sets the inner parts. Background
     * changes apply only when the bar was inflated here. An unknown mode only shows the layout and
     * is stored.
     */
    public void setControllerMode(int mode) {
        if (controlViews == null) {
            return;
        }
        if (controlViews.layout != null) {
            controlViews.layout.setVisibility(View.VISIBLE);
        }
        this.currentMode = mode;
        switch (mode) {
            case MODE_NORMAL:
                if (controlViews.playLayout != null) {
                    controlViews.playLayout.setVisibility(View.VISIBLE);
                }
                if (controlViews.fullScreenButton != null) {
                    controlViews.fullScreenButton.setVisibility(View.VISIBLE);
                }
                if (controllerAttached && controlViews.layout != null) {
                    controlViews.layout.setBackgroundResource(R.drawable.avsdk_video_play_bg);
                }
                break;

            // Paused keeps the current background and hides only the fullscreen button.
            case MODE_PAUSED:
                if (controlViews.playLayout != null) {
                    controlViews.playLayout.setVisibility(View.VISIBLE);
                }
                if (controlViews.fullScreenButton != null) {
                    controlViews.fullScreenButton.setVisibility(View.GONE);
                }
                break;

            // Fullscreen hides the play row with INVISIBLE, so it keeps its space, and clears the
            // background.
            case MODE_FULLSCREEN:
                if (controlViews.playLayout != null) {
                    controlViews.playLayout.setVisibility(View.INVISIBLE);
                }
                if (controlViews.fullScreenButton != null) {
                    controlViews.fullScreenButton.setVisibility(View.VISIBLE);
                }
                if (controllerAttached && controlViews.layout != null) {
                    controlViews.layout.setBackgroundResource(0);
                }
                if (controllerAttached && controlViews.layout != null) {
                    controlViews.layout.setBackgroundResource(0);
                }
                break;

            // Hidden keeps the root visible but blanks the play row and removes the fullscreen
            // button and rate label.
            case MODE_HIDDEN:
                if (controlViews.playLayout != null) {
                    controlViews.playLayout.setVisibility(View.INVISIBLE);
                }
                if (controlViews.fullScreenButton != null) {
                    controlViews.fullScreenButton.setVisibility(View.GONE);
                }
                if (controllerAttached && controlViews.layout != null) {
                    controlViews.layout.setBackgroundResource(0);
                }
                if (controlViews.playRateIcon != null) {
                    controlViews.playRateIcon.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides with GONE, so the bar takes no space; showControls reverses it.
     */
    public void hideControls() {
        if (controlViews == null) {
            return;
        }
        if (controlViews.layout != null) {
            controlViews.layout.setVisibility(View.GONE);
        }
    }

    /**
     * One polling tick. It updates the time labels, the bar and the listener only when no drag is
     * active and the position moved since the last tick, then schedules the next tick. Returning
     * early when the Handler is null is what ends the loop after stopProgressUpdates.
     */
    private void updateProgress() {
        if (controlViews == null || player == null || progressHandler == null) return;
        int currentPosition = player.getCurrentPosition();
        if (!isSeeking && currentPosition != seekPosition) {
            seekPosition = currentPosition;
            int duration = player.getDuration();
            int progress = 0;
            int bufferProgress = 0;
            // A zero or negative duration leaves both bar layers at 0 instead of dividing by it.
            if (duration > 0) {
                // Rounded up to thousandths: 30000 ms of 120000 ms gives 250, and 1 ms of 120000
                // ms gives 1 rather than 0.
                progress = (int) Math.ceil(1f * currentPosition / duration * 1000);
                bufferProgress = player.getBufferPercentage();
            }

            if (controlViews.totalTimeView != null) {
                controlViews.totalTimeView.setText(formatTime(duration));
            }
            if (controlViews.currentTimeView != null) {
                controlViews.currentTimeView.setText(formatTime(currentPosition));
            }
            if (controlViews.seekBar != null) {
                controlViews.seekBar.setProgress(progress);
                // Buffer percent 0–100 is scaled by 10 to the bar's 0–1000 range, so 45 percent
                // becomes 450.
                controlViews.seekBar.setSecondaryProgress(bufferProgress * 10);
            }

            if (progressListener != null) {
                progressListener.onProgress(currentPosition);
            }
        }
        // Rescheduled on every tick, including ticks that changed nothing.
        progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, UPDATE_DELAY_MS);
    }

    /**
     * Flips the fullscreen flag and icon first. With forceChange true only that state changes and
     * the view does not move. Otherwise the guard is asked: canPause() returning true blocks the
     * exit animation and canPlay() returning true blocks the enter animation, after the flag and
     * icon have already flipped.
     */
    public void toggleFullScreen(boolean forceChange) {
        if (controlViews == null) return;
        if (fullScreen) {
            fullScreen = false;
            if (controlViews.fullScreenButton != null) {
                controlViews.fullScreenButton.setImageResource(controlViews.enterFullScreenIconRes);
            }
            if (!forceChange) {
                if (fullScreenGuard != null && fullScreenGuard.canPause()) {
                    return;
                }

                // 全屏向普通模式切换
                exitFullScreen();
            }
        } else {
            fullScreen = true;
            if (controlViews.fullScreenButton != null) {
                controlViews.fullScreenButton.setImageResource(controlViews.exitFullScreenIconRes);
            }

            if (!forceChange) {
                if (fullScreenGuard != null && fullScreenGuard.canPlay()) {
                    return;
                }
                enterFullScreen();
            }
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags count; the setProgress calls from updateProgress arrive here with
        // fromUser false and are ignored.
        if (fromUser) {
            isSeeking = true;
            // Maps thousandths back to milliseconds: progress 500 of a 200000 ms video gives
            // 100000, shown as 01:40. Only the label moves here; the seek waits for the touch to
            // end.
            seekPosition = (int) (player.getDuration() * (progress / 1000f));
            if (controlViews.currentTimeView != null) {
                controlViews.currentTimeView.setText(formatTime(seekPosition));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek runs when the duration is zero or less, or when the target is short of the end.
        // Dragging to 1000 makes seekPosition equal the duration, and then no seek happens.
        int duration = player.getDuration();
        if (duration <= 0 || seekPosition < duration) {
            player.seekTo(seekPosition);
        }

        if (dragListener != null) {
            // Reports whether the touch actually moved the bar, then clears the drag state so
            // polling resumes updating the UI.
            dragListener.onSeekingChanged(isSeeking);
        }
        isSeeking = false;
    }


    @Override
    public void onCompletion(tv.taobao.media.player.MediaPlayer player) {
        // Completion returns the bar to its start state and stops polling.
        resetControls();
    }

    @Override
    public boolean onError(tv.taobao.media.player.MediaPlayer player, int event, int extra) {
        // An error resets the bar the same way as completion.
        resetControls();
        return false;
    }

    @Override
    public void onPrepared(tv.taobao.media.player.MediaPlayer player) {
        if (controlViews == null) {
            return;
        }
        // After the reset, the total time is filled in; any duration from 0 upward is shown, 0 as
        // 00:00.
        resetControls();
        int duration = this.player.getDuration();
        if (duration >= 0) {
            if (controlViews.totalTimeView != null) {
                controlViews.totalTimeView.setText(formatTime(duration));
            }
        }
    }

    @Override
    public void onPlayerStarted(tv.taobao.media.player.MediaPlayer player) {
        if (controlViews == null) {
            return;
        }
        // The icon change is posted to the Activity's UI thread; without an Activity context the
        // icon is not changed here.
        if (controlViews.playButton != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    controlViews.playButton.setImageResource(controlViews.pauseIconRes);
                }
            });
        }
        // The polling Handler is created on the thread that runs this callback, whatever the
        // context is.
        startProgressUpdates();
    }

    @Override
    public void onPlayerPaused(tv.taobao.media.player.MediaPlayer player) {
        if (controlViews == null) {
            return;
        }
        if (controlViews.playButton != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    controlViews.playButton.setImageResource(controlViews.startIconRes);
                }
            });
        }
        // Pausing ends the polling loop; onPlayerStarted starts a new one.
        stopProgressUpdates();
    }

    /**
     * Stops polling and puts the play icon, the current time and both bar layers back to zero; the
     * total time label is left as it is. Polling is not restarted here.
     */
    public void resetControls() {
        if (controlViews == null) {
            return;
        }
        stopProgressUpdates();
        seekPosition = 0;

        if (controlViews.playButton != null) {
            controlViews.playButton.setImageResource(controlViews.startIconRes);
        }
        if (controlViews.currentTimeView != null) {
            controlViews.currentTimeView.setText(formatTime(0));
        }
        if (controlViews.seekBar != null) {
            controlViews.seekBar.setProgress(0);
            controlViews.seekBar.setSecondaryProgress(0);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message returns false; only MSG_UPDATE_PROGRESS triggers a tick.
        if (msg.what == MSG_UPDATE_PROGRESS) {
            updateProgress();
        }
        return false;
    }

    /**
     * Undoes the five registrations made in the constructor and stops the orientation helper.
     * player must still be non-null.
     */
    public void release() {
        stopProgressUpdates();
        player.unregisterOnCompletionListener((tv.taobao.media.player.MediaPlayer.OnCompletionListener) this);
        player.unregisterOnErrorListener((tv.taobao.media.player.MediaPlayer.OnErrorListener) this);
        player.unregisterOnPreparedListener((tv.taobao.media.player.MediaPlayer.OnPreparedListener) this);
        player.unregisterOnPauseListener((TaoLiveVideoView.OnPauseListener) this);
        player.unregisterOnStartListener((TaoLiveVideoView.OnStartListener) this);
        if (null != orientationHelper) {
            orientationHelper.unregister(this);
            orientationHelper = null;
        }
        if (controlViews == null) {
            return;
        }
        // An inflated bar is removed from the player view; caller-supplied views are only hidden.
        if (controllerAttached && controllerView != null) {
            ((ViewGroup) player.getView()).removeView(controllerView);
        } else {
            hideControls();
        }
    }

    /**
     * Drops every pending message and the Handler itself, so startProgressUpdates creates a new
     * one next time.
     */
    private void stopProgressUpdates() {
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    /**
     * Creates a Handler bound to this callback and posts the first tick; it does nothing while a
     * loop exists.
     */
    private void startProgressUpdates() {
        if (progressHandler == null) {
            progressHandler = new Handler(this);
            progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, UPDATE_DELAY_MS);
        }
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss from one hour on. For example, 65000 gives
     * 01:05 and 3725000 gives 01:02:05; leftover milliseconds are dropped.
     */
    private String formatTime(int millis) {
        int time = millis / 1000;
        int m = (time / 60) % 60;
        int h = time / 3600;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, time % 60);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", m, time % 60);
        }
    }

    /**
     * Window position of the player view at the start of the enter animation; the exit animation
     * steers back to it.
     */
    int[] originalLocation = new int[2];
    /**
     * Pixel sizes used by both animations. The view grows to screenHeight wide and screenWidth
     * high, because it ends up turned 90 degrees.
     */
    int screenHeight;
    int screenWidth;
    FrameLayout decorView;
    /**
     * Set while an enter or exit animation runs; any new request during that time is ignored.
     */
    boolean animating;
    float originalTranslationX;
    float originalTranslationY;
    /**
     * Keeps FLAG_FULLSCREEN to a single set per enter animation on API 18.
     */
    boolean windowFlagSet;

    AnimatorSet exitAnimator;
    AnimatorSet enterAnimator;
    /**
     * Player view size in its normal layout, read before the move; both animations interpolate
     * from it or back to it.
     */
    int originalWidth;
    int originalHeight;
    /* 从普通模式切换到全屏模式 */
    private void enterFullScreen() {
        windowFlagSet = false;
        if (this.player.getView().getParent() != null && context instanceof Activity) {
            /* if move is displing, look the interact */
            if (animating) {
                return;
            }

            animating = true;

            if (originalParent == null) {
                originalParent = (ViewGroup) this.player.getView().getParent();
            }

            // The child index is read on every entry, so the exit puts the view back in the same
            // slot.
            this.originalIndex = originalParent.indexOfChild(this.player.getView());
            if (this.originalLayoutParams == null) {
                this.originalLayoutParams = this.player.getView().getLayoutParams();
            }

            // A fresh array is filled, so the exit animation uses the position from this entry.
            originalLocation = new int[2];
            this.player.getView().getLocationInWindow(originalLocation);

            this.originalTranslationX = this.player.getView().getTranslationX();
            this.originalTranslationY = this.player.getView().getTranslationY();

            if (decorView == null) {
                decorView = (FrameLayout) ((Activity) context).getWindow().getDecorView();
            }

            // Hides the status and navigation bars, above API 18, before the view is moved.
            setFullScreenUi(decorView, false);

            // The width is cached once nonzero. A zero result is tried again next time. The
            // height is recomputed on every call.
            screenWidth = (screenWidth == 0 ? getRealScreenWidth(context) : screenWidth);
            //更改为实际的高度。
            screenHeight = getScreenHeightForAnimation((Activity) context);

            originalWidth = this.player.getView().getWidth();
            originalHeight = this.player.getView().getHeight();


            // The view is moved only if it is not already in the decor view. The margins place it
            // exactly where it was, so the move itself is not visible.
            if (this.player.getView().getParent() != decorView) {
                originalParent.removeView(this.player.getView());
                FrameLayout.LayoutParams defaultLayout = new FrameLayout.LayoutParams(originalWidth, originalHeight);
                defaultLayout.gravity = Gravity.NO_GRAVITY; // 不在中间显示。
                defaultLayout.topMargin = originalLocation[1];
                defaultLayout.leftMargin = originalLocation[0];
                decorView.addView(this.player.getView(), defaultLayout);
            }

            //add animation

            int dx = 0;
            int dy = 0;
            // Centres the turned view: after growing to screenHeight by screenWidth and turning
            // about its centre, it shifts by half the size difference minus its old position.
            // Example: a 1080x2160 screen and the view at (0, 300) give dx = -540 and dy = 240,
            // which puts its centre at (540, 1080).
            dx = (screenWidth - screenHeight) / 2 - originalLocation[0] ;
            dy = (screenHeight - screenWidth) / 2 - originalLocation[1] ;
            if (Build.VERSION.SDK_INT < 18) {
                // Below API 18, dy also includes the status bar height, matching the shorter
                // height used there.
                dy += getStatusBarHeight(context);
            }

            ObjectAnimator transXAnimator = ObjectAnimator.ofFloat(this.player.getView(), "translationX", dx);
            ObjectAnimator transYAnimator = ObjectAnimator.ofFloat(this.player.getView(), "translationY", dy);
            // The rotation drives the size change through its update listener, while the two
            // translations move the view; all three share the 300 ms duration.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this.player.getView(), "rotation", 0, 90);
            enterAnimator = new AnimatorSet();
            enterAnimator.setDuration(300);
            enterAnimator.play(rotationAnimator);
            enterAnimator.play(transXAnimator);
            enterAnimator.play(transYAnimator);
            enterAnimator.start();

            rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    //动画操作都是在主线程中，因此，set当前旋转角度
                    float angle = (float) animation.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Interpolates the size with the angle: at 45 degrees, a 1080x608 view heading
                    // for 2160x1080 is 1620x844.
                    layoutParams.width = (int) (originalWidth + (screenHeight - originalWidth) * angle / 90f);
                    layoutParams.height = (int) (originalHeight + (screenWidth - originalHeight) * angle / 90f);
                    layoutParams.topMargin = originalLocation[1];
                    layoutParams.leftMargin = originalLocation[0];
                    player.getView().setLayoutParams(layoutParams);
                    // On API 18 only, the window's fullscreen flag is set once the turn passes 20
                    // degrees; windowFlagSet keeps it to one call.
                    if (angle > 20 && Build.VERSION.SDK_INT == 18 && !windowFlagSet) {//全屏状态栏
                        ((Activity) context).getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        windowFlagSet = true;
                    }
                }
            });

            enterAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The flag is set again here, and orientation callbacks are enabled only once
                    // the view is fully in fullscreen.
                    animating = false;
                    player.getView().requestLayout();
                    fullScreen = true;
                    if (orientationHelper != null) {
                        orientationHelper.register(PlayerController.this);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled animation only clears the busy flag; the view stays where the
                    // animation left it and fullScreen is not changed.
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }

    /**
     * Slot of the player view within originalParent, read on each entry and used when the view is
     * put back.
     */
    int originalIndex;

    /* 从全屏模式回归普通模式 */
    private void exitFullScreen() {
        // Same preconditions and busy check as entry. It restores the system bars, turns the view
        // back to 0 degrees while shrinking it and moving it over its old position, and finally
        // returns it to its old parent.
        if (this.player.getView().getParent() != null && context instanceof Activity) {
            if (animating) {
                return;
            }
            animating = true;


            if (originalParent == null) {
                originalParent = (ViewGroup) this.player.getView().getParent();
            }

            screenWidth = (screenWidth == 0 ? getRealScreenWidth(context) : screenWidth);
            screenHeight = getScreenHeightForAnimation((Activity) context);

            if (decorView == null) {
                decorView = (FrameLayout) ((Activity) context).getWindow().getDecorView();
            }

            setFullScreenUi(decorView, true);

            // On API 18 the window flags set during entry are cleared by hand.
            if (Build.VERSION.SDK_INT == 18) {
                WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
                attrs.flags = attrs.flags & (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ((Activity) context).getWindow().setAttributes(attrs);
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }

            int dx = 0, dy = 0;
            //退出左上角旋转到父窗口位置
            dx = (-(screenWidth - originalWidth) / 2 ) + originalLocation[0] ;
            // With gravity CENTER in the decor view the shrunk view sits centred, so it is shifted
            // by half the free space back to its old corner. Example: a 2160-high screen, a
            // 608-high view and an old top of 300 give dy = -776 + 300 = -476.
            dy = (-(screenHeight - originalHeight) / 2  )+ originalLocation[1];
            if (Build.VERSION.SDK_INT < 18) {
                // Below API 18, half the status bar height is also taken off dy.
                dy = dy - (getStatusBarHeight(context) / 2);
            }

            ObjectAnimator transXAnimator = ObjectAnimator.ofFloat(this.player.getView(), "translationX", dx);
            ObjectAnimator transYAnimator = ObjectAnimator.ofFloat(this.player.getView(), "translationY", dy);
            // Translation is reset before the animators start, so they run from the original
            // translation to dx and dy rather than from the fullscreen offset.
            this.player.getView().setTranslationY(originalTranslationY);
            this.player.getView().setTranslationX(originalTranslationX);
            exitAnimator = new AnimatorSet();

            // Only the end angle is given, so the rotation starts from the current 90 degrees.
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this.player.getView(), "rotation", 0);

            rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float angle = (float) animation.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Same size formula as on entry, now run with a falling angle, so the size
                    // shrinks back to originalWidth by originalHeight at 0.
                    layoutParams.width = (int) (originalWidth + (screenHeight - originalWidth) * angle / 90f);
                    layoutParams.height = (int) (originalHeight + (screenWidth - originalHeight) * angle / 90f);
                    layoutParams.gravity = Gravity.CENTER;
                    player.getView().setLayoutParams(layoutParams);
                }
            });

            exitAnimator.setDuration(300);
            exitAnimator.play(rotationAnimator);
            exitAnimator.play(transXAnimator);
            exitAnimator.play(transYAnimator);
            exitAnimator.start();

            exitAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }


                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    // 全屏向普通模式切换，放回原来的父布局
                    if (originalLayoutParams == null) {
                        // Without saved params, the view goes back at its old size, centred.
                        originalLayoutParams = new FrameLayout.LayoutParams(originalWidth, originalHeight);
                        ((FrameLayout.LayoutParams) originalLayoutParams).gravity = Gravity.CENTER;
                    }
                    decorView.removeView(player.getView());
                    // Re-added at its old index with its old params, and with its translation
                    // restored, so the parent lays it out as before the entry.
                    originalParent.addView(player.getView(), originalIndex, originalLayoutParams);
                    player.getView().setTranslationX(originalTranslationX);
                    player.getView().setTranslationY(originalTranslationY);
                    player.getView().requestLayout();
                    fullScreen = false;
                    if (orientationHelper != null) {
                        orientationHelper.unregister(PlayerController.this);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Cancellation leaves the view in the decor view; only the busy flag is
                    // cleared.
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }

    /**
     * Registers this object for all five player callbacks at once; release is the matching
     * teardown. Orientation tracking exists only for an Activity context, and the fullscreen
     * animations also need one.
     */
    public PlayerController(Context context, MediaPlayController player) {
        this.context = context;
        this.player = player;
        this.player.registerOnCompletionListener((tv.taobao.media.player.MediaPlayer.OnCompletionListener) this);
        this.player.registerOnErrorListener((tv.taobao.media.player.MediaPlayer.OnErrorListener) this);
        this.player.registerOnPreparedListener((tv.taobao.media.player.MediaPlayer.OnPreparedListener) this);
        this.player.registerOnPauseListener((TaoLiveVideoView.OnPauseListener) this);
        this.player.registerOnStartListener((TaoLiveVideoView.OnStartListener) this);
        if (context instanceof Activity) {
            orientationHelper = new OrientationHelper((Activity) context);
        }
    }

    /**
     * Receives each polled position in milliseconds, but only when it changed and no drag is
     * active.
     */
    static public interface ProgressListener {
        void onProgress(int currentPosition);
    }

    /**
     * Consulted by toggleFullScreen: true from canPlay blocks entering fullscreen, and true from
     * canPause blocks leaving it.
     */
    static public interface PlaybackGuard {
        boolean canPlay();

        boolean canPause();
    }
    /**
     * Called when a seek bar touch ends, with true if the bar was dragged.
     */
    static public interface SeekTrackingListener {
        void onSeekingChanged(boolean isSeeking);
    }

    /**
     * The context must be an Activity, since it is cast directly; the result is in pixels.
     */
    public static int getRealScreenWidth(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics realScreenMetrics = new DisplayMetrics();
        int mScreenWidthPix;
        try {
            // getRealMetrics is reached through reflection. Any failure falls back to the window
            // metrics.
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class).invoke(display, realScreenMetrics);
            mScreenWidthPix = realScreenMetrics.widthPixels;
        } catch (Exception e) {
            display.getMetrics(realScreenMetrics);
            mScreenWidthPix = realScreenMetrics.widthPixels;
            if (e != null) {
                e.printStackTrace();
            }
        }
        return mScreenWidthPix;
    }

    /**
     * Resets only the index: the player's rate and the label are untouched, so the next click asks
     * for 1.5x.
     */
    public void resetPlayRate() {
        rateIndex = 0;
    }

    /**
     * 获取全屏动画所用的屏幕高度
     */
    public static int getScreenHeightForAnimation(Activity activity) {
        int dpi = 0;
        if (Build.VERSION.SDK_INT == 18) {
            dpi = getWindowHeight(activity);
        } else {
            if (Build.VERSION.SDK_INT < 18) {
                dpi = getWindowHeight(activity) - getStatusBarHeight(activity);
            } else {
                dpi = getRealScreenHeight(activity);
                if (Build.VERSION.SDK_INT >= 26) {
                    dpi = dpi - TBSurfaceViewConfig.getNavigationBarHeight(activity);
                }
            }
        }

        return dpi;
    }

    public static int getWindowHeight(Activity activity) {
        return ((WindowManager)activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; returns 0 when it cannot be
        // found.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Same reflection and fallback as getRealScreenWidth, returning the height instead.
     */
    public static int getRealScreenHeight(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics realScreenMetrics = new DisplayMetrics();
        int mScreenHeightPix;
        try {
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class).invoke(display, realScreenMetrics);
            mScreenHeightPix = realScreenMetrics.heightPixels;
        } catch (Exception e) {
            display.getMetrics(realScreenMetrics);
            mScreenHeightPix = realScreenMetrics.heightPixels;
            if (e != null) {
                e.printStackTrace();
            }
        }
        return mScreenHeightPix;
    }

    //设置View的系统UI属性，决定是否重叠或者全屏或者其他奇怪属性。
    private void setFullScreenUi(View decorView, boolean showBars) {
        // Has effect only above API 18. Showing bars clears every system UI flag, while hiding
        // sets hide-navigation, fullscreen and sticky immersive. The flags are written only when
        // they differ from the current ones.
        if (Build.VERSION.SDK_INT > 18 && decorView != null) {
            int flags;
            int curFlags = decorView.getSystemUiVisibility();
            if (showBars) {
                //上一个操作是全屏
                flags = 0;
            } else {
                flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            if (flags != curFlags) {
                decorView.setSystemUiVisibility(flags);
            }
        }
    }


}
