// Stand-in for the maker's beat library class com.stark.beat.lib.core.BeatSounder: plays one synthesised click per beat
// through an AudioTrack (no sound files); the accented beat is higher and louder; "human voice" uses a vowel-like
// placeholder sound instead of the click.
package com.stark.beat.lib.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.Random;

public class BeatSounder implements BeatSettingManager.Listener {
    public static final int RATE = 44100;
    private static BeatSounder sInstance;
    private AudioTrack track;
    // Clicks of the current setting; made again after a setting change
    private byte[] normal, accent;

    public static synchronized BeatSounder getInstance() {
        if (sInstance == null) sInstance = new BeatSounder();
        return sInstance;
    }

    @Override
    public void onBeatSettingChanged(BeatSettingManager manager) {
        normal = accent = null;
    }

    public void play(boolean accented) {
        if (normal == null) {
            BeatSettingManager m = BeatSettingManager.getInstance();
            BeatSoundType type = m.isSoundByHuman() ? null : m.getBeatSoundType();
            normal = synth(type, false);
            accent = synth(type, true);
        }
        if (track == null) {
            int min = AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, RATE), AudioTrack.MODE_STREAM);
            track.play();
        }
        byte[] pcm = accented ? accent : normal;
        track.write(pcm, 0, pcm.length);
    }

    /** 16-bit little-endian mono PCM of one click of type (null = the voice placeholder), 80 ms (voice 180 ms). */
    public static byte[] synth(BeatSoundType type, boolean accented) {
        boolean voice = type == null;
        int n = RATE * (voice ? 180 : 80) / 1000;
        double f = (voice ? 180 : type.freq) * (accented ? 1.5 : 1), amp = accented ? 0.9 : 0.55;
        Random noise = new Random(7);
        byte[] out = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            double t = (double) i / RATE, w = 2 * Math.PI * f * t, s = 0;
            // Fast attack, exponential decay, short fade-out at the end
            double env = Math.min(1, i / 44.0) * Math.min(1, (n - i) / 441.0) * Math.exp(-t * (voice ? 10 : type.decay));
            if (voice) {
                // Harmonics weighted by two vowel formants ("ah"), with a little vibrato
                for (int h = 1; h <= 14; h++) {
                    double fh = f * h;
                    s += 0.4 * Math.sin(h * (w + 0.3 * Math.sin(2 * Math.PI * 6 * t))) * (formant(fh, 750, 150) + 0.6 * formant(fh, 1200, 200));
                }
            } else if (type.wave == 0) s = Math.sin(w);
            else if (type.wave == 1) s = Math.signum(Math.sin(w)) * 0.7;
            else if (type.wave == 2) s = noise.nextDouble() * 2 - 1;
            else if (type.wave == 3) s = Math.sin(w * (1 - 4 * t));
            else s = 0.6 * Math.sin(w) + 0.3 * Math.sin(2.76 * w) + 0.2 * Math.sin(5.4 * w);
            short v = (short) (Math.max(-1, Math.min(1, s * env * amp)) * Short.MAX_VALUE);
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        return out;
    }

    private static double formant(double f, double centre, double width) {
        double d = (f - centre) / width;
        return Math.exp(-d * d);
    }

    public void release() {
        if (track != null) track.release();
        track = null;
        normal = accent = null;
    }
}
