// Stand-in for the maker's MIDI library class com.stark.midi.lib.mid.MidiFile: parses a standard MIDI file
// (format 0 or 1, PPQ or SMPTE timing, running status, sysex and meta events) into one time-ordered list of
// note and tempo events whose times follow the file's tempo map.
package com.stark.midi.lib.mid;

import com.stark.midi.lib.mid.event.MidiEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MidiFile {
    public final int format, trackCount, division;
    public final List<MidiEvent> events = new ArrayList<>();
    private byte[] mBuf;
    private int mPos;

    public MidiFile(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        mBuf = out.toByteArray();
        if (mBuf.length < 14 || int32() != 0x4D546864) throw new IOException("not a MIDI file");
        int headerEnd = int32() + mPos;
        format = int16();
        trackCount = int16();
        division = (short) int16();
        mPos = headerEnd;
        for (int tracks = 0; tracks < trackCount && mPos + 8 <= mBuf.length; ) {
            int id = int32(), end = Math.min(mBuf.length, int32() + mPos);
            if (id == 0x4D54726B) {
                readTrack(end);
                tracks++;
            }
            mPos = end;
        }
        // Stable sort by tick; at one tick note-offs come first so a repeated note is released before it sounds again.
        Collections.sort(events, (x, y) -> x.tick != y.tick ? Long.compare(x.tick, y.tick) : Integer.compare(y.type == MidiEvent.NOTE_OFF ? 1 : 0, x.type == MidiEvent.NOTE_OFF ? 1 : 0));
        double ms = 0;
        long lastTick = 0;
        int tempo = 500000; // microseconds per quarter note (120 bpm) until a tempo event says otherwise
        for (MidiEvent e : events) {
            if (division > 0) {
                ms += (e.tick - lastTick) * tempo / (division * 1000.0);
            } else {
                ms = e.tick * 1000.0 / ((-(division >> 8)) * (division & 0xFF));
            }
            lastTick = e.tick;
            e.ms = Math.round(ms);
            if (e.type == MidiEvent.TEMPO) tempo = e.value;
        }
        mBuf = null;
    }

    /** Time of the last event in milliseconds. */
    public long getLengthMs() {
        return events.isEmpty() ? 0 : events.get(events.size() - 1).ms;
    }

    private void readTrack(int end) throws IOException {
        long tick = 0;
        int status = 0;
        while (mPos < end) {
            tick += vlq();
            int s = mBuf[mPos] & 0xFF;
            if (s >= 0x80) {
                mPos++;
                if (s < 0xF0) status = s;
            } else if (status == 0) {
                throw new IOException("data byte without status");
            } else {
                s = status;
            }
            if (s == 0xFF) {
                int type = mBuf[mPos++] & 0xFF;
                int len = (int) vlq();
                if (type == 0x2F) break;
                if (type == 0x51 && len == 3) {
                    events.add(new MidiEvent(MidiEvent.TEMPO, tick, 0, ((mBuf[mPos] & 0xFF) << 16) | ((mBuf[mPos + 1] & 0xFF) << 8) | (mBuf[mPos + 2] & 0xFF), 0));
                }
                mPos += len;
            } else if (s == 0xF0 || s == 0xF7) {
                int len = (int) vlq();
                mPos += len;
            } else {
                int kind = s & 0xF0, channel = s & 0x0F;
                int d1 = mBuf[mPos++] & 0x7F;
                int d2 = kind == 0xC0 || kind == 0xD0 ? 0 : mBuf[mPos++] & 0x7F;
                if (channel == 9) continue; // percussion has no keys
                if (kind == 0x90 && d2 > 0) {
                    events.add(new MidiEvent(MidiEvent.NOTE_ON, tick, channel, d1, d2));
                } else if (kind == 0x80 || kind == 0x90) {
                    events.add(new MidiEvent(MidiEvent.NOTE_OFF, tick, channel, d1, 0));
                }
            }
        }
    }

    private long vlq() {
        long v = 0;
        int c;
        do {
            c = mBuf[mPos++] & 0xFF;
            v = (v << 7) | (c & 0x7F);
        } while ((c & 0x80) != 0);
        return v;
    }

    private int int16() {
        mPos += 2;
        return ((mBuf[mPos - 2] & 0xFF) << 8) | (mBuf[mPos - 1] & 0xFF);
    }

    private int int32() {
        return (int16() << 16) | int16();
    }
}
