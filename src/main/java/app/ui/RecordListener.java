package app.ui;

/** Confirm of RecordDialog with the entered name (not empty). */
public interface RecordListener {
    void onSave(String name);
}
