// Stand-in for EasyFloat's SidePattern: the side a float enters from and snaps to after a drag.
package com.lzf.easyfloat.enums

enum class SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM, RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
