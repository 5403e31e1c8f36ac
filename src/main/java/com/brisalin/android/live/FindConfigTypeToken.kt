/*
 * Captures the FindConfigModel type so Gson can deserialize into it.
 */
package com.brisalin.android.live

import com.google.gson.reflect.TypeToken
import com.brisalin.android.model.FindConfigModel

class FindConfigTypeToken : TypeToken<FindConfigModel>() {
}
