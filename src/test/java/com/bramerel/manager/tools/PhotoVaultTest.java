/*
 * Drives the real activities under Robolectric, with a fresh temporary folder as external storage
 * for each test. Photos are tiny real PNGs written into that folder. Screens are reached the way a
 * user reaches them: by clicking, then building the activity from the intent the previous screen
 * started. Image loading and the hide runnables run on other threads, so every step that waits for
 * a loading view goes through settle, which alternates running the main looper with short sleeps.
 */
package com.bramerel.manager.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.secret.camera.photos.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

/**
 * Each screen at work, from the app's start: the vault screen, the public folders, a folder's
 * photos and the photo pager.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoVaultTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private PriPhotoProcess vault;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
    }

    private File file(String path) {
        return new File(storage.getRoot(), path);
    }

    private void photo(String path) throws Exception {
        file(path).getParentFile().mkdirs();
        // Always PNG data whatever the extension, so a.png.bbpccde and b.jpg decode alike; each
        // image is 4 by 4 pixels.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file(path));
    }

    /**
     * Runs the main looper, pausing for the loader's threads and the hide runnables, until done
     * holds or five seconds pass.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // 100 rounds with 50 ms sleeps give the five-second limit; on timeout it returns quietly
        // and the next assertion fails instead.
        for (int k = 0; k < 100; k++) {
            // Runs whatever other threads have posted to the main looper since the last round.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static void settle(View loadingView) throws InterruptedException {
        settle(() -> loadingView.getVisibility() == View.GONE);
    }

    private void startVault() throws Exception {
        // setup takes the activity through create, start and resume to visible, so the list lays
        // out its rows.
        vault = Robolectric.buildActivity(PriPhotoProcess.class).setup().get();
        settle(vault.loadingView);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the started-activity queue, so each call sees the next one;
        // building with that intent passes its extras on.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        // Only attached children are read, so this lists the laid-out rows, which in these tests
        // is every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.dirphotextview1)).getText().toString());
        }
        return rows;
    }

    private static CheckBox checkBox(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.dircheckbox);
    }

    private static View content(Activity activity) {
        // The first child of the content frame is whatever the activity passed to setContentView,
        // such as the ListView of PubPhotoProcess or the ViewPager.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits until every page of the pager has loaded or failed, and returns the pager. */
    private static ViewPager pagerOpenedBy(Activity from) throws InterruptedException {
        ViewPager pager = (ViewPager) content(next(from, ViewOnePhoto.class));
        settle(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).findViewById(R.id.loading).getVisibility() != View.GONE) {
                    return false;
                }
            }
            // An empty pager doesn't count as settled, so the wait can't end before pages exist.
            return pager.getChildCount() > 0;
        });
        return pager;
    }

    private ViewDirPhoto openFolder(int row) throws Exception {
        startVault();
        vault.findViewById(R.id.add).performClick();
        PubPhotoProcess folders = next(vault, PubPhotoProcess.class);
        ListView list = (ListView) content(folders);
        // Row clicks go through the list's item click listener, as a tap would.
        list.performItemClick(list.getChildAt(row), row, row);
        ViewDirPhoto folder = next(folders, ViewDirPhoto.class);
        settle(folder.loadingView);
        return folder;
    }

    private void twoInVault() throws Exception {
        // Written b before a, so the a-then-b order of the rows shows the listing is sorted by
        // name.
        photo("Myan/b.jpg.bbpccde");
        photo("Myan/a.png.bbpccde");
        startVault();
    }

    /** With a.png and b.jpg in the vault, checks the row, clicks the button, answers its dialog. */
    private void answerAbout(int row, int button, int answer) throws Exception {
        twoInVault();
        checkBox(PriPhotoProcess.photoView, row).performClick();
        vault.findViewById(button).performClick();
        // Answers the latest dialog shown, with BUTTON_POSITIVE or BUTTON_NEGATIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        settle(vault.loadingView);
    }

    // The vault screen

    @Test
    public void vaultListsItsPhotosByNameBehindALoadingView() throws Exception {
        photo("Myan/b.jpg.bbpccde");
        photo("Myan/a.png.bbpccde");
        photo("Myan/notes.png");
        // Only create runs here, so the loading view can be checked before any row is drawn.
        ActivityController<PriPhotoProcess> start = Robolectric.buildActivity(PriPhotoProcess.class).create();
        vault = start.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, vault.loadingView.getVisibility());
        int[] changes = {0};
        // Counts notifyDataSetChanged calls made while the rows are bound.
        PriPhotoProcess.photoAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        start.start().resume().visible();
        settle(vault.loadingView);
        assertEquals("binding a row changes no data", 0, changes[0]);
        // Rows show names without .bbpccde, and notes.png, lacking that ending, is left out.
        assertEquals(Arrays.asList("a.png", "b.jpg"), rows(PriPhotoProcess.photoView));
        assertEquals(View.GONE, vault.loadingView.getVisibility());
        // These directories come from onCreate, before any photo is added.
        assertTrue(file("Myan/.nomedia").isDirectory() && file("MyOut").isDirectory() && file("new my pic").isDirectory());
    }

    @Test
    public void selectAllChecksEveryRowAndSelectNoneClearsThem() throws Exception {
        twoInVault();
        vault.findViewById(R.id.select_all).performClick();
        // One looper pass lets the list rebind its rows with the new checks.
        settle(() -> true);
        assertTrue(checkBox(PriPhotoProcess.photoView, 0).isChecked() && checkBox(PriPhotoProcess.photoView, 1).isChecked());

        vault.findViewById(R.id.select_none).performClick();
        settle(() -> true);
        assertFalse(checkBox(PriPhotoProcess.photoView, 0).isChecked() || checkBox(PriPhotoProcess.photoView, 1).isChecked());
    }

    @Test
    public void restoreMovesTheCheckedPhotoToMyOut() throws Exception {
        answerAbout(0, R.id.restore, DialogInterface.BUTTON_POSITIVE);

        assertTrue(file("MyOut/a.png").isFile());
        assertFalse(file("Myan/a.png.bbpccde").exists());
        assertEquals(Arrays.asList("b.jpg"), rows(PriPhotoProcess.photoView));
        // After the restore, no position stays checked.
        assertTrue(vault.checkedItems.isEmpty());
    }

    @Test
    public void cancellingTheRestoreDialogKeepsThePhotos() throws Exception {
        answerAbout(0, R.id.restore, DialogInterface.BUTTON_NEGATIVE);

        assertTrue(file("Myan/a.png.bbpccde").isFile());
        assertFalse(file("MyOut/a.png").exists());
        assertEquals(Arrays.asList("a.png", "b.jpg"), rows(PriPhotoProcess.photoView));
    }

    @Test
    public void deleteRemovesTheCheckedPhoto() throws Exception {
        // Row 1 is b.jpg, since rows are sorted by name.
        answerAbout(1, R.id.delete, DialogInterface.BUTTON_POSITIVE);

        assertFalse(file("Myan/b.jpg.bbpccde").exists());
        // Deleting writes nothing to MyOut.
        assertEquals(0, file("MyOut").list().length);
        assertEquals(Arrays.asList("a.png"), rows(PriPhotoProcess.photoView));
    }

    @Test
    public void tappingAVaultRowPagesThroughTheVaultFromThatPhoto() throws Exception {
        twoInVault();
        PriPhotoProcess.photoView.performItemClick(PriPhotoProcess.photoView.getChildAt(1), 1, 1);
        ViewPager pager = pagerOpenedBy(vault);

        // Row 1 was tapped, and both vault photos are pages.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Every created page got its image, and no toast reported a load failure.
            assertNotNull(((ImageView) pager.getChildAt(i).findViewById(R.id.image)).getDrawable());
        }
        assertNull(ShadowToast.getLatestToast());
    }

    // The public folders

    @Test
    public void addListsTheFoldersThatHoldPhotosAndOpensTheOneClicked() throws Exception {
        photo("DCIM/Camera/x.jpg");
        photo("Pictures/z.jpg");
        photo("Pictures/y.PNG");
        // In a hidden folder, so it must not be listed.
        photo(".thumbnails/t.jpg");
        // A folder without photos, which must not be listed either.
        file("Documents").mkdirs();
        startVault();
        vault.findViewById(R.id.add).performClick();
        PubPhotoProcess folders = next(vault, PubPhotoProcess.class);
        ListView list = (ListView) content(folders);
        // Each row is named after its cover photo's parent folder, in the walk's name order.
        assertEquals(Arrays.asList("Camera", "Pictures"), rows(list));

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(folders).getNextStartedActivity();
        assertEquals(ViewDirPhoto.class.getName(), intent.getComponent().getClassName());
        // The folder is passed as its path with a trailing slash.
        assertEquals(file("Pictures").getPath() + "/", intent.getStringExtra("id"));
    }

    // A folder's photos

    private ViewDirPhoto pictures() throws Exception {
        photo("Pictures/w.gif");
        photo("Pictures/y.png");
        photo("Pictures/z.jpg");
        // Pictures is the only folder with photos, so it is row 0.
        return openFolder(0);
    }

    private static void click(ViewDirPhoto folder, int button) throws InterruptedException {
        folder.findViewById(button).performClick();
        settle(folder.loadingView);
    }

    @Test
    public void folderSelectAllTogglesEveryRow() throws Exception {
        ViewDirPhoto folder = pictures();
        ListView list = folder.findViewById(R.id.list);
        checkBox(list, 1).performClick();
        // Select-all inverts each row's check: with row 1 checked, it leaves rows 0 and 2 checked
        // and row 1 clear.
        folder.selectAllButton.performClick();
        settle(() -> true);
        assertTrue(checkBox(list, 0).isChecked() && !checkBox(list, 1).isChecked() && checkBox(list, 2).isChecked());

        // A second click inverts them back.
        folder.selectAllButton.performClick();
        settle(() -> true);
        assertTrue(!checkBox(list, 0).isChecked() && checkBox(list, 1).isChecked() && !checkBox(list, 2).isChecked());
    }

    /** Checks the first and last of w.gif, y.png, z.jpg and clicks the button. */
    private ViewDirPhoto firstAndLastChecked(int button) throws Exception {
        ViewDirPhoto folder = pictures();
        ListView list = folder.findViewById(R.id.list);
        checkBox(list, 0).performClick();
        checkBox(list, 2).performClick();
        click(folder, button);
        // Vault names are the original file name plus .bbpccde, so w.gif becomes
        // Myan/w.gif.bbpccde.
        assertTrue(file("Myan/w.gif.bbpccde").isFile() && file("Myan/z.jpg.bbpccde").isFile());
        assertFalse(file("Myan/y.png.bbpccde").exists());
        // The static vault adapter sees the new photos without the vault screen being recreated.
        assertEquals(2, PriPhotoProcess.photoAdapter.getCount());
        assertNull(ShadowToast.getLatestToast());
        return folder;
    }

    @Test
    public void copyPutsTheCheckedPhotosInTheVaultAndKeepsThem() throws Exception {
        ViewDirPhoto folder = firstAndLastChecked(R.id.copy);
        assertTrue(file("Pictures/w.gif").isFile() && file("Pictures/z.jpg").isFile());
        // Copy keeps all three rows in the folder list.
        assertEquals(3, rows(folder.findViewById(R.id.list)).size());
    }

    @Test
    public void moveTakesTheCheckedPhotosIntoTheVault() throws Exception {
        ViewDirPhoto folder = firstAndLastChecked(R.id.move);
        assertFalse(file("Pictures/w.gif").exists() || file("Pictures/z.jpg").exists());
        // Moved photos leave the folder list too.
        assertEquals(Arrays.asList("y.png"), rows(folder.findViewById(R.id.list)));
    }

    @Test
    public void copyWithNoneCheckedAsksForAPictureAndCopiesNothing() throws Exception {
        ViewDirPhoto folder = pictures();
        ListView list = folder.findViewById(R.id.list);
        checkBox(list, 1).performClick();
        click(folder, R.id.copy);
        // A copy with one row checked raises no toast.
        assertNull(ShadowToast.getLatestToast());

        // The first copy cleared the checks, so this copy has none checked.
        click(folder, R.id.copy);
        assertEquals("please select at least one picture", ShadowToast.getTextOfLatestToast());
        // Only y.png was copied; the filter leaves out Myan's .nomedia folder.
        assertEquals(Arrays.asList("y.png.bbpccde"), Arrays.asList(file("Myan").list((dir, name) -> name.endsWith(".bbpccde"))));
    }

    @Test
    public void tappingAFolderRowPagesFromThatPhotoAndAMissingOneIsReported() throws Exception {
        ViewDirPhoto folder = pictures();
        // Deleted after the folder was read, so the list still shows it.
        file("Pictures/y.png").delete();
        ListView list = folder.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 1);
        ViewPager pager = pagerOpenedBy(folder);

        assertEquals(1, pager.getCurrentItem());
        // The pager still has three pages, and a toast reports the missing photo.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Input/Output error", ShadowToast.getTextOfLatestToast());
    }
}
