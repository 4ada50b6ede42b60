package app.ui;

/**
 * Listener type of StaffSettingDialog (implemented by app.listener.StaveKeyListener, which carries the activity).
 */
public interface StaffSettingListener {
}
