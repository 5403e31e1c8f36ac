/*
 * Subclasses FileProvider without adding any behavior, so it inherits all of its handling
 * unchanged.
 */
package com.vellevan.base.executor

import androidx.core.content.FileProvider

class VionFileProvider : FileProvider() {
}
