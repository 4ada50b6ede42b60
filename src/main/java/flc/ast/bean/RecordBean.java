package flc.ast.bean;

import stark.common.basic.media.bean.AudioBean;

/** A metronome recording row: file name, path and its date text. */
public class RecordBean extends AudioBean {
    private final String date;

    public RecordBean(String name, String path, String date) {
        setName(name);
        setPath(path);
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
