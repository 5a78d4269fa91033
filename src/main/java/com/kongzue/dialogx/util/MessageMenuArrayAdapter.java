/*
 * Adapts a list of CharSequence labels to the rows of a MessageMenu list. getView inflates a row
 * layout chosen by the menu's style and caches its child views in a ViewHolder stored as the
 * view's tag. On every call it then resets alpha and the selection image from the menu's current
 * state. Text, color, tint and the icon and spacer visibility are reset too when the label is not
 * null. The Activity f supplies the inflater and resources, and g holds the text style of the
 * first bound row.
 */
package com.kongzue.dialogx.util;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.R;
import com.kongzue.dialogx.dialogs.MessageMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.interfaces.SELECT_MODE;

import java.util.List;

public class MessageMenuArrayAdapter extends BaseAdapter {
    /**
     * Labels for the rows; its size is the row count, and getItem returns the label at a position.
     */
    public List<CharSequence> e;
    public Activity f;
    public MessageMenu d;
    /**
     * Null until getView first binds a non-null label. It then holds that row's TextView color,
     * bold flag, size in dp, gravity, max lines and end ellipsis, and is not updated again.
     */
    public TextInfo g;

    /**
     * Child views found once for each inflated row. a, b and d are null-checked before use because
     * a layout may lack those IDs; c is used without a check.
     */
    public class ViewHolder {
        public TextView c;
        public ImageView b;
        public Space d;
        public ImageView a;
    }

    @Override
    public final int getCount() {
        return e.size();
    }

    @Override
    public final Object getItem(int position) {
        return e.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position also serves as the row ID.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The layout is chosen only when a new row is inflated, so a recycled view keeps the
        // layout picked for the position it was first created at.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(f);
            int res = R.layout.item_dialogx_material_bottom_menu_normal_text;
            if (d.getStyle().overrideBottomDialogRes() != null) {
                DialogXStyle.BottomDialogRes bottomDialogRes = d.getStyle().overrideBottomDialogRes();
                // The style gets the light-theme flag, position, item count and false, and a
                // result of 0 falls back to the default layout. For row 0, when d.F or d.G is not
                // null by BaseDialog.isNull, the style is asked again with true.
                res = bottomDialogRes.overrideMenuItemLayout(d.isLightTheme(), position, e.size(), false);
                if (res == 0) {
                    res = R.layout.item_dialogx_material_bottom_menu_normal_text;
                } else if (position == 0 && (!BaseDialog.isNull(d.F) || !BaseDialog.isNull(d.G))) {
                    res = d.getStyle().overrideBottomDialogRes().overrideMenuItemLayout(d.isLightTheme(), position, e.size(), true);
                }
            }
            convertView = inflater
                    .inflate(res, null);

            viewHolder.a = convertView.findViewById(R.id.img_dialogx_menu_icon);
            viewHolder.b = convertView.findViewById(R.id.img_dialogx_menu_selection);
            viewHolder.c = convertView.findViewById(R.id.txt_dialogx_menu_text);
            viewHolder.d = convertView.findViewById(R.id.space_dialogx_right_padding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry counts as enabled. Disabled rows are drawn at 40% opacity, and enabled ones
        // are set back to full opacity because the view may be recycled.
        Boolean enable = d.X.get(position);
        if (enable == null) enable = true;
        if (!enable) {
            convertView.setAlpha(0.4f);
        } else {
            convertView.setAlpha(1f);
        }

        // The selection mode decides the right-side image. Any mode other than SINGLE or MULTIPLE
        // hides it with GONE, which also removes its space.
        if (d.W == SELECT_MODE.SINGLE) {
            if (viewHolder.b != null) {
                // Only the row at position V shows the selected image. Other rows show the
                // unselected one, or stay INVISIBLE when that is 0, which keeps their space.
                if (d.V == position) {
                    viewHolder.b.setVisibility(View.VISIBLE);
                    DialogXStyle.BottomDialogRes bottomDialogRes = d.getStyle().overrideBottomDialogRes();
                    int res = bottomDialogRes == null ? 0 : bottomDialogRes.overrideSelectionImage(d.isLightTheme(), true);
                    if (res != 0) viewHolder.b.setImageResource(res);
                } else {
                    DialogXStyle.BottomDialogRes bottomDialogRes = d.getStyle().overrideBottomDialogRes();
                    int res = bottomDialogRes == null ? 0 : bottomDialogRes.overrideSelectionImage(d.isLightTheme(), false);
                    if (res != 0) {
                        viewHolder.b.setVisibility(View.VISIBLE);
                        viewHolder.b.setImageResource(res);
                    } else {
                        viewHolder.b.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else if (d.W == SELECT_MODE.MULTIPLE) {
            if (viewHolder.b != null) {
                // Each row shows the multi-selection image for whether the menu's selection list
                // holds its position, or stays INVISIBLE when the style gives none.
                boolean selected = d.getSelectionList() != null && d.getSelectionList().contains(position);
                DialogXStyle.BottomDialogRes bottomDialogRes = d.getStyle().overrideBottomDialogRes();
                int res = bottomDialogRes == null ? 0 : bottomDialogRes.overrideMultiSelectionImage(d.isLightTheme(), selected);
                if (res != 0) {
                    viewHolder.b.setVisibility(View.VISIBLE);
                    viewHolder.b.setImageResource(res);
                } else {
                    viewHolder.b.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (viewHolder.b != null) viewHolder.b.setVisibility(View.GONE);
        }

        if (d.getStyle().overrideBottomDialogRes() != null) {
            DialogXStyle.BottomDialogRes bottomDialogRes = d.getStyle().overrideBottomDialogRes();
            d.isLightTheme();
        }

        CharSequence s = e.get(position);
        // The default is black90, or white90 in the dark theme. The style's menu text color
        // overrides it when nonzero.
        int textColor = R.color.black90;
        if (!d.isLightTheme()) textColor = R.color.white90;
        if (d.getStyle().overrideBottomDialogRes() != null) {
            // A result of 0 from the style keeps the default color.
            if (d.getStyle().overrideBottomDialogRes().overrideMenuTextColor(d.isLightTheme()) != 0) textColor = d.getStyle().overrideBottomDialogRes().overrideMenuTextColor(d.isLightTheme());
        }

        // When the label is null, the text, color, tint and icon and spacer visibility stay as the
        // inflated or recycled row had them. Only alpha and the selection image were updated
        // above.
        if (s != null) {
            if (g == null){
                TextInfo info = new TextInfo();
                info.setFontColor(viewHolder.c.getTextColors().getDefaultColor());
                info.setBold(viewHolder.c.getPaint().isFakeBoldText());
                // getTextSize is in pixels. Dividing by density and adding 0.5 before the cast
                // rounds to dp: 48 px at density 3 gives 16.5, stored as 16.
                info.setFontSize((int) (viewHolder.c.getTextSize() / f.getResources().getDisplayMetrics().density + 0.5f));
                info.setGravity(viewHolder.c.getGravity());
                info.setMaxLines(viewHolder.c.getMaxLines());
                info.setShowEllipsis(viewHolder.c.getEllipsize() == TextUtils.TruncateAt.END);
                g = info;
            }
            viewHolder.c.setText(s);
            // textColor is still a color resource ID here, either the theme default or the style's
            // nonzero override, and is resolved through the Activity's resources.
            viewHolder.c.setTextColor(f.getResources().getColor(textColor));

            DialogXStyle style = DialogX.globalStyle;
            if (viewHolder.b != null){
                if (d.getStyle().overrideBottomDialogRes() != null) {
                    DialogXStyle.BottomDialogRes bottomDialogRes = d.getStyle().overrideBottomDialogRes();
                    // The tint is cleared when selectionImageTint is false or there is no style, so
                    // a recycled row does not keep an earlier tint.
                    if (bottomDialogRes.selectionImageTint(d.isLightTheme())) {
                        // The selection image is tinted with the same resolved text color so that
                        // it matches the label.
                        viewHolder.b.setImageTintList(ColorStateList.valueOf(f.getResources().getColor(textColor)));
                    } else {
                        viewHolder.b.setImageTintList(null);
                    }
                } else {
                    viewHolder.b.setImageTintList(null);
                }
            }


            // For non-null labels the icon and the right padding spacer are always hidden,
            // whatever the layout provides.
            if (viewHolder.a != null) viewHolder.a.setVisibility(View.GONE);
            if (viewHolder.d != null) viewHolder.d.setVisibility(View.GONE);
        }
        return convertView;
    }
}
