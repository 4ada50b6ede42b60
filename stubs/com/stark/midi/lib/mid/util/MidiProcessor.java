// Stand-in for the maker's MIDI library class com.stark.midi.lib.mid.util.MidiProcessor: plays the events of a
// MidiFile in real time (scheduled on a main-looper Handler) to registered listeners; stop() pauses, start()
// continues, reset() rewinds.
package com.stark.midi.lib.mid.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.stark.midi.lib.mid.MidiFile;
import com.stark.midi.lib.mid.event.MidiEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MidiProcessor {
    public interface MidiEventListener {
        void onStart(boolean fromBeginning);

        void onEvent(MidiEvent event, long ms);

        /** finished is true when the last event has been played, false when stop() or reset() paused it. */
        void onStop(boolean finished);
    }

    private final MidiFile mMidiFile;
    private final List<MidiEventListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStep = this::step;
    private int mIndex;
    private long mPlayedMs, mStartUptime;
    private boolean mRunning;

    public MidiProcessor(MidiFile midiFile) {
        mMidiFile = midiFile;
    }

    public MidiFile getMidiFile() { return mMidiFile; }

    public boolean isRunning() { return mRunning; }

    public void registerEventListener(MidiEventListener listener) {
        mListeners.add(listener);
    }

    public void unregisterAllEventListeners() {
        mListeners.clear();
    }

    /** Starts or continues playing; does nothing while playing or once the song has ended (reset() first). */
    public void start() {
        List<MidiEvent> events = mMidiFile.events;
        if (mRunning || (mIndex > 0 && mIndex >= events.size())) return;
        mRunning = true;
        mStartUptime = SystemClock.uptimeMillis() - mPlayedMs;
        boolean fromBeginning = mIndex == 0 && mPlayedMs == 0;
        for (MidiEventListener l : mListeners) l.onStart(fromBeginning);
        schedule();
    }

    public void stop() {
        if (!mRunning) return;
        mRunning = false;
        mHandler.removeCallbacks(mStep);
        mPlayedMs = SystemClock.uptimeMillis() - mStartUptime;
        for (MidiEventListener l : mListeners) l.onStop(false);
    }

    public void reset() {
        stop();
        mIndex = 0;
        mPlayedMs = 0;
    }

    private void schedule() {
        if (mIndex < mMidiFile.events.size()) {
            mHandler.postAtTime(mStep, mStartUptime + mMidiFile.events.get(mIndex).ms);
        } else {
            step();
        }
    }

    private void step() {
        if (!mRunning) return;
        List<MidiEvent> events = mMidiFile.events;
        long now = SystemClock.uptimeMillis() - mStartUptime;
        while (mIndex < events.size() && events.get(mIndex).ms <= now) {
            MidiEvent e = events.get(mIndex++);
            for (MidiEventListener l : mListeners) l.onEvent(e, e.ms);
        }
        if (mIndex < events.size()) {
            schedule();
        } else {
            mRunning = false;
            mPlayedMs = now;
            for (MidiEventListener l : mListeners) l.onStop(true);
        }
    }
}
