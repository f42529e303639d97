package com.brimeno.yx485;

/**
 * Holds a single compile-time constant, _all, fixed at 0.
 */
public class BR {
    public static final int _all = 0;
}
