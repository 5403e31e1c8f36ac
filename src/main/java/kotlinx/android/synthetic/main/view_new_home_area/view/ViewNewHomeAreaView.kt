// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_new_home_area.
package kotlinx.android.synthetic.main.view_new_home_area.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.view.CountDownView

val View.bgNewUserAearView: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.bgNewUserAearView)!!
val View.countDownView: CountDownView get() = findViewById<CountDownView>(R.id.countDownView)!!
val View.ivContent: ImageView get() = findViewById<ImageView>(R.id.ivContent)!!
val View.ivJustReceive: ImageView get() = findViewById<ImageView>(R.id.ivJustReceive)!!
val View.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val View.tvNewActiveName: TextView get() = findViewById<TextView>(R.id.tvNewActiveName)!!
