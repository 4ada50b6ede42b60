// Stand-in for the maker's beat library view com.stark.beat.lib.core.BeatView: one dot per beat of the bar; the
// current beat is drawn large, the accented first beat in its own colour.
package com.stark.beat.lib.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BeatView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int beats = 4, current = -1;
    private final BeatSettingManager.Listener beatSetListener = m -> setBeats(m.getBeats());

    public BeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the beats setting while registered with BeatSettingManager. */
    public BeatSettingManager.Listener getBeatSetListener() {
        return beatSetListener;
    }

    public void setBeats(int beats) {
        this.beats = Math.max(1, beats);
        if (current >= this.beats) current = -1;
        invalidate();
    }

    public int getBeats() {
        return beats;
    }

    /** -1 marks none. */
    public void setCurrentBeat(int index) {
        current = index;
        invalidate();
    }

    public int getCurrentBeat() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) beats, r = Math.min(cell, getHeight()) * 0.35f;
        for (int i = 0; i < beats; i++) {
            boolean on = i == current;
            paint.setColor(on ? (i == 0 ? 0xFFFF7043 : 0xFF66BB6A) : 0xFFBDBDBD);
            canvas.drawCircle(cell * (i + 0.5f), getHeight() / 2f, on ? r : r * 0.6f, paint);
        }
    }
}
