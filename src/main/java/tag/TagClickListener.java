/*
 * Handles a click on a tag: the constructor's argument order fixes the mode, and onClick either
 * flips the tag's selection and reports it or hands the tag to the adapter's activity callback.
 */
package tag;

import android.view.View;

import com.ly.gym.data.model.bean.Tag;
import com.ly.gym.ui.adapter.AddTagAdapter;

public final class TagClickListener implements View.OnClickListener {
    // 0: toggles the tag's selection, otherwise: passes the tag to the adapter's callback
    public final int listenerType;
    public final Tag tag;
    public final AddTagAdapter adapter;

    /**
     * Tag-first argument order selects mode 0.
     */
    public TagClickListener(Tag tag, AddTagAdapter addTagAdapter) {
        this.listenerType = 0;
        this.tag = tag;
        this.adapter = addTagAdapter;
    }

    /**
     * Adapter-first order selects mode 1, the callback path.
     */
    public TagClickListener(AddTagAdapter addTagAdapter, Tag tag) {
        this.listenerType = 1;
        this.adapter = addTagAdapter;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                // The tag is flipped before notifying, so the tag listener receives the new
                // selection state.
                this.tag.setSelected(!this.tag.isSelected());
                this.adapter.getTagListener().invoke(this.tag);
                return;
            default:
                this.adapter.getActivityCallback().invoke(this.tag);
                return;
        }
    }
}
