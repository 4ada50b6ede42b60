// Stand-in for the maker's beat library class com.stark.beat.lib.core.Beater: the metronome clock. It ticks at the set
// bpm on a main-thread Handler; the first beat of each bar is accented; on each beat it sounds the click (BeatSounder),
// lights the camera torch and vibrates when those settings are on, and tells its listeners.
package com.stark.beat.lib.core;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Beater implements BeatSettingManager.Listener {
    private static Beater sInstance;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int bpm, beats, count;
    private boolean flash, vibrate, running;
    private long nextAt;

    public interface Listener {
        /** index: beat in the bar, 0 = the accented first beat; -1 once stopped. */
        void onBeat(int index);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            beat();
            // Scheduled from the start time, so the tempo does not drift
            nextAt += 60000L / bpm;
            handler.postAtTime(this, nextAt);
        }
    };

    private final Runnable torchOff = () -> torch(false);

    public static synchronized Beater getInstance() {
        if (sInstance == null) sInstance = new Beater();
        return sInstance;
    }

    @Override
    public void onBeatSettingChanged(BeatSettingManager m) {
        bpm = m.getBpm();
        beats = m.getBeats();
        flash = m.isOpenFlash();
        vibrate = m.isOpenVibrate();
    }

    /** The first beat sounds at once. */
    public void start() {
        if (running) return;
        onBeatSettingChanged(BeatSettingManager.getInstance());
        running = true;
        count = 0;
        nextAt = SystemClock.uptimeMillis();
        tick.run();
    }

    public void stop() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(tick); // a lit torch still goes off through its pending torchOff
        for (Listener l : listeners) l.onBeat(-1);
    }

    public boolean isRunning() {
        return running;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void beat() {
        int index = count % beats;
        count = index + 1;
        boolean accent = index == 0;
        BeatSounder.getInstance().play(accent);
        if (flash) {
            torch(true);
            handler.postDelayed(torchOff, 100);
        }
        if (vibrate) vibrate(accent ? 60 : 30);
        for (Listener l : listeners) l.onBeat(index);
    }

    // A missing or busy torch is ignored: the beat goes on without light
    private static void torch(boolean on) {
        try {
            CameraManager cm = (CameraManager) Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
            for (String id : cm.getCameraIdList()) {
                if (Boolean.TRUE.equals(cm.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cm.setTorchMode(id, on);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    private static void vibrate(long ms) {
        try {
            Vibrator v = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) v.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
            else v.vibrate(ms);
        } catch (Exception ignored) {
        }
    }
}
