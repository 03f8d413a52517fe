/*
 * Runs one preload on the executor for a position and direction chosen by FeedScrollListener.
 */
package app.discovery.ui;

/**
 * 滚动位置任务类
 * 用于在单独线程中执行预加载任务
 */
public final class ScrollPositionTask implements Runnable {
    public final int direction;
    public final FeedScrollListener owner;
    public final int position;

    public ScrollPositionTask(FeedScrollListener feedScrollListener, int position, int direction) {
        this.direction = direction;
        this.owner = feedScrollListener;
        this.position = position;
    }

    @Override
    public void run() {
        int direction = this.direction;
        int position = this.position;
        FeedScrollListener feedScrollListener = this.owner;

        // Direction 0 preloads the five positions after position, so 7 gives preloadRange(8, 12).
        // Any other value preloads the five before it, so 7 gives preloadRange(2, 6).
        switch (direction) {
            case 0 -> feedScrollListener.fragment.preloadRange(position + 1, position + 5);
            default -> feedScrollListener.fragment.preloadRange(position - 5, position - 1);
        }
    }
}
