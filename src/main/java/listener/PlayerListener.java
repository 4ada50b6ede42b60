/*
 * Reflects audio player events onto whichever recordings screen owns the listener: a
 * BeatRecordActivity, or otherwise a RecordListActivity, chosen by instanceof. A play-state change
 * sets the selected flag of the screen's remembered row to the playing state and redraws only that
 * row. Completion clears the remembered position. The static helpers rows and resetTmpPos let
 * other listeners reach either screen's adapter or position without knowing which screen they
 * hold.
 */
package listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.BeatRecordActivity;
import flc.ast.activity.RecordListActivity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;

/**
 * Player state of both recordings screens (metronome BeatRecordActivity, piano RecordListActivity): the started row
 * shows selected while it plays; a finished row starts afresh on its next tap.
 */
public class PlayerListener implements IAudioPlayer.IListener {
    private final Object activity;

    public PlayerListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdatePlayTime(int curMs, int durationMs) {
    }

    @Override
    public void onPlayChange(boolean playing) {
        BaseQuickAdapter<? extends AudioBean, ?> rows = rows(activity);
        int pos = activity instanceof BeatRecordActivity ? BeatRecordActivity.getTmpPos((BeatRecordActivity) activity)
                : RecordListActivity.getTmpPos((RecordListActivity) activity);
        // A negative position, or one at or past the list size, is skipped, so getItem is never
        // called out of range and nothing is redrawn.
        if (pos < 0 || pos >= rows.getData().size()) return;
        rows.getItem(pos).setSelected(playing);
        rows.notifyItemChanged(pos);
    }

    @Override
    public void onComplete() {
        resetTmpPos(activity);
    }

    /** The rows of either screen. */
    static BaseQuickAdapter<? extends AudioBean, ?> rows(Object activity) {
        return activity instanceof BeatRecordActivity ? BeatRecordActivity.getRecordAdapter((BeatRecordActivity) activity)
                : RecordListActivity.getRecordListAdapter((RecordListActivity) activity);
    }

    static void resetTmpPos(Object activity) {
        if (activity instanceof BeatRecordActivity) BeatRecordActivity.resetTmpPos((BeatRecordActivity) activity);
        else RecordListActivity.resetTmpPos((RecordListActivity) activity);
    }
}
