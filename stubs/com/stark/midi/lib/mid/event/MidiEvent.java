// Stand-in for the maker's MIDI library event type (com.stark.midi.lib.mid.event): one note-on, note-off or
// tempo event of a standard MIDI file, with its tick and its time in milliseconds from the start of the song.
package com.stark.midi.lib.mid.event;

public class MidiEvent {
    public static final int NOTE_ON = 1, NOTE_OFF = 2, TEMPO = 3;
    public final int type, channel, velocity;
    /** Note number for note events, microseconds per quarter note for tempo events. */
    public final int value;
    public final long tick;
    public long ms;

    public MidiEvent(int type, long tick, int channel, int value, int velocity) {
        this.type = type;
        this.tick = tick;
        this.channel = channel;
        this.value = value;
        this.velocity = velocity;
    }

    public boolean isNoteOn() { return type == NOTE_ON; }

    public boolean isNoteOff() { return type == NOTE_OFF; }

    public int getNote() { return value; }
}
