// Stand-in for the maker's MIDI library bean com.stark.midi.lib.model.MidFileBean: one song file in the app's
// assets; its title is the file name without ".mid".
package com.stark.midi.lib.model;

import java.io.Serializable;

public class MidFileBean implements Serializable {
    private final String fileName;
    private final String path;

    public MidFileBean(String fileName, String path) {
        this.fileName = fileName;
        this.path = path;
    }

    public String getFileName() { return fileName; }

    /** Asset path, e.g. "midi/hot/Ode to Joy.mid". */
    public String getPath() { return path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof MidFileBean && String.valueOf(path).equals(((MidFileBean) o).path);
    }

    @Override
    public int hashCode() { return String.valueOf(path).hashCode(); }
}
