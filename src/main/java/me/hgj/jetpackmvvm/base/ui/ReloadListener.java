/*
 * Serializable reload callback that forwards onReload to an activity or a fragment owner, chosen
 * by an integer kind fixed at construction.
 */
package me.hgj.jetpackmvvm.base.ui;

import java.io.Serializable;

import me.hgj.jetpackmvvm.widget.loadsir.callback.Callback;

public final class ReloadListener implements Callback.OnReloadListener, Serializable {

  public final int kind;

  public final Object owner;

  public ReloadListener(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  // Kind 0: the owner is a BaseVmActivity; any other kind: a BaseVmFragment.
  @Override
  public void onReload() {
    // If the owner's type does not match the kind, the cast fails with ClassCastException when
    // reload happens, not at construction.
    switch (kind) {
      case 0: {
        ((BaseVmActivity) owner).onActivityReload();
        break;
      }
      default: {
        ((BaseVmFragment) owner).onFragmentReload();
        break;
      }
    }
  }
}
