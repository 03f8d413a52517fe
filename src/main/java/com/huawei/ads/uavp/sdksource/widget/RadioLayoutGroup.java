/*
 * A RadioGroup whose options may also be children that are not RadioButtons. Each such child gets
 * a click listener that clears the previously checked view through CheckStateHelper and marks the
 * clicked one. The listener then stores the child's id in checkedId and calls the checked-change
 * listener, which is read by reflection from RadioGroup's private field. RadioButton children are
 * left to RadioGroup's own handling. The group installs its own hierarchy listener, so a listener
 * passed to setOnHierarchyChangeListener is kept as a delegate and called after the internal work.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.embed.CheckStateHelper;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.lang.reflect.Field;

public class RadioLayoutGroup extends RadioGroup {
    private static final boolean assertionsDisabled = !RadioLayoutGroup.class.desiredAssertionStatus();

    private static final String TAG = "RadioLayoutGroup";

    public Field parentListenerField;

    /**
     * Id of the checked non-RadioButton child. -1 means none, and setUnCheckedStateForView skips
     * that value.
     */
    public int checkedId = -1;

    public RadioLayoutGroup(Context context) {
        this(context, null);
    }

    public RadioLayoutGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 为每一个子布局层添加一个点击事件
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    @Nullable
    private OnCheckedChangeListener getParentOnCheckedChangeListener() {
        OnCheckedChangeListener tmpListener = null;
        OnCheckedChangeListener lastListener = null;
        // Any failure to find or read the field is logged rather than thrown, and null is
        // returned, so callers simply skip notifying.
        try {
            Field onCheckedChangeField = getParentOnCheckedChangeListenerField();
            if (onCheckedChangeField != null) {
                tmpListener = (OnCheckedChangeListener) (onCheckedChangeField.get(this));
            }
            lastListener = tmpListener;
        } catch (Exception e) {
            Log.ex(TAG, e, "getParentOnCheckedChangeListener() Catch An Exception");
        }
        return lastListener;
    }

    /**
     * The field is cached after the first successful lookup. The lookup is made on RadioGroup
     * itself, whatever the runtime class.
     */
    private Field getParentOnCheckedChangeListenerField() {
        if (parentListenerField == null) {
            try {
                Class<?> superClazz = RadioGroup.class;
                if (!assertionsDisabled && superClazz == null) {
                    throw new AssertionError();
                }
                parentListenerField = superClazz.getDeclaredField("mOnCheckedChangeListener");
            } catch (NoSuchFieldException e) {
                Log.ex(TAG, e, "getParentOnCheckedChangeListenerField() Catch An Exception");
            }
        }
        if (parentListenerField != null) {
            parentListenerField.setAccessible(true);
        }
        return parentListenerField;
    }

    public final class HierarchyListener implements OnHierarchyChangeListener {
        public OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // RadioButtons return early, so they get no click listener here and are not forwarded
            // to the delegate either.
            if (child instanceof RadioButton) {
                return;
            }
            // 一次为每个元素都绑定点击事件
            setChildClickListener(child);
            // A child that is already selected when added becomes the checked one, replacing any
            // earlier choice and notifying the listener.
            if (child.isSelected()) {
                setUnCheckedStateForView(checkedId);
                //  更新下选中的checkId
                updateChecked(child.getId(), true);
            }
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    public final void updateChecked(@IdRes int childId, boolean notify) {
        // This is computed before checkedId is overwritten. With notify set, the listener is told
        // on every call, but autofill is told only when the id actually changed and only on API 26
        // and above.
        boolean checkedIdChanged = childId != checkedId;
        // 如果选中更新选中id
        checkedId = childId;
        OnCheckedChangeListener OnCheckedChangeListener = getParentOnCheckedChangeListener();
        if (notify && OnCheckedChangeListener != null) {
            OnCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
        if (checkedIdChanged) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AutofillManager afm = getContext().getSystemService(AutofillManager.class);
                if (afm != null) {
                    afm.notifyValueChanged(RadioLayoutGroup.this);
                }
            }
        }
    }

    /**
     * 给子布局控件添加点击事件
     * @param childView 子布局
     */
    private <T extends View> void setChildClickListener(@NonNull T childView) {
        childView.setOnClickListener(v -> checkChildView(childView, v));
    }

    private void checkChildView(View childView, View clickChild) {
        // Clicking the child that is already checked does nothing, so the listener is not called
        // again.
        if (checkedId != childView.getId()) {
            // 取消上一个选中的view
            setUnCheckedStateForView(checkedId);
            // 设置当前点击的元素为选中状态
            CheckStateHelper.setCheckState(childView, true);
            // 更新下选中的checkId
            updateChecked(childView.getId(), true);
        }
    }

    private void setUnCheckedStateForView(int checkedId) {
        if (checkedId == -1) {
            return;
        }
        View checkedView = findViewById(checkedId);
        CheckStateHelper.setCheckState(checkedView, false);
    }

    /**
     * Unlike a click, this programmatic selection passes notify=false, so the checked-change
     * listener is not called.
     */
    public void setCheckedId(@IdRes final int checkedId) {
        // 去掉原来选中的控件
        setUnCheckedStateForView(this.checkedId);
        // 选中目标控件
        CheckStateHelper.setCheckState(findViewById(checkedId), true);
        // Set new ID
        updateChecked(checkedId, false);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener onHierarchyChangeListener) {
        // 保存外部传入的监听，由内部监听转发回调
        hierarchyListener.delegate = onHierarchyChangeListener;
    }

    /**
     * Field initializers run after super() returns but before the constructor body, so this
     * listener already exists when the constructor installs it.
     */
    public final HierarchyListener hierarchyListener = new HierarchyListener();
}
