/*
 * Builds an entrance panel from a data-bound layout and keeps its state in LiveData fields, which
 * the binding can observe once a lifecycle owner is attached. Every constructor ends in initViews,
 * which inflates the layout and exposes this object to it as a binding variable. It also sets up
 * an icon switcher that fades between two entrance images. A horizontal swipe on that icon moves
 * currentIndex between 0 and 1 and keeps the icon, hint text and selection group in step. Back
 * taps are forwarded to a callback set by the host.
 */
package com.huawei.ads.uavp.sdksource.widget.entrance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.embed.EntranceInitData;
import com.huawei.ads.uavp.sdksource.databinding.ComponentConditionErrorBinding;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

public class ConditionErrorLayout extends ConstraintLayout {
    private static final String TAG = "ConditionErrorLayout";

    public ComponentConditionErrorBinding binding;

    /**
     * Holds null until setEntranceInitData is called; it is set with setValue, so callers must be
     * on the main thread.
     */
    public final MutableLiveData<EntranceInitData> entranceInitData = new MutableLiveData<>();

    /**
     * Both DDI status holders start at 1 and are changed with setValue, so their setters must run
     * on the main thread.
     */
    public final MutableLiveData<Integer> ddiIconStatus = new MutableLiveData<>(1);

    public final MutableLiveData<Integer> ddiUploadStatus = new MutableLiveData<>(1);

    /**
     * Starts at OFF until setNonVpdRealState posts a new state.
     */
    public final MutableLiveData<NonVpdRealState> nonVpdRealState = new MutableLiveData<>(NonVpdRealState.OFF);

    public Callback backClick;

    public Callback ddiClick;

    public View.OnClickListener supportParkingClick;

    /**
     * Index into imageResIds and checkedIds for the entrance now shown; it is 0 after construction
     * and is moved only by handleSwipe, which keeps it between 0 and 1.
     */
    public int currentIndex;

    /**
     * X of the last ACTION_DOWN on the icon, compared with the ACTION_UP x to decide the swipe
     * direction.
     */
    public float touchDownX;

    /**
     * Icon per entrance, filled in initViews; its order must match checkedIds, since both are read
     * with the same currentIndex.
     */
    public int[] imageResIds;

    /**
     * Selection-group ids matched by position to imageResIds: index 0 is the park choice and index
     * 1 the summon choice.
     */
    public final int[] checkedIds = new int[] {R.id.select_park, R.id.select_summon};

    /**
     * Kept so an owner given before or after inflation ends up on the binding.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * public construction
     *
     * @param context context
     */
    public ConditionErrorLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * public construction
     *
     * @param context context
     * @param attrs attrs
     */
    public ConditionErrorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * public construction
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public ConditionErrorLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the field initializers, so the LiveData holders already exist when the
        // binding is built.
        initViews(context);
    }

    /**
     * setEntranceInitData
     *
     * @param value value
     */
    public void setEntranceInitData(EntranceInitData value) {
        entranceInitData.setValue(value);
    }

    /**
     * getEntranceInitData
     *
     * @return value
     */
    public LiveData<EntranceInitData> getEntranceInitData() {
        return entranceInitData;
    }

    /**
     * setDdiIconStatus
     *
     * @param status status
     */
    public void setDdiIconStatus(Integer status) {
        ddiIconStatus.setValue(status);
    }

    /**
     * getDdiIconStatus
     *
     * @return DdiIconStatus
     */
    public LiveData<Integer> getDdiIconStatus() {
        return ddiIconStatus;
    }

    /**
     * setDdiUploadStatus
     *
     * @param status status
     */
    public void setDdiUploadStatus(@NonNull Integer status) {
        ddiUploadStatus.setValue(status);
    }

    /**
     * getDdiUploadStatus
     *
     * @return DdiUploadStatus
     */
    public LiveData<Integer> getDdiUploadStatus() {
        return ddiUploadStatus;
    }

    /**
     * setNonVpdRealState
     *
     * @param state state
     */
    public void setNonVpdRealState(@NonNull NonVpdRealState state) {
        // Unlike the other setters this uses postValue, so it may be called from any thread;
        // observers see the state later, on the main thread.
        nonVpdRealState.postValue(state);
    }

    /**
     * getNonVpdRealState
     *
     * @return NonVpdRealState
     */
    public LiveData<NonVpdRealState> getNonVpdRealState() {
        return nonVpdRealState;
    }

    /**
     * setHelpCenterClick
     *
     * @param helpCenterClick helpCenterClick
     */
    public void setHelpCenterClick(Callback helpCenterClick) {
    }

    /**
     * setBackClick
     *
     * @param backClick backClick
     */
    public void setBackClick(Callback backClick) {
        this.backClick = backClick;
    }

    /**
     * getDdiClick
     *
     * @return ddiClick
     */
    public Callback getDdiClick() {
        return ddiClick;
    }

    /**
     * setDdiClick
     *
     * @param ddiClick ddiClick
     */
    public void setDdiClick(Callback ddiClick) {
        this.ddiClick = ddiClick;
    }

    /**
     * getOnSupportParkingClick
     *
     * @return supportParkingClick
     */
    public View.OnClickListener getOnSupportParkingClick() {
        return supportParkingClick;
    }

    /**
     * setOnSupportParkingClick
     *
     * @param supportParkingClick supportParkingClick
     */
    public void setOnSupportParkingClick(View.OnClickListener supportParkingClick) {
        this.supportParkingClick = supportParkingClick;
    }

    /**
     * setLifecycleOwner
     *
     * @param owner owner
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is stored first so initViews could pick it up; once the binding exists it is
        // applied straight away, so LiveData-backed expressions start updating.
        this.lifecycleOwner = owner;
        if (binding == null) {
            return;
        }
        binding.setLifecycleOwner(owner);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews(Context context) {
        // The last argument true attaches the inflated root as a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.component_condition_error,
                this,
                true);
        // When reached from the constructor, lifecycleOwner is still null, so in that path the
        // owner only reaches the binding through a later setLifecycleOwner call.
        if (lifecycleOwner != null) {
            binding.setLifecycleOwner(lifecycleOwner);
        }
        // Exposes this layout object to the layout's binding variable, so its expressions can
        // reach the fields and methods here.
        binding.setVariable(7, this);
        imageResIds = new int[] {R.drawable.drawable_entrance_park, R.drawable.drawable_entrance_summon};
        // The switcher calls this factory for the views it alternates between; each starts on the
        // park icon, matching currentIndex 0.
        binding.iconSwitcher.setFactory(() -> createImageView(context));
        binding.iconSwitcher.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        binding.iconSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        // Touch handling on the icon is taken over by handleSwipe.
        binding.iconSwitcher.setOnTouchListener(this::handleSwipe);
    }

    // Horizontal swipe on the icon switches between the park and summon entrances.
    public final boolean handleSwipe(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                // A rightward swipe (up x greater than down x, by any distance) steps back toward
                // park, and the currentIndex > 0 check stops it at the first entrance. Example: at
                // index 1, down at 100 and up at 180 gives index 0, the park icon and the first
                // selection id.
                if (upX > touchDownX && currentIndex > 0) {
                    currentIndex--;
                    // setImageResource on the switcher shows the new icon with the fade animations
                    // set in initViews.
                    binding.iconSwitcher.setImageResource(imageResIds[currentIndex]);
                    binding.hintText.setText("泊车代驾·停车");
                    binding.selectGroup.setCheckedId(checkedIds[currentIndex]);
                } else if (upX < touchDownX && currentIndex < imageResIds.length - 1) {
                    // A leftward swipe steps forward and does nothing at the last index; an up at
                    // exactly the down x matches neither branch and changes nothing.
                    currentIndex++;
                    binding.iconSwitcher.setImageResource(imageResIds[currentIndex]);
                    binding.hintText.setText("泊车代驾·召唤");
                    binding.selectGroup.setCheckedId(checkedIds[currentIndex]);
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps the whole gesture, including ACTION_UP, coming to
        // this listener.
        return true;
    }

    /**
     * Static, so the factory lambda needs only the context; CENTER_CROP fills the switcher's area.
     */
    public static View createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.drawable_entrance_park);
        return imageView;
    }

    /**
     * onBackClick
     */
    public final void onBackClick() {
        // Logs whether a callback is present before calling it, so a tap with no callback is only
        // logged.
        Log.i(TAG, "onBackClick() mBackClick is null =", backClick == null);
        if (backClick != null) {
            backClick.callback();
        }
    }
}
