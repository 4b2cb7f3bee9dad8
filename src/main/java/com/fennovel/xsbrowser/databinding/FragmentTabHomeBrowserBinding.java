/*
 * Binds the fragment_tab_home_browser layout. inflate builds the view tree and passes it to bind.
 * bind looks up twenty-five required child views by id, casts each one to its field type, and
 * hands them with the root to the constructor, which stores them in final public fields. All
 * lookups run in a fixed order inside one labeled block, and the first id that finds nothing ends
 * the binding with a NullPointerException that names that id. getRoot returns the root view that
 * bind received.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.widget.ViewPagerDotIndicator;

public final class FragmentTabHomeBrowserBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to LinearLayout, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView1;

    /**
     * Filled from the view with id iv_share, not from an id shaped like this field's name.
     */
    @NonNull
    public final ImageView imageView2;

    /**
     * Filled from id ll_layout3. linearLayout3 below comes from linear_layout3, a different id, so
     * the two fields hold different views.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ViewPagerDotIndicator dotIndicator1;

    @NonNull
    public final ViewPagerDotIndicator dotIndicator2;

    @NonNull
    public final ViewPagerDotIndicator dotIndicator3;

    /**
     * Filled from id recycler_user_website.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    /**
     * Filled from id recycler_web_category.
     */
    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * Filled from id rl_content.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    /**
     * Filled from id status_bar_view. It is typed only as View, so bind applies no cast and
     * accepts any view class under that id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * Filled from id tv_url_title.
     */
    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final ViewPager viewPager1;

    @NonNull
    public final ViewPager viewPager2;

    @NonNull
    public final ViewPager viewPager3;

    /**
     * Stores each reference as given and checks none of them. bind is the path that looks every
     * view up and rejects nulls before it calls this.
     */
    public FragmentTabHomeBrowserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
                                         @NonNull ImageView imageView1, @NonNull ImageView imageView2,
                                         @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
                                         @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
                                         @NonNull ViewPagerDotIndicator dotIndicator1,
                                         @NonNull ViewPagerDotIndicator dotIndicator2,
                                         @NonNull ViewPagerDotIndicator dotIndicator3,
                                         @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
                                         @NonNull RelativeLayout relativeLayout1,
                                         @NonNull RelativeLayout relativeLayout2,
                                         @NonNull RelativeLayout relativeLayout3, @NonNull View divider,
                                         @NonNull TextView textView1, @NonNull TextView textView2,
                                         @NonNull TextView textView3, @NonNull TextView textView4,
                                         @NonNull TextView textView5, @NonNull TextView textView6,
                                         @NonNull ViewPager viewPager1, @NonNull ViewPager viewPager2,
                                         @NonNull ViewPager viewPager3) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.dotIndicator1 = dotIndicator1;
        this.dotIndicator2 = dotIndicator2;
        this.dotIndicator3 = dotIndicator3;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.divider = divider;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.viewPager1 = viewPager1;
        this.viewPager2 = viewPager2;
        this.viewPager3 = viewPager3;
    }

    /**
     * Inflates with attachToParent false and then adds the root to parent itself. The returned
     * binding therefore always wraps the layout root, not the parent that LayoutInflater returns
     * when it attaches. Passing parent still lets the inflater build layout params for the root.
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentTabHomeBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_home_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a view is missing, the exception comes only after the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each required id. Each found view is cast to its
     * field type, so a view of another class under a matching id throws ClassCastException instead
     * of the missing-view error.
     */
    @NonNull
    public static FragmentTabHomeBrowserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of lookups decides the message. For example, if both text_view2 and
        // view_pager3 are absent, the break at text_view2 fires first, view_pager3 is never
        // checked, and only text_view2 is named.
        missingId:
        {
            id = R.id.frame_layout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.image_view1;
            ImageView imageView1 = (ImageView) rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView imageView2 = (ImageView) rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ll_layout3;
            LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_layout3;
            LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linear_layout4;
            LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.dot_indicator1;
            ViewPagerDotIndicator dotIndicator1 = (ViewPagerDotIndicator) rootView.findViewById(id);
            if (dotIndicator1 == null) {
                break missingId;
            }

            id = R.id.dot_indicator2;
            ViewPagerDotIndicator dotIndicator2 = (ViewPagerDotIndicator) rootView.findViewById(id);
            if (dotIndicator2 == null) {
                break missingId;
            }

            id = R.id.dot_indicator3;
            ViewPagerDotIndicator dotIndicator3 = (ViewPagerDotIndicator) rootView.findViewById(id);
            if (dotIndicator3 == null) {
                break missingId;
            }

            id = R.id.recycler_user_website;
            RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recycler_web_category;
            RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout relativeLayout1 = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.relative_layout2;
            RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.relative_layout3;
            RelativeLayout relativeLayout3 = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = (TextView) rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = (TextView) rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_url_title;
            TextView textView3 = (TextView) rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = (TextView) rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view5;
            TextView textView5 = (TextView) rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view6;
            TextView textView6 = (TextView) rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.view_pager1;
            ViewPager viewPager1 = (ViewPager) rootView.findViewById(id);
            if (viewPager1 == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager viewPager2 = (ViewPager) rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.view_pager3;
            ViewPager viewPager3 = (ViewPager) rootView.findViewById(id);
            if (viewPager3 == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null. The root is cast to
            // LinearLayout here, last of all, so a root of the wrong type throws
            // ClassCastException only after every child was found.
            return new FragmentTabHomeBrowserBinding((LinearLayout) rootView, frameLayout, imageView1,
                    imageView2, linearLayout1, linearLayout2, linearLayout3, linearLayout4, dotIndicator1,
                    dotIndicator2, dotIndicator3, recyclerView1, recyclerView2, relativeLayout1, relativeLayout2,
                    relativeLayout3, divider, textView1, textView2, textView3, textView4, textView5, textView6,
                    viewPager1, viewPager2, viewPager3);
        }
        // Converts the numeric id into its resource name, which ends in the type and entry, for
        // example id/view_pager3. The message then names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Each bind call reports one failure: the first missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view passed to bind, typed as LinearLayout. On the inflate path this is the
     * freshly inflated layout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
