// Stand-in for MagicIndicator (JitPack only, not served): the adapter that gives a CommonNavigator its title views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.view.View;

/**
 * Unlike MagicIndicator's, titles are plain Views and there is no getIndicator.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
