/*
 * Runs a full-screen image viewer whose pager is filled from the "datas" string list in the
 * launching intent and opened at the "index" page, defaulting to 0.
 */
package com.brisalin.android.dialog

import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.activity.find.adapter.PreviewPhotoAdapter
import com.brisalin.android.dialog.base.BaseDialog

class PhotoPreviewDialog : BaseDialog() {
    private var images = ArrayList<String>()
    private var position = 0
    override fun init() {
    }

    override fun getContentView(): Int {
        return R.layout.dialog_photo_preview
    }

    override fun initView() {
        val serializableExtra = this.intent.getSerializableExtra("datas") as ArrayList<String>
        this.images.addAll(serializableExtra)
        this.position = this.intent.getIntExtra("index", 0)
        val imageAdapter = PreviewPhotoAdapter(this, this.images)
        this.findViewById<ViewPager>(R.id.viewpager).adapter = imageAdapter
        this.findViewById<ViewPager>(R.id.viewpager).currentItem = this.position
        imageAdapter.setPageCloseCallback {
            // Only while still on the starting page does it finish with the return transition;
            // after paging away it finishes plainly.
            if (this.findViewById<ViewPager>(R.id.viewpager).currentItem == this.position) {
                ActivityCompat.finishAfterTransition(this)
            } else {
                this.finish()
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityCompat.finishAfterTransition(this)
    }

}
