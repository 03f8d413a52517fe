/*
 * Binds a top panel object to a root frame that holds two included layouts, a task tag component
 * and a destination selection component. Setting the panel, or a change in any of its three
 * Boolean LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * clears the bits under the lock, re-reads only the LiveData whose bit (or the panel or
 * full-invalidation bit) is set, and updates the frame and the visibility of each included root.
 * The panel is passed down to both included bindings, which are executed in the same pass;
 * lifecycle owner and invalidation are forwarded to them too.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.releaseadssdk.R;

public class LayoutTopBindingImpl extends LayoutTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits: 0x1 and 0x2 for the destination and task tag bindings; 0x4, 0x8 and 0x10 for the
     * search favorite, select destination and task tag LiveData; 0x20 for the panel; 0x40 for full
     * invalidation. The -1 start is replaced by 0x40 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Three binding slots: under the root at index 0, the two included layouts go to indices 1
        // and 2, matching the casts in the three-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"component_task_tag", "component_select_destination"}, new int[] {1, 2},
            new int[] {R.layout.component_task_tag, R.layout.component_select_destination});
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Only id 7 is accepted. It stores the panel and sets 0x20, which every mask in
        // executeBindings contains, so all values are re-read. Any other id returns false.
        if (7 == variableId) {
            mTopPanel = (TopPanelLayout) obj;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The root frame is clickable and white only while the search favorite view is shown
     * and the task tag view is hidden; otherwise it is translucent.
     */
    @Override
    public final void executeBindings() {
        // Copying and clearing in one locked block means a change that arrives during binding sets
        // fresh bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TopPanelLayout topPanel = mTopPanel;
        Boolean topPanelShowTaskTagViewValue = null;
        LiveData<Boolean> topPanelShowTaskTagView = null;
        boolean showSearchFavoriteView;
        boolean showSelectDestinationLayout;
        boolean showTaskTagView;
        // For example, if only the task tag LiveData changed, dirtyFlags is 0x10. Then 0x10 & 0x74
        // re-reads search favorite, 0x10 & 0x68 is zero so the destination visibility is kept, and
        // 0x10 & 0x70 re-reads the task tag.
        if ((dirtyFlags & 0x7cL) != 0L) {
            if ((dirtyFlags & 0x74L) != 0L) {
                LiveData<Boolean> topPanelShowSearchFavoriteView = topPanel != null
                    ? topPanel.getShowSearchFavoriteView() : null;
                // Local field id 2 links this LiveData to onFieldChange case 2. A null panel gives
                // a null value, which safeUnbox turns into false.
                updateLiveDataRegistration(2, topPanelShowSearchFavoriteView);
                showSearchFavoriteView = ViewDataBinding.safeUnbox(getLiveDataValue(topPanelShowSearchFavoriteView));
                if (showSearchFavoriteView) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            } else {
                showSearchFavoriteView = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<Boolean> topPanelShowSelectDestinationLayout = topPanel != null
                    ? topPanel.getShowSelectDestinationLayout() : null;
                updateLiveDataRegistration(3, topPanelShowSelectDestinationLayout);
                showSelectDestinationLayout = ViewDataBinding.safeUnbox(
                    getLiveDataValue(topPanelShowSelectDestinationLayout));
            } else {
                showSelectDestinationLayout = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                topPanelShowTaskTagView = topPanel != null ? topPanel.getShowTaskTagView() : null;
                updateLiveDataRegistration(4, topPanelShowTaskTagView);
                topPanelShowTaskTagViewValue = getLiveDataValue(topPanelShowTaskTagView);
                showTaskTagView = ViewDataBinding.safeUnbox(topPanelShowTaskTagViewValue);
            } else {
                showTaskTagView = false;
            }
        } else {
            showSearchFavoriteView = false;
            showSelectDestinationLayout = false;
            showTaskTagView = false;
        }
        boolean hideTaskTagView;
        // 0x100 is set only when search favorite is shown, so the task tag is re-read just for the
        // frame's clickability. Otherwise hideTaskTagView stays false and the frame cannot be
        // clickable.
        if ((dirtyFlags & 0x100L) != 0L) {
            LiveData<Boolean> taskTagLiveData = topPanel != null ? topPanel.getShowTaskTagView()
                : topPanelShowTaskTagView;
            updateLiveDataRegistration(4, taskTagLiveData);
            showTaskTagView = ViewDataBinding.safeUnbox(taskTagLiveData != null ? taskTagLiveData.getValue()
                : topPanelShowTaskTagViewValue);
            hideTaskTagView = !showTaskTagView;
        } else {
            hideTaskTagView = false;
        }
        int colorObjRootFrame = 0;
        boolean rootFrameClickable;
        if ((dirtyFlags & 0x74L) != 0L) {
            rootFrameClickable = showSearchFavoriteView && hideTaskTagView;
            if (rootFrameClickable) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            colorObjRootFrame = ViewDataBinding.getColorFromResource(rootFrame,
                rootFrameClickable ? R.color.white : R.color.translucent);
        } else {
            rootFrameClickable = false;
        }
        if ((dirtyFlags & 0x74L) != 0L) {
            rootFrame.setClickable(rootFrameClickable);
            ViewBindingAdapter.setBackground(rootFrame, Converters.convertColorToDrawable(colorObjRootFrame));
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            BindAdapterUtil.setVisibleGone(destinationComponent.getRoot(),

                showSelectDestinationLayout);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Only a new panel or full invalidation passes the panel down; LiveData changes alone
            // leave the included bindings untouched.
            destinationComponent.setTopPanel(topPanel);
            taskTagComponent.setTopPanel(topPanel);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            BindAdapterUtil.setVisibleGone(taskTagComponent.getRoot(),

                showTaskTagView);
        }
        // The included bindings run after receiving the panel, so they use it in this same pass.
        ViewDataBinding.executeBindingsOn(taskTagComponent);
        ViewDataBinding.executeBindingsOn(destinationComponent);
    }

    /**
     * Returns null for a null LiveData, which lets callers hand the result straight to safeUnbox.
     */
    private Boolean getLiveDataValue(LiveData<Boolean> liveData) {
        Boolean value = null;
        if (liveData != null) {
            value = liveData.getValue();
        }
        return value;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, since this binding executes them in
        // its own pass.
        if (taskTagComponent.hasPendingBindings()) {
            return true;
        }
        if (destinationComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        taskTagComponent.invalidateAll();
        destinationComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2, 3 and 4 match the updateLiveDataRegistration calls, and ids 0 and 1 are cast to
        // the included bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewDestinationComponent((ComponentSelectDestinationBinding) object, fieldId);
            case 1:
                return onChangeViewTaskTagComponent((ComponentTaskTagBinding) object, fieldId);
            case 2:
                return onChangeTopPanelShowSearchFavoriteView((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeTopPanelShowSelectDestinationLayout((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeTopPanelShowTaskTagView((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewDestinationComponent(ComponentSelectDestinationBinding destinationComponent,
        int fieldId) {
        // Only field id 0 sets this handler's bit and returns true. The four handlers below follow
        // the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewTaskTagComponent(ComponentTaskTagBinding taskTagComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopPanelShowSearchFavoriteView(LiveData<Boolean> topPanelShowSearchFavoriteView,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopPanelShowSelectDestinationLayout(LiveData<Boolean> topPanelShowSelectDestinationLayout,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopPanelShowTaskTagView(LiveData<Boolean> topPanelShowTaskTagView,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarded so the included bindings observe their LiveData under the same lifecycle.
        super.setLifecycleOwner(owner);
        taskTagComponent.setLifecycleOwner(owner);
        destinationComponent.setLifecycleOwner(owner);
    }

    public LayoutTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,

            null));
    }

    public LayoutTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0],

            (ComponentSelectDestinationBinding) bindings[2],

            (ComponentTaskTagBinding) bindings[1]

        );
        rootFrame.setTag(null);
        setContainedBinding(destinationComponent);
        setContainedBinding(taskTagComponent);
        setRootTag(root);
        // With no panel set, the first full pass reads every value as false, so the frame becomes
        // translucent and not clickable.
        invalidateAll();
    }

}
