/*
 * Wraps a Glide Target so a caller can watch a load. Every lifecycle call goes on to the wrapped
 * target when there is one, and onProgress fires at the start and, for File results, at the end.
 * With no wrapped target it answers size and request queries itself, so it can stand alone, e.g.
 * for a download-only load.
 */
package com.zenlenix.internetunion.public_func.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * <p>
 * Glide 的 Target 包装: 把加载过程转给被包装的 target (可为 null), 并通过 onProgress 报告下载进度。
 * 开始加载时报告 (0, -1) (长度未知), 下载完成时报告文件的实际大小。
 * </p>
 *
 * @param <T> 加载的模型 (如图片地址)
 * @param <Z> 加载结果 (如 downloadOnly 得到的 File)
 */
public class ProgressTarget<T, Z> implements Target<Z> {

    private T model;
    private final Target<Z> target;
    /**
     * Kept for the case without a wrapped target; otherwise getRequest asks the target instead.
     */
    private Request request;

    public ProgressTarget(T model, Target<Z> target) {
        this.model = model;
        this.target = target;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }

    /**
     * 下载进度; expectedLength 小于 0 表示总长度未知
     */
    public void onProgress(long bytesRead, long expectedLength) {

    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        if (target != null) {
            target.onLoadStarted(placeholder);
        }
        // The base onProgress does nothing, so these reports reach a caller only through an
        // override of it.
        onProgress(0, -1);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        if (target != null) {
            target.onLoadFailed(e, errorDrawable);
        }
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        // Other result types, e.g. a decoded image, get no final progress report; a 2048-byte file
        // reports (2048, 2048) before the wrapped target sees it.
        if (resource instanceof File) {
            long length = ((File) resource).length();
            onProgress(length, length);
        }
        if (target != null) {
            target.onResourceReady(resource, glideAnimation);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (target != null) {
            target.onLoadCleared(placeholder);
        }
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        if (target != null) {
            target.getSize(cb);
        } else {
            // Without a target the original size is requested, since there is no view to measure.
            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
        }
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
        if (target != null) {
            target.setRequest(request);
        }
    }

    @Override
    public Request getRequest() {
        return target != null ? target.getRequest() : request;
    }

    @Override
    public void onStart() {
        if (target != null) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        if (target != null) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (target != null) {
            target.onDestroy();
        }
    }
}
