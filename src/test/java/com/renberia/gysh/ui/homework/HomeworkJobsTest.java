/*
 * Drives the homework screens through Robolectric against a shared stub server. Each test signs in
 * a new user, seeds homework records straight into the server's store and opens real activities.
 * It then polls the main looper until the UI or the store reaches the expected state. The store is
 * both what the app reads and where the tests look for the app's writes, such as likes, uploads
 * and new works. Screens are chained by reading the intent one activity started and opening it by
 * hand, and every activity opened through the helper is torn down after the test.
 */
package com.renberia.gysh.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import account.session.UserSession;
import app.homework.HomeworkTabFragment;
import app.homework.ui.ShareHomeworkDialog;
import app.review.TeacherReviewFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renberia.gysh.Finger;
import com.renberia.gysh.R;
import com.renberia.gysh.databinding.ActivityMyHomeworkBinding;
import com.renberia.gysh.databinding.ActivityReviewDetailBinding;
import com.renberia.gysh.databinding.FragmentHomeworkTabBinding;
import com.renberia.gysh.ui.main.PhotoViewActivity;
import com.renberia.gysh.ui.review.ReviewDetailActivity;
import com.renberia.gysh.ui.work.TeacherWorkFragment;
import hx.account.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** J36 submit homework, J37 my homework with likes, J38 review detail, J46 image viewer, J47 teacher work card. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest {
    /**
     * The Robolectric application context, used for the files directory that holds generated
     * images, for building intents and for the local broadcast manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Controllers of every activity opened through open, kept so closeScreens can destroy them
     * after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views and bindings exist on return; the controller is recorded before the activity is handed
     * back.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @After
    public void closeScreens() {
        // Each controller goes pause, stop, destroy in that order, the order a resumed activity's
        // lifecycle requires, so no screen outlives its test.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
    }

    /** A fresh student of the two seeded courses (素描, 色彩), signed in; returns the user id. */
    private String login() throws Exception {
        // The server is shared, so records from earlier tests stay in the store; a fresh id from
        // newId keeps this user apart from them.
        server = StubServer.shared();
        String id = String.valueOf(server.store.newId());
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        // The token is derived from the id, so the session set below matches this record; changing
        // the stored token later leaves the session's token matching no user.
        user.addProperty("token", "tk-" + id);
        user.addProperty("nickname", "Stu" + id);
        server.store.list("users").add(user);
        // Adds the user as a student to every course already in the store, not only the two the
        // javadoc names.
        for (JsonElement course : server.store.list("courses")) course.getAsJsonObject().getAsJsonArray("students").add(id);
        // Signs in locally with the same token and id the server record holds; no login request is
        // made here.
        UserSession.instance.setToken("tk-" + id).setUser(new User("tk-" + id, id, null, "Stu" + id, "", 0, null, null, null, null));
        return id;
    }

    /** A homework of userId for a lesson, with one passed review when status is 3. */
    private JsonObject homework(String userId, long courseId, long livePlanId, int status) {
        JsonObject h = new JsonObject();
        // Each work gets its own id from the store, so several works of one lesson stay distinct.
        h.addProperty("homeworkId", server.store.newId());
        h.addProperty("userId", userId);
        h.addProperty("courseId", courseId);
        h.addProperty("livePlanId", livePlanId);
        h.addProperty("photoUrl", "https://static.example/homework/h.jpg");
        h.addProperty("photoWidth", 600);
        h.addProperty("photoHeight", 800);
        h.addProperty("status", status);
        h.addProperty("createdAt", 1765000000);
        h.add("likes", new JsonArray());
        h.addProperty("hasRead", 0);
        h.addProperty("title", "work");
        JsonArray reviews = new JsonArray();
        // A passed work borrows the first review of the seeded homework 9001, so the review page
        // has a teacher review to show; any other status leaves reviews empty.
        if (status == 3) reviews.add(server.store.find("homeworks", "homeworkId", "9001").getAsJsonArray("reviews").get(0));
        h.add("reviews", reviews);
        // Appending to the store's list is what lets the app's requests see the work; tests later
        // read this same object to see changes such as likes.
        server.store.list("homeworks").add(h);
        return h;
    }

    /**
     * Polls up to 500 rounds, each running the main looper's due tasks and then sleeping 20 ms so
     * background work can finish: at most 500 × 20 ms = 10 s of sleep. The loop stops as soon as
     * the condition holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle delivers anything posted during the last sleep before the assertion, so a
        // timeout fails here with the condition still false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns null while the position has no laid-out holder, so await conditions treat an unbound
     * row as not ready instead of throwing.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Writes a blank ARGB_8888 bitmap of the given size as a PNG in the app's files directory;
     * only the size matters to the tests, e.g. 300 × 200 gives a landscape image. PNG is lossless,
     * so the quality 100 has no effect.
     */
    private File image(String name, int width, int height) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * String.valueOf turns a missing toast into the text "null", so callers can call equals on the
     * result inside await without a null check.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myHomeworkShowsOneTabPerSubjectLikesAWorkAndOpensItsDetail() throws Exception {
        String id = login();
        // Two works of course 601 and one of course 602: the first is passed and carries a review,
        // the others have statuses 1 and 2.
        JsonObject first = homework(id, 601, 7001, 3);
        JsonObject second = homework(id, 601, 7002, 1);
        homework(id, 602, 7003, 2);
        // Opened without an intent; the screen loads the signed-in user's homework from the
        // server.
        MyHomeworkActivity screen = open(MyHomeworkActivity.class, null);
        ActivityMyHomeworkBinding binding = MyHomeworkActivity.getBinding(screen);
        // The two courses give two tabs, one per subject.
        await(() -> binding.tabLayout.tabContainer.getChildCount() == 2);
        FragmentManager fm = screen.getSupportFragmentManager();
        // f0 is the tag FragmentStateAdapter gives the page with item id 0; the wait also needs
        // the tab's binding and a bound second row, since the list fills asynchronously.
        await(() -> fm.findFragmentByTag("f0") != null && ((HomeworkTabFragment) fm.findFragmentByTag("f0")).getBinding() != null
                && row(((HomeworkTabFragment) fm.findFragmentByTag("f0")).<FragmentHomeworkTabBinding>binding().rvList, 1) != null);
        RecyclerView list = ((HomeworkTabFragment) fm.findFragmentByTag("f0")).<FragmentHomeworkTabBinding>binding().rvList;
        // Only course 601's two works belong in the first tab; course 602's work sits in the
        // other.
        assertEquals(2, list.getAdapter().getItemCount());

        // Newest first: the second work heads the list; a like counts on the server and on the card.
        Finger.tap(row(list, 0).findViewById(R.id.divider_2));
        // The like lands in the stored record's likes array, read here through the object
        // homework() returned.
        await(() -> second.getAsJsonArray("likes").size() == 1);
        // The card's own count updates as well, to the text 1.
        await(() -> "1".equals(((TextView) row(list, 0).findViewById(R.id.num_text_view)).getText().toString()));
        // A second tap on the same control withdraws the like, emptying the array again.
        Finger.tap(row(list, 0).findViewById(R.id.divider_2));
        await(() -> second.getAsJsonArray("likes").size() == 0);

        // Row 1 holds the reviewed work; its tap starts the detail screen, which is read from the
        // shadow rather than opened.
        Finger.tap(row(list, 1));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReviewDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is keyed by the work's id; 0 is only the default when the extra is absent.
        assertEquals(first.get("homeworkId").getAsLong(), detail.getLongExtra("key_homework_id", 0));
    }

    @Test
    public void submitsAPickedAndCroppedImageAsHomeworkAndRefusesALessonPastItsLimit() throws Exception {
        String id = login();
        // Three pending works for lesson 7002 fill that lesson's quota before the screen opens.
        for (int i = 0; i < 3; i++) homework(id, 601, 7002, 1);
        MyHomeworkActivity screen = open(MyHomeworkActivity.class, null);
        FragmentManager fm = screen.getSupportFragmentManager();
        // This layout is the submit entry; clicking it opens the course picker.
        MyHomeworkActivity.getBinding(screen).linearLayout.performClick();
        // The picker's list loads from the server, so the wait needs a bound second row, not only
        // the dialog.
        await(() -> fm.findFragmentByTag("SelectCourseDialogFragment") != null
                && row(fm.findFragmentByTag("SelectCourseDialogFragment").requireView().findViewById(R.id.recycler_view_course), 1) != null);
        // Choosing the first course opens the lesson picker with that course's lessons.
        Finger.tap(row(fm.findFragmentByTag("SelectCourseDialogFragment").requireView().findViewById(R.id.recycler_view_course), 0));
        await(() -> fm.findFragmentByTag("SelectLessonDialogFragment") != null
                && row(fm.findFragmentByTag("SelectLessonDialogFragment").requireView().findViewById(R.id.recycler_view_lesson), 1) != null);
        // Row 0 is lesson 7001 and row 1 lesson 7002, as the livePlanId check on the new work
        // confirms further down.
        RecyclerView lessons = fm.findFragmentByTag("SelectLessonDialogFragment").requireView().findViewById(R.id.recycler_view_lesson);

        // Lesson 7002 already has the three works the limit allows.
        Finger.tap(row(lessons, 1).findViewById(R.id.btn_submit));
        // The full lesson is refused with a toast, and no image sheet opens, as the next line
        // checks.
        await(() -> toast().equals("本节课作业提交次数已满"));
        assertEquals(null, fm.findFragmentByTag("SelectImageDialog"));

        // Lesson 7001 has no works yet, so its submit opens the image sheet.
        Finger.tap(row(lessons, 0).findViewById(R.id.btn_submit));
        await(() -> fm.findFragmentByTag("SelectImageDialog") != null && fm.findFragmentByTag("SelectImageDialog").getView() != null);
        // The sheet shows each of its rows once.
        android.view.ViewGroup sheet = (android.view.ViewGroup) fm.findFragmentByTag("SelectImageDialog").requireView();
        // Only visible children are collected, so hidden rows do not count; the result must equal
        // the three labels in order, with no repeats.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i).getVisibility() == View.VISIBLE) rows.add(((TextView) sheet.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("从相册选择", "拍照", "取消"), rows);
        // The first row picks from the album; the app starts that activity for a result, captured
        // next.
        sheet.findViewById(R.id.first_text_view).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picked = image("picked.png", 300, 200);
        // Answers the pick with a 300 × 200 file, which the app hands on to the crop screen
        // instead of uploading it at once.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent toCrop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), toCrop.getComponent().getClassName());

        // FileProvider keeps the roots of the first data dir it saw; each test here has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map inside FileProvider; clearing it makes the provider build
        // its roots again from this test's data directory, since each Robolectric test gets a new
        // one.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The crop screen is opened with the very intent the app built, so it sees the same image
        // Uri.
        CropActivity crop = open(CropActivity.class, toCrop);
        // Confirming before the cropper holds its image would leave nothing to crop, so the wait
        // needs a non-null image Uri.
        await(() -> crop.findViewById(R.id.crop_image_view) != null
                && ((com.canhub.cropper.CropImageView) crop.findViewById(R.id.crop_image_view)).getImageUri() != null);
        // The count before confirming marks where the new record is expected: at index before.
        int before = server.store.list("homeworks").size();
        crop.findViewById(R.id.confirm_button).performClick();
        // Confirming uploads the image and creates the homework; the wait ends when the store
        // holds one more record.
        await(() -> server.store.list("homeworks").size() == before + 1);
        JsonObject made = server.store.list("homeworks").get(before).getAsJsonObject();
        assertEquals(id, made.get("userId").getAsString());
        assertEquals(7001, made.get("livePlanId").getAsLong());
        // The stored size keeps the picked image's landscape shape (300 wider than 200) and a
        // positive height.
        assertTrue(made.get("photoWidth").getAsInt() > made.get("photoHeight").getAsInt() && made.get("photoHeight").getAsInt() > 0);
        // The photo URL must be one the upload answered, as recorded in the store's avatarUploads
        // list.
        assertNotNull(server.store.find("avatarUploads", "url", made.get("photoUrl").getAsString()));
        // After submitting, the crop screen finishes and starts the detail of the new work.
        await(() -> crop.isFinishing());
        Intent toDetail = shadowOf(crop).getNextStartedActivity();
        assertEquals(ReviewDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(made.get("homeworkId").getAsLong(), toDetail.getLongExtra("key_homework_id", 0));
        ReviewDetailActivity detail = open(ReviewDetailActivity.class, toDetail);
        // Waiting for the title shows the detail has loaded the new work from the server.
        await(() -> "第一课 几何体".equals(ReviewDetailActivity.getBinding(detail).tvWorkTitle.getText().toString()));

        // The new work heads my homework with its image, served back from the URL the upload
        // answered: landscape, where the placeholder is square.
        MyHomeworkActivity again = open(MyHomeworkActivity.class, null);
        FragmentManager fm2 = again.getSupportFragmentManager();
        // Tab, binding, card and drawable may each still be missing while the list loads; any null
        // makes the condition false and the poll go on.
        await(() -> {
            HomeworkTabFragment tab = (HomeworkTabFragment) fm2.findFragmentByTag("f0");
            View card = tab == null || tab.getBinding() == null ? null : row(tab.<FragmentHomeworkTabBinding>binding().rvList, 0);
            android.graphics.drawable.Drawable cover = card == null ? null : ((android.widget.ImageView) card.findViewById(R.id.cover_image_2)).getDrawable();
            return cover != null && cover.getIntrinsicWidth() > cover.getIntrinsicHeight();
        });
        // server.received logs requests as method plus path, so the image must have been fetched
        // from the stub server at the path of the uploaded URL.
        assertTrue(server.received.contains("GET " + Uri.parse(made.get("photoUrl").getAsString()).getPath()));
    }

    @Test
    public void reviewDetailShowsTheTeacherReviewOffersResubmitAndLetsOthersLikeAndShare() throws Exception {
        // The owner signs in first, so the first detail screen runs as the work's owner.
        String owner = login();
        // Status 3 gives the work the seeded teacher review.
        JsonObject work = homework(owner, 601, 7001, 3);
        ReviewDetailActivity mine = open(ReviewDetailActivity.class, new Intent(app, ReviewDetailActivity.class)
                .putExtra("key_live_plan_id", 7001L).putExtra("key_homework_id", work.get("homeworkId").getAsLong()));
        ActivityReviewDetailBinding binding = ReviewDetailActivity.getBinding(mine);
        FragmentManager fm = mine.getSupportFragmentManager();
        // The review fragment fills the detail's frame only after loading, so the wait needs both
        // its type and its view.
        await(() -> fm.findFragmentById(R.id.frameLayout) instanceof TeacherReviewFragment && fm.findFragmentById(R.id.frameLayout).getView() != null);
        assertEquals("第一课 几何体", binding.tvWorkTitle.getText().toString());
        TeacherReviewFragment review = (TeacherReviewFragment) fm.findFragmentById(R.id.frameLayout);
        assertEquals("王老师", review.binding.tvTeacherName.getText().toString());
        // Exactly one child in the container for the single borrowed review.
        assertEquals(1, review.binding.flReviewVoiceContainer.getChildCount());
        assertTrue(fm.findFragmentById(R.id.review_work_page) instanceof TeacherWorkFragment);
        // On the owner's own work the resubmit button opens the same image sheet as submitting.
        binding.btnAgainCommit.performClick();
        await(() -> fm.findFragmentByTag("SelectImageDialog") != null);

        // Another student sees the work: likes it, and shares it through its poster.
        String viewer = login();
        // A second login replaces the session, so this screen runs as the viewer; the owner id and
        // source extras mark the work as another user's.
        ReviewDetailActivity theirs = open(ReviewDetailActivity.class, new Intent(app, ReviewDetailActivity.class)
                .putExtra("key_homework_id", work.get("homeworkId").getAsLong()).putExtra("key_homework_user_id", owner)
                .putExtra("key_homework_from_type", "SOURCE_OUTER_USER"));
        ActivityReviewDetailBinding other = ReviewDetailActivity.getBinding(theirs);
        // The like button stays disabled until the work has loaded.
        await(() -> other.btnReviewLike.isEnabled());
        other.btnReviewLike.performClick();
        await(() -> work.getAsJsonArray("likes").size() == 1);
        // The likes array holds liker ids, here the viewer's.
        assertEquals(viewer, work.getAsJsonArray("likes").get(0).getAsString());
        assertEquals("1", other.tvReviewLikeState.getText().toString());
        other.btnShareWork.performClick();
        // The dialog's view model loads the poster asynchronously, so the wait needs both the
        // dialog and a poster value.
        await(() -> theirs.getSupportFragmentManager().findFragmentByTag("ShareHomeworkDialog") != null
                && ((ShareHomeworkDialog) theirs.getSupportFragmentManager().findFragmentByTag("ShareHomeworkDialog")).vmHomework.poster.getValue() != null);
        ShareHomeworkDialog share = (ShareHomeworkDialog) theirs.getSupportFragmentManager().findFragmentByTag("ShareHomeworkDialog");
        // The expected poster URL is the stub's base address plus /poster/, the homework id and
        // .jpg.
        assertEquals(server.pointApp() + "/poster/" + work.get("homeworkId").getAsLong() + ".jpg", share.vmHomework.poster.getValue().getPosterUrl());
        assertEquals("pages/homework/detail", share.vmHomework.sharePathData.getValue());

        // A sign-in the server no longer knows ends the session here too, as on every other screen.
        List<Intent> ended = new ArrayList<>();
        // Registered before the token changes, so the broadcast cannot come before the receiver
        // exists.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ended.add(intent);
            }
        }, new IntentFilter("action_user_login_invalid"));
        // Replaces the stored token, so the session's token now matches no user.
        server.store.find("users", "userId", viewer).addProperty("token", "tk-gone");
        // Only the lesson extra is given; loading still makes a signed-in request, which now
        // fails.
        open(ReviewDetailActivity.class, new Intent(app, ReviewDetailActivity.class).putExtra("key_live_plan_id", 7001L));
        await(() -> !ended.isEmpty());
    }

    @Test
    public void imageViewerPagesAndSavesTheShownImageAndRejectsAnEmptyList() throws Exception {
        login();
        // Two local images of opposite shape, passed as file URIs: a.png 40 × 30 and b.png 30 ×
        // 40.
        List<String> images = Arrays.asList(Uri.fromFile(image("a.png", 40, 30)).toString(), Uri.fromFile(image("b.png", 30, 40)).toString());
        AppCompatActivity host = open(AppCompatActivity.class, null);
        // Starts at index 1, so the counter reads 2/2, the index plus one over the list size.
        PhotoViewActivity.Launcher.start(host, images, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PhotoViewActivity viewer = open(PhotoViewActivity.class, intent);
        TextView count = viewer.findViewById(R.id.text_view);
        assertEquals("2/2", count.getText().toString());
        androidx.viewpager2.widget.ViewPager2 pager = viewer.findViewById(R.id.view_pager);
        // Paging without smooth scroll switches the page at once, so the counter reads 1/2 without
        // idling.
        pager.setCurrentItem(0, false);
        assertEquals("1/2", count.getText().toString());

        // Saving writes the page shown (a.png, 40x30) into the gallery's DCIM/gyxt.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Fixes the ids the shadow resolver gives inserts, so the saved image's row lands on the
        // URI whose output stream is registered next.
        shadowOf(viewer.getContentResolver()).setNextDatabaseIdForInserts(0);
        // Bytes the app writes to that row go into saved, so the test can decode what was stored.
        shadowOf(viewer.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        Finger.tap(viewer.findViewById(R.id.image_view));
        await(() -> toast().equals("保存成功"));
        ContentValues row = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("DCIM/gyxt", row.getAsString("relative_path"));
        // Width 40 shows the page on screen, a.png, was saved and not b.png, which is 30 wide.
        assertEquals(40, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).getWidth());

        // An empty list is refused: the activity finishes during setup and shows an error toast.
        PhotoViewActivity empty = open(PhotoViewActivity.class, new Intent(app, PhotoViewActivity.class)
                .putStringArrayListExtra("extra_img_list", new ArrayList<>()));
        assertTrue(empty.isFinishing());
        assertEquals("参数错误", toast());
    }

    @Test
    public void teacherWorkCardShowsTheRuleAndOpensTheExampleImage() throws Exception {
        // No login here: the card works from its arguments alone.
        AppCompatActivity host = open(AppCompatActivity.class, null);
        Bundle args = new Bundle();
        // The bean carries the rule text and one example image URL, stored in the arguments under
        // key_teacher_work.
        args.putSerializable("key_teacher_work", new TeacherWorkFragment.TeacherWorkBean("画一个立方体", Arrays.asList("https://static.example/example/7001.jpg")));
        TeacherWorkFragment card = new TeacherWorkFragment();
        card.setArguments(args);
        // commitNow runs the transaction synchronously, so the card's view and binding exist on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        assertEquals("画一个立方体", card.binding.tvWorkDesc.getText().toString());
        // Clicking the image area starts the image viewer from the host with the card's image
        // list.
        card.binding.imageLayout.performClick();
        Intent photo = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(Arrays.asList("https://static.example/example/7001.jpg"), photo.getStringArrayListExtra("extra_img_list"));
        // Opening the viewer leaves the host running.
        assertFalse(host.isFinishing());
    }
}
