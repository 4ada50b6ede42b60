// Stand-in for the maker's MIDI library class com.stark.midi.lib.model.MidFileProvider: lists the .mid files of
// one song group from the app's assets (assets/midi/<group>/), sorted by name.
package com.stark.midi.lib.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MidFileProvider {
    public static final String ROOT = "midi";

    public static List<MidFileBean> getHot() { return list("hot"); }

    public static List<MidFileBean> getClassic() { return list("classic"); }

    public static List<MidFileBean> getChildrenSong() { return list("children"); }

    public static List<MidFileBean> getDance() { return list("dance"); }

    public static List<MidFileBean> getMore() { return list("more"); }

    public static List<MidFileBean> list(String group) {
        List<MidFileBean> beans = new ArrayList<>();
        String dir = ROOT + "/" + group;
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            String[] names = app.getAssets().list(dir);
            Arrays.sort(names);
            for (String name : names) {
                if (name.toLowerCase(Locale.ROOT).endsWith(".mid")) {
                    beans.add(new MidFileBean(name.substring(0, name.length() - 4), dir + "/" + name));
                }
            }
        } catch (Exception ignored) {
            // no application or no such folder: the group is empty
        }
        return beans;
    }
}
