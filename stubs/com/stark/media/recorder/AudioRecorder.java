// Stand-in for the maker's media library class com.stark.media.recorder.AudioRecorder: one shared recorder that records
// the microphone through AudioRecord on its own thread into a 16-bit mono 44.1 kHz WAV file (outputPath).
package com.stark.media.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioRecorder {
    private static final int RATE = 44100;
    private static AudioRecorder sInstance;
    /** A recording may be stopped once it is this long (ms). */
    public long minDuration;
    /** The WAV file of the latest start(). */
    public String outputPath;
    private final List<RecordStateListener> listeners = new CopyOnWriteArrayList<>();
    private RecordState state = RecordState.IDLE;
    private volatile boolean running;
    private Thread thread;
    private volatile long startAt;
    private volatile long duration;

    public static synchronized AudioRecorder getInstance() {
        if (sInstance == null) sInstance = new AudioRecorder();
        return sInstance;
    }

    public void init() {
        minDuration = 0;
        if (state != RecordState.RECORDING) state = RecordState.IDLE;
    }

    /** Starts a new file in the app cache; without a microphone (or its permission) nothing starts. */
    public void start() {
        if (state == RecordState.RECORDING) return;
        File dir = new File(PathUtils.getInternalAppCachePath(), "recorder");
        dir.mkdirs();
        String path = new File(dir, "Record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".wav").getPath();
        AudioRecord rec;
        try {
            int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            rec = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 8192));
            if (rec.getState() != AudioRecord.STATE_INITIALIZED) {
                rec.release();
                return;
            }
            rec.startRecording();
        } catch (Exception e) {
            LogUtils.e("AudioRecorder", e);
            return;
        }
        outputPath = path;
        running = true;
        startAt = SystemClock.elapsedRealtime();
        thread = new Thread(() -> write(rec, path), "AudioRecorder");
        thread.start();
        setState(RecordState.RECORDING);
    }

    private void write(AudioRecord rec, String path) {
        byte[] buf = new byte[4096];
        long total = 0;
        try (RandomAccessFile out = new RandomAccessFile(path, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            // After stop() the file is completed up to the stop time (duration)
            while (running || total < duration * RATE * 2 / 1000) {
                // read() blocks on a device; a source that answers at once is not let ahead of the clock
                if (total >= (SystemClock.elapsedRealtime() - startAt) * RATE * 2 / 1000) {
                    Thread.sleep(5);
                    continue;
                }
                int n = rec.read(buf, 0, buf.length);
                if (n < 0) break;
                out.write(buf, 0, n);
                total += n;
            }
            out.seek(0);
            out.write(header(total));
        } catch (Exception e) {
            LogUtils.e("AudioRecorder", e);
        } finally {
            rec.stop();
            rec.release();
        }
    }

    private static byte[] header(long dataLen) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt((int) (36 + dataLen)).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt((int) dataLen);
        return b.array();
    }

    /** Finishes the file (outputPath is complete on return). */
    public void stop() {
        if (state != RecordState.RECORDING) return;
        duration = getDuration();
        running = false;
        try {
            thread.join(3000);
        } catch (InterruptedException ignored) {
        }
        setState(RecordState.STOPPED);
    }

    public void release() {
        stop();
        state = RecordState.IDLE;
    }

    /** Recorded time in ms (of the running recording, else of the last one). */
    public long getDuration() {
        return state == RecordState.RECORDING ? SystemClock.elapsedRealtime() - startAt : duration;
    }

    public boolean canStop() {
        return getDuration() >= minDuration;
    }

    public RecordState getState() {
        return state;
    }

    public void addListener(RecordStateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(RecordStateListener listener) {
        listeners.remove(listener);
    }

    private void setState(RecordState s) {
        state = s;
        for (RecordStateListener l : listeners) l.onStateChanged(s);
    }
}
