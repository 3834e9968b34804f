package com.fendatix.dk.fragment;

/**
 * Wraps the fragment so that call() shows its loading dialog. It keeps a strong reference to the
 * fragment.
 */
final class OperateFragmentAction implements rx.functions.Action0 {
  private final OperateFragment fragment;

  private OperateFragmentAction(OperateFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action0 create(OperateFragment fragment) {
    return new OperateFragmentAction(fragment);
  }

  @Override public void call() {
    fragment.showOperateLoading();
  }
}
