package com.fenvenor.callername.callblocker.fastScrollRecyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.R;

/**
 * A strip laid beside a RecyclerView: dragging its handle scrolls the list to the matching
 * position and shows the adapter's section text in a bubble; the handle follows the list when
 * it scrolls by itself.
 */
public class FastScroller extends LinearLayout {

    private TextView bubble;
    private View handle;
    private RecyclerView recyclerView;
    private int height;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // While dragging, the touch places the handle.
            if (handle.isSelected()) {
                return;
            }
            int offset = rv.computeVerticalScrollOffset();
            int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
            float proportion = range > 0 ? (float) offset / range : 0f;
            setHandlePosition(height * proportion);
        }
    };

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bubble sits left of the handle; both are moved up and down by setY.
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.fastscroller, this, true);
        bubble = findViewById(R.id.fastscroller_bubble);
        handle = findViewById(R.id.fastscroller_handle);
        bubble.setVisibility(INVISIBLE);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(onScrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the handle's column starts a drag, so the hidden bubble's
                // area leaves the list's touches alone.
                if (event.getX() < handle.getX()) {
                    return false;
                }
                handle.setSelected(true);
                // fall through: the down touch places the handle too
            case MotionEvent.ACTION_MOVE:
                setHandlePosition(event.getY());
                setRecyclerViewPosition(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle.setSelected(false);
                bubble.setVisibility(INVISIBLE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setRecyclerViewPosition(float y) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int itemCount = adapter.getItemCount();
        if (itemCount == 0) {
            return;
        }
        float proportion = height > 0 ? y / height : 0f;
        int position = getValueInRange(0, itemCount - 1, (int) (proportion * itemCount));
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        if (adapter instanceof SectionIndexer) {
            bubble.setText(((SectionIndexer) adapter).getSectionText(position));
            bubble.setVisibility(VISIBLE);
        }
    }

    private void setHandlePosition(float y) {
        int handleHeight = handle.getHeight();
        handle.setY(getValueInRange(0, height - handleHeight, (int) (y - handleHeight / 2f)));
        // The bubble's bottom sits at the touch, kept inside the strip.
        int bubbleHeight = bubble.getHeight();
        bubble.setY(getValueInRange(0, height - bubbleHeight, (int) (y - bubbleHeight)));
    }

    private static int getValueInRange(int min, int max, int value) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Implemented by an adapter to give the bubble's text for a position.
     */
    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }
}
