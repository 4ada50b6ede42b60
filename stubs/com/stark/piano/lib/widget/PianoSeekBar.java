// Stand-in for the maker's piano library view com.stark.piano.lib.widget.PianoSeekBar: a miniature keyboard
// with a window as wide as the share of keys on screen; dragging the window reports a progress 0..1.
package com.stark.piano.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PianoSeekBar extends View {
    public interface OnProgressChangeListener {
        void onProgressChanged(float progress);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRatio = 15f / PianoKeyBoard.WHITE_COUNT, mProgress = PianoKeyBoard.DEFAULT_PROGRESS, mGrab;
    private OnProgressChangeListener mListener;

    public PianoSeekBar(Context context) {
        this(context, null);
    }

    public PianoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressChangeListener(OnProgressChangeListener listener) { mListener = listener; }

    public void setRatioKeyCountInScreen(float ratio) {
        mRatio = Math.max(0.02f, Math.min(1f, ratio));
        invalidate();
    }

    public float getRatioKeyCountInScreen() { return mRatio; }

    public float getProgress() { return mProgress; }

    /** Moves the window without telling the listener. */
    public void moveTo(float progress) {
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    private float thumbLeft() { return mProgress * getWidth() * (1 - mRatio); }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), key = w / PianoKeyBoard.WHITE_COUNT;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.rgb(60, 60, 60));
        canvas.drawRect(0, 0, w, h, mPaint);
        mPaint.setColor(Color.WHITE);
        for (int i = 0; i < PianoKeyBoard.WHITE_COUNT; i++) canvas.drawRect(i * key + 0.5f, 0, (i + 1) * key - 0.5f, h, mPaint);
        mPaint.setColor(0x55FF5050);
        canvas.drawRect(thumbLeft(), 0, thumbLeft() + w * mRatio, h, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.RED);
        canvas.drawRect(thumbLeft(), 1, thumbLeft() + w * mRatio, h - 1, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float thumb = getWidth() * mRatio, x = e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mGrab = x >= thumbLeft() && x <= thumbLeft() + thumb ? x - thumbLeft() : thumb / 2;
        }
        float range = getWidth() - thumb;
        moveTo(range <= 0 ? 0 : (x - mGrab) / range);
        if (mListener != null) mListener.onProgressChanged(mProgress);
        return true;
    }
}
