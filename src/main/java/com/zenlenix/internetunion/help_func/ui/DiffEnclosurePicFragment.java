/*
 * Shows one image full screen in a zoomable LargeImageView, taken either from a server-relative
 * path or from a local file. Each factory method writes a different argument key, and ViewDo picks
 * the source by which key is present: with no local path the image is downloaded. A network image
 * is fetched by Glide as a file at original size while the spinner shows, then handed to the view
 * as a file-backed decoder. A local image is decoded straight to a Bitmap, with a toast when that
 * fails, and tapping the image or the close text pops the fragment.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.public_func.util.ProgressTarget;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 大图查看器
 */
public class DiffEnclosurePicFragment extends Base2BackFragment {
    /**
     * Argument keys: PARAM1 carries the server-relative image path, PARAM2 the local file path and
     * PARAM3 the position.
     */
    private final static String PARAM1 = DiffEnclosurePicFragment.class.getSimpleName() + "LARGE_PIC_PARAM_1";
    private final static String PARAM2 = DiffEnclosurePicFragment.class.getSimpleName() + "LARGE_PIC_PARAM_2";
    private final static String PARAM3 = DiffEnclosurePicFragment.class.getSimpleName() + "LARGE_PIC_PARAM_3";
    @BindView(R.id.LargeImageView)
    LargeImageView mLargeView;
    @BindView(R.id.pbLoad)
    SpinKitView mBar;
    @BindView(R.id.LargeImageView_Close)
    TextView mClose;
    /**
     * Null unless the fragment was built with the local-file factory; ViewDo treats null as
     * network mode.
     */
    String filePath;
    String picNetPath;

    /**
     * Leaves PARAM2 unset, so ViewDo loads picUrl over the network.
     */
    public static DiffEnclosurePicFragment newInstance(String picUrl, int position) {
        Bundle mBundler = new Bundle();
        mBundler.putString(PARAM1, picUrl);
        mBundler.putInt(PARAM3, position);
        DiffEnclosurePicFragment mFrg = new DiffEnclosurePicFragment();
        mFrg.setArguments(mBundler);
        return mFrg;
    }

    public static DiffEnclosurePicFragment newInstance(String filePath) {
        Bundle mBundler = new Bundle();
        mBundler.putString(PARAM2, filePath);
        DiffEnclosurePicFragment mFrg = new DiffEnclosurePicFragment();
        mFrg.setArguments(mBundler);
        return mFrg;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.large_pic_show_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return null;
    }

    @Override
    public void LeftClickDo() {

    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        picNetPath = getArguments().getString(PARAM1);
        filePath = getArguments().getString(PARAM2);
        mLargeView.setOnClickListener(view -> pop());
        mClose.setOnClickListener(view -> pop());
        if (filePath == null) {  //来自于网络路径
            // The URL is the server base, a slash and picNetPath, e.g. upload/a.jpg becomes
            // base/upload/a.jpg; downloadOnly delivers the cached File rather than a decoded
            // bitmap, so LargeImageView can decode regions from disk.
            Glide.with(this).load(ComReqContact.server("http://203.0.113.10:8181") + "/" + picNetPath).downloadOnly(new ProgressTarget<String, File>(picNetPath, null) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    mBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(long bytesRead, long expectedLength) {
                    // Stays -1 when no length is known; otherwise bytes are multiplied before
                    // dividing so integer division keeps precision, e.g. 512 of 2048 bytes gives
                    // 25.
                    int percent = -1;
                    if (expectedLength > 0) {
                        percent = (int) (bytesRead * 100 / expectedLength);
                    }
                }

                @Override
                public void onResourceReady(File resource, GlideAnimation<? super File> animation) {
                    super.onResourceReady(resource, animation);
                    // The spinner is hidden, then the file goes to the view through a decoder
                    // factory so a large image is tiled from the file instead of loaded whole.
                    mBar.setVisibility(View.GONE);
                    mLargeView.setImage(new FileBitmapDecoderFactory(resource));
                }

                @Override
                public void getSize(SizeReadyCallback cb) {
                    // Reporting SIZE_ORIGINAL at once lets Glide start without a measured view and
                    // keeps the file at full resolution.
                    cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                }
            });
        } else {  //本地路径文件
            File file = new File(filePath);
            Bitmap bitmap = null;
            // decodeFile returns null for a file it cannot decode, so a missing file and a failed
            // decode both end in the toast, with the spinner left as the layout set it.
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getPath());
            }
            if (bitmap != null) {
                mLargeView.setImage(bitmap);
                mBar.setVisibility(View.GONE);
            } else {
                ToastUtil.showShort("未找到图片");
            }

        }
    }

    // 只解析本地图片的尺寸信息
    private Bitmap getImageFromCache(String picPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inJustDecodeBounds makes BitmapFactory read only the header: it fills opts.outWidth and
        // opts.outHeight without allocating pixels, and decodeFile returns null.
        opts.inJustDecodeBounds = true;
        Bitmap bm = BitmapFactory.decodeFile(picPath, opts);
        return bm;
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        // Installs DefaultVerticalAnimator whatever animator is passed, so this page always opens
        // and closes vertically.
        super.setFragmentAnimator(new DefaultVerticalAnimator());
    }
}
