/*
 * Tests what happens once a record exists: its list of family members and attachments, submission
 * for audit, the member and attachment forms, image upload and deletion, the full-screen picture,
 * and the read-only view. Rows are seeded straight into backend tables as JSON, and the app is
 * walked through taps to the record's list. Results are checked both on screen and in the table
 * rows that carry the record's id. Images reach the app through a small content provider, which
 * answers with a file path that the test sets in a static field before delivering the picker
 * result. Each test clears the record state before and after it runs.
 */
package com.zenlenix.internetunion.help_func;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.help_func.ui.DiffAddAttachment;
import com.zenlenix.internetunion.help_func.ui.DiffApplyProgressFragment;
import com.zenlenix.internetunion.help_func.ui.DiffChildListFragment;
import com.zenlenix.internetunion.help_func.ui.DiffChildShowListFragment;
import com.zenlenix.internetunion.help_func.ui.DiffEnclosurePicFragment;
import com.zenlenix.internetunion.help_func.ui.DiffFamilyMemberShowFragment;
import com.zenlenix.internetunion.help_func.ui.DiffInfoShowFragment;
import com.zenlenix.internetunion.help_func.ui.DiffShowAttachment;
import com.zenlenix.internetunion.help_func.ui.HelpAddFamilyMemberFragment;
import com.zenlenix.internetunion.help_func.ui.HelpHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.zenlenix.internetunion.help_func.HelpUi.check;
import static com.zenlenix.internetunion.help_func.HelpUi.error;
import static com.zenlenix.internetunion.help_func.HelpUi.pick;
import static com.zenlenix.internetunion.help_func.HelpUi.tap;
import static com.zenlenix.internetunion.help_func.HelpUi.tapId;
import static com.zenlenix.internetunion.help_func.HelpUi.text;
import static com.zenlenix.internetunion.help_func.HelpUi.texts;
import static com.zenlenix.internetunion.help_func.HelpUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A saved record: its family members and attachments, submit for audit, and the read-only view. */
@RunWith(AppRunner.class)
public class HelpRecordTest {

    /**
     * Starts each test with no record, so the record that childList seeds is the one existData
     * finds.
     */
    @Before
    public void before() {
        HelpUi.clearRecord();
    }

    /**
     * Clears afterwards so later tests see none of this test's records.
     */
    @After
    public void after() {
        HelpUi.clearRecord();
    }

    /** zhangsan with an editable record: 困难帮扶 → 困难建档 (login) → 困难建档 → 成员及附件. */
    static HomeAct childList(String id) {
        // Status 5 keeps the record editable, so 困难建档 opens page 1 with its 成员及附件 link rather than
        // the read-only view.
        HelpUi.seedRecord(id, "5");
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        // The first tap lands on login; the second opens the record once logged in.
        tap(act, "困难建档");
        HelpUi.login(act, "zhangsan");
        tap(act, "困难建档");
        tap(act, "成员及附件");
        HelpUi.onTop(act, DiffChildListFragment.class);
        return act;
    }

    /**
     * Seeds a family member of record dwId. Both ids are written into the JSON unquoted, as
     * numbers, so callers pass digits only. The identity number agrees with the birthday and with
     * gender 0, which the app shows as 女.
     */
    static void seedMember(String id, String dwId, String name) {
        HelpUi.seed("familyMembers", "{\"id\":" + id + ",\"difficworkId\":" + dwId + ",\"memName\":\"" + name + "\","
                + "\"residentIdcard\":\"360102199202020028\",\"birthday\":\"1992-02-02\",\"age\":34,\"gender\":\"0\","
                + "\"memRelation\":\"2\",\"nation\":\"1\",\"monthAverage\":1500.0,\"health\":\"1\",\"maritalStatus\":\"20\","
                + "\"householdType\":\"2\",\"mobileNumber\":\"13800000009\",\"personIdentity\":\"5\",\"modelWorker\":\"1\"}");
    }

    /**
     * Seeds one attachment of type 1. Its enclosureUrl holds one or more comma-separated upload
     * paths, each carrying a name parameter that the edit screen lists as the file name.
     */
    static void seedEnclosure(String id, String dwId, String url) {
        HelpUi.seed("enclosures", "{\"id\":" + id + ",\"difficworkId\":" + dwId + ",\"enclosureType\":\"1\","
                + "\"enclosureName\":\"身份证\",\"enclosureRemarks\":\"身份证正反面\",\"enclosureUrl\":\"" + url + "\"}");
    }

    /**
     * Fills every field the member form requires, using the given name, identity number and
     * relation.
     */
    static void fillMember(HomeAct act, String name, String idNo, String relation) {
        type(act, R.id.Member_Name, name);
        type(act, R.id.Member_CerNo, idNo);
        // the identity number is checked 2 s after typing stops; a valid one fills gender, birth date and age
        Screen.until(() -> !text(act, R.id.Member_Gender).isEmpty());
        pick(act, R.id.Member_RelationShip, relation);
        pick(act, R.id.Member_Nation, "汉族");
        type(act, R.id.Member_MoneyMonth, "1500");
        pick(act, R.id.Member_ModelWorkerType, "非劳模");
        pick(act, R.id.Member_HealthStatus, "健康");
        tapId(act, R.id.Member_HospSave);
        check(act, "城镇职工医保");
        pick(act, R.id.Member_MaryStatus, "已婚");
        pick(act, R.id.Member_RegistrationType, "农业户口");
        type(act, R.id.Member_Phone, "13800000009");
        pick(act, R.id.Member_Cer, "失业人员");
    }

    /**
     * Compares difficworkId as text, so a record id seeded as a JSON number still matches its
     * string form.
     */
    static List<JSONObject> rowsOf(String table, String dwId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : HelpUi.rows(table)) if (dwId.equals(o.getString("difficworkId"))) out.add(o);
        return out;
    }

    @Test
    public void theRecordListsItsMembersAndAttachmentsAndSubmittingMakesItReadOnly() {
        String dw = "910000000000000801";
        seedMember("910000000000000811", dw, "李梅");
        seedEnclosure("910000000000000821", dw, "upload/difficult/j8.png?name=j8.png");
        HomeAct act = childList(dw);
        HelpUi.waitFor(act, "家庭成员", "附件", "李梅", "360102199202020028", "妻子",
                "身份证", "身份证正反面", "添加成员", "添加附件", "提交审核");

        // Submitting asks for confirmation in an AlertDialog, which the test reaches as
        // Robolectric's latest dialog.
        tap(act, "提交审核");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 是的
        Screen.settle();
        HelpUi.toastIs("提交成功");
        HelpUi.onTop(act, HelpHomeFragment.class);
        // After submitting, the status is 1, which the approval list reads as 待审核.
        assertEquals("1", HelpUi.record().getString("approvalStatus"));
        tap(act, "审批流程");
        HelpUi.onTop(act, DiffApplyProgressFragment.class);
        HelpUi.waitFor(act, "户主：张三", "审批状态：待审核");
        act.onBackPressed();
        Screen.settle();

        // existData now answers 400 with the record: 困难建档 opens it read-only
        tap(act, "困难建档");
        HelpUi.onTop(act, DiffInfoShowFragment.class);
    }

    @Test
    public void aFamilyMemberIsAddedEditedAndDeleted() {
        String dw = "910000000000000901";
        HomeAct act = childList(dw);
        tap(act, "添加成员");
        HelpUi.onTop(act, HelpAddFamilyMemberFragment.class);
        HelpUi.waitFor(act, "新增家庭成员");
        // In 360102199202020028, digits 7–14 give the birth date 1992-02-02, and the 17th digit,
        // 2, is even, so the form fills in 女.
        fillMember(act, "王芳", "360102199202020028", "妻子");
        assertEquals("女", text(act, R.id.Member_Gender));
        assertEquals("1992-02-02", text(act, R.id.Member_Birth));
        tap(act, "保存");
        HelpUi.onTop(act, DiffChildListFragment.class);
        HelpUi.waitFor(act, "王芳");
        // The new member is stored once under this record, with relation, gender, medical option
        // and identity stored as codes.
        List<JSONObject> members = rowsOf("familyMembers", dw);
        assertEquals(1, members.size());
        JSONObject m = members.get(0);
        assertEquals("2", m.getString("memRelation"));
        assertEquals("0", m.getString("gender"));
        assertEquals("431596144930328576", m.getString("medicalStatus"));
        assertEquals("5", m.getString("personIdentity"));

        // Tapping a row opens the same form in edit mode, filled with the saved values.
        tap(act, "王芳");
        HelpUi.onTop(act, HelpAddFamilyMemberFragment.class);
        HelpUi.waitFor(act, "编辑家庭成员");
        assertEquals("王芳", text(act, R.id.Member_Name));
        type(act, R.id.Member_Name, "王芳芳");
        tap(act, "保存");
        HelpUi.onTop(act, DiffChildListFragment.class);
        HelpUi.waitFor(act, "王芳芳");
        assertEquals("王芳芳", rowsOf("familyMembers", dw).get(0).getString("memName"));
        // The row id is unchanged, so the save updated the member instead of adding a second one.
        assertEquals(m.getString("id"), rowsOf("familyMembers", dw).get(0).getString("id"));

        // Reopening the row gives the edit form, whose 删除 removes the member and returns to the
        // list.
        tap(act, "王芳芳");
        tap(act, "删除");
        HelpUi.onTop(act, DiffChildListFragment.class);
        HelpUi.gone(act, "王芳芳");
        assertTrue(rowsOf("familyMembers", dw).isEmpty());
    }

    @Test
    public void editPickedInAMemberRowsContextMenuKeepsTheList() {
        String dw = "910000000000000931";
        seedMember("910000000000000932", dw, "李梅");
        HomeAct act = childList(dw);
        HelpUi.waitFor(act, "李梅");
        // After the first context item is picked, the list must stay on top and still show the
        // member.
        pickInMenu(act, "李梅", 0); // 编辑
        HelpUi.onTop(act, DiffChildListFragment.class);
        HelpUi.waitFor(act, "李梅");
    }

    @Test
    public void theMemberFormChecksIdentityRelationAndSections() {
        HomeAct act = childList("910000000000000951");
        tap(act, "添加成员");
        // Saving an empty form flags the name field.
        tap(act, "保存");
        assertEquals("不能为空", String.valueOf(error(act, R.id.Member_Name)));

        // This number has the same first seventeen digits as the valid one, whose check digit is
        // 8, so a last digit of 1 fails the checksum.
        type(act, R.id.Member_CerNo, "360102199202020021");
        // The check runs only after the pause in typing, so the test waits until the error
        // appears.
        Screen.until(() -> error(act, R.id.Member_CerNo) != null);
        assertEquals("身份证号码校验码错误，不是合法的身份证号码", String.valueOf(error(act, R.id.Member_CerNo)));

        // a man (odd 17th digit) cannot be the householder's wife
        fillMember(act, "张小明", "360102201506010013", "妻子");
        tap(act, "保存");
        HelpUi.toastIs("亲属关系称呼和其性别不匹配");
        pick(act, R.id.Member_RelationShip, "儿子");
        // 疾病 requires an illness type, and that check fires before the student section is
        // examined.
        pick(act, R.id.Member_HealthStatus, "疾病");
        tap(act, "保存");
        HelpUi.toastIs("未填写疾病类别");
        pick(act, R.id.Member_HealthStatus, "健康");
        // 在校学生 makes the enrolment year required.
        pick(act, R.id.Member_Cer, "在校学生");
        tap(act, "保存");
        assertEquals("不能为空", String.valueOf(error(act, R.id.Member_StudyJoinYear)));
        // A two-digit year then fails the format check on the same field.
        type(act, R.id.Member_StudyJoinYear, "21");
        pick(act, R.id.Member_StudyYear, "五年级");
        tap(act, "保存");
        assertEquals("格式不正确", String.valueOf(error(act, R.id.Member_StudyJoinYear)));
        HelpUi.onTop(act, HelpAddFamilyMemberFragment.class);
        // None of the failed saves stored a member.
        assertTrue(rowsOf("familyMembers", "910000000000000951").isEmpty());
    }

    /** The gallery the picker intent reaches: it answers the picked image's file path (MediaStore DATA). */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pickImage before the picker result is delivered; query answers with it for any
         * uri, as a single row.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The only column is MediaStore DATA, which carries the file path the app reads for
            // the picked uri.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Writes a blank w × h PNG into the JVM temp directory; a later call with the same name
     * overwrites the file.
     */
    static File image(String name, int w, int h) throws IOException {
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Taps + 添加图片 and answers the gallery intent it sends with the given file. */
    static void pickImage(HomeAct act, File file) {
        // Must be set before receiveResult, because that is when the app looks up the picked uri
        // through Gallery.
        Gallery.path = file.getPath();
        tap(act, "+ 添加图片");
        // Robolectric records the started intent instead of opening a gallery, and the tap must
        // have asked for a pick.
        Intent sent = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, sent.getAction());
        // The returned uri uses the authority Gallery is registered under, so the app's lookup
        // reaches Gallery.
        shadowOf(act).receiveResult(sent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://help.test.gallery/images/1")));
        Screen.settle();
    }

    /** Long-presses the row that shows text and picks the item at this position in the context menu that opens. */
    static void pickInMenu(HomeAct act, String text, int item) {
        View row = Screen.find(HelpUi.screen(act), text);
        while (!row.isLongClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performLongClick();
        Screen.settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = ((AlertDialog) menu).getListView();
        // performItemClick takes the item's view, position and id, all read from the menu dialog's
        // list after the settle above has laid it out.
        items.performItemClick(items.getChildAt(item), item, items.getItemIdAtPosition(item));
        Screen.settle();
    }

    @Test
    public void anAttachmentIsUploadedListedLosesAnImageTakesAnotherAndIsDeleted() throws IOException {
        String dw = "910000000000001001";
        // Registers Gallery under the authority that pickImage's uri uses.
        Robolectric.setupContentProvider(Gallery.class, "help.test.gallery");
        // Granted so the app can read the picked file from external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = image("idcard.png", 40, 30);
        HomeAct act = childList(dw);
        tap(act, "添加附件");
        HelpUi.onTop(act, DiffAddAttachment.class);
        // With type and remark empty, the required-field toast comes before the image check.
        tap(act, "保存");
        HelpUi.toastIs("还有未填写内容");
        pick(act, R.id.Attachment_Type, "身份证");
        type(act, R.id.Attachment_Remark, "身份证正反面");
        // Type and remark alone trip the at-least-one-image check.
        tap(act, "保存");
        HelpUi.toastIs("至少上传一个附件");
        pickImage(act, photo);
        // A picked image is listed with its number and 未上传 until the save uploads it.
        HelpUi.waitFor(act, "1. idcard.png", "未上传");
        tap(act, "保存");
        HelpUi.onTop(act, DiffChildListFragment.class);
        HelpUi.waitFor(act, "身份证", "身份证正反面");
        List<JSONObject> enc = rowsOf("enclosures", dw);
        assertEquals(1, enc.size());
        // The stored url is the upload path, with a numeric prefix on the file name and the
        // original name as a parameter.
        assertTrue(enc.get(0).getString("enclosureUrl"), enc.get(0).getString("enclosureUrl").matches("upload/difficult/\\d+_idcard\\.png\\?name=idcard\\.png"));

        // edit: the uploaded image is listed from the stand-in; deleting it leaves the attachment with none
        tap(act, "身份证正反面");
        HelpUi.waitFor(act, "编辑附件", "已上传");
        // Deleting the only image leaves enclosureUrl empty but keeps the attachment row.
        pickInMenu(act, "已上传", 0); // 删除
        HelpUi.toastIs("删除成功");
        assertEquals("", rowsOf("enclosures", dw).get(0).getString("enclosureUrl"));
        assertFalse(texts(act).contains("已上传"));
        tap(act, "返回");

        // reopened with no image left, it takes a new one; then it is deleted as a whole
        tap(act, "身份证正反面");
        HelpUi.onTop(act, DiffAddAttachment.class);
        HelpUi.waitFor(act, "编辑附件", "身份证正反面");
        assertFalse(texts(act).contains("已上传"));
        pickImage(act, image("household.png", 40, 30));
        HelpUi.waitFor(act, "1. household.png", "未上传");
        tap(act, "保存");
        HelpUi.onTop(act, DiffChildListFragment.class);
        // The url holds only household.png, because idcard.png was deleted earlier.
        String url = rowsOf("enclosures", dw).get(0).getString("enclosureUrl");
        assertTrue(url, url.matches("upload/difficult/\\d+_household\\.png\\?name=household\\.png"));
        tap(act, "身份证正反面");
        HelpUi.waitFor(act, "编辑附件", "1. household.png", "已上传");
        // 删除 on the edit screen removes the whole attachment row, not just its image.
        tap(act, "删除");
        HelpUi.onTop(act, DiffChildListFragment.class);
        assertTrue(rowsOf("enclosures", dw).isEmpty());
        HelpUi.gone(act, "身份证正反面");
    }

    @Test
    public void twoImagesDeletedInTurnLeaveTheAttachmentWithTheThird() {
        String dw = "910000000000001051";
        // Three comma-joined paths make three images, listed as 1. a.png, 2. b.png and 3. c.png.
        seedEnclosure("910000000000001052", dw, "upload/difficult/a.png?name=a.png,"
                + "upload/difficult/b.png?name=b.png,upload/difficult/c.png?name=c.png");
        HomeAct act = childList(dw);
        tap(act, "身份证正反面");
        HelpUi.waitFor(act, "编辑附件", "1. a.png", "2. b.png", "3. c.png");
        pickInMenu(act, "1. a.png", 0);
        HelpUi.toastIs("删除成功");
        // Once a.png is gone the list renumbers to 1. b.png and 2. c.png, so "3. c.png"
        // disappears.
        HelpUi.gone(act, "3. c.png");
        pickInMenu(act, "1. b.png", 0);
        // Deleting 1. b.png leaves only 1. c.png, so "2. c.png" disappears and the stored url
        // holds c.png alone.
        HelpUi.gone(act, "2. c.png");
        assertEquals("upload/difficult/c.png?name=c.png", rowsOf("enclosures", dw).get(0).getString("enclosureUrl"));
    }

    @Test
    public void anUploadedImageOpensFullScreenFromTheStandIn() {
        String dw = "910000000000001101";
        seedEnclosure("910000000000001121", dw, "upload/difficult/j11.png?name=j11.png");
        HomeAct act = childList(dw);
        tap(act, "身份证正反面");
        tap(act, "1. j11.png");
        HelpUi.onTop(act, DiffEnclosurePicFragment.class);
        // The progress bar hides once loading ends, and waiting for GONE keeps the bitmap read
        // from running before the download finishes.
        View bar = HelpUi.screen(act).findViewById(R.id.pbLoad);
        Screen.until(() -> bar.getVisibility() == View.GONE);
        assertNotNull(shownBitmap(act));
        assertEquals(64, shownBitmap(act).getWidth()); // the stand-in's picture for that address is 64 × 48
        tap(act, "关闭");
        HelpUi.onTop(act, DiffAddAttachment.class);
    }

    static android.graphics.Bitmap shownBitmap(HomeAct act) {
        try {
            // The picture is read from LargeImageView's private field by reflection; a missing
            // field turns into an IllegalStateException.
            java.lang.reflect.Field f = com.shizhefei.view.largeimage.LargeImageView.class.getDeclaredField("bitmap");
            f.setAccessible(true);
            return (android.graphics.Bitmap) f.get(HelpUi.screen(act).findViewById(R.id.LargeImageView));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theReadOnlyRecordShowsItsMembersAndAttachments() {
        String dw = "910000000000001201";
        seedMember("910000000000001211", dw, "李梅");
        seedEnclosure("910000000000001221", dw, "upload/difficult/j12.png?name=j12.png");
        // Status 1 makes 困难建档 open the read-only view.
        HelpUi.seedRecord(dw, "1");
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        tap(act, "困难建档");
        HelpUi.login(act, "zhangsan");
        tap(act, "困难建档");
        HelpUi.onTop(act, DiffInfoShowFragment.class);
        HelpUi.waitFor(act, "查看户主信息", "张三", "低保户", "南昌市东湖区民德路12号");
        // The read-only list is a different fragment from the editable DiffChildListFragment.
        tap(act, "查看家庭成员及附件");
        HelpUi.onTop(act, DiffChildShowListFragment.class);
        HelpUi.waitFor(act, "家庭成员", "附件", "李梅", "身份证正反面", "回到首页");

        tap(act, "李梅");
        HelpUi.onTop(act, DiffFamilyMemberShowFragment.class);
        HelpUi.waitFor(act, "查看家庭成员", "李梅", "360102199202020028", "妻子");
        // 返回 leaves the member view and goes back to the list.
        tap(act, "返回");

        tap(act, "身份证正反面");
        HelpUi.onTop(act, DiffShowAttachment.class);
        HelpUi.waitFor(act, "查看附件", "身份证", "身份证正反面", "1. j12.png");
        // In the read-only attachment view, an image row opens the same full-screen picture as in
        // edit mode.
        tap(act, "1. j12.png");
        HelpUi.onTop(act, DiffEnclosurePicFragment.class);
    }
}
