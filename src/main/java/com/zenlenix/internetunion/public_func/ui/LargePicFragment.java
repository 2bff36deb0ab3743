/*
 * Shows one picture full screen in a LargeImageView, with the source chosen by which factory built
 * the arguments: a list of URLs plus an index, a single path appended to the ComReqContact.server
 * base, or a local file path. For the URL cases Glide downloads the original-size file while a
 * spinner shows, and the view then decodes from that file. For a local path getImage decodes a
 * downsampled bitmap rotated by its EXIF orientation. Tapping the image or the close label pops
 * the fragment, and transitions use a vertical animator.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.legal_func.utils.FileUtil;
import com.zenlenix.internetunion.public_func.util.ProgressTarget;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LargePicFragment extends Base2BackFragment {
    /**
     * Argument keys: PARAM1 holds the URL list, PARAM2 its index, PARAM3 a local file path and
     * PARAM4 a single server path.
     */
    private static final String PARAM1 = "LARGE_PIC_PARAM_1";
    private static final String PARAM2 = "LARGE_PIC_PARAM_2";
    private static final String PARAM3 = "LARGE_PIC_PARAM_3";
    private static final String PARAM4 = "LARGE_PIC_PARAM_4";

    /**
     * The list is cast to ArrayList, so a caller passing another List type gets a
     * ClassCastException.
     */
    public static LargePicFragment newInstance(List<String> picUrl, int position) {
        Bundle args = new Bundle();
        args.putStringArrayList(PARAM1, (ArrayList<String>) picUrl);
        args.putInt(PARAM2, position);
        LargePicFragment fragment = new LargePicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts only the path under PARAM4, which sends ViewDo down its server-path branch.
     */
    public static LargePicFragment newInstance(String picUrl, int position) {
        Bundle args = new Bundle();
        args.putString(PARAM4, picUrl);
        LargePicFragment fragment = new LargePicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * PARAM3 is checked first in ViewDo, so a file path takes precedence over the other sources.
     */
    public static LargePicFragment newInstance(String filePath) {

        Bundle args = new Bundle();
        args.putString(PARAM3, filePath);
        LargePicFragment fragment = new LargePicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.LargeImageView)
    LargeImageView mLargeView;
    List<String> PicList;
    int position;
    @BindView(R.id.LargeImageView_Close)
    TextView mClose;
    @BindView(R.id.pbLoad)
    SpinKitView mBar;
    String filePath;
    String picNetPath;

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
        // Absent keys come back as null from the string getters and as 0 from getInt, which is how
        // ViewDo tells the three factory forms apart.
        PicList = getArguments().getStringArrayList(PARAM1);
        position = getArguments().getInt(PARAM2);
        filePath = getArguments().getString(PARAM3);
        picNetPath = getArguments().getString(PARAM4);
        mLargeView.setOnClickListener(v -> pop());
        mClose.setOnClickListener(v -> pop());
        // Branch order: local file first, then the single server path, and only when both are null
        // the URL list.
        if (filePath == null) {
            if (picNetPath == null) {
                mLargeView.setEnabled(true);
                // position must be a valid index into PicList, otherwise get throws.
                String Pic = PicList.get(position);
                // downloadOnly yields the cached File instead of a decoded bitmap, so
                // LargeImageView decodes from the file itself through FileBitmapDecoderFactory.
                Glide.with(this)
                    .load(Pic)
                    .downloadOnly(new ProgressTarget<String, File>(Pic, null) {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            mBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onProgress(long bytesRead, long expectedLength) {
                            // Skips the percentage when the length is unknown (0 or negative) so
                            // it never divides by zero; the product is taken in long, so 512 of
                            // 2048 bytes gives 25 without int overflow.
                            if (expectedLength > 0) {
                                int progress = (int) (100 * bytesRead / expectedLength);
                            }
                        }

                        @Override
                        public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                            super.onResourceReady(resource, glideAnimation);
                            mBar.setVisibility(View.GONE);
                            mLargeView.setImage(new FileBitmapDecoderFactory(resource));
                        }

                        @Override
                        public void getSize(SizeReadyCallback cb) {
                            // SIZE_ORIGINAL for both sides asks Glide to keep the full image size
                            // with no downscaling.
                            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                        }
                    });
            } else {
                // Same flow as the list branch, except the URL is the server base plus picNetPath
                // while the progress key is the bare path.
                Glide.with(this)
                    .load(ComReqContact.server("http://203.0.113.1:8181") + picNetPath)
                    .downloadOnly(new ProgressTarget<String, File>(picNetPath, null) {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            mBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onProgress(long bytesRead, long expectedLength) {
                            if (expectedLength > 0) {
                                int progress = (int) (100 * bytesRead / expectedLength);
                            }
                        }

                        @Override
                        public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                            super.onResourceReady(resource, glideAnimation);
                            mBar.setVisibility(View.GONE);
                            mLargeView.setImage(new FileBitmapDecoderFactory(resource));
                        }

                        @Override
                        public void getSize(SizeReadyCallback cb) {
                            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                        }
                    });
            }
        } else {
            // When getImage returns null after a failed decode or an EXIF read error, neither the
            // image nor the spinner is changed.
            Bitmap bitmap = getImage(FileUtil.getCacheFilePath(filePath));
            if (bitmap != null) {
                mLargeView.setImage(bitmap);
                mBar.setVisibility(View.GONE);
            }

        }
    }

    private Bitmap getImageFromCache(String picPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(picPath, options);
        return bitmap;
    }


    /**
     * Two-pass decode: the first pass reads only the dimensions, the target size is derived from
     * the screen, and the second pass decodes at a power-of-two sample size and then applies the
     * EXIF rotation.
     */
    private Bitmap getImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int h = options.outHeight;
        int w = options.outWidth;
        int reqHeight = 0;
        int reqWidth = 0;
        // Landscape images aim at half the screen width and portrait or square ones at half the
        // screen height, with the other side scaled to keep the aspect ratio; a 4000x3000 image on
        // a 1080-wide screen gives reqWidth 540 and reqHeight 540*3000/4000 = 405.
        if (w > h) {
            reqWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
            reqHeight = reqWidth * h / w;
        } else {
            reqHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
            reqWidth = reqHeight * w / h;
        }
        // Continuing that example, halves are 2000 and 1500: at 1 both exceed 540 and 405, giving
        // 2; at 2 (1000 and 750) they still do, giving 4; at 4 (500 and 375) the loop stops, so
        // the file decodes at about 1000x750.
        int inSampleSize = 1;
        if (h > reqHeight || w > reqWidth) {
            final int halfHeight = h / 2;
            final int halfWidth = w / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        Bitmap bm = null;
        try {
            bm = null;
            // inJustDecodeBounds must be turned off again here, or the second decode would also
            // return only dimensions.
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            // Starts as the identity, so orientations other than the three rotations leave the
            // pixels as decoded.
            Matrix m = new Matrix();
            Bitmap bOrg = BitmapFactory.decodeFile(path, options);

            if (bOrg == null) {

                Toast.makeText(getContext(), getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                bm = null;
            } else {
                // An IOException while reading the EXIF data lands in the empty catch and getImage
                // returns null.
                ExifInterface exif = new ExifInterface(path);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

                // Only the 90, 180 and 270 degree tags rotate; any other value keeps the identity
                // matrix.
                switch (orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        m.postRotate(90);

                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        m.postRotate(180);

                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        m.postRotate(270);

                        break;
                }
                // A 90 or 270 degree rotation swaps the sides, so 1000x750 becomes 750x1000; the
                // true flag filters the resampled pixels.
                bm = Bitmap.createBitmap(bOrg, 0, 0, bOrg.getWidth(), bOrg.getHeight(), m, true);
            }
        } catch (IOException e) {

        }
        return bm;
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        // Ignores the animator passed in and always installs a DefaultVerticalAnimator.
        super.setFragmentAnimator(new DefaultVerticalAnimator());
    }
}
