/*
 * Animates overview cards in three ways: a bounce-back that restores scale, vertical offset and
 * content bottom; a swipe-out that slides a view off to the right while fading it; and a vertical
 * move whose target depends on the card's current scale. The swipe fade comes from
 * computeViewAlpha, which reads the view's live horizontal translation and the width from
 * getScreenWidth. The bounce and the move read shared geometry from a TaskViewCallbacks object,
 * and the bounce writes bounds.bottom back into it on every frame. End listeners are posted to the
 * main looper instead of being called directly.
 */
package app.overview.tab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.fennovel.xsbrowser.widget.overview.views.OverviewCard;
import h.w.a.n.compat.FrameDispatcher;

/**
 * 卡片动画工具类
 */
public class TabAnimatorHelper {


    /**
     * Fraction of the screen width a card may move sideways before it starts to fade.
     * computeViewAlpha reads it on every call, so a change applies from the next frame.
     */
    public static float swipeThresholdRatio = 0.15f;

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final LinearOutSlowInInterpolator decelerateInterpolator;

    static {
        decelerateInterpolator = new LinearOutSlowInInterpolator();
    }

    /**
     * 回弹动画
     */
    public static void restoreCardAnimation(final OverviewCard card, final AnimationEndListener listener, final TaskViewCallbacks callbacks) {
        if (card == null || callbacks == null) {
            return;
        }

        if (callbacks.getMode() != 1) {
            callbacks.mode = 1;
        }

        PropertyValuesHolder pvhSx = PropertyValuesHolder.ofFloat("scaleX", 1.0f);
        PropertyValuesHolder pvhSy = PropertyValuesHolder.ofFloat("scaleY", 1.0f);
        PropertyValuesHolder pvhYy = PropertyValuesHolder.ofFloat("translationY", 0.0f);

        ObjectAnimator animatorScale = ObjectAnimator.ofPropertyValuesHolder(card, pvhSx, pvhSy, pvhYy);

        // This evaluator is used for its side effect. On each frame it sets bounds.bottom between
        // startBottom and endBottom, pushes the bounds into the card, then re-measures and re-lays
        // out its content. For example, a start of 400, an end of 1000 and a fraction of 0.5 give
        // a bottom of 700.
        ObjectAnimator animator = ObjectAnimator.ofObject(card, "animatorProperty", new IntEvaluator() {
            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                callbacks.bounds.bottom = (int) (startValue + (endValue - startValue) * fraction);
                card.setContentContainerBounds(callbacks.bounds);
                card.measureContent();
                card.layoutContent();

                return super.evaluate(fraction, startValue, endValue);
            }
        }, callbacks.startBottom, callbacks.endBottom);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorScale, animator);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(decelerateInterpolator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Posting runs the listener as a later main-thread message, not inside the
                // animator's end callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                });
            }
        });
        animatorSet.start();
    }

    /**
     * 创建水平x轴平移的动画
     *
     * @param x    要移动到的x位置
     */
    public static ObjectAnimator createTranslationXAnimator(final View view, float x) {
        if (view == null) {
            return null;
        }

        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, x);
    }

    /**
     * 拖动消失动画
     */
    public static void fadeOutView(final View view, final AnimationEndListener listener) {
        if (view == null) {
            return;
        }

        // The target is the full screen width, so the view slides right off screen at constant
        // speed over 200 ms.
        final ValueAnimator valueAnimator = createTranslationXAnimator(view, TabAnimatorHelper.getScreenWidth(view.getContext()));
        if (valueAnimator == null) {
            return;
        }
        valueAnimator.setInterpolator(linearInterpolator);
        valueAnimator.setDuration(200);

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha goes back to 1 once the slide ends, undoing the fade applied on each
                // frame.
                if (view != null) {
                    view.setAlpha(1);
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                });
            }
        });

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (view != null) {
                    // Alpha is recomputed from the current translationX on each frame, so the fade
                    // picks up from wherever a drag left the view.
                    float alphaCurrent = computeViewAlpha(view);
                    view.setAlpha(alphaCurrent);
                }
            }
        });

        valueAnimator.start();
    }


    public static float computeViewAlpha(final View view) {
        if (view == null) {
            return 1;
        }

        // A zero width comes from a null context; no fade can be computed, so the view stays
        // opaque.
        float width = TabAnimatorHelper.getScreenWidth(view.getContext());
        if (width == 0) {
            return 1;
        }

        float maxRatio = swipeThresholdRatio;
        float threshold = width * maxRatio;//阀值
        float max = width * 0.65f;

        float cur = view.getTranslationX();
        float alphaCurrent = 1;

        // With a width of 1000, threshold is 150 and max is 650. A translationX of 475 gives (650
        // - 325) / 650 = 0.5, and -475 gives 1 + (-325) / 650 = 0.5. Values between -150 and 150
        // keep alpha 1, and so does exactly -150, because the left-hand test is strict.
        if (cur >= threshold) {
            alphaCurrent = (max - (cur - threshold)) / max;
        } else if (cur < -threshold) {
            alphaCurrent = 1 + (cur + threshold) / max;
        }

        // Clamps alpha to [0, 1]. Past threshold plus max (800 in the example above) the formula
        // goes negative and is pinned to 0.
        alphaCurrent = Math.min(alphaCurrent, 1);
        alphaCurrent = Math.max(alphaCurrent, 0);

        return alphaCurrent;
    }


    public static class CardAnimState {
        public FrameDispatcher card;
        public int offsetX, offsetY;
        public ValueAnimator.AnimatorUpdateListener updateListener;
        public boolean animating;
        public Rect bounds;
        public TabState state;
    }

    /**
     * Returns the display width in pixels, or 0 with an error log when context is null.
     */
    public static float getScreenWidth(Context context) {
        if (context == null) {
            Log.e("TabAnimatorHelper", "getWidthSize() failed, context is null!");
            return 0;
        }

        float width = context.getResources().getDisplayMetrics().widthPixels;

        return width;
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * 根据当前缩放比例，将卡片在Y轴上平移动画到目标位置
     */
    public static void resetCardPosition(final OverviewCard view, final TaskViewCallbacks callbacks) {
        if (view == null || callbacks == null) {
            return;
        }

        // scale is how far the card has shrunk below full size. The target removes half of that
        // shrink applied to endBottom, then the task padding: endBottom 1000, scaleX 0.8 and
        // padding 20 give 1000 - 100 - 20 = 880.
        float scale = 1.0f - view.getScaleX();
        int moveY = callbacks.endBottom - (int) (scale * callbacks.endBottom / 2) - callbacks.settings.taskPadding;

        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(view);
        viewPropertyAnimatorCompat.translationY(moveY);
        viewPropertyAnimatorCompat.setDuration(300);
        viewPropertyAnimatorCompat.setInterpolator(decelerateInterpolator);
        viewPropertyAnimatorCompat.start();
    }
}
