/*
 * Stand-in for ijkplayer's IjkMediaPlayer (not served by any registry): a player is a device, so this one makes no
 * sound. prepareAsync reads the whole data source on a worker thread (a local file, or an IMediaDataSource through
 * readAt, so the app's streaming decryption runs), takes the duration from the first MPEG audio frame header's bit
 * rate and the byte length, and reports prepared (or an error for an empty, unreadable or non-MPEG source) on the
 * main looper. While playing, the position advances with real time (not the host's clock, which a running animation
 * moves on); completion comes on the main looper when it reaches the duration.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkMediaPlayer implements IMediaPlayer {
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private static final int MEDIA_ERROR_IO = -1004;
    private static final int MEDIA_ERROR_UNSUPPORTED = -1010;

    // kbit/s by bit-rate index 1..14: MPEG-1 layers I, II, III, then MPEG-2/2.5 layer I, layers II and III.
    private static final int[][] BIT_RATES = {
            {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
            {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
            {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
            {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
            {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};

    private static final Timer CLOCK = new Timer("IjkMediaPlayer-clock", true);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    private String path;
    private IMediaDataSource dataSource;
    private volatile int generation;
    private boolean prepared;
    private boolean playing;
    private long duration;
    private long basePosition;
    private long startedAt;
    private TimerTask completion;

    private static long now() {
        return System.nanoTime() / 1000000;
    }

    /** Completion when the rest of the audio has played in real time; cancelled by pause, seek and reset. */
    private void scheduleCompletion() {
        cancelCompletion();
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                final TimerTask self = this;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (completion != self) {
                            return;
                        }
                        completion = null;
                        basePosition = duration;
                        playing = false;
                        if (onCompletionListener != null) {
                            onCompletionListener.onCompletion(IjkMediaPlayer.this);
                        }
                    }
                });
            }
        };
        completion = task;
        CLOCK.schedule(task, Math.max(0, duration - basePosition));
    }

    private void cancelCompletion() {
        if (completion != null) {
            completion.cancel();
            completion = null;
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /** Audio only: there is no picture to show. */
    public void setDisplay(SurfaceHolder sh) {
    }

    /** There is no audio output to route. */
    public void setAudioStreamType(int streamType) {
    }

    public void setDataSource(String path) throws IOException {
        this.path = path;
        this.dataSource = null;
    }

    public void setDataSource(IMediaDataSource dataSource) {
        this.dataSource = dataSource;
        this.path = null;
    }

    public void prepareAsync() {
        final int gen = ++generation;
        final String path = this.path;
        final IMediaDataSource source = this.dataSource;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int extra;
                long found = -1;
                try {
                    Probe probe = new Probe();
                    byte[] buffer = new byte[8192];
                    if (source != null) {
                        long position = 0;
                        int n;
                        while (gen == generation && (n = source.readAt(position, buffer, 0, buffer.length)) != -1) {
                            probe.add(buffer, n);
                            position += n;
                        }
                    } else {
                        InputStream in = new FileInputStream(path);
                        try {
                            int n;
                            while (gen == generation && (n = in.read(buffer)) != -1) {
                                probe.add(buffer, n);
                            }
                        } finally {
                            in.close();
                        }
                    }
                    found = probe.duration();
                    extra = MEDIA_ERROR_UNSUPPORTED;
                } catch (IOException | RuntimeException e) {
                    extra = MEDIA_ERROR_IO;
                }
                final long result = found;
                final int error = extra;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) {
                            return;
                        }
                        if (result > 0) {
                            duration = result;
                            prepared = true;
                            if (onPreparedListener != null) {
                                onPreparedListener.onPrepared(IjkMediaPlayer.this);
                            }
                        } else if (onErrorListener != null) {
                            onErrorListener.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, error);
                        }
                    }
                });
            }
        }, "IjkMediaPlayer-prepare").start();
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (basePosition >= duration) {
            basePosition = 0;
        }
        playing = true;
        startedAt = now();
        scheduleCompletion();
    }

    public void pause() {
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
            cancelCompletion();
        }
    }

    public void seekTo(long msec) {
        if (!prepared) {
            return;
        }
        basePosition = Math.max(0, Math.min(msec, duration));
        if (playing) {
            startedAt = now();
            scheduleCompletion();
        }
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void reset() {
        generation++;
        cancelCompletion();
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        dataSource = null;
        path = null;
        prepared = false;
        playing = false;
        duration = 0;
        basePosition = 0;
    }

    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return prepared ? duration : 0;
    }

    public long getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        return Math.min(duration, basePosition + now() - startedAt);
    }

    /** Counts the bytes read and keeps the head of the data, up to the first audio frame. */
    private static final class Probe {
        private final ByteArrayOutputStream head = new ByteArrayOutputStream();
        private long length;
        private long start = -1;

        void add(byte[] b, int n) {
            int off = 0;
            while (off < n) {
                int keep = (int) Math.min(n - off, (start < 0 ? 10 : start + 8192) - head.size());
                if (keep <= 0) {
                    break;
                }
                head.write(b, off, keep);
                off += keep;
                if (start < 0 && head.size() >= 10) {
                    start = audioStart(head.toByteArray());
                }
            }
            length += Math.max(n, 0);
        }

        /** The offset past an ID3v2 tag, whose size is stored in four 7-bit bytes. */
        private static long audioStart(byte[] h) {
            if (h[0] != 'I' || h[1] != 'D' || h[2] != '3') {
                return 0;
            }
            long size = ((h[6] & 0x7f) << 21) | ((h[7] & 0x7f) << 14) | ((h[8] & 0x7f) << 7) | (h[9] & 0x7f);
            return 10 + size + ((h[5] & 0x10) != 0 ? 10 : 0);
        }

        /** Milliseconds for the audio bytes at the first frame's bit rate (exact for constant bit rate), or -1. */
        long duration() {
            byte[] h = head.toByteArray();
            for (int i = (int) Math.min(Math.max(start, 0), h.length); i + 3 < h.length; i++) {
                if ((h[i] & 0xff) != 0xff || (h[i + 1] & 0xe0) != 0xe0) {
                    continue;
                }
                int version = (h[i + 1] >> 3) & 3; // 3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5
                int layer = (h[i + 1] >> 1) & 3;   // 3 layer I, 2 layer II, 1 layer III
                int rateIndex = (h[i + 2] >> 4) & 0x0f;
                int sampleIndex = (h[i + 2] >> 2) & 3;
                if (version == 1 || layer == 0 || rateIndex == 0 || rateIndex == 15 || sampleIndex == 3) {
                    continue;
                }
                int table = version == 3 ? 3 - layer : (layer == 3 ? 3 : 4);
                int kbps = BIT_RATES[table][rateIndex - 1];
                return (length - i) * 8 / kbps;
            }
            return -1;
        }
    }
}
