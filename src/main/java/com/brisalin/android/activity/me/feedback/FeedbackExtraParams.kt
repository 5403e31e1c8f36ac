/*
 * Holds the "filePath" key under which FeedBackActivity receives its image path.
 */
package com.brisalin.android.activity.me.feedback

class FeedbackExtraParams {
   companion object {
      const val filePath ="filePath"
   }
}
