/*
 * A result dialog for a piano practice round: it shows the score as text and as four stars with
 * one level highlighted, and offers replay, next track or close. The score must be set before
 * initContentView runs, since both the star level and the text are computed only there. Replay and
 * next go to the piano training screen through the listener, which must be a PianoTrainCallback.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listener.PianoTrainCallback;

import app.ui.PracticeListener;

import flc.ast.R;
import flc.ast.activity.PianoTrainActivity;
import flc.ast.adapter.StarAdapter;
import flc.ast.databinding.DialogPracticeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseEventDialog;

/**
 * 分数
 */
public class PracticeDialog extends BaseEventDialog<DialogPracticeBinding> implements View.OnClickListener {
    /**
     * Expected in 0–100; a negative value or one above 100 matches no bucket, so selectedLevel
     * keeps whatever value the adapter already holds.
     */
    private int currentScore;
    private StarAdapter mStarAdapter;

    public PracticeDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_practice;
    }

    @Override
    public void initContentView(View v) {
        // Four columns for four items lays the stars out in a single row.
        mContentDataBinding.starList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mStarAdapter = new StarAdapter();
        mContentDataBinding.starList.setAdapter(mStarAdapter);
        // One entry per star; their values 0–3 line up with the levels chosen below.
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);
        list.add(2);
        list.add(3);
        mStarAdapter.setList(list);
        // Score buckets: 0 maps to -1 (no level), 1–20 to 0, 21–40 to 1, 41–80 to 2 and 81–100 to 3.
        if (currentScore == 0) {
            mStarAdapter.selectedLevel = -1;
        } else if (currentScore > 0 && currentScore <= 20) {
            mStarAdapter.selectedLevel = 0;
        } else if (currentScore > 20 && currentScore <= 40) {
            mStarAdapter.selectedLevel = 1;
        } else if (currentScore > 40 && currentScore <= 80) {
            // E.g. a score of 55 lands here and selects level 2.
            mStarAdapter.selectedLevel = 2;
        } else if (currentScore > 80 && currentScore <= 100) {
            mStarAdapter.selectedLevel = 3;
        }
        // The text is the practice_score string, then the number, then score_title2, e.g. a score
        // of 55 places "55" between the two strings.
        mContentDataBinding.scoreText.setText(getContext().getString(R.string.practice_score) + currentScore + getContext().getString(R.string.score_title2));
        mContentDataBinding.againButton.setOnClickListener(this);
        mContentDataBinding.nextButton.setOnClickListener(this);
        mContentDataBinding.thirdButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.againButton:
                dismiss();
                if (listener != null) {
                    PianoTrainActivity.replayTrack(((PianoTrainCallback) listener).activity);
                }
                break;
            case R.id.nextButton:
                dismiss();
                if (listener != null) {
                    PianoTrainActivity.playNext(((PianoTrainCallback) listener).activity);
                }
                break;
            case R.id.thirdButton:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Cast to PianoTrainCallback on click; any other implementation throws ClassCastException.
     */
    private PracticeListener listener;

    public void setListener(PracticeListener listener) {
        this.listener = listener;
    }

    /**
     * Set the score before initContentView runs. The level and text are read only there.
     */
    public void setScore(int score) {
        this.currentScore = score;
    }

}
