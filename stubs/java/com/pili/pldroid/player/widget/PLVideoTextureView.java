// Stand-in for PLDroidPlayer (see stubs/ in the README); the class comment says how it works.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;

/**
 * Stand-in for PLDroidPlayer's PLVideoTextureView (a native-only SDK that is not served): a video
 * view that hands playback on to android.media.MediaPlayer, drawing into a TextureView child and
 * passing the player's events on to the PLOn* listeners. Aspect ratio 1 fits the video into the
 * view, 2 fills the view (cropping), anything else shows it at its own size.
 */
public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {

    private static final int ERROR_OTHER = -1;
    private static final int ERROR_OPEN_FAILED = -2;
    private static final int ERROR_IO = -3;
    private static final int ERROR_SEEK_FAILED = -4;

    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playRequested;
    private boolean looping;
    private float speed = 1f;
    private int bufferPercentage;
    private int aspectRatio;
    private IMediaController mediaController;

    private PLOnInfoListener onInfoListener;
    private PLOnErrorListener onErrorListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) {
                    player.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Timeouts, codec and log choices of the native player: MediaPlayer makes these itself. */
    public void setAVOptions(AVOptions options) {
    }

    public void setMediaController(IMediaController controller) {
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public int getDisplayAspectRatio() {
        return aspectRatio;
    }

    public void setDisplayOrientation(int degrees) {
        textureView.setRotation(degrees);
        requestLayout();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    /** Speed packed as numerator in the high 16 bits and denominator in the low 16 bits. */
    public void setPlaySpeed(int packedSpeed) {
        int numerator = packedSpeed >>> 16;
        int denominator = packedSpeed & 0xFFFF;
        if (numerator == 0 || denominator == 0) {
            return;
        }
        speed = (float) numerator / denominator;
        if (prepared && player.isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                PlaybackParams params = player.getPlaybackParams();
                player.setPlaybackParams(params.setSpeed(speed));
            } catch (RuntimeException e) {
                // the decoder cannot change speed: playback goes on at the speed it has
            }
        }
    }

    /** What is known about the open media: video size and duration. */
    public HashMap<String, String> getMetadata() {
        HashMap<String, String> metadata = new HashMap<>();
        if (prepared) {
            metadata.put("width", String.valueOf(player.getVideoWidth()));
            metadata.put("height", String.valueOf(player.getVideoHeight()));
            metadata.put("duration", String.valueOf(player.getDuration()));
        }
        return metadata;
    }

    /** MediaPlayer does not report the bit rate: 0 (unknown). */
    public long getVideoBitrate() {
        return 0L;
    }

    /** MediaPlayer does not report the frame rate: 0 (unknown). */
    public int getVideoFps() {
        return 0;
    }

    /** Opens the media (a URL or file path) and prepares it; {@link #start()} plays it. */
    public void setVideoPath(String path) {
        releasePlayer();
        player = new MediaPlayer();
        player.setLooping(looping);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                requestLayout();
                if (playRequested) {
                    start();
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(what, extra);
                }
                return true;
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                int code = extra == MediaPlayer.MEDIA_ERROR_IO ? ERROR_IO
                        : prepared ? ERROR_OTHER : ERROR_OPEN_FAILED;
                reportError(code);
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPercentage = percent;
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(percent);
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                requestLayout();
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(width, height);
                }
            }
        });
        try {
            player.setDataSource(path);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            post(new Runnable() {
                @Override
                public void run() {
                    reportError(ERROR_OPEN_FAILED);
                }
            });
        }
    }

    private void reportError(int code) {
        if (onErrorListener != null) {
            onErrorListener.onError(code);
        }
    }

    private void releasePlayer() {
        prepared = false;
        bufferPercentage = 0;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void start() {
        playRequested = true;
        if (prepared && !player.isPlaying()) {
            player.start();
            if (speed != 1f) {
                applySpeed();
            }
        }
    }

    @Override
    public void pause() {
        playRequested = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void stopPlayback() {
        playRequested = false;
        if (prepared) {
            player.stop();
        }
        releasePlayer();
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long pos) {
        if (!prepared) {
            reportError(ERROR_SEEK_FAILED);
            return;
        }
        player.seekTo((int) pos);
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    /** A tap shows or hides the controller. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
        return mediaController != null || super.onTouchEvent(ev);
    }

    /** Sizes the video inside the view by the display aspect ratio. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int viewWidth = right - left;
        int viewHeight = bottom - top;
        int videoWidth = prepared ? player.getVideoWidth() : 0;
        int videoHeight = prepared ? player.getVideoHeight() : 0;
        int rotation = ((int) textureView.getRotation() % 360 + 360) % 360;
        if (rotation == 90 || rotation == 270) {
            int t = videoWidth;
            videoWidth = videoHeight;
            videoHeight = t;
        }
        int width = viewWidth;
        int height = viewHeight;
        if (videoWidth > 0 && videoHeight > 0) {
            float scaleFit = Math.min((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
            float scaleFill = Math.max((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
            // Only ratios 1 and 2 change the scale here, so PLDroidPlayer's 16:9 (3) and 4:3 (4)
            // modes fall through to the native size in this stub, whereas the library shows the
            // video in those proportions.
            float scale = aspectRatio == 1 ? scaleFit : aspectRatio == 2 ? scaleFill : 1f;
            width = Math.round(videoWidth * scale);
            height = Math.round(videoHeight * scale);
        }
        if (rotation == 90 || rotation == 270) {
            int t = width;
            width = height;
            height = t;
        }
        int childLeft = (viewWidth - width) / 2;
        int childTop = (viewHeight - height) / 2;
        textureView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        textureView.layout(childLeft, childTop, childLeft + width, childTop + height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != textureView) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}
