package com.kongzue.dialogx.interfaces;

/**
 * The type parameter D is not used by a, which receives a plain BaseDialog.
 */
public interface OnMenuButtonClickListener<D extends BaseDialog> extends BaseOnDialogClickCallback {
    /**
     * 点击事件回调
     */
    boolean a(BaseDialog baseDialog);
}
