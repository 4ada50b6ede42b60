// Stand-in for the maker's piano library view com.stark.piano.lib.widget.PianoKeyBoard: an 88-key keyboard
// (A0..C8) showing keyCount white keys at a time, scrolled by move(progress 0..1). Touch presses keys
// (multi-touch); every press plays a tone synthesised into an AudioTrack (no sound files) and user presses
// reach the OnPianoKeyListener.
package com.stark.piano.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PianoKeyBoard extends View {
    public static final int FIRST_CODE = 21, LAST_CODE = 108, WHITE_COUNT = 52;
    /** Starting view: 15 white keys from C3. */
    public static final float DEFAULT_PROGRESS = 16f / (WHITE_COUNT - 15);

    public interface OnMoveListener {
        void onMove(float progress);
    }

    private final PianoKey[] mKeys = new PianoKey[LAST_CODE - FIRST_CODE + 1];
    private final SparseArray<PianoKey> mTouched = new SparseArray<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mKeyCount = 15;
    private float mProgress = DEFAULT_PROGRESS;
    private int mPendingCode = -1;
    private boolean mReleaseSound = true;
    private OnPianoKeyListener mKeyListener;
    private OnMoveListener mMoveListener;

    public PianoKeyBoard(Context context) {
        this(context, null);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int code = FIRST_CODE; code <= LAST_CODE; code++) mKeys[code - FIRST_CODE] = new PianoKey(code);
    }

    public void setKeyListener(OnPianoKeyListener listener) { mKeyListener = listener; }

    public void setMoveListener(OnMoveListener listener) { mMoveListener = listener; }

    public void setReleaseSoundWhenDetachWindow(boolean release) { mReleaseSound = release; }

    /** Number of white keys on screen (7..52). */
    public int getKeyCount() { return mKeyCount; }

    public void setKeyCount(int count) {
        mKeyCount = Math.max(7, Math.min(WHITE_COUNT, count));
        invalidate();
    }

    public float getRatioKeyCountInScreen() { return mKeyCount / (float) WHITE_COUNT; }

    public float getProgress() { return mProgress; }

    /** Scrolls the keyboard: 0 shows the lowest keys, 1 the highest. */
    public void move(float progress) {
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /** Scrolls so that the key is on screen (centred) if it is not; the move listener hears the new progress. */
    public void checkMoveTo(int code) {
        PianoKey key = getKeyByKeycode(code);
        if (key == null) return;
        if (getWidth() == 0) {
            mPendingCode = code;
            return;
        }
        layoutKeys();
        if (key.rect.left >= -0.5f && key.rect.right <= getWidth() + 0.5f) return;
        int left = Math.max(0, Math.min(WHITE_COUNT - mKeyCount, key.white - mKeyCount / 2));
        move(mKeyCount == WHITE_COUNT ? 0 : left / (float) (WHITE_COUNT - mKeyCount));
        if (mMoveListener != null) mMoveListener.onMove(mProgress);
    }

    public PianoKey getKeyByKeycode(int code) {
        return code < FIRST_CODE || code > LAST_CODE ? null : mKeys[code - FIRST_CODE];
    }

    /** Presses a key from code (no key listener call), playing its tone. */
    public void pressKey(int code) {
        PianoKey key = getKeyByKeycode(code);
        if (key != null) press(key, false);
    }

    public void releaseKey(int code) {
        PianoKey key = getKeyByKeycode(code);
        if (key != null) release(key, false);
    }

    public void releaseAllKeys() {
        for (PianoKey key : mKeys) key.pressed = false;
        mTouched.clear();
        invalidate();
    }

    private void press(PianoKey key, boolean byUser) {
        key.pressed = true;
        key.highlighted = false;
        Tone.play(key.code);
        invalidate();
        if (byUser && mKeyListener != null) mKeyListener.onKeyPressed(key);
    }

    private void release(PianoKey key, boolean byUser) {
        key.pressed = false;
        invalidate();
        if (byUser && mKeyListener != null) mKeyListener.onKeyReleased(key);
    }

    /** Places every key's rect for the current width, key count and progress. */
    void layoutKeys() {
        float w = getWidth() / (float) mKeyCount, h = getHeight();
        float offset = mProgress * w * (WHITE_COUNT - mKeyCount);
        for (PianoKey k : mKeys) {
            if (k.black) {
                float x = (k.white + 1) * w - offset;
                k.rect.set(x - w * 0.3f, 0, x + w * 0.3f, h * 0.62f);
            } else {
                k.rect.set(k.white * w - offset, 0, (k.white + 1) * w - offset, h);
            }
        }
    }

    private PianoKey keyAt(float x, float y) {
        for (PianoKey k : mKeys) if (k.black && k.rect.contains(x, y)) return k;
        for (PianoKey k : mKeys) if (!k.black && k.rect.contains(x, y)) return k;
        return null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && mPendingCode >= 0) {
            int code = mPendingCode;
            mPendingCode = -1;
            checkMoveTo(code);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutKeys();
        float w = getWidth() / (float) mKeyCount;
        mPaint.setTextSize(w * 0.32f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int pass = 0; pass < 2; pass++) {
            for (PianoKey k : mKeys) {
                if (k.black != (pass == 1) || k.rect.right < 0 || k.rect.left > getWidth()) continue;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(k.pressed ? Color.rgb(120, 190, 255) : k.highlighted ? Color.rgb(255, 200, 60) : k.black ? Color.rgb(30, 30, 30) : Color.WHITE);
                canvas.drawRect(k.rect, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.BLACK);
                canvas.drawRect(k.rect, mPaint);
                if (k.code % 12 == 0) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(Color.GRAY);
                    canvas.drawText(k.getName(), k.rect.centerX(), k.rect.bottom - w * 0.3f, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        layoutKeys();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int i = e.getActionIndex();
            touch(e.getPointerId(i), keyAt(e.getX(i), e.getY(i)));
        } else if (action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < e.getPointerCount(); i++) {
                PianoKey key = keyAt(e.getX(i), e.getY(i));
                if (key != mTouched.get(e.getPointerId(i))) touch(e.getPointerId(i), key);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            touch(e.getPointerId(e.getActionIndex()), null);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            while (mTouched.size() > 0) touch(mTouched.keyAt(0), null);
        }
        return true;
    }

    /** Moves one pointer onto key (null = lifted): releases its old key unless another pointer holds it. */
    private void touch(int pointer, PianoKey key) {
        PianoKey old = mTouched.get(pointer);
        mTouched.remove(pointer);
        if (old != null && mTouched.indexOfValue(old) < 0) release(old, true);
        if (key != null) {
            mTouched.put(pointer, key);
            press(key, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mReleaseSound) Tone.release();
    }

    /** Piano-like tones: three harmonics with a fast attack and an exponential decay, one static AudioTrack per key. */
    static final class Tone {
        private static final int RATE = 22050, CACHE = 12;
        private static final Map<Integer, AudioTrack> TRACKS = new LinkedHashMap<>(16, 0.75f, true);

        static synchronized void play(int code) {
            try {
                AudioTrack track = TRACKS.get(code);
                if (track == null) {
                    byte[] pcm = synth(code);
                    track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
                    track.write(pcm, 0, pcm.length);
                    TRACKS.put(code, track);
                    if (TRACKS.size() > CACHE) {
                        Iterator<AudioTrack> eldest = TRACKS.values().iterator();
                        eldest.next().release();
                        eldest.remove();
                    }
                } else {
                    track.stop();
                    track.reloadStaticData();
                }
                track.play();
            } catch (Throwable ignored) {
                // no audio output: the key still works silently
            }
        }

        /** 16-bit little-endian PCM. */
        static byte[] synth(int code) {
            double f = 440 * Math.pow(2, (code - 69) / 12.0);
            byte[] pcm = new byte[RATE * 8 / 5];
            for (int i = 0; i < pcm.length / 2; i++) {
                double t = i / (double) RATE, a = 2 * Math.PI * f * t;
                double env = Math.min(1, t / 0.005) * Math.exp(-3.5 * t);
                short v = (short) (env * (Math.sin(a) + 0.5 * Math.sin(2 * a) + 0.25 * Math.sin(3 * a)) / 1.75 * 0.4 * Short.MAX_VALUE);
                pcm[2 * i] = (byte) v;
                pcm[2 * i + 1] = (byte) (v >> 8);
            }
            return pcm;
        }

        static synchronized void release() {
            for (AudioTrack track : TRACKS.values()) track.release();
            TRACKS.clear();
        }
    }
}
