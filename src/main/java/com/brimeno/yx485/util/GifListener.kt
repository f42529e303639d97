/*
 * One-method callback interface; implementers react in gifPlayComplete.
 */
package com.brimeno.yx485.util

interface GifListener {
    fun gifPlayComplete()
}
