package com.kongzue.dialogx.interfaces;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Passes 0 to the base constructor. onBind ignores the dialog and the root view and only calls d.
 */
public abstract class OnBindingView<D, VB extends ViewBinding> extends OnBindView<D> {

    protected OnBindingView() {
        super(0);
    }

    public abstract void d();

    @Override
    public final void onBind(D dialog, View rootView) {
        d();
    }
}
