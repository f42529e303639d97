package com.brimeno.yx485;

/**
 * Variable ids of the data-binding layouts, in the order data binding numbers them: _all first,
 * then the variable names alphabetically.
 */
public class BR {
    public static final int _all = 0;
    public static final int context = 1;
    public static final int editMode = 2;
    public static final int familyData = 3;
    public static final int isAddShow = 4;
    public static final int isSetDefault = 5;
    public static final int roomData = 6;
    public static final int userData = 7;
    public static final int ver = 8;
    public static final int vm = 9;
    public static final int weatherData = 10;
    public static final int welcomeData = 11;
}
