// Stand-in for MagicIndicator (net.lucode.hackware, not served here), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.view.View;

/** a(): the tab count; b(context): the indicator under the tabs; c(index, context): one tab. */
public abstract class CommonNavigatorAdapter {
    public abstract int a();

    public abstract View b(Context context);

    public abstract View c(int index, Context context);
}
