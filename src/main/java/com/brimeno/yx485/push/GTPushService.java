/*
 * Subclasses the igexin SDK PushService without adding or overriding anything.
 */
package com.brimeno.yx485.push;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {
}
