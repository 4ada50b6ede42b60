// Stand-in for the maker's piano library class com.stark.piano.lib.model.StaffManager: the staff drill's settings
// (clef, prompt) and exercise count, kept in SharedPreferences, and next() for a new random set of notes.
package com.stark.piano.lib.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.stark.piano.lib.widget.StaffNote;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StaffManager {
    public static final int NOTE_COUNT = 6;
    private static StaffManager sInstance;
    private final Random mRandom = new Random();

    public static synchronized StaffManager getInstance() {
        if (sInstance == null) sInstance = new StaffManager();
        return sInstance;
    }

    private SharedPreferences sp() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("staff_manager", Context.MODE_PRIVATE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public StaffClefType getStaffClefType() {
        String name = sp().getString("clef", StaffClefType.TREBLE.name());
        for (StaffClefType t : StaffClefType.values()) if (t.name().equals(name)) return t;
        return StaffClefType.TREBLE;
    }

    public void setStaffClefType(StaffClefType type) { sp().edit().putString("clef", type.name()).apply(); }

    public boolean isShowPrompt() { return sp().getBoolean("prompt", false); }

    public void setShowPrompt(boolean show) { sp().edit().putBoolean("prompt", show).apply(); }

    public int getExerciseCount() { return sp().getInt("exercise", 0); }

    public void completeOneExercise() { sp().edit().putInt("exercise", getExerciseCount() + 1).apply(); }

    /** NOTE_COUNT random natural notes of the current clef's range, no note twice in a row. */
    public List<StaffNote> next() {
        StaffClefType type = getStaffClefType();
        List<Integer> pool = new ArrayList<>();
        for (int c = type.lowest; c <= type.highest; c++) if (StaffNote.isNatural(c)) pool.add(c);
        List<StaffNote> notes = new ArrayList<>();
        int last = -1;
        while (notes.size() < NOTE_COUNT) {
            int code = pool.get(mRandom.nextInt(pool.size()));
            if (code == last) continue;
            notes.add(new StaffNote(code, type));
            last = code;
        }
        return notes;
    }
}
