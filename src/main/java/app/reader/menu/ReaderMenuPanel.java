/*
 * Shared base for a reader menu panel built on sa; subclasses supply the layout, icons, click
 * handling and page refresh. The b() and c() overrides forward to refreshPage and
 * refreshPageTurningViews. Theme-dependent drawables and selections are keyed on the integer from
 * Q(): 1 is white, 2 yellow, 3 green, 4 blue and 5 black, and any other value falls back to white.
 * Chapter progress changes go through a 200 ms delay held in progressSubscription, so only the
 * newest request is delivered.
 */
package app.reader.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bytedance.novel.pangolin.R;
import com.bytedance.novel.proguard.ov;
import com.bytedance.novel.proguard.rv;
import com.bytedance.novel.proguard.sa;
import com.bytedance.novel.proguard.sp;
import com.bytedance.novel.proguard.ti;
import com.bytedance.novel.proguard.tl;
import com.bytedance.novel.proguard.tv_2;
import com.bytedance.novel.proguard.tz;
import com.dragon.reader.lib.b;

import java.util.concurrent.TimeUnit;

public abstract class ReaderMenuPanel extends sa {

    /**
     * Kept between scheduleChapterChange calls so that the next call can end it through a() while
     * b() is false.
     */
    public tl progressSubscription;
    public ViewGroup topPanel, bottomPanel;
    /**
     * Must be set before refreshPageTurningViews or refreshThemeViews runs, because both look up
     * their button groups inside it.
     */
    public ViewGroup rootView;

    public ReaderMenuPanel(@NonNull Activity activity, b readerClient) {
        super(activity, readerClient);
    }


    @Override
    public abstract int a();

    @Override
    public void b() {
        refreshPage();
    }

    @Override
    public void c() {
        refreshPageTurningViews();
    }

    /**
     * Does nothing when the id is absent or names a view that is not a TextView.
     */
    public void setViewTextColor(View view, @IdRes int viewId, @ColorInt int color) {
        View textView = view.findViewById(viewId);
        if (textView instanceof TextView) {
            ((TextView) textView).setTextColor(color);
        }
    }

    public abstract void updateAllViews();

    /**
     * Marks as selected only the child whose id matches the mode from config.p(): 1 simulation, 2
     * sliding, 3 translation, 4 up-down.
     */
    public void refreshPageTurningViews() {
        final ov config = ReaderConfigProvider.getConfig();
        final int checkId;
        switch (config.p()) {
            // The default label shares the case 1 branch, so any unknown mode, for example 0 or 7,
            // selects simulation.
            default:
            case 1:
                checkId = R.id.page_turning_mode_simulation;
                break;
            case 2:
                checkId = R.id.page_turning_mode_sliding;
                break;
            case 3:
                checkId = R.id.page_turning_mode_translation;
                break;
            case 4:
                checkId = R.id.page_turning_mode_up_down;
                break;
        }
        // When config.r() is true, every button is disabled and drawn at half alpha, but the
        // selection is still applied.
        final boolean isNightMode = config.r();
        final ViewGroup container = (ViewGroup) rootView.findViewById(R.id.page_turning_group);
        for (int i = 0; i < container.getChildCount(); i++) {
            final View view = container.getChildAt(i);
            // The background is reapplied on each refresh because getPageTurningBackground depends
            // on Q().
            ViewCompat.setBackground(view, getPageTurningBackground(view.getContext()));
            view.setSelected(view.getId() == checkId);
            view.setEnabled(!isNightMode);
            view.setAlpha(isNightMode ? 0.5f : 1f);
        }
    }

    /**
     * Uses the same one-selected scheme for the theme group. A Q() value outside 1 to 5 selects
     * theme_white.
     */
    public void refreshThemeViews() {
        final int checkId;
        switch (Q()) {
            default:
            case 1:
                checkId = R.id.theme_white;
                break;
            case 2:
                checkId = R.id.theme_yellow;
                break;
            case 3:
                checkId = R.id.theme_green;
                break;
            case 4:
                checkId = R.id.theme_blue;
                break;
            case 5:
                checkId = R.id.theme_black;
                break;
        }
        final ViewGroup container = (ViewGroup) rootView.findViewById(R.id.theme_group);
        for (int i = 0; i < container.getChildCount(); i++) {
            final View view = container.getChildAt(i);
            view.setSelected(view.getId() == checkId);
        }
    }

    /**
     * True only when config.g() exceeds config.i() by at least config.b(). For example, g=12,
     * i=10, b=2 gives 12>10 and 10>=10, so true; with b=3 the second check is 9>=10, so false.
     */
    public boolean canGoNext() {
        final ov config = ReaderConfigProvider.getConfig();
        final int progress = config.g();
        final int max = config.i();
        final int pageNum = config.b();
        return progress > max && (progress - pageNum) >= max;
    }

    /**
     * Mirror of canGoNext: g() must sit below d() by at least b(). For example, g=3, d=5, b=2
     * gives 3<5 and 5<=5, so true.
     */
    public boolean canGoPrevious() {
        final ov config = ReaderConfigProvider.getConfig();
        final int progress = config.g();
        final int min = config.d();
        final int pageNum = config.b();
        return progress < min && (progress + pageNum) <= min;
    }

    public abstract Drawable getSettingIcon(Context context);

    public abstract Drawable getCatalogIcon(Context context);

    public abstract Drawable getDayModeIcon(Context context);

    public Drawable getBackIcon(Context context) {
        final int theme = Q();
        return ContextCompat.getDrawable(context, theme == 3 ? R.drawable.icon_back_green
                : theme == 5 ? R.drawable.icon_back_black
                : theme == 2 ? R.drawable.icon_back_yellow
                : theme == 4 ? R.drawable.icon_back_blue
                : R.drawable.icon_back_white);
    }

    /**
     * Only the value 5 gets the dark icon; every other value uses the normal one.
     */
    public Drawable getMoreIcon(Context context) {
        return ContextCompat.getDrawable(context, Q() == 5 ? R.drawable.icon_more_dark_theme
                : R.drawable.icon_more_normal_theme);
    }

    public abstract Drawable getPanelBackground();

    public Drawable getPageTurningBackground(Context context) {
        final int theme = Q();
        return ContextCompat.getDrawable(context, theme == 5 ? R.drawable.bg_page_turning_mode_black
                : theme == 4 ? R.drawable.bg_page_turning_mode_blue
                : theme == 3 ? R.drawable.bg_page_turning_mode_green
                : theme == 2 ? R.drawable.bg_page_turning_mode_yellow
                : R.drawable.bg_page_turning_mode_white);
    }

    /**
     * Takes the context from the panel's own getContext(), unlike the icon getters that receive
     * one as a parameter.
     */
    public Drawable getSeekBarThumbDrawable() {
        final Context context = getContext();
        final int theme = Q();

        return ContextCompat.getDrawable(context, theme == 3 ? R.drawable.seek_bar_thumb_green
                : theme == 5 ? R.drawable.seek_bar_thumb_black
                : theme == 2 ? R.drawable.seek_bar_thumb_yellow
                : theme == 4 ? R.drawable.seek_bar_thumb_blue
                : R.drawable.seek_bar_thumb_white);
    }

    public abstract void onChapterSelected(int index);

    public abstract void attachProgressPanel(ViewGroup container);

    public abstract void attachTopPanel(ViewGroup container);

    public abstract void attachSettingPanel(ViewGroup container);

    /**
     * Empty by default. scheduleChapterChange calls it once its delay has passed, so this is where
     * subclasses receive the delayed progress.
     */
    public void onChapterProgressChanged(int progress) {

    }

    public abstract void setNightMode(boolean isNightMode);

    /**
     * This and the next two are no-op defaults that subclasses may override.
     */
    public void setFullScreenEnabled(boolean isFullScreen) {

    }

    public void setSeekBarEnabled(boolean enabled) {

    }

    public void setReaderLocked(boolean locked) {

    }

    public abstract void bindSideIcons(ImageView backIcon, ImageView shareIcon);

    public void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public abstract void bindTextStates(TextView bookTitle, TextView chapterName, int storyPercent, boolean isFullScreen);

    /**
     * Assumes topPanel holds an ImageView at back_button and an ImageButton at more_button. A
     * missing id leaves a null reference that throws at setImageDrawable, and a different view
     * type fails the cast.
     */
    public void bindTopIcons(View topPanel) {
        final ImageView backButton = (ImageView) topPanel.findViewById(R.id.back_button);
        final ImageButton moreButton = (ImageButton) topPanel.findViewById(R.id.more_button);

        backButton.setImageDrawable(getBackIcon(getContext()));
        moreButton.setImageDrawable(getMoreIcon(getContext()));
    }

    /**
     * Puts each icon in the top compound slot with its intrinsic bounds, so the icon sits above
     * its label. All three ids must exist as TextViews.
     */
    public void bindBottomIcons(View bottomPanel) {
        final TextView catalogView = (TextView) bottomPanel.findViewById(R.id.catalog);
        final TextView dayModeView = (TextView) bottomPanel.findViewById(R.id.day_mode);
        final TextView settingView = (TextView) bottomPanel.findViewById(R.id.setting);

        catalogView.setCompoundDrawablesWithIntrinsicBounds(null, getCatalogIcon(getContext()), null, null);
        dayModeView.setCompoundDrawablesWithIntrinsicBounds(null, getDayModeIcon(getContext()), null, null);
        settingView.setCompoundDrawablesWithIntrinsicBounds(null, getSettingIcon(getContext()), null, null);
    }

    /**
     * Any earlier request still pending is ended first, even when the method then returns early.
     */
    public void scheduleChapterChange(int progress) {
        if (progressSubscription != null && !progressSubscription.b()) {
            progressSubscription.a();
        }
        // A request equal to U() schedules nothing. Moving back to the current value therefore
        // only cancels the pending change.
        if (progress == U()) {
            return;
        }

        // Applied after a 200 ms delay; a newer call cancels the pending one above.
        progressSubscription = sp.a().a(200L, TimeUnit.MILLISECONDS)
                .a(ti.a())
                .a(new tv_2() {
                    // Success logs and forwards progress; the error callback only logs, so a
                    // failure never reaches onChapterProgressChanged.
                    @Override
                    public void a() {
                        rv.b("  change chapter progress = " + progress);
                        onChapterProgressChanged(progress);
                    }
                }, new tz<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        rv.f("fail to change chapter error = " + throwable);
                    }
                });
    }

    public abstract void refreshPage();

    public abstract void attachMenuView(View view, ViewGroup container);

    public abstract void bindMenuView(View panel);

    public abstract View.OnClickListener createMenuClickListener(int theme);

    /**
     * The returned listener captures progress. It ignores clicks while Q() equals that value;
     * otherwise it calls l() first and then onChapterSelected. For example, with Q() at 2, a
     * listener made with 4 calls l(4) and then onChapterSelected(4), while one made with 2 does
     * nothing.
     */
    public View.OnClickListener createChapterClickListener(final int progress) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progress == Q()) {
                    return;
                }

                l(progress);
                onChapterSelected(progress);
            }
        };
    }

}
