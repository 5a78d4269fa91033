/*
 * Callback type with one method that takes a BaseDialog subtype and returns a boolean.
 */
package com.kongzue.dialogx.interfaces;

public interface OnMenuButtonClickListener<D extends BaseDialog> extends BaseOnDialogClickCallback {
    /**
     * 点击事件回调
     */
    boolean a(D baseDialog);
}
