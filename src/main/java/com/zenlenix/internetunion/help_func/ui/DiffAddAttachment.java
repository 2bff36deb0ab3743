/*
 * Shows a screen for adding or editing one attachment record tied to a difficult-work id: a type
 * chosen from a spinner, a remark, and up to four image files. newInstance stores the work id and
 * an optional record id in the arguments; a null record id means add mode, otherwise the record is
 * fetched and its comma-separated URL string fills the form and the list. Two lists are kept in
 * step: mPathList holds every path shown, server URLs and local files alike, while mNeedUpList
 * holds only gallery picks still waiting for upload. Saving either uploads those picks with the
 * form fields as one multipart post or, in edit mode with no new picks, posts only type and
 * remark; success closes the page with RESULT_OK.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.custom.LoadingDialog;
import com.zenlenix.internetunion.databinding.FraAddAttachmentPageBinding;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.help_func.adapter.EnclosurePicListAdapter;
import com.zenlenix.internetunion.help_func.entity.WEnclosure;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.skeleton.callback.PermissionsCallBack;
import com.zenlenix.skeleton.manager.PressionsManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.IProgressDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiffAddAttachment extends Base2BackFragment {

    FraAddAttachmentPageBinding    mBinding;
    @BindView(R.id.Attachment_Type)
    Spinner                        mAttachmentType;
    @BindView(R.id.Attachment_Remark)
    EditText                       mRemark;
    @BindView(R.id.ATTACH_RV)
    RecyclerView                   mRV;
    @BindView(R.id.Attachment_Add_File)
    TextView                       mAddFile;
    @BindView(R.id.Diff_Up)
    Button                         mBack;
    @BindView(R.id.Diff_Down)
    Button                         mSave;

    CommonDialogFragment              mDialog;
    List<View>  mViewList;
    /**
     * Argument keys: TAG holds the difficult-work id read into dId, and TAG2 holds the attachment
     * record id read into memberId.
     */
    private static final String     TAG           = DiffAddAttachment.class
            .getSimpleName() + "param1";
    private static final String     TAG2          = DiffAddAttachment.class
            .getSimpleName() + "param2";
    /**
     * Difficult-work id, sent as difficworkId on save and parsed with Long.valueOf when a server
     * file is deleted, so that path needs a numeric string.
     */
    private String                  dId;
    /**
     * Adapter position of the last long-pressed row, read when the context menu's delete item is
     * chosen.
     */
    private int  mSelectPosition;
    /**
     * Record loaded by loadNetData; delOnePic, updateEncInfo and edit-mode uploads read its id,
     * and delOnePic also reads and updates its URL string.
     */
    private      WEnclosure mEnclosure;
    private String memberId;
    /**
     * checkDo and doUpload refuse only when mPathList holds more than this, so four files in total
     * still pass.
     */
    private static final int MAX_FILE_NUM = 4;
    /**
     * Limit in megabytes; updateImg compares file length with 3 * 1024 * 1024 = 3145728 bytes.
     */
    private static final int FILE_MAX_SIZE = 3;
    /**
     * Substring that marks a path as a server URL rather than a local file; the row click, delete
     * and updateImg branches all test for it.
     */
    private static final String URL_NAME_KEY = "upload/difficult";
    private static final String FILE_UPDATE_ERR_1 = "附件大小限制3兆以内";
    private static final String FILE_UPDATE_ERR_2 = "查找不到该文件";
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    private static final int IMAGE_PREVIEW=20;
    /**
     * A null memberId puts the page in add mode; any other value is treated as an existing record
     * id to edit.
     */
    public static DiffAddAttachment newInstance(String id, String memberId) {
        Bundle args = new Bundle();
        args.putString(TAG, id);
        args.putString(TAG2,memberId);
        DiffAddAttachment fragment = new DiffAddAttachment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int LayoutResId() {
        return R.layout.fra_add_attachment_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        // Add mode is decided by memberId being null alone, since isEmpty adds nothing once null
        // is required; an empty string therefore counts as edit mode and shows the right-hand
        // delete action.
        memberId = getArguments().getString(TAG2);
        if(memberId==null&&TextUtils.isEmpty(memberId))
            mTopBar.setRightTextViewIsVisable(false);
        else
            mTopBar.setRightTextViewIsVisable(true);
        return memberId==null&&TextUtils.isEmpty(memberId)?"添加附件":"编辑附件";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }
    @Override
    public void RightClickDo(){
        // The right-hand top-bar action is shown only in edit mode and deletes the whole record on
        // the server.
        doRemoveEnclosureReq();
    }
    CommonDialogFragment mDialogFragment;
    /**
     * Deletes the record by id; codes 400 and -1 show the server message and keep the page open,
     * any other code returns RESULT_OK so the caller can react, then pops.
     */
    private void doRemoveEnclosureReq() {
        PostRequest req = SkNet.getInstance().doPostReq("api/v1/wEnclosure/deleteWEnclosureById", true)
                .params("id", memberId)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false);
        req.execute(new SkCallBack<String>() {

            @Override
            public void onStart() {
                mDialogFragment=DialogFragmentHelper.showProgress(getFragmentManager(), "删除中", false);
            }

            @Override
            public void onSuccess(String s) {
                mDialogFragment.dismiss();
                BaseMsg mMsg = JSON.parseObject(s, BaseMsg.class);
                if (mMsg.code == 400 || mMsg.code == -1) {
                    ToastUtil.showLong(mMsg.msg);
                } else {
                    setFragmentResult(Activity.RESULT_OK, null);
                    pop();
                }
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mDialogFragment.dismiss();
            }
        });
    }

    @Override
    public void ViewDo(View mView) {
        mBinding = DataBindingUtil.bind(mView);
        // The spinner is the only view passed to SpinnerNetData.validViewGroup in checkDo; the
        // null check keeps it from being added twice when the view is rebuilt.
        if(mViewList==null){
            mViewList=new ArrayList<>();
            mViewList.add(mAttachmentType);
        }
        LoadingDialog.Builder loadBuilder=new LoadingDialog.Builder(getContext())
                .setMessage("加载中")
                .setShowMessage(true)
                .setCancelable(false)
                .setCancelOutside(false);
        mLoadDialog=loadBuilder.create();

        dId = getArguments().getString(TAG);
        // memberId here is the value TitleName stored from the arguments, so any non-null id
        // fetches the record to fill the form.
        if(memberId!=null||!TextUtils.isEmpty(memberId))
            loadNetData(memberId);
        // Both lists start empty; in edit mode loadNetData later replaces mPathList with the
        // server URLs, while mNeedUpList only ever gains local picks.
        mPathList=new ArrayList<>();
        mNeedUpList=new ArrayList<>();
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new EnclosurePicListAdapter(getContext());
        mRV.setAdapter(mAdapter);
        mAdapter.setmOnItemTouchCallBack(position -> {
            // Server URLs open the preview with their position, local paths open it with the path
            // alone.
            if (mAdapter.getItems().get(position).indexOf(URL_NAME_KEY) != -1)
                start(DiffEnclosurePicFragment.newInstance(mAdapter.getItems().get(position),position));
            else
                start(DiffEnclosurePicFragment.newInstance(mAdapter.getItems().get(position)));
        });
        // Only records the position for onContextItemSelected, which uses it to find the row to
        // delete.
        mAdapter.setmOnItemLongTouchCallBack(position -> {
            mSelectPosition=position;
            return false;
        });

        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_EnclosureType), mAttachmentType);
        mSave.setOnClickListener(view -> checkDo());
        mBack.setOnClickListener(view -> pop());
        mAddFile.setOnClickListener(view ->{
            // Reading the picked image's file path needs storage read permission; if it is refused
            // nothing happens.
            PressionsManager.getInstance()
                    .getPressions(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.CONTACT_CAMERIA), new PermissionsCallBack() {
                        @Override
                        public void getPermissionSucc() {
                            selectPicFromLocal();
                        }

                        @Override
                        public void getPermissionFailed() {
                        }
                    });
        });
        // Long-pressing a row opens the menu built in onCreateContextMenu.
        registerForContextMenu(mRV);
    }
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // Item id 2 is the delete entry matched in onContextItemSelected.
        menu.add(0, 2, 0, "删除");
        super.onCreateContextMenu(menu, v, menuInfo);
    }
    private void doRemoveEnclosureFromList(String url){
        // With no paths shown there is nothing to delete, so the request is dropped.
        if(mPathList.size()!=0)
            delOnePic(url);
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The row is picked by mSelectPosition from the long-touch callback, not from the menu
        // info.
        String encUrl=mAdapter.getItems().get(mSelectPosition);
        switch (item.getItemId()) {
            case 2:
                doRemoveEnclosureFromList(encUrl);
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }
    /**
     * Server files are removed by posting the record's new URL string and waiting for the reply;
     * local files are only dropped from the lists, since they were never uploaded.
     */
    private void delOnePic(String delUrl) {
        if(delUrl.indexOf(URL_NAME_KEY) != -1) {
            WEnclosure mEnc = new WEnclosure();
            mEnc.id=mEnclosure.id;
            mEnc.difficworkId = Long.valueOf(dId);
            String[] mDictCheckArray=null;
            List<String> mDictPos=null;
            if(!TextUtils.isEmpty(mEnclosure.enclosureUrl))
                mDictCheckArray=mEnclosure.enclosureUrl.split(",");
            if(mDictCheckArray!=null&&mDictCheckArray.length!=0){
                mDictPos=new ArrayList<>(Arrays.asList(mDictCheckArray));
            }
            mDictPos.remove(delUrl);
            String newUrl=ListToString(mDictPos,',');
            // The kept URLs are sent with the deleted one appended after ",__". Example:
            // enclosureUrl "a,b,c" and delUrl "b" give newUrl "a,c" and a posted value "a,c,__b".
            mEnc.enclosureUrl=newUrl+",__"+delUrl;
            String encJson = JSON.toJSONString(mEnc);
            PostRequest req = SkNet.getInstance().doPostReq("api/v1/wEnclosure/updateFile", true)
                    .upJson(encJson)
                    .cacheMode(CacheMode.NO_CACHE)
                    .syncRequest(false);
            req.execute(new SkCallBack<String>() {
                @Override
                public void onStart() {
                    mLoadDialog.show();
                }

                @Override
                public void onSuccess(String s) {
                    BaseMsg mMsg = JSON.parseObject(s, BaseMsg.class);
                    if (mMsg.code == 400 || mMsg.code == -1) {
                        ToastUtil.showShort("删除失败");
                    } else {
                        // Lists and the cached URL string change only after the server accepts, so
                        // a failed delete leaves the row where it was.
                        mPathList.remove(delUrl);
                        mAdapter.removeOne(delUrl);
                        mEnclosure.enclosureUrl=newUrl;
                        ToastUtil.showShort("删除成功");
                    }
                    mLoadDialog.dismiss();
                }
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    ToastUtil.showShort("删除失败");
                    mLoadDialog.dismiss();
                }
            });
        }else{
            // The path also leaves mNeedUpList, so a removed local pick is not uploaded on save.
            mAdapter.removeOne(delUrl);
            mPathList.remove(delUrl);
            mNeedUpList.remove(delUrl);
            ToastUtil.showShort("删除本地图片成功");
        }
    }
    /**
     * Edit-mode save with no new files: posts only id, type and remark to the same update endpoint
     * delOnePic uses, with no URL field set.
     */
    private void updateEncInfo() {
        WEnclosure mEnc = new WEnclosure();
        mEnc.id=mEnclosure.id;
        mEnc.enclosureType = ((ValueEnt) mAttachmentType.getSelectedItem()).getValue();
        mEnc.enclosureRemarks = mRemark.getText().toString();
        String encJson = JSON.toJSONString(mEnc);
        PostRequest req = SkNet.getInstance().doPostReq("api/v1/wEnclosure/updateFile", true)
                .upJson(encJson)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false);
        req.execute(new SkCallBack<String>() {
            @Override
            public void onStart() {
                mDialogFragment=DialogFragmentHelper.showProgress(getFragmentManager(), "保存中", false);
            }

            @Override
            public void onSuccess(String s) {
                // Any reply body counts as saved here; its code is not checked, unlike the other
                // requests.
                ToastUtil.showShort("保存成功");
                setFragmentResult(Activity.RESULT_OK, null);
                pop();
                mDialogFragment.dismiss();
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtil.showShort("保存失败");
                mDialogFragment.dismiss();
            }
        });
    }
    /**
     * Joins non-empty entries with the separator and strips the trailing one. Example: ["a", "",
     * "b"] with ',' builds "a,b," and returns "a,b"; an empty list or one with only empty entries
     * returns "".
     */
    public String ListToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if(!TextUtils.isEmpty((String) list.get(i)))
                sb.append(list.get(i)).append(separator);
        }
        return sb.length()==0?"":sb.toString().substring(0, sb.toString().length()-1);
    }
    /**
     * Fetches the record for edit mode, hands it to the layout binding, keeps it in mEnclosure,
     * and turns its URL string into both mPathList and the adapter's rows.
     */
    private void loadNetData(String memberId) {
        PostRequest req = SkNet.getInstance().doPostReq("api/v1/wEnclosure/findWEnclosureById", true)
                .params("id", memberId)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false);
        req.execute(new SkCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String s) {
                // Response codes 400 and -1 mean failure, and the server message is shown. Any
                // other code with data fills the form and the list.
                BaseMsg mMsg = JSON.parseObject(s, BaseMsg.class);
                WEnclosure mDW=null;
                if(mMsg.data!=null)
                    mDW = JSON.parseObject(mMsg.data.toString(), WEnclosure.class);
                if (mMsg.code != 400&&mMsg.code != -1&&mDW!=null)
                {
                    mBinding.setEnclosure(mDW);
                    mEnclosure=mDW;
                    String[] mDictCheckArray=null;
                    List<String> mDictPos=new ArrayList<>();
                    if(!TextUtils.isEmpty(mDW.enclosureUrl))
                        mDictCheckArray=mDW.enclosureUrl.split(",");
                    // An empty URL string leaves the list empty, so the form shows no rows but
                    // edit mode still allows saving type and remark.
                    if(mDictCheckArray!=null&&mDictCheckArray.length!=0){
                        mDictPos=new ArrayList<>(Arrays.asList(mDictCheckArray));
                    }
                    mPathList=mDictPos;
                    mAdapter.addList(mDictPos);
                }
                else {
                    ToastUtil.showLong(mMsg.msg);
                }
            }
        });
    }
    /**
     * Validates the spinner, then splits by mode. Add mode needs at least one new local file. Edit
     * mode uploads when new files exist, otherwise saves only type and remark. Example: three
     * server files plus two new picks make mPathList size 5, above the limit of 4, so nothing is
     * sent.
     */
    private void checkDo() {
        if (!SpinnerNetData.validViewGroup(mViewList)){
            return;
        }
        if(memberId==null&&TextUtils.isEmpty(memberId)) {
            if(mNeedUpList.size()!=0) {
                if(mPathList.size()>MAX_FILE_NUM) {
                    ToastUtil.showLong("最多上传4个文件");
                    return;
                }
                doUpload(mNeedUpList);
            }else {
                ToastUtil.showLong("至少上传一个附件");
            }
        }else{
            if(mPathList.size()>MAX_FILE_NUM) {
                ToastUtil.showLong("最多上传4个文件");
                return;
            }
            if(mNeedUpList.size()!=0){
                doUpload(mNeedUpList);
            }else{
                updateEncInfo();
            }
        }
    }
    Disposable mSubscription;
    /**
     * Closes the page with RESULT_OK without sending anything; updateImg calls it for a path that
     * is already a server URL.
     */
    private void doUpload2(){
        setFragmentResult(Activity.RESULT_OK,null);
        pop();
    }
    private void doUpload(List<String> pathAddr){
        // An empty or null list returns quietly; checkDo only calls this with a non-empty
        // mNeedUpList.
        if(pathAddr==null||pathAddr.size()==0)
            return;
        if(mPathList.size()>MAX_FILE_NUM){
            ToastUtil.showLong("最多上传4个文件");
            return;
        }
        doMorePicUpload(pathAddr);
    }
    /**
     * Builds one multipart post: work id, type and remark, the record id in edit mode, then every
     * path as a "file" part reporting progress to listener. The returned Disposable is kept so
     * onDestroyView can cancel an upload still running.
     */
    private void doMorePicUpload(List<String> pathAddr) {
        PostRequest mReq=SkNet.getInstance().doPostReq("api/v1/wEnclosure/save",true)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(dId+pathAddr)
                .params("difficworkId",dId)
                .params("enclosureType",((ValueEnt) mAttachmentType.getSelectedItem()).getValue())
                .params("enclosureRemarks",mRemark.getText().toString());
        if(memberId!=null||!TextUtils.isEmpty(memberId))
            mReq.params("id",""+mEnclosure.id);
        for(String file: pathAddr){
            mReq.params("file",new File(file),listener);
        }
        mSubscription=mReq.execute(new ProgressDialogCallBack<String>(null,true,true) {

            @Override
            public void onStart() {
                mDialogFragment=DialogFragmentHelper.showProgress(getFragmentManager(), "上传中", false);
            }

            @Override
            public void onSuccess(String s) {
                BaseMsg mMsg=JSON.parseObject(s,BaseMsg.class);
                // Codes 400 and -1 keep the form and show the server message; any other code
                // closes the page with RESULT_OK.
                if (mMsg.code != 400&&mMsg.code != -1) {
                    setFragmentResult(Activity.RESULT_OK,null);
                    pop();
                }else{
                    ToastUtil.showLong(mMsg.msg);
                }
                mDialogFragment.dismiss();
            }
            @Override
            public void onError(ApiException e) {
                // An ApiException with code 400 is handled like success and closes the page; any
                // other error keeps the form so the user can try again.
                if(e.getCode()==400){
                    setFragmentResult(Activity.RESULT_OK,null);
                    pop();
                }else{
                    ToastUtil.showShort("保存失败");
                }
                mDialogFragment.dismiss();
            }
        });
    }
    /**
     * Supplies a ProgressDialog with the upload message when getDialog is called; listener and
     * onSupportInvisible dismiss it.
     */
    private IProgressDialog mProgressDialog = () -> {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("上传中...");
        return dialog;
    };
    /**
     * Called as the file parts upload; when done is set it dismisses mProgressDialog's dialog.
     */
    final UIProgressResponseCallBack listener = new UIProgressResponseCallBack() {
        @Override
        public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
            int progress = (int) ((bytesRead * 100) / contentLength);
            if(done){
                if(mProgressDialog!=null)
                    mProgressDialog.getDialog().dismiss();
            }
        }
    };
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Leaving the screen also dismisses the upload dialog.
        if(mProgressDialog!=null){
            mProgressDialog.getDialog().dismiss();
        }
    }
    LoadingDialog mLoadDialog;
    /**
     * Every path shown in the list, server URLs and local picks alike; its size is what the
     * four-file limit checks.
     */
    List<String> mPathList;
    /**
     * Last path accepted from the gallery.
     */
    String imgPath;
    EnclosurePicListAdapter mAdapter;
    /**
     * Local picks not yet on the server; only these are sent as file parts on save.
     */
    List<String>  mNeedUpList;
    @Override
    public void onDestroyView() {
        if(mLoadDialog!=null){
            mLoadDialog.dismiss();
        }
        // Cancels the save upload if it is still running, so its callbacks do not act after the
        // view is gone.
        EasyHttp.cancelSubscription(mSubscription);
        super.onDestroyView();

    }
    /**
     * 从本地选择图片
     */
    protected void selectPicFromLocal() {
        Intent intent;
        // Below API 19 any image content is requested; from 19 on the picker targets
        // external-storage images, whose URIs getSelectImgPath resolves through MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, IMAGE_PREVIEW);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick with a non-null URI is handled; cancellations and other
        // request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_PREVIEW:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null&&selectedImage!=null) {
                            getSelectImgPath(selectedImage);
                        }
                    }
                    break;
            }
        }
    }
    private void getSelectImgPath(Uri selectedImage) {
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        // The DATA column gives the file's path on disk, which updateImg needs to check size and
        // build a File. A null cursor skips silently.
        Cursor cursor = getActivity().getContentResolver().query(selectedImage,filePathColumn, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // Both null and the text "null" are treated as a missing path and show the not-found
            // message.
            if (picturePath!=null&&!picturePath.equals("null")) {
                imgPath = picturePath;
                updateImg(imgPath,true);
            } else {
                ToastUtil.showLong(FILE_UPDATE_ERR_2);
            }
        }
    }
    /**
     * New picks join mPathList for the limit count, mNeedUpList for upload and the adapter for
     * display.
     */
    private void addFile2List(String picPath){
        mPathList.add(picPath);
        mNeedUpList.add(picPath);
        mAdapter.addOne(picPath);
    }
    private void updateImg(String picturePath,boolean isOri) {
        // Paths containing URL_NAME_KEY are server files. They skip the size check and close the page
        // with RESULT_OK.
        if(picturePath.indexOf(URL_NAME_KEY)==-1) {
            File file = new File(picturePath);
            if (file.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the image bounds are decoded, so no pixel data is loaded for this check.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);
                // Example: a 4 MB file is 4194304 bytes, above 3145728, so it is refused with the
                // size message and never added.
                if (file.length() > FILE_MAX_SIZE * 1024 * 1024) {
                    ToastUtil.showLong(FILE_UPDATE_ERR_1);
                } else {
                    addFile2List(picturePath);
                }
            } else {
                ToastUtil.showLong(FILE_UPDATE_ERR_2);
            }
        }else{
            doUpload2();
        }
    }
}
