package com.brimeno.yx485;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

import java.io.File;
import java.io.FileOutputStream;

/** The frame's template screen, started by its host as the demo would be. */
public class MainActivityTest extends AppTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    private static void tap(MainActivity main, int button) {
        ((LinearLayout) main.findViewById(R.id.ll_content)).getChildAt(button).performClick();
    }

    @Test
    public void httpDemoShowsTheServersReply() {
        MainActivity main = start();
        tap(main, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        HttpDemoActivity demo = Robolectric.buildActivity(HttpDemoActivity.class, next).setup().get();
        TextView text = demo.findViewById(R.id.textview);
        waitUntil("the reply", () -> text.getText().toString().contains("\"list\""));
    }

    @Test
    public void permissionScreenReturnsTheEditedText() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        tap(main, 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        PermissionAndActivityResultActivity screen =
                Robolectric.buildActivity(PermissionAndActivityResultActivity.class, request).setup().get();
        EditText edit = screen.findViewById(R.id.edittext);
        assertEquals("传入数据-xxx", edit.getText().toString());
        edit.setText("回传数据");
        ((Button) screen.findViewById(R.id.button)).performClick();
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("回传数据", ShadowToast.getTextOfLatestToast());
        // the screen is turned while the permission screen is open: the result reaches the new one
        tap(main, 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int requestCode = shadowOf(main).getNextStartedActivityForResult().requestCode;
        MainActivity turned = controller.recreate().get();
        shadowOf(turned).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("data", "转屏后回传"));
        assertEquals("转屏后回传", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoIsTakenCroppedAndShown() throws Exception {
        MainActivity main = start();
        tap(main, 3);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        writePicture(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());
        ImageView image = main.findViewById(R.id.imageview);
        waitUntil("the cropped photo", () -> image.getDrawable() != null);
    }

    @Test
    public void galleryPictureIsCroppedAndShown() throws Exception {
        MainActivity main = start();
        tap(main, 4);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(main.getCacheDir(), "picked.jpg");
        writePicture(Uri.fromFile(picked));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picked), crop.getData());
        writePicture(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());
        ImageView image = main.findViewById(R.id.imageview);
        waitUntil("the cropped picture", () -> image.getDrawable() != null);
    }

    @Test
    public void playerOffersAndTakesTheFixedAnswer() {
        ShadowLog.clear();
        ActivityController<MainActivity> player = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = player.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the local offer, then the fixed answer, are both set, and the answer's video reaches the view
        assertEquals(2, ShadowLog.getLogsForTag("mian").stream().filter(l -> l.msg.equals("onSetSuccess")).count());
        assertTrue(((VideoTrack) main.peerConnection.getReceivers().get(0).track()).feeds(main.surfaceViewRenderer));
        main.findViewById(R.id.dianji).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // a second answer is refused in the stable state
        assertEquals(1, ShadowLog.getLogsForTag("mian").stream().filter(l -> l.msg.equals("onSetFailure")).count());
        player.destroy();
        assertEquals(PeerConnection.SignalingState.CLOSED, main.peerConnection.signalingState());
    }

    private static void writePicture(Uri uri) throws Exception {
        File file = new File(uri.getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
