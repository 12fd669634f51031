/*
 * Builds a banner from a horizontal RecyclerView with a PagerSnapHelper, so swipes settle on whole
 * pages. A subclass supplies the adapter through createAdapter, and that adapter reads mData and
 * onBannerItemClickListener. initBannerImageView installs the data, creates the adapter once and
 * rewinds to page 0; autoPlayTask then reposts itself while playing is true. A scroll listener
 * copies the page the user settles on into currentIndex, and attach and detach start and stop the
 * task.
 */
package com.quadetro.tlpts.third.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally paged banner over a RecyclerView. It moves on one page every AUTO_PLAY_MILLIS while
 * it is on screen and holds more than one page, wrapping from the last page to the first.
 */
public abstract class RecyclerViewBannerBase extends FrameLayout {
    private static final long AUTO_PLAY_MILLIS = 3000;
    private RecyclerView mRecyclerView;
    /**
     * This is the caller's list itself, not a copy, and the subclass adapter reads it on every
     * bind.
     */
    protected List<String> mData = new ArrayList<>();
    protected OnBannerItemClickListener onBannerItemClickListener;
    private RecyclerView.Adapter adapter;
    private int currentIndex;
    private boolean playing;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Checked again on every run, because the caller may shrink the shared list after the
            // task was posted.
            if (!playing || mData.size() < 2) {
                return;
            }
            // Wraps at the end: with 3 pages, index 2 goes to 0 and the list scrolls back to the
            // first page.
            currentIndex = (currentIndex + 1) % mData.size();
            mRecyclerView.smoothScrollToPosition(currentIndex);
            postDelayed(this, AUTO_PLAY_MILLIS);
        }
    };

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Gives NO_POSITION when no page is fully visible; in that case the previous
                    // index is kept.
                    int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION) {
                        currentIndex = first;
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * Shows these pictures from the first page on. The list is kept, and calling again after the
     * caller has refilled it shows the new pictures.
     */
    public void initBannerImageView(List<String> urls, OnBannerItemClickListener listener) {
        mData = urls == null ? new ArrayList<String>() : urls;
        onBannerItemClickListener = listener;
        // Created only on the first call; later calls reuse it and refresh it through
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = createAdapter();
            mRecyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        currentIndex = 0;
        mRecyclerView.scrollToPosition(0);
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        // Removing first leaves at most one pending task, so repeated calls do not speed up the
        // pace.
        removeCallbacks(autoPlayTask);
        // Playing is off while detached or with fewer than two pages. onAttachedToWindow calls
        // this method again to start once the view is on screen.
        playing = isAttachedToWindow() && mData.size() > 1;
        if (playing) {
            postDelayed(autoPlayTask, AUTO_PLAY_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        playing = false;
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }
}
