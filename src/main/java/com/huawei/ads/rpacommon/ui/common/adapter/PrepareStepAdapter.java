/*
 * List adapter for preparation steps. Each row shows a description and either a progress view
 * while its step is being checked or an icon whose selected state marks pass versus warning. The
 * adapter keeps the caller's list and changes it in place through addPrepareList and
 * updatePrepareList, each of which calls notifyDataSetChanged. updateTextByIndex replaces the text
 * of one row. Row views are recycled through a PrepareStepHolder kept in the view tag, and each
 * new holder fills its progress container with a view from the supplied ProgressFactory.
 */
package com.huawei.ads.rpacommon.ui.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * 准备工作Item Adapter. Prepare for work item Adapter.
 */
public class PrepareStepAdapter extends BaseAdapter {
    private List<ResultInfo> stateList;
    private Context context;
    /**
     * Override text for the row at index; only one row can have an override at a time, and while
     * it is null or empty every row shows its own description.
     */
    private String updateText;
    /**
     * Defaults to 0 until updateTextByIndex is called.
     */
    private int index;
    private int mCheckIconId;
    private ProgressFactory mProgressFactory;

    public PrepareStepAdapter(List<ResultInfo> stateList, Context context, int checkIconId, ProgressFactory factory) {
        this.stateList = stateList;
        this.context = context;
        this.mCheckIconId = checkIconId;
        mProgressFactory = factory;
    }

    public void addPrepareList(List<ResultInfo> prepareResultInfoList) {
        // Clears the stored list in place before copying. If the argument is that same list
        // object, the clear also empties the source, so the list ends up empty.
        stateList.clear();
        stateList.addAll(prepareResultInfoList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stateList.size();
    }

    @Override
    public Object getItem(int position) {
        return stateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 为一个AdapterView获取一个View显示区域. Get a View display area for an AdapterView.
     *
     * @param position    位置哪一条数据应该被显示. The position down to which bar of data should be displayed.
     * @param view        被重用的view. The view to be reused.
     * @param parentGroup 最终返回的视图的父类，此时不应该为这个view绑定父类. The parent class of the final returned view,
     *                    which should not be bound to a parent class at this time
     * @return 对应节点的View. The View of the corresponding node.
     */
    @Override
    public View getView(int position, View view, ViewGroup parentGroup) {
        PrepareStepHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.prepare_step_item_layout, null);
            holder = new PrepareStepHolder(view, mProgressFactory);
            view.setTag(holder);
        } else {
            holder = (PrepareStepHolder) view.getTag();
        }
        // Reset on every bind because a recycled row may still hold the default-case drawable from
        // an earlier position.
        holder.mCheckIcon.setImageDrawable(context.getDrawable(mCheckIconId));
        // For example, after updateTextByIndex(2, "Checking...") row 2 shows that text and every
        // other row shows getDesc().
        if (TextUtils.isEmpty(updateText) || (position != index)) {
            holder.mCheckTxt.setText(stateList.get(position).getDesc());
        } else {
            holder.mCheckTxt.setText(updateText);
        }
        // Visibility is set only by the CHECK, PASS, SPECIAL and WARN cases. For ERROR,
        // UNAVAILABLE and the default case, a recycled row keeps whatever visibility its previous
        // binding left.
        switch (stateList.get(position).getLevel()) {
            case CHECK:
                holder.mCheckProgressBar.setVisibility(View.VISIBLE);
                holder.mCheckIcon.setVisibility(View.GONE);
                break;
            case PASS:
                holder.mCheckProgressBar.setVisibility(View.GONE);
                holder.mCheckIcon.setSelected(true);
                holder.mCheckIcon.setVisibility(View.VISIBLE);
                break;
            case SPECIAL:
            case WARN:
                holder.mCheckProgressBar.setVisibility(View.GONE);
                holder.mCheckIcon.setSelected(false);
                holder.mCheckIcon.setVisibility(View.VISIBLE);
                break;
            case ERROR:
            case UNAVAILABLE:
                // 这两种状态不改变显示. These two states leave the display unchanged.
                break;
            default:
                // Changes only the drawable, not its visibility or selected state.
                holder.mCheckIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.baic_check_none));
                break;
        }
        return view;
    }

    public void updatePrepareList(int position, ResultInfo info) {
        // A position past the end is ignored. A negative position is not caught and makes remove
        // throw IndexOutOfBoundsException.
        if (position >= stateList.size()) {
            return;
        }
        // Removing and then adding at the same index replaces the entry in place without moving
        // the other rows.
        stateList.remove(position);
        stateList.add(position, info);
        notifyDataSetChanged();
    }

    public void updateTextByIndex(int index, String text) {
        this.index = index;
        this.updateText = text;
        notifyDataSetChanged();
    }

    /**
     * Called once per newly inflated row, so each row's progress container gets the view that
     * create() returns for it.
     */
    public interface ProgressFactory {
        ProgressBar create();
    }

    /**
     * 准备工作Item ViewHolder. Prepare step item view holder.
     */
    public static class PrepareStepHolder {
        private ImageView mCheckIcon;
        private RelativeLayout mCheckProgressBar;
        private TextView mCheckTxt;
        private View mView;
        private ProgressFactory mProgressFactory;

        public PrepareStepHolder(View view, ProgressFactory factory) {
            mView = view;
            mProgressFactory = factory;
            mCheckIcon = mView.findViewById(R.id.check_step_icon);
            mCheckProgressBar = mView.findViewById(R.id.check_step_progressbar);
            mCheckTxt = mView.findViewById(R.id.check_step_txt);
            // Empties the container first so the factory's view is its only child.
            mCheckProgressBar.removeAllViews();
            mCheckProgressBar.addView(mProgressFactory.create());
        }
    }
}
