/*
 * Declares an empty class with no fields or methods.
 */
package com.brimeno.yx485;

public class DataBindingInfo {
}
