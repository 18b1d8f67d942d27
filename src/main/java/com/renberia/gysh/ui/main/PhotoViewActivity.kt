/*
 * Shows a list of image URLs full screen in a pager and can save the image on the current page to
 * the gallery. start puts the list and the initial index into the intent; onCreate reads them,
 * clamps the index and builds the pager. currentIndex is the state shared by the pager callback,
 * the page counter and the save action, and it changes only through updatePageIndicator. Saving
 * below SDK 29 first goes through a storage permission request that retries the save once the
 * permission is granted.
 */
package com.renberia.gysh.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.main.tabs.PhotoSaveCallback
import app.main.tabs.SaveBitmapToGallery
import com.github.chrisbanes.photoview.PhotoView
import app.core.AppUtils
import com.renberia.gysh.R
import com.renberia.gysh.base.BaseActivity
import com.renberia.gysh.databinding.ActivityPhotoviewBinding
import app.util.ViewUtils

/**
 * 查看图片
 */
class PhotoViewActivity : BaseActivity() {

    companion object Launcher {
        /**
         * The list is copied into an ArrayList because putStringArrayListExtra takes only that
         * type. selectIndex is not checked here; onCreate clamps it.
         */
        fun start(context: Context, imgList: List<String>, selectIndex: Int = 0) {
            val imageList = arrayListOf<String>()
            for (url in imgList) {
                imageList.add(url)
            }
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putStringArrayListExtra("extra_img_list", imageList)
            intent.putExtra("extra_select_index", selectIndex)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on first use; it is null when the extra is absent.
     */
    private val imageList by lazy { intent.getStringArrayListExtra("extra_img_list") }
    private lateinit var binding: ActivityPhotoviewBinding

    private var currentIndex = 0

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updatePageIndicator(position)
        }
    }

    /**
     * Registered while fields are initialised, since activity result launchers must be registered
     * before the activity is started. A grant retries the save; a denial only shows a toast.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->
            if (isGrant == true) {
                saveCurrentImage()
            } else {
                ViewUtils.showToast(this, "请授予读写存储权限", 0, 2)
            }
        }

    private fun saveCurrentImage() {
        val callback = PhotoSaveCallback(this)
        // getOrNull gives null for an index outside the list, which is reported to the callback as
        // a failed save, just like an empty URL.
        val imageUrl = imageList?.getOrNull(currentIndex)
        if (imageUrl.isNullOrEmpty()) {
            callback.invoke(false)
            return
        }
        val saveStrategy = SaveBitmapToGallery(this, imageUrl, callback)
        // SDK 29（Android 10）及以上不需要申请存储权限
        val sdkVersion = android.os.Build.VERSION.SDK_INT
        // From SDK 29 the save runs at once; below that it runs only if WRITE_EXTERNAL_STORAGE is
        // already held, otherwise the permission is requested and the launcher's result retries
        // the save.
        if (sdkVersion >= 29 || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            saveStrategy.saveBitmap()
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (imageList.isNullOrEmpty()) {
            ViewUtils.showToast(this, "参数错误", 0)
            finish()
        }
        // Pushes the toolbar down by the top system inset, since the window content can extend
        // under the status bar.
        ViewUtils.applyInsets(binding.toolbar) { view, windowInsets, _ ->
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = windowInsets.systemWindowInsetTop
            view.layoutParams = params
        }
        binding.toolbar.setLeftClick { finish() }
        binding.imageView.setOnClickListener { saveCurrentImage() }

        imageList?.let { imgList->
            binding.viewPager.adapter = ImagePagerAdapter(imgList).apply {
                setOnItemClickListener { finish() }
            }
            val selectIndex: Int = intent.getIntExtra("extra_select_index", 0)
            // 下标位置错误，使用默认值
            val initIndex = if (selectIndex >= imgList.size || selectIndex < 0) 0 else selectIndex
            // Sets currentIndex before the next line reads it. The page callback is registered
            // only after that, so the first page's counter is set by hand here.
            updatePageIndicator(initIndex)
            binding.viewPager.currentItem = currentIndex
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        }
    }

    /**
     * Stores the index and shows it one-based with the total: index 0 of 3 images passes 1 and 3
     * to the format string.
     */
    private fun updatePageIndicator(index: Int) {
        currentIndex = index
        imageList?.let {
            binding.tvNumCount.text =
                resources.getString(R.string.tp_string_photo_page_number, currentIndex + 1, it.size)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    class ImagePagerAdapter(private val imageUrls: ArrayList<String>) :
        RecyclerView.Adapter<PhotoViewHolder>() {

        private var onItemClick: (() -> Unit)? = null
        fun setOnItemClickListener(onClick: () -> Unit) {
            onItemClick = onClick
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val photoView = PhotoView(parent.context)
            photoView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
            return PhotoViewHolder(photoView)
        }

        /**
         * Out-of-range positions are skipped. Each bound page loads its URL with one gray
         * placeholder for both loading and error, and a tap on it runs the click listener held at
         * bind time, which onCreate sets to finish.
         */
        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            if (position < 0 || position >= imageUrls.size) {
                return
            }
            val imageUrl = imageUrls[position]
            val listener = onItemClick
            AppUtils.getViewRequestManager(holder.photoView).asDrawable().load(imageUrl)
                .placeholder(R.drawable.shape_gray_corner_16dp)
                .error(R.drawable.shape_gray_corner_16dp)
                .into(holder.photoView)
            holder.photoView.setOnClickListener {
                listener?.invoke()
            }
        }

        override fun getItemCount(): Int = imageUrls.size
    }

    class PhotoViewHolder(val photoView: PhotoView) :
        RecyclerView.ViewHolder(photoView)
}
