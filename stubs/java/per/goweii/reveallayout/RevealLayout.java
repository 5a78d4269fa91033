// Stand-in for RevealLayout (per.goweii:reveallayout, per.goweii.reveallayout), written from the app's calls.
package per.goweii.reveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one of two layouts, the checked or the unchecked one, and switches on a tap (when
 * reverting is allowed, also back); [h] is the checked state. Subclasses set it up in [a].
 */
public class RevealLayout extends FrameLayout {
    /** Whether the checked layout shows. */
    public boolean h = false;
    private int checkedLayoutId;
    private int uncheckedLayoutId;
    private boolean allowRevert = false;
    private boolean checkWithExpand = true;
    private boolean uncheckWithExpand = false;
    private long animDuration = 500L;
    private View checkedView;
    private View uncheckedView;

    public RevealLayout(Context context) {
        this(context, null);
    }

    public RevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No attribute is read here unless a subclass does it; the library's layout reads its
        // layouts, state and timing from XML attributes.
        if (attrs != null) a(attrs);
        setOnClickListener(v -> {
            if (!h || allowRevert) setChecked(!h);
        });
    }

    /** Reads the layout's attributes; subclasses configure themselves here. */
    protected void a(AttributeSet attrs) {
    }

    public void setCheckedLayoutId(int id) {
        checkedLayoutId = id;
        checkedView = null;
        show();
    }

    public void setUncheckedLayoutId(int id) {
        uncheckedLayoutId = id;
        uncheckedView = null;
        show();
    }

    public void setAllowRevert(boolean allow) {
        allowRevert = allow;
    }

    public void setCheckWithExpand(boolean expand) {
        checkWithExpand = expand;
    }

    public void setUncheckWithExpand(boolean expand) {
        uncheckWithExpand = expand;
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public boolean isChecked() {
        return h;
    }

    public void setChecked(boolean checked) {
        boolean changed = h != checked;
        h = checked;
        show();
        View shown = h ? checkedView : uncheckedView;
        // The new view just fades in here, where the library reveals it in a growing circle from
        // the tap point; with the expand flag off, nothing animates.
        if (changed && shown != null && (h ? checkWithExpand : uncheckWithExpand)) {
            shown.setAlpha(0f);
            shown.animate().alpha(1f).setDuration(animDuration).start();
        }
    }

    public void toggle() {
        setChecked(!h);
    }

    private void show() {
        if (checkedView == null && checkedLayoutId != 0) checkedView = inflate(checkedLayoutId);
        if (uncheckedView == null && uncheckedLayoutId != 0) uncheckedView = inflate(uncheckedLayoutId);
        if (checkedView != null) checkedView.setVisibility(h ? VISIBLE : GONE);
        if (uncheckedView != null) uncheckedView.setVisibility(h ? GONE : VISIBLE);
    }

    private View inflate(int id) {
        View view = LayoutInflater.from(getContext()).inflate(id, this, false);
        addView(view);
        return view;
    }
}
