// Stand-in for the maker's beat library class com.stark.beat.lib.core.BeatSettingManager: the metronome settings
// (tempo, notes/beats, sound, flash, vibrate, human voice), kept in shared preferences; listeners hear every change.
package com.stark.beat.lib.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BeatSettingManager {
    public static final int MIN_BPM = 30, MAX_BPM = 250, MAX_BEATS = 16;
    private static BeatSettingManager sInstance;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onBeatSettingChanged(BeatSettingManager manager);
    }

    public static synchronized BeatSettingManager getInstance() {
        if (sInstance == null) sInstance = new BeatSettingManager();
        return sInstance;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("beat_setting", Context.MODE_PRIVATE);
    }

    public int getBpm() {
        return sp().getInt("bpm", 120);
    }

    /** Kept within MIN_BPM..MAX_BPM. */
    public void setBpm(int bpm) {
        put("bpm", Math.max(MIN_BPM, Math.min(MAX_BPM, bpm)));
    }

    /** The note value (1, 2, 4, 8, 16). */
    public int getNotes() {
        return sp().getInt("notes", 4);
    }

    public void setNotes(int notes) {
        put("notes", Math.max(1, Math.min(16, notes)));
    }

    /** Beats in a bar, 1..MAX_BEATS. */
    public int getBeats() {
        return sp().getInt("beats", 4);
    }

    public void setBeats(int beats) {
        put("beats", Math.max(1, Math.min(MAX_BEATS, beats)));
    }

    public BeatSoundType getBeatSoundType() {
        try {
            return BeatSoundType.valueOf(sp().getString("sound", ""));
        } catch (IllegalArgumentException e) {
            return BeatSoundType.values()[0];
        }
    }

    public void setBeatSoundType(BeatSoundType type) {
        put("sound", type.name());
    }

    public boolean isOpenFlash() {
        return sp().getBoolean("flash", false);
    }

    public void setOpenFlash(boolean open) {
        put("flash", open);
    }

    public boolean isOpenVibrate() {
        return sp().getBoolean("vibrate", false);
    }

    public void setOpenVibrate(boolean open) {
        put("vibrate", open);
    }

    public boolean isSoundByHuman() {
        return sp().getBoolean("human", false);
    }

    public void setSoundByHuman(boolean human) {
        put("human", human);
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void delListener(Listener listener) {
        listeners.remove(listener);
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, (String) value);
        editor.apply();
        for (Listener l : listeners) l.onBeatSettingChanged(this);
    }
}
