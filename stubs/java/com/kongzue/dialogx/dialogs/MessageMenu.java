// Stand-in for DialogX 0.0.50's MessageMenu (not in the served DialogX 0.0.49): a menu dialog with
// title, message, OK button and single selection, drawn by 0.0.49's BottomMenu. It carries the
// short names its callers use: c0 items, b0 item adapter, F title, G message, I OK text, R_2 OK
// listener, Y item listener, W selection mode, V selected index, X enabled state per index; T()
// applies them, S() shows the menu.
package com.kongzue.dialogx.dialogs;

import android.view.View;

import com.kongzue.dialogx.interfaces.OnBottomMenuButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.kongzue.dialogx.util.TextInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageMenu extends BottomMenu {
    public List<CharSequence> c0;
    public android.widget.BaseAdapter b0;
    public CharSequence F;
    public CharSequence G;
    public CharSequence I;
    public OnMenuButtonClickListener<MessageMenu> R_2;
    public OnMenuItemClickListener<MessageMenu> Y;
    public com.kongzue.dialogx.interfaces.SELECT_MODE W = com.kongzue.dialogx.interfaces.SELECT_MODE.NONE;
    public int V = -1;
    public Map<Integer, Boolean> X = new HashMap<>();

    public MessageMenu() {
        super();
    }

    public static MessageMenu show(String[] menus) {
        MessageMenu menu = new MessageMenu();
        menu.c0 = Arrays.asList((CharSequence[]) menus);
        menu.T();
        menu.S();
        return menu;
    }

    /** Applies the fields to the menu and refreshes it when shown. */
    @SuppressWarnings("unchecked")
    public void T() {
        if (c0 != null) setMenuList(c0);
        setMenuListAdapter(b0);
        title = F;
        message = G;
        okText = I;
        okButtonClickListener = R_2 == null ? null : new OnBottomMenuButtonClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, View v) {
                return R_2.a(MessageMenu.this);
            }
        };
        onMenuItemClickListener = Y == null ? null : new OnMenuItemSelectListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                return Y.onClick(MessageMenu.this, text, index);
            }

            @Override
            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                V = index;
                if (Y instanceof OnMenuItemSelectListener) {
                    ((OnMenuItemSelectListener<MessageMenu>) Y).onOneItemSelect(MessageMenu.this, text, index, select);
                }
            }
        };
        selectMode = W == com.kongzue.dialogx.interfaces.SELECT_MODE.SINGLE ? SELECT_MODE.SINGLE
                : W == com.kongzue.dialogx.interfaces.SELECT_MODE.MULTIPLE ? SELECT_MODE.MULTIPLE : SELECT_MODE.NONE;
        selectionIndex = V;
        preRefreshUI();
    }

    /** Shows the menu. */
    public void S() {
        show();
    }

    @Override
    public MessageMenu setMessage(CharSequence message) {
        G = message;
        T();
        return this;
    }

    @Override
    public MessageMenu setOkButton(CharSequence okText) {
        I = okText;
        T();
        return this;
    }

    @Override
    public MessageMenu setMenuTextInfo(TextInfo menuTextInfo) {
        super.setMenuTextInfo(menuTextInfo);
        return this;
    }

    @Override
    public MessageMenu setMessageTextInfo(TextInfo messageTextInfo) {
        super.setMessageTextInfo(messageTextInfo);
        return this;
    }

    public MessageMenu setOnMenuItemClickListener(OnMenuItemSelectListener<MessageMenu> listener) {
        Y = listener;
        T();
        return this;
    }

    public MessageMenu setOnButtonClickListener(OnMenuButtonClickListener<MessageMenu> listener) {
        R_2 = listener;
        T();
        return this;
    }

    public MessageMenu setOkButtonTextInfo(TextInfo okButtonTextInfo) {
        okTextInfo = okButtonTextInfo;
        preRefreshUI();
        return this;
    }

    public MessageMenu setCancelButtonTextInfo(TextInfo cancelButtonTextInfo) {
        cancelTextInfo = cancelButtonTextInfo;
        preRefreshUI();
        return this;
    }
}
