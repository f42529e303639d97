/*
 * Holds a room name and its device count, both as Strings, set once in the constructor and only
 * read afterwards.
 */
package com.brimeno.yx485.bean;

public class Room {
    private String name;
    private String deviceCount;

    public Room(String name, String deviceCount) {
        this.name = name;
        this.deviceCount = deviceCount;
    }

    public String getName() {
        return name;
    }

    public String getDeviceCount() {
        return deviceCount;
    }
}
