/*
 * Declares one method that an implementing component calls to inject members into a given
 * RoomFragment.
 */
package com.brimeno.yx485.ui.room;

public interface RoomFragment_GeneratedInjector {
  void injectRoomFragment(RoomFragment roomFragment);
}
