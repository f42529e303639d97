/*
 * Plain holder for a public version string and a public platform string.
 */
package com.brimeno.yx485;

public class UpdateRequestBean {
    public String version;

    public String platform;
}
