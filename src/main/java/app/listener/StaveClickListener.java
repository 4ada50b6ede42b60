/*
 * Routes a click in StaveActivity by the index fixed at construction: 0 runs the back handler, and
 * any other value runs the settings handler.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.StaveActivity;

/**
 * Click listener for StaveActivity; the index selects which handler runs.
 */
public final class StaveClickListener implements View.OnClickListener {

    /**
     * Not range-checked; only 0 is singled out.
     */
    public final int index;
    public final StaveActivity activity;

    public StaveClickListener(StaveActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                StaveActivity.onBackClick(activity, v);
                break;
            default:
                StaveActivity.onSettingsClick(activity, v);
                break;
        }
    }
}
