package app.discovery.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 空实现的滚动监听器
 */
public final class EmptyScrollListener extends RecyclerView.OnScrollListener {
}
