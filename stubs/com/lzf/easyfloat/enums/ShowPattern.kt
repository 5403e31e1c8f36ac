// Stand-in for EasyFloat's ShowPattern: whether a float stays on its own activity or follows the app.
package com.lzf.easyfloat.enums

enum class ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }
