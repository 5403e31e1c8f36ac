/*
 * Backs a grid where the user attaches either up to nine images or one video with its cover, then
 * reads back what still has to be uploaded. itemList mixes RecommendPic entries with String
 * placeholders that render as "add" tiles, and addType records the chosen mode: null before
 * anything is picked, then the image or video mode. The add tiles and the cover tile start Matisse
 * pickers with request codes 2, 3 and REQ_CHOICE_FROM_COVER, so the host activity receives the
 * picks. It must then call addPicList, addPic, addVideo or changeVideoCover to fill the list.
 * Every removal calls checkStatus on the host, so the host must be a RecommendGoodsActivity.
 */
package com.brisalin.android.activity.goods.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.NPlusApplicationLike
import com.brisalin.android.R
import com.brisalin.android.activity.find.VideoPlayerActivity
import com.brisalin.android.activity.goods.RecommendGoodsActivity
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.ToastUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File

class RecommendGoodsPicAdapter(val activity: Activity, private val canUploadVideo: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The video placeholder is added for any nonzero canUploadVideo here, while reset adds it only
     * when the value is 1.
     */
    val itemList by lazy {
        if (canUploadVideo == 0) {
            mutableListOf<Any>(OBJECT_ADD_PIC)
        } else {
            mutableListOf<Any>(OBJECT_ADD_PIC, OBJECT_ADD_VIDEO)
        }
    }

    /**
     * Only setType, addPicList, addPic, addVideo and reset change this, and the binding and click
     * logic all branch on it.
     */
    private var addType: String? = null
    var videoUri: Uri? = null//如果是上传视频类型，里面有且仅有一个视频uri

    //包含上传的图片和已经上传了的图片
    val pics get() = itemList.filterIsInstance<RecommendPic>()

    /**
     * 这里根据类型会有差异，如果是视频，要再加效验
     */
    val toUploadPics
        get() = pics.filter { it.remoteUri == null }.toMutableList().apply {
            // Video mode adds one more upload entry for the video itself unless its URI already
            // starts with http. Its size is measured with BitmapUtil.getImageSize.
            if (addType == OBJECT_ADD_VIDEO && !videoUri.toString().startsWith("http")) {
                val size = BitmapUtil.getImageSize(videoUri)
                add(RecommendPic(videoUri, null, size[0], size[1]))
            }
        }

    /**
     * This is how many more images may be picked. For example, with 3 pics it gives 6, which
     * becomes the picker's maximum and the exact count that fills the grid in addPicList.
     */
    val leastCount get() = PICS_CAPACITY - pics.size

    /**
     * A local URI wins over a remote one, and pics with neither are skipped. In image mode the
     * pics come before the placeholder, so an adapter position is also the index into this list.
     */
    val picsUriString
        get() = mutableListOf<String>().apply {
            for (pic in pics) {
                if (pic.localUri != null) {
                    add(pic.localUri.toString())
                } else if (pic.remoteUri != null) {
                    add(pic.remoteUri.toString())
                }
            }
        }

    private val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(CommonUtil.dip2px(1F)))
    /**
     * This is a third of the screen width in pixels. It is passed to CommonUtil.getNewCDN so
     * remote thumbnails are requested at tile size.
     */
    private val picSize = CommonUtil.getScreenProperty(NPlusApplicationLike.getContext()).x / 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ADD) {
            val inflater = LayoutInflater.from(parent.context)
            val inflate = inflater.inflate(R.layout.item_recommend_add, parent, false)
            return AddViewHolder(inflate)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val inflate = inflater.inflate(R.layout.item_recommend_pic, parent, false)
            return PicViewHolder(inflate)
        }
    }

    /**
     * Any String item, meaning either placeholder, is drawn as an add tile, and everything else is
     * drawn as a picture.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        return if (item is String) TYPE_ADD else TYPE_PIC
    }

    override fun getItemCount(): Int {
        val size = itemList.size
        // The count is capped at nine. Any item past index 8 is never drawn, so a full list must
        // not depend on a trailing placeholder.
        return if (size > PICS_CAPACITY) PICS_CAPACITY else size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PicViewHolder) {
            viewHolder.run {
                val pic = itemList[position] as RecommendPic
                // In video mode, position 0 stands for the video (close and play shown) and
                // position 1 for its cover (change-cover label shown). Only the video tile can
                // clear the selection.
                if (addType == OBJECT_ADD_VIDEO) {
                    if (position == 0) {
                        ivClose.visibility = View.VISIBLE
                        tvChangeCover.visibility = View.GONE
                        ivPlay.visibility = View.VISIBLE
                    } else {
                        ivClose.visibility = View.GONE
                        tvChangeCover.visibility = View.VISIBLE
                        ivPlay.visibility = View.GONE
                    }
                } else {
                    ivClose.visibility = View.VISIBLE
                    tvChangeCover.visibility = View.GONE
                    ivPlay.visibility = View.GONE
                }

                ivClose.setOnClickListener {
                    if (addType == OBJECT_ADD_VIDEO) {
                        // Removing the video discards the cover too, so the whole adapter returns
                        // to its initial two-choice state.
                        reset()
                        (activity as RecommendGoodsActivity).checkStatus()
                    } else {
                        // 点击清除图片
                        val adapterPosition = viewHolder.adapterPosition
                        itemList.removeAt(adapterPosition)
                        notifyItemRemoved(adapterPosition)

                        // A full grid has no placeholder. After one removal from 9 pics, 8 remain
                        // and add_pic is appended at index 8 so the user can add again.
                        if (!itemList.contains(OBJECT_ADD_PIC)) {
                            itemList.add(OBJECT_ADD_PIC)
                            notifyItemInserted(itemList.size - 1)
                        } else if (itemList.size == 1) {
                            reset()
                        }

                        (activity as RecommendGoodsActivity).checkStatus()
                    }
                }

                // A picked local file is shown directly. An uploaded image goes through
                // CommonUtil.getNewCDN to fetch a picSize-square version.
                var uri: Uri? = pic.localUri
                if (uri == null && pic.remoteUri != null) {
                    uri = Uri.parse(CommonUtil.getNewCDN(
                            pic.remoteUri?.toString(),
                            picSize, picSize))
                }

                val buildImageOptions = ImageLoaderOptions.createImageOptions(ivPic, uri.toString())
                        .imageRadius(ImageRadius(CommonUtil.dip2px(1F), ImageRadius.RadiusType.ALL))
                        .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                        .build()
                ImageLoaderManager.getInstance().show(itemView, buildImageOptions)

                ivPic.setOnClickListener {
                    if (addType == OBJECT_ADD_VIDEO) {
                        // This uses the position captured at bind time, which matches the adapter
                        // position because video mode never inserts or removes single rows.
                        if (position == 0) {// 播放视频
                            VideoPlayerActivity.startActivity(activity, videoUri?.toString(), true)
                        } else {// 更换封面图, 封面图只能是本地图片
                            // A single local image is picked as the new cover. The result arrives
                            // at the activity under REQ_CHOICE_FROM_COVER.
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage())
                                    .showSingleMediaType(true)
                                    .countable(false)
                                    .maxSelectable(1)
                                    .imageEngine(GlideEngine())
                                    .thumbnailScale(0.85f)
                                    .forResult(REQ_CHOICE_FROM_COVER)
                        }
                    } else {
                        // 打开大图模式
                        val imageBrowseDialog = ImageBrowseDialog.getInstance(picsUriString, viewHolder.adapterPosition)
                        imageBrowseDialog.show(activity.fragmentManager, "ImageBrowseDialog")
                    }
                }
            }
        } else if (viewHolder is AddViewHolder) {
            viewHolder.run {
                itemView.setOnTouchListener { view, motionEvent -> false }
                // Before a mode is chosen, position 0 is the image tile and position 1 the video
                // tile. Afterwards the single remaining tile follows addType.
                if ((addType == null && position == 0) || addType == OBJECT_ADD_PIC) {
                    this.ivAddType.setImageResource(R.mipmap.icon_checkup_img_add)
                    this.tvAddType.text = "只上传图片"
                } else if ((addType == null && position == 1) || addType == OBJECT_ADD_VIDEO) {
                    this.ivAddType.setImageResource(R.mipmap.icon_checkup_video_add)
                    this.tvAddType.text = "只上传视频"
                }

                itemView.setOnClickListener {
                    // The picker opens only after the storage permission is granted. Otherwise the
                    // user sees a long toast.
                    PermissionUtils.getInstance().checkPermission(it.context as Activity, PermissionUtils.PermissionEnum.SD, object : PermissionUtils.PermissionListener {
                        override fun authorized() {
                            if ((addType == null && position == 0) || addType == OBJECT_ADD_PIC) {
                                // The selection is limited to leastCount so the grid cannot exceed
                                // PICS_CAPACITY.
                                Matisse.from(activity)
                                        .choose(MimeType.ofImage())
                                        .showSingleMediaType(true)
                                        .countable(true)
                                        .maxSelectable(leastCount)
                                        .imageEngine(GlideEngine())
                                        .thumbnailScale(0.85f)
                                        .forResult(2)
                            } else if ((addType == null && position == 1) || addType == OBJECT_ADD_VIDEO) {
                                Matisse.from(activity)
                                        .choose(MimeType.of(MimeType.QUICKTIME, MimeType.MP4))
                                        .showSingleMediaType(true)
                                        .countable(false)
                                        .imageEngine(GlideEngine())
                                        .thumbnailScale(0.85f)
                                        .forResult(3)
                            }
                        }

                        override fun unauthorized() {
                            ToastUtil.showLongToast(itemView.context, "请开启存储权限")
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns to the initial state: no video, no mode, and the image placeholder plus the video
     * placeholder when canUploadVideo is 1.
     */
    fun reset() {
        itemList.clear()
        videoUri = null
        itemList.add(OBJECT_ADD_PIC)
        if (canUploadVideo == 1) itemList.add(OBJECT_ADD_VIDEO)
        addType = null
        notifyDataSetChanged()
    }

    /**
     * The first image pick fixes image mode and drops the video placeholder, leaving add_pic as
     * the last item.
     */
    fun addPicList(uris: List<Uri>) {
        if (addType == null) { // 一开始只能添加图片
            addType = OBJECT_ADD_PIC
            itemList.clear()
            itemList.add(OBJECT_ADD_PIC)
        }

        val lastIndex = itemList.size - 1
        // An exact fill removes the placeholder. For example, with 3 pics and 6 new ones, add_pic
        // goes and 9 pics remain. A smaller batch is inserted before add_pic at lastIndex.
        if (uris.size == leastCount) {
            itemList.removeAt(lastIndex)
            itemList.addAll(uris.map {
                val size = BitmapUtil.getImageSize(it)
                RecommendPic(it, null, size[0], size[1])
            })
        } else {
            itemList.addAll(lastIndex, uris.map {
                val imageSize = BitmapUtil.getImageSize(it)
                RecommendPic(it, null, imageSize[0], imageSize[1])
            })
        }
        notifyDataSetChanged()
    }

    /**
     * Adds one already-built pic, switching to image mode first if needed.
     */
    fun addPic(recommendPic: RecommendPic) {
        if (addType == null) {
            addType = OBJECT_ADD_PIC
            itemList.clear()
            itemList.add(OBJECT_ADD_PIC)
        }
        val lastIndex = itemList.size -1
        // A size of 9 means 8 pics plus the placeholder, so the new pic replaces add_pic and the
        // grid becomes full. Otherwise the pic is inserted just before add_pic.
        if (itemList.size == PICS_CAPACITY) {
            itemList[lastIndex] = recommendPic
            notifyDataSetChanged()
        } else {
            itemList.add(lastIndex, recommendPic)
            notifyItemInserted(lastIndex)
        }
    }

    /**
     * Video mode has no placeholder, so the list is exactly two entries built from the same frame:
     * index 0 is the video tile and index 1 the cover.
     */
    fun addVideo(uri: Uri, framePath: String) {
        addType = OBJECT_ADD_VIDEO
        videoUri = uri
        itemList.clear()
        // A frame path that starts with http is stored as a remote URI of size 0×0, so
        // toUploadPics skips it. A local path is measured and stored as a local URI.
        if (framePath.startsWith("http"))  {// 已经上传的视频回显
            itemList.add(RecommendPic(null, Uri.parse(framePath), 0, 0))
            itemList.add(RecommendPic(null, Uri.parse(framePath), 0, 0))
        } else { // 未上传的视频回显
            val size = BitmapUtil.getImageSize(Uri.fromFile(File(framePath)))
            itemList.add(RecommendPic(Uri.fromFile(File(framePath)), null, size[0], size[1]))
            itemList.add(RecommendPic(Uri.fromFile(File(framePath)), null, size[0], size[1]))
        }

        notifyDataSetChanged()
    }

    /**
     * This replaces the cover at index 1, so it relies on addVideo having built the two-entry list
     * first.
     */
    fun changeVideoCover(uris: Uri) {
        val size = BitmapUtil.getImageSize(uris)
        itemList[1] = RecommendPic(uris, null, size[0], size[1])
        notifyDataSetChanged()
    }

    /**
     * This only sets the mode. The list is left as is and no refresh is sent, so the caller must
     * keep itemList consistent with it.
     */
    fun setType(type: String?) {
        addType = type
    }

    val mediaType: String?
        get() = addType

    /**
     * A null remoteUri marks an item that still has to be uploaded. The width and height come from
     * BitmapUtil.getImageSize for local files and are 0 for remote video frames.
     */
    data class RecommendPic(
            var localUri: Uri?,
            var remoteUri: Uri?,
            var width: Int,
            var height: Int)

    inner class PicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPic: ImageView = itemView.findViewById(R.id.iv_good_pic)
        val ivClose: ImageView = itemView.findViewById(R.id.iv_close)
        val ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)
        val tvChangeCover: TextView = itemView.findViewById(R.id.tvChangeCover)
    }

    inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAddType: ImageView = itemView.findViewById(R.id.ivAddType)
        val tvAddType: TextView = itemView.findViewById(R.id.tvAddType)
    }

    companion object {
        /**
         * This caps both the drawn item count and the picker maximum through leastCount.
         */
        const val PICS_CAPACITY = 9
        const val TYPE_PIC = 1
        const val TYPE_ADD = 2

        /**
         * These strings serve as placeholder list items and as the possible addType values.
         */
        const val OBJECT_ADD_PIC = "add_pic"
        const val OBJECT_ADD_VIDEO = "add_video"

        const val REQ_CHOICE_FROM_COVER = 4
    }

}
