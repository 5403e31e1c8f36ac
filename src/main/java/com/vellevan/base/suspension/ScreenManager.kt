/*
 * Declares an empty class with no members, state or behavior.
 */
package com.vellevan.base.suspension

class ScreenManager {
}
