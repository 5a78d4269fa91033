package com.kongzue.dialogx.interfaces;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Passes 0 to the base constructor. c ignores the root view and the dialog and only calls d.
 */
public abstract class OnBindingView<D, VB extends ViewBinding> extends OnBindView<D> {

    protected OnBindingView() {
        super(0);
    }

    public abstract void d();

    @Override
    public final void c(View rootView, BaseDialog dialog) {
        d();
    }
}
