// Stand-in for the maker's piano library view com.stark.piano.lib.widget.StaffView: draws a five-line staff with
// its clef and a row of notes (with ledger lines); pressKey(note) answers the current note and tells the
// listener (index of the answered note, right or wrong, whether the set is over). With the prompt on, the
// current note's name is written under the staff.
package com.stark.piano.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.stark.piano.lib.model.StaffClefType;

import java.util.ArrayList;
import java.util.List;

public class StaffView extends View {
    public interface OnPressKeyListener {
        void onPressKey(int index, boolean isRight, boolean isOver);
    }

    private final List<StaffNote> mNotes = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCur, mWrong = -1;
    private boolean mShowPrompt;
    private OnPressKeyListener mListener;

    public StaffView(Context context) {
        this(context, null);
    }

    public StaffView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPressKeyListener(OnPressKeyListener listener) { mListener = listener; }

    public void setShowPrompt(boolean show) {
        mShowPrompt = show;
        invalidate();
    }

    public void setNoteList(List<StaffNote> notes) {
        mNotes.clear();
        if (notes != null) mNotes.addAll(notes);
        mCur = 0;
        mWrong = -1;
        invalidate();
    }

    public List<StaffNote> getNoteList() { return mNotes; }

    public int getCurrentIndex() { return mCur; }

    /** The note to answer next, null once the set is done. */
    public StaffNote getCurrentNote() { return mCur < mNotes.size() ? mNotes.get(mCur) : null; }

    /** Answers the current note with the MIDI note of a pressed key. */
    public void pressKey(int note) {
        if (mCur >= mNotes.size()) return;
        int index = mCur;
        boolean right = mNotes.get(index).code == note;
        if (right) mCur++;
        mWrong = right ? -1 : index;
        invalidate();
        if (mListener != null) mListener.onPressKey(index, right, right && mCur >= mNotes.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), gap = Math.min(h / 10f, w / 16f), half = gap / 2;
        float bottom = h / 2 + 2 * gap, left = gap, right = w - gap;
        StaffClefType clef = mNotes.isEmpty() ? StaffClefType.TREBLE : mNotes.get(0).clef;
        mPaint.setStrokeWidth(Math.max(1, gap / 12));
        mPaint.setColor(Color.BLACK);
        for (int i = 0; i < 5; i++) canvas.drawLine(left, bottom - i * gap, right, bottom - i * gap, mPaint);
        // clef letter on its line: G on the 2nd line, F on the 4th, C on the middle one
        int clefStep = clef == StaffClefType.TREBLE ? 2 : clef == StaffClefType.BASS ? 6 : 4;
        mPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(gap * 3);
        canvas.drawText(clef == StaffClefType.TREBLE ? "G" : clef == StaffClefType.BASS ? "F" : "C", left + gap * 1.5f, bottom - clefStep * half + gap, mPaint);
        float x0 = left + gap * 4, step = (right - x0) / Math.max(1, mNotes.size());
        mPaint.setTextSize(gap * 1.2f);
        for (int i = 0; i < mNotes.size(); i++) {
            StaffNote note = mNotes.get(i);
            int s = note.getStep();
            float x = x0 + step * (i + 0.5f), y = bottom - s * half;
            mPaint.setColor(Color.BLACK);
            for (int l = -2; l >= s; l -= 2) canvas.drawLine(x - gap, bottom - l * half, x + gap, bottom - l * half, mPaint);
            for (int l = 10; l <= s; l += 2) canvas.drawLine(x - gap, bottom - l * half, x + gap, bottom - l * half, mPaint);
            mPaint.setColor(i < mCur ? Color.rgb(40, 170, 70) : i == mWrong ? Color.RED : i == mCur ? Color.rgb(30, 110, 230) : Color.BLACK);
            canvas.drawOval(x - gap * 0.65f, y - half, x + gap * 0.65f, y + half, mPaint);
            if (s < 4) {
                canvas.drawLine(x + gap * 0.6f, y, x + gap * 0.6f, y - gap * 3.5f, mPaint);
            } else {
                canvas.drawLine(x - gap * 0.6f, y, x - gap * 0.6f, y + gap * 3.5f, mPaint);
            }
            if (mShowPrompt && i == mCur) canvas.drawText(note.getName(), x, h - gap * 0.3f, mPaint);
        }
    }
}
