// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_live_input.
package kotlinx.android.synthetic.main.view_live_input.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R

val View.clInput get() = findViewById<ConstraintLayout>(R.id.clInput)
val View.etInput get() = findViewById<EditText>(R.id.etInput)
val View.tvSendMessage get() = findViewById<TextView>(R.id.tvSendMessage)
