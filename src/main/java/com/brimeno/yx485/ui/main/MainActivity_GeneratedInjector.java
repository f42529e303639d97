/*
 * Declares one method that an implementing component calls to inject members into a given
 * MainActivity.
 */
package com.brimeno.yx485.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
