/*
 * Declares one method that an implementing component calls to inject members into a given
 * HomeFragment.
 */
package com.brimeno.yx485.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
