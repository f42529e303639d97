/*
 * Holds one scene name, empty by default, compared by value.
 */
package com.brimeno.yx485.bean

data class SceneBean(var name: String = "")
