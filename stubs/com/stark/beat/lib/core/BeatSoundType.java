// Stand-in for the maker's beat library enum com.stark.beat.lib.core.BeatSoundType: the metronome click sounds.
// Each carries the parameters BeatSounder synthesises it from.
package com.stark.beat.lib.core;

public enum BeatSoundType {
    CLICK("Click", 1600, 0, 60),
    WOOD("Wood block", 900, 4, 45),
    BEEP("Beep", 1000, 1, 20),
    DRUM("Drum", 160, 3, 25),
    BELL("Bell", 1800, 4, 12),
    TICK("Tick", 0, 2, 90);

    private final String name;
    /** Base frequency (Hz), waveform (0 sine, 1 square, 2 noise, 3 falling sine, 4 inharmonic partials), decay rate (1/s). */
    final int freq, wave, decay;

    BeatSoundType(String name, int freq, int wave, int decay) {
        this.name = name;
        this.freq = freq;
        this.wave = wave;
        this.decay = decay;
    }

    public String getName() {
        return name;
    }
}
