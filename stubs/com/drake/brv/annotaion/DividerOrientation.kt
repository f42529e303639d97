// Stand-in for drake BRV's DividerOrientation (library not served).
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
