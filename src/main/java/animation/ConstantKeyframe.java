/*
 * A keyframe animation with no keyframes whose value comes entirely from its value callback, which
 * receives the fixed staticValue as both start and end value. Progress is stored and passed
 * through to the callback.
 */
package animation;

import java.util.Collections;

import value.Keyframe;
import value.ViewUpdateObserver;

public final class ConstantKeyframe extends BaseKeyframe
{

    public final Object staticValue;

    public ConstantKeyframe(ViewUpdateObserver valueCallback, Object obj)
    {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        staticValue = obj;
    }

    @Override
    public final float getEndProgress()
    {
        // The keyframe list is empty, so the full range ends at 1.
        return 1.0F;
    }

    @Override
    public final void setProgress(float f)
    {
        progress = f;
    }

    @Override
    public final Object getValue()
    {
        return valueCallback.getValueInternal(0.0F, 0.0F, staticValue, staticValue, progress, progress,
            progress);
    }

    @Override
    public final Object getValueAtProgress(Keyframe keyframe, float f)
    {
        return getValue();
    }

    @Override
    public final void reset()
    {
        // The base reset runs only while a value callback is set.
        if (valueCallback != null)
        {
            super.reset();
        }
    }
}
