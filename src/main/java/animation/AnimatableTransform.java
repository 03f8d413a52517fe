/*
 * Holds a layer's transform properties (anchor point, position, scale, rotation, skew, skew angle
 * and three opacities) as keyframe animations built from a TransformModel, and composes them into
 * an android Matrix. Callers register the animations with addAnimations and listeners with
 * addUpdateListener, and applyValueCallback can override a property, creating a constant animation
 * when the model had none. getMatrix and getMatrixAtProgress both reset and refill the one shared
 * matrix field, so each call overwrites the Matrix returned by the previous one.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;

import java.util.Collections;

import layer.ActionCallable;
import model.TransformModel;
import value.Keyframe;
import value.ScaleXY;
import value.ViewUpdateObserver;

public final class AnimatableTransform
{

    /**
     * When true, getMatrix derives rotation from the direction the position is moving and ignores
     * the rotation property entirely.
     */
    public final boolean autoOrient;
    public BaseKeyframe anchorPoint;
    public BaseKeyframe endOpacity;
    public BaseKeyframe opacity;
    public BaseKeyframe position;
    public BaseKeyframe rotation;
    public BaseKeyframe scale;
    public KeyframeList skew;
    public KeyframeList skewAngle;
    public BaseKeyframe startOpacity;
    /**
     * Shared result of getMatrix and getMatrixAtProgress; a caller that must keep a result across
     * calls has to copy it.
     */
    public final Matrix matrix = new Matrix();
    public final Matrix rotationMatrix;
    public final Matrix skewRotationMatrix;
    public final Matrix skewMatrix;
    /**
     * Scratch 3x3 values in the row-major order that Matrix.setValues reads, reused for each of
     * the three skew matrices.
     */
    public final float[] matrixValues;

    public AnimatableTransform(TransformModel params)
    {
        autoOrient = params.autoOrient;
        // Each property stays null when the model omits it, and every later use checks for null
        // first.
        anchorPoint = null == params.anchorPoint ? null : params.anchorPoint.createAnimation();
        position = null == params.position ? null : params.position.createAnimation();
        scale = null == params.scale ? null : params.scale.createAnimation();
        rotation = null == params.rotation ? null : params.rotation.createAnimation();
        skew = null == params.skew ? null : (KeyframeList) params.skew.createAnimation();
        // The skew matrices and the scratch array are allocated whether or not the model has skew,
        // since a skew callback may add it later; getMatrix uses them only inside its skew branch.
        if (null != skew)
        {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            matrixValues = new float[9];
        } else
        {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            matrixValues = new float[9];
        }
        skewAngle = null == params.skewAngle ? null : (KeyframeList) params.skewAngle.createAnimation();
        // With no else branch, opacity keeps the field default of null when the model has none.
        if (params.opacity != null)
        {
            opacity = params.opacity.createAnimation();
        }
        if (null != params.startOpacity)
        {
            startOpacity = params.startOpacity.createAnimation();
        } else
        {
            startOpacity = null;
        }
        if (null != params.endOpacity)
        {
            endOpacity = params.endOpacity.createAnimation();
        } else
        {
            endOpacity = null;
        }
    }

    public final void addAnimations(ActionCallable actionCallable)
    {
        // Null properties are passed here as they are, unlike addUpdateListener, which skips them.
        actionCallable.addAnimation(opacity);
        actionCallable.addAnimation(startOpacity);
        actionCallable.addAnimation(endOpacity);
        actionCallable.addAnimation(anchorPoint);
        actionCallable.addAnimation(position);
        actionCallable.addAnimation(scale);
        actionCallable.addAnimation(rotation);
        actionCallable.addAnimation(skew);
        actionCallable.addAnimation(skewAngle);
    }

    public final void addUpdateListener(RequestCallable animationListener)
    {
        if (null != opacity)
        {
            opacity.addUpdateListener(animationListener);
        }
        if (null != startOpacity)
        {
            startOpacity.addUpdateListener(animationListener);
        }
        if (null != endOpacity)
        {
            endOpacity.addUpdateListener(animationListener);
        }
        if (null != anchorPoint)
        {
            anchorPoint.addUpdateListener(animationListener);
        }
        if (null != position)
        {
            position.addUpdateListener(animationListener);
        }
        if (null != scale)
        {
            scale.addUpdateListener(animationListener);
        }
        if (null != rotation)
        {
            rotation.addUpdateListener(animationListener);
        }
        if (null != skew)
        {
            skew.addUpdateListener(animationListener);
        }
        if (null != skewAngle)
        {
            skewAngle.addUpdateListener(animationListener);
        }
    }

    /**
     * Returns true only when obj matches one of the transform property keys, comparing by
     * reference. For a property the model lacked, it installs a ConstantKeyframe driven by the
     * callback with a default value: a zero PointF, a default ScaleXY, rotation 0, or opacity 100.
     */
    public final boolean applyValueCallback(ViewUpdateObserver valueCallback, Object obj)
    {
        if (LottieProperty.TRANSFORM_ANCHOR_POINT == obj)
        {
            if (null == anchorPoint)
            {
                anchorPoint = new ConstantKeyframe(valueCallback, new PointF());
            } else
            {
                anchorPoint.setValueCallback(valueCallback);
            }
        } else
        if (LottieProperty.TRANSFORM_POSITION == obj)
        {
            if (null == position)
            {
                position = new ConstantKeyframe(valueCallback, new PointF());
            } else
            {
                position.setValueCallback(valueCallback);
            }
        } else
        if (LottieProperty.TRANSFORM_POSITION_X == obj && (position instanceof PathKeyframe))
        {
            PathKeyframe pathKeyframe = (PathKeyframe)position;
            ViewUpdateObserver valueCallback1 = pathKeyframe.xCallback;
            pathKeyframe.xCallback = valueCallback;
        } else
        if (LottieProperty.TRANSFORM_POSITION_Y == obj && (position instanceof PathKeyframe))
        {
            PathKeyframe pathKeyframe1 = (PathKeyframe)position;
            ViewUpdateObserver valueCallback3 = pathKeyframe1.yCallback;
            pathKeyframe1.yCallback = valueCallback;
        } else
        if (LottieProperty.TRANSFORM_SCALE == obj)
        {
            if (null == scale)
            {
                scale = new ConstantKeyframe(valueCallback, new ScaleXY());
            } else
            {
                scale.setValueCallback(valueCallback);
            }
        } else
        if (LottieProperty.TRANSFORM_ROTATION == obj)
        {
            if (null == rotation)
            {
                rotation = new ConstantKeyframe(valueCallback, Float.valueOf(0.0F));
            } else
            {
                rotation.setValueCallback(valueCallback);
            }
        } else
        // opacity property is identified by the boxed value 3
        if (Integer.valueOf(3) == obj)
        {
            if (null == opacity)
            {
                opacity = new ConstantKeyframe(valueCallback, Integer.valueOf(100));
            } else
            {
                opacity.setValueCallback(valueCallback);
            }
        } else
        if (LottieProperty.TRANSFORM_START_OPACITY == obj)
        {
            if (null == startOpacity)
            {
                startOpacity = new ConstantKeyframe(valueCallback, Float.valueOf(100F));
            } else
            {
                startOpacity.setValueCallback(valueCallback);
            }
        } else
        if (LottieProperty.TRANSFORM_END_OPACITY == obj)
        {
            if (null == endOpacity)
            {
                endOpacity = new ConstantKeyframe(valueCallback, Float.valueOf(100F));
            } else
            {
                endOpacity.setValueCallback(valueCallback);
            }
        } else
        if (LottieProperty.TRANSFORM_SKEW == obj)
        {
            if (null == skew)
            {
                // Unlike the ConstantKeyframe branches, skew is first created as a single keyframe
                // at 0, and setValueCallback then runs in both cases.
                skew = new KeyframeList(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));
            }
            skew.setValueCallback(valueCallback);
        } else
        {
            // Any key not matched above leaves every property unchanged and reports false.
            if (LottieProperty.TRANSFORM_SKEW_ANGLE != obj)
            {
                return false;
            }
            if (null == skewAngle)
            {
                skewAngle = new KeyframeList(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));
            }
            skewAngle.setValueCallback(valueCallback);
        }
        return true;
    }

    /**
     * Zeroes all nine scratch entries, so each matrix built in getMatrix has non-zero values only
     * in the entries set right after the call.
     */
    public final void resetSkewMatrices()
    {
        for (int i = 0; i < 9; i++)
        {
            matrixValues[i] = 0.0F;
        }

    }

    /**
     * Pre-concatenation means points pass through the steps in reverse order: anchor offset,
     * scale, skew, rotation, then position. For example, with anchor (10,10) and position (50,50),
     * the anchor point maps to (0,0) and then to (50,50). Steps whose value is the identity are
     * skipped.
     */
    public final Matrix getMatrix()
    {
        matrix.reset();
        if (null != position)
        {
            PointF point = (PointF)position.getValue();
            if (null != point && (0.0F != point.x || 0.0F != point.y))
            {
                matrix.preTranslate(point.x, point.y);
            }
        }
        if (autoOrient)
        {
            if (null != position)
            {
                // sample the position slightly ahead to derive the direction of travel
                float progress = position.progress;
                PointF pointF = (PointF)position.getValue();
                float startX = pointF.x;
                float startY = pointF.y;
                // Progress is moved ahead only for this one sample and is restored on the next
                // line, so the animation is not left shifted. For samples (0,0) and (1,1), atan2
                // gives 45 degrees; if both samples match, atan2(0,0) is 0 and the matrix is
                // unchanged.
                position.setProgress(0.0001F + progress);
                PointF pointF1 = (PointF)position.getValue();
                position.setProgress(progress);
                float endX = pointF1.x;
                float endY = pointF1.y;
                double dx = endX - startX;
                double dy = endY - startY;
                matrix.preRotate((float)Math.toDegrees(Math.atan2(dy, dx)));
            }
        } else
        if (null != rotation)
        {
            float rotationValue;
            // A ConstantKeyframe yields its value through the callback as a Float; any other
            // rotation animation is read as a KeyframeList float.
            if (rotation instanceof ConstantKeyframe)
            {
                rotationValue = ((Float)rotation.getValue()).floatValue();
            } else
            {
                rotationValue = ((KeyframeList)rotation).getFloatValue();
            }
            if (0.0F != rotationValue)
            {
                matrix.preRotate(rotationValue);
            }
        }
        if (null != skew)
        {
            float cosAngle;
            float sinAngle;
            float tanSkew;
            // With no skew angle the defaults cos 0 and sin 1 equal an angle of 0, because the
            // formula below turns angle a into cos and sin of (90 - a) degrees.
            if (null == skewAngle)
            {
                cosAngle = 0.0F;
            } else
            {
                cosAngle = (float)Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90F));
            }
            if (null == skewAngle)
            {
                sinAngle = 1.0F;
            } else
            {
                sinAngle = (float)Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90F));
            }
            // For example, a skew of 45 degrees gives a shear factor tan(45) = 1.
            tanSkew = (float)Math.tan(Math.toRadians(skew.getFloatValue()));
            // rotate into the skew axis, skew, then rotate back
            resetSkewMatrices();
            // Rotation into the skew axis in row-major order: row one is (cos, sin, 0), row two is
            // (-sin, cos, 0), and the bottom-right entry is 1 so the matrix stays affine.
            matrixValues[0] = cosAngle;
            matrixValues[1] = sinAngle;
            matrixValues[3] = -sinAngle;
            matrixValues[4] = cosAngle;
            matrixValues[8] = 1.0F;
            rotationMatrix.setValues(matrixValues);
            resetSkewMatrices();
            matrixValues[0] = 1.0F;
            // Entry 3 is the y-row x-coefficient, so y' = y + tanSkew * x while x is unchanged.
            matrixValues[3] = tanSkew;
            matrixValues[4] = 1.0F;
            matrixValues[8] = 1.0F;
            skewMatrix.setValues(matrixValues);
            resetSkewMatrices();
            // This is the transpose of the first rotation and therefore its inverse, which undoes
            // the rotation after the shear.
            matrixValues[0] = cosAngle;
            matrixValues[1] = -sinAngle;
            matrixValues[3] = sinAngle;
            matrixValues[4] = cosAngle;
            matrixValues[8] = 1.0F;
            skewRotationMatrix.setValues(matrixValues);
            // The combined matrix is skewRotation * skew * rotation, so a point is rotated,
            // sheared and rotated back before the later steps apply.
            skewMatrix.preConcat(rotationMatrix);
            skewRotationMatrix.preConcat(skewMatrix);
            matrix.preConcat(skewRotationMatrix);
        }
        if (null != scale)
        {
            ScaleXY scaleValue = (ScaleXY)scale.getValue();
            // A null value, or a scale of exactly 1 on both axes, leaves the matrix unchanged.
            if (null != scaleValue && (1.0F != scaleValue.scaleX || 1.0F != scaleValue.scaleY))
            {
                matrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
            }
        }
        if (null != anchorPoint)
        {
            PointF point1 = (PointF)anchorPoint.getValue();
            if (null != point1 && (0.0F != point1.x || 0.0F != point1.y))
            {
                // Translating by the negated anchor puts the anchor point at the origin, so scale,
                // skew and rotation happen around it.
                matrix.preTranslate(-point1.x, -point1.y);
            }
        }
        return matrix;
    }

    /**
     * Blends from the identity toward the position, scale and rotation by amount, ignoring skew,
     * autoOrient and the anchor offset. Translation is multiplied by amount and scale is raised to
     * the power amount, so a scale of 4 at amount 0.5 gives 2, and amount 0 gives 1. Rotation is
     * multiplied by amount and turns about the anchor point, or about (0,0) when there is none.
     */
    public final Matrix getMatrixAtProgress(float amount)
    {
        Object pointF = null == position ? null : (PointF)position.getValue();
        Object scaleValue = null == scale ? null : ((ScaleXY)scale.getValue());
        matrix.reset();
        if (null != pointF)
        {
            matrix.preTranslate(((PointF) (pointF)).x * amount, amount * ((PointF) (pointF)).y);
        }
        if (null != scaleValue)
        {
            matrix.preScale((float)Math.pow(((ScaleXY) (scaleValue)).scaleX, amount), (float)Math.pow(((ScaleXY) (scaleValue)).scaleY, amount));
        }
        if (null != rotation)
        {
            float rotationValue = ((Float)rotation.getValue()).floatValue();
            PointF point = null;
            if (null != anchorPoint)
            {
                point = (PointF)anchorPoint.getValue();
            }
            Matrix matrix1 = matrix;
            float angle = rotationValue * amount;
            float pivotX;
            if (null == point)
            {
                pivotX = 0.0F;
            } else
            {
                pivotX = point.x;
            }
            float pivotY;
            if (null == point)
            {
                pivotY = 0.0F;
            } else
            {
                pivotY = point.y;
            }
            matrix1.preRotate(angle, pivotX, pivotY);
        }
        return matrix;
    }
}
