// Stand-in for the maker's piano library view com.stark.piano.lib.widget.PianoSongPlayer: a falling-notes area
// above a PianoKeyBoard. noteOn/noteOff (fed from a MIDI player) start note bars at the top; a bar's head reaches
// the keys getNoteFallDuration() ms later. APPRECIATE presses the keys itself; PRACTICE scores the user's presses
// against the arriving notes: getScore() = 100 * hits / (notes + stray presses).
package com.stark.piano.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PianoSongPlayer extends LinearLayout {
    public static final long FALL_MS = 2000, TOLERANCE_MS = 300;

    public interface OnAddPianoListener {
        void onAddPiano(PianoKeyBoard keyBoard);
    }

    private static final class Note {
        final int code;
        final long start;
        long end = -1;
        boolean pressed, released, hit;

        Note(int code, long start) {
            this.code = code;
            this.start = start;
        }
    }

    private final PianoKeyBoard mKeyBoard;
    private final View mFallView;
    private final List<Note> mNotes = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private PianoMode mMode = PianoMode.APPRECIATE;
    private PianoKeyBoard.OnMoveListener mMoveListener;
    private boolean mRunning, mTicking;
    private long mClockBase, mResumedAt;
    private int mTotal, mHits, mStray;

    public PianoSongPlayer(Context context) {
        this(context, null);
    }

    public PianoSongPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mFallView = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawNotes(canvas, getWidth(), getHeight());
            }
        };
        addView(mFallView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 2f));
        mKeyBoard = new PianoKeyBoard(context);
        addView(mKeyBoard, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mKeyBoard.setKeyListener(this::onUserKey);
        mKeyBoard.setMoveListener(progress -> {
            mFallView.invalidate();
            if (mMoveListener != null) mMoveListener.onMove(progress);
        });
    }

    public PianoKeyBoard getPianoKeyBoard() { return mKeyBoard; }

    public PianoMode getMode() { return mMode; }

    public void setMode(PianoMode mode) { mMode = mode; }

    public long getNoteFallDuration() { return FALL_MS; }

    /** Practice result 0..100. */
    public int getScore() {
        int all = mTotal + mStray;
        return all == 0 ? 0 : Math.round(100f * mHits / all);
    }

    public void setReleaseSoundWhenDetachWindow(boolean release) { mKeyBoard.setReleaseSoundWhenDetachWindow(release); }

    /** Told the keyboard's progress when the player scrolls it to an arriving note. */
    public void setPianoMoveListener(PianoKeyBoard.OnMoveListener listener) { mMoveListener = listener; }

    /** Told (at once) about the keyboard this player holds. */
    public void setAddPianoListener(OnAddPianoListener listener) {
        if (listener != null) listener.onAddPiano(mKeyBoard);
    }

    /** Clears notes and score and starts the song clock from 0. */
    public void start() {
        pause();
        mNotes.clear();
        mKeyBoard.releaseAllKeys();
        mTotal = mHits = mStray = 0;
        mClockBase = 0;
        resume();
    }

    public void pause() {
        if (!mRunning) return;
        mClockBase = clock();
        mRunning = mTicking = false;
        mHandler.removeCallbacks(mTick);
    }

    public void resume() {
        if (mRunning) return;
        mRunning = true;
        mResumedAt = SystemClock.uptimeMillis();
        nextTick();
    }

    public boolean isRunning() { return mRunning; }

    public void noteOn(int code) {
        if (mKeyBoard.getKeyByKeycode(code) == null) return;
        mNotes.add(new Note(code, clock()));
        mTotal++;
        mKeyBoard.checkMoveTo(code);
        nextTick();
    }

    public void noteOff(int code) {
        for (int i = mNotes.size() - 1; i >= 0; i--) {
            Note n = mNotes.get(i);
            if (n.code == code && n.end < 0) {
                n.end = clock();
                return;
            }
        }
    }

    private long clock() {
        return mRunning ? mClockBase + SystemClock.uptimeMillis() - mResumedAt : mClockBase;
    }

    private void onUserKey(PianoKey key) {
        if (mMode != PianoMode.PRACTICE || !mRunning) return;
        long now = clock();
        for (Note n : mNotes) {
            long due = n.start + FALL_MS;
            if (!n.hit && n.code == key.code && now >= due - TOLERANCE_MS
                    && (now <= due + TOLERANCE_MS || n.end < 0 || now <= n.end + FALL_MS)) {
                n.hit = true;
                mHits++;
                mFallView.invalidate();
                return;
            }
        }
        mStray++;
    }

    private void nextTick() {
        if (mRunning && !mTicking) {
            mTicking = true;
            mHandler.postDelayed(mTick, 16);
        }
    }

    private void tick() {
        mTicking = false;
        long now = clock();
        for (Iterator<Note> it = mNotes.iterator(); it.hasNext(); ) {
            Note n = it.next();
            if (mMode == PianoMode.APPRECIATE && !n.pressed && now >= n.start + FALL_MS) {
                n.pressed = true;
                mKeyBoard.pressKey(n.code);
            }
            if (n.pressed && !n.released && n.end >= 0 && now >= n.end + FALL_MS) {
                n.released = true;
                mKeyBoard.releaseKey(n.code);
            }
            if (n.end >= 0 && now > n.end + FALL_MS + TOLERANCE_MS) it.remove();
        }
        mFallView.invalidate();
        if (!mNotes.isEmpty()) nextTick();
    }

    private void drawNotes(Canvas canvas, int w, int h) {
        canvas.drawColor(Color.rgb(25, 25, 35));
        long now = clock();
        mKeyBoard.layoutKeys();
        for (Note n : mNotes) {
            PianoKey key = mKeyBoard.getKeyByKeycode(n.code);
            float bottom = h * (now - n.start) / (float) FALL_MS;
            float top = n.end < 0 ? 0 : h * (now - n.end) / (float) FALL_MS;
            if (top >= h || key.rect.right < 0 || key.rect.left > w) continue;
            mRect.set(key.rect.left + 2, Math.max(0, top), key.rect.right - 2, Math.min(h, bottom));
            mPaint.setColor(n.hit ? Color.rgb(80, 220, 120) : key.black ? Color.rgb(170, 110, 255) : Color.rgb(70, 200, 255));
            canvas.drawRoundRect(mRect, 6, 6, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pause();
    }
}
