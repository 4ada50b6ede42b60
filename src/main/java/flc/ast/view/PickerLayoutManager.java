/*
 * Lays out a vertical list that snaps the nearest item to the centre and shrinks and fades items
 * by their distance from it. When scrolling stops, it reports the snapped value to a dialog.
 * onAttachedToWindow stores the RecyclerView and attaches the snap helper; onMeasure needs the
 * stored view for padding, and onScrollStateChanged needs the helper to find the snapped item.
 * Every layout, scroll and jump reapplies the scaling.
 */
package flc.ast.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.BeatAdapter;
import flc.ast.adapter.NoteAdapter;
import flc.ast.dialog.NoteDialog;
import flc.ast.dialog.TimerDialog;

import listener.PickerSelectListener;

public class PickerLayoutManager extends LinearLayoutManager {
    /**
     * Scale and alpha given to an item whose centre is half the view's extent or more from the
     * middle; items closer in shrink linearly toward this value.
     */
    public float minScale = 0.5f;
    /**
     * The constructor fixes this to VERTICAL, so only the vertical branches below run.
     */
    public final int orientation;
    public final LinearSnapHelper snapHelper;
    /**
     * When null, no snapped value is reported.
     */
    public PickerSelectListener selectListener;
    /**
     * When above zero, onMeasure sizes the list to exactly this many items. The constructor sets
     * it to 0, which selects the centring path instead.
     */
    public int visibleCount = -1;
    /**
     * Set in onAttachedToWindow. onMeasure calls setPadding on it, so the view must be attached
     * before the first measure.
     */
    public RecyclerView recyclerView;
    public boolean alphaEnabled = true;

    public PickerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
        this.snapHelper = new LinearSnapHelper();
        this.visibleCount = 0;
        this.orientation = RecyclerView.VERTICAL;
        alphaEnabled = true;
        minScale = 0.5f;
    }


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Lets a fling or drag come to rest with one item aligned to the centre.
        snapHelper.attachToRecyclerView(view);
    }


    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only at rest, once the snap has settled, is the centred view the chosen one.
        if (state == RecyclerView.SCROLL_STATE_IDLE && this.selectListener != null && snapHelper != null) {
            // The snap view is the child nearest the centre, and its adapter position indexes the
            // adapter's items.
            int currentIndex = getPosition(snapHelper.findSnapView(this));
            PickerSelectListener listener = this.selectListener;
            // the listener's type decides which adapter and dialog handle the snapped item
            switch (listener.type) {
                // Type 10 reads a note count, 11 a beat count and 13 minutes; any other type is
                // treated as seconds for the timer dialog.
                case 10:
                    {
                        int notes = ((NoteAdapter) listener.adapter).getItem(currentIndex).intValue();
                        NoteDialog.setCurrentNotes((NoteDialog) listener.dialog, notes);
                        break;
                    }
                case 11:
                    {
                        int beats = ((BeatAdapter) listener.adapter).getItem(currentIndex).intValue();
                        NoteDialog.setCurrentBeats((NoteDialog) listener.dialog, beats);
                        break;
                    }
                case 13:
                    {
                        int minutes = ((NoteAdapter) listener.adapter).getItem(currentIndex).intValue();
                        TimerDialog.setMinuteTime((TimerDialog) listener.dialog, minutes);
                        break;
                    }
                default:
                    {
                        int seconds = ((BeatAdapter) listener.adapter).getItem(currentIndex).intValue();
                        TimerDialog.setSecondTime((TimerDialog) listener.dialog, seconds);
                        break;
                    }
            }
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs after the base layout so children are at their final positions. Pre-layout
        // passes are skipped because their positions are temporary.
        super.onLayoutChildren(recycler, state);
        if ((getItemCount() < 0) || state.isPreLayout()) {
            return;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == RecyclerView.VERTICAL) {
            scaleChildrenVertically();
        }
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no items there is no child to size from, so the views are recycled and nothing else
        // is computed.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // The size of item 0 is taken as the size every item shares.
        View child = recycler.getViewForPosition(0);
        measureChildWithMargins(child, widthSpec, heightSpec);
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        if (visibleCount > 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                int paddingValue = (visibleCount - 1) * childWidth / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(paddingValue, 0, paddingValue, 0);
                super.onMeasure(recycler, state, View.MeasureSpec.makeMeasureSpec(childWidth * visibleCount, View.MeasureSpec.EXACTLY), heightSpec);
            } else if (orientation == RecyclerView.VERTICAL) {
                // Example: 5 visible items of height 100 give 200 padding at the top and bottom
                // and an exact height of 500, so the middle item sits at the centre.
                int paddingValue = (visibleCount - 1) * childHeight / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, paddingValue, 0, paddingValue);
                super.onMeasure(recycler, state, widthSpec, View.MeasureSpec.makeMeasureSpec(childHeight * visibleCount, View.MeasureSpec.EXACTLY));
            }
            return;
        }
        if (this.orientation == RecyclerView.HORIZONTAL) {
            int paddingValue = (getWidth() - childWidth) / 2;
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(paddingValue, 0, paddingValue, 0);
        } else if (this.orientation == RecyclerView.VERTICAL) {
            // Example: a 600-high view with 100-high items gets 250 padding at each end, which
            // lets the first and last items reach the centre.
            int paddingValue = (getHeight() - childHeight) / 2;
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(0, paddingValue, 0, paddingValue);
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scaleChildrenHorizontally();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling uses child positions from before this dy is applied; the next scroll or layout
        // brings it up to date.
        scaleChildrenVertically();
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Jumps and smooth scrolls rescale the current children first, then the base call moves to
        // the position.
        if (this.orientation == RecyclerView.HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (this.orientation == RecyclerView.VERTICAL) {
            scaleChildrenVertically();
        }
        super.smoothScrollToPosition(recyclerView, state, position);
    }


    @Override
    public void scrollToPosition(int position) {
        if (this.orientation == RecyclerView.HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (this.orientation == RecyclerView.VERTICAL) {
            scaleChildrenVertically();
        }
        super.scrollToPosition(position);
    }


    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        if (this.orientation == RecyclerView.HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (this.orientation == RecyclerView.VERTICAL) {
            scaleChildrenVertically();
        }
        super.scrollToPositionWithOffset(position, offset);
    }

    public void scaleChildrenHorizontally() {
        final float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // The scale is 1 - (1 - minScale) * distance / center, with the distance capped at
            // center. For a width of 600 and minScale 0.5, a child centred at 150 gets 0.75, and
            // one at 0 or beyond gets 0.5.
            final float scaleFactor = (-1f * (1.0f - minScale)) * Math.min(center, Math.abs(center - childCenter)) / center + 1.0f;
            child.setScaleX(scaleFactor);
            child.setScaleY(scaleFactor);
            if (alphaEnabled) {
                child.setAlpha(scaleFactor);
            }
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure off, this class's onMeasure and its exact size from visibleCount is
        // the final measurement.
        if (this.visibleCount > 0) {
            return false;
        }
        return super.isAutoMeasureEnabled();
    }


    public void scaleChildrenVertically() {
        final float center = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final float childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Uses the same formula along the height. A 600-high view puts the centre at 300, so a
            // child centred at 450 gets 1 - 0.5 * 150 / 300 = 0.75.
            final float scaleFactor = (-1f * (1.0f - minScale)) * Math.min(center, Math.abs(center - childCenter)) / center + 1.0f;

            child.setScaleX(scaleFactor);
            child.setScaleY(scaleFactor);
            if (alphaEnabled) {
                child.setAlpha(scaleFactor);
            }
        }
    }
}
