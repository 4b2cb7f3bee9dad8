/*
 * Abstract View whose subclasses hold a replaceable content view and supply its getter, setter and
 * refresh. It adds a public selected flag that starts false.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;

public abstract class ContentView extends View {
    public boolean selected;

    public ContentView(Context context) {
        super(context);
    }

    public abstract View getContent();

    public abstract void setContent(View view);

    public abstract void refresh();
}
