/*
 * Exercises the friends, friend-request, search, scan, chat and notification screens under
 * Robolectric against the in-process server. Helpers create uniquely numbered accounts, and they
 * call the server's HTTP API directly as any account to set up or check state (post, befriend,
 * post0). They also host fragments or start activities, whose state is then polled with
 * Backend.waitFor. Tests call Backend.signIn before hosting the screens that should act as that
 * account. Some tests replace a server route or shadow the camera to reach failure and release
 * cases.
 */
package com.nordavex.kouyu.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.server.Store;
import com.nordavex.kouyu.ui.activity.ChatActivity;
import com.nordavex.kouyu.ui.activity.EditTheNameActivity;
import com.nordavex.kouyu.ui.activity.FeedBackActivity;
import com.nordavex.kouyu.ui.activity.FriendCardActivity;
import com.nordavex.kouyu.ui.activity.FriendCardRejectedActivity;
import com.nordavex.kouyu.ui.activity.ListOfInformationActivity;
import com.nordavex.kouyu.ui.activity.ScanActivity;
import com.nordavex.kouyu.ui.activity.SearchFriendsActivity;
import com.nordavex.kouyu.ui.activity.VideoCallActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Friends and chat: two accounts, one asks and the other agrees, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * Static counter giving each account() call a new number; the first call yields phone
     * 17900000001.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    private Store store;

    @Before
    public void setUp() {
        // The server's store is used both directly (posts, move, login) and through HTTP calls in
        // post().
        store = Backend.server().store;
    }

    /** A new account with the given nickname. */
    private Store.Account account(String nickname) {
        // Pads the counter to four digits: "1790000" + "0001" gives 17900000001, and "0012" gives
        // 17900000012.
        Store.Account a = store.account("1790000" + String.format("%04d", PHONES.incrementAndGet()));
        a.nickname = nickname;
        return a;
    }

    /** A call to the server replacement as the account, answering the whole reply. */
    private JsonObject post(Store.Account as, String path, Map<String, Object> body) {
        try {
            // Builds the address from the running server's base, /app-api and the path, for
            // example /app-api/member/friend/addFriend.
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.server().url() + "/app-api" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // store.login(as) gives the token sent as Authorization, so the call acts as that
            // account whichever account the app is signed in as.
            c.setRequestProperty("Authorization", store.login(as));
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // Reads the whole reply as UTF-8 and parses it as one JSON object; a status of 400 or
            // above makes getInputStream throw IOException, which becomes the AssertionError
            // below.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * asker files a request, then agreer reads the first page of requests and accepts entry 0 with
     * type 1; this takes the first entry, so it works when that request is first in agreer's list.
     */
    private void befriend(Store.Account asker, Store.Account agreer) {
        post(asker, "/member/friend/addFriend", Map.of("otherId", agreer.memberId));
        JsonObject page = post(agreer, "/member/friend/applyFriendPage", Map.of("pageNo", 1, "pageSize", 100));
        String applyId = page.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        post(agreer, "/member/friend/applyFriendOperation", Map.of("applyId", applyId, "type", "1"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of every TextView under root, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Only visible TextViews add their text; a hidden ViewGroup is still walked, and each
        // child's visibility is checked on its own.
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Depth-first, pre-order search that returns root itself if it matches, else the first match
     * among its children in order, else null.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each call builds a new host activity, so the fragment loads again for whichever account is
     * signed in at that moment.
     */
    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The friend list's names as shown, waiting until it shows count rows. */
    private List<String> friendNames(FragmentActivity activity, int count) {
        RecyclerView rv = activity.findViewById(R.id.rv_buddylist);
        // Waits on both the adapter count and the laid-out children, because the names are read
        // from child views; with count 0 it waits for an empty list.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent card(Store.Account other) {
        // The card is opened by the other account's memberId under the otherId extra.
        return new Intent(RuntimeEnvironment.getApplication(), FriendCardActivity.class).putExtra("otherId", other.memberId);
    }

    @Test
    public void friendListIsSortedByPinyinAndIndexBarScrolls() {
        // Each of the twelve new accounts asks me and me agrees, so me ends with twelve friends.
        Store.Account me = account("我");
        String[] names = {"张三", "Amy", "李四", "bob", "王五", "陈六", "周七", "赵八", "孙九", "吴十", "郑一", "钱二"};
        for (String name : names) {
            befriend(account(name), me);
        }
        Backend.signIn(me.phone);
        FragmentActivity activity = host(new BuddyListFragment());
        RecyclerView rv = activity.findViewById(R.id.rv_buddylist);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == names.length);
        // Latin and Chinese names sort together by initial letter, ignoring case: Amy (A), bob
        // (B), 陈六 (C), then 李四, 钱二, 孙九, 王五, 吴十, and the Z group starting with 张三 at row 8.
        assertEquals("Amy", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("A", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_index)).getText().toString());
        assertEquals("bob", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("陈六", ((TextView) rv.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        // 陈六 starts the C group, so its row shows the index letter.
        assertEquals(View.VISIBLE, rv.getChildAt(2).findViewById(R.id.tv_index).getVisibility());

        // The first Z friend (张三, row 8) is below the screen until Z is touched on the index bar.
        LinearLayoutManager rows = (LinearLayoutManager) rv.getLayoutManager();
        assertTrue(rows.findLastVisibleItemPosition() < 8);
        View bar = activity.findViewById(R.id.bar);
        long now = SystemClock.uptimeMillis();
        // Touches the bar at 25.5/27 of its height, the middle of slot 25 (counting from 0) of 27
        // equal slots, which the test expects to be Z.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 25.5f / 27, 0));
        Backend.waitFor(() -> rows.findLastVisibleItemPosition() >= 8);
        View z = rows.findViewByPosition(8);
        assertEquals("张三", ((TextView) z.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Z", ((TextView) z.findViewById(R.id.tv_index)).getText().toString());
    }

    @Test
    public void searchFindsByShowIdAndAddFilesARequest() {
        Store.Account me = account("甲");
        Store.Account other = account("乙");
        Backend.signIn(me.phone);
        SearchFriendsActivity activity = start(SearchFriendsActivity.class, new Intent());
        EditText search = activity.findViewById(R.id.et_sosuo);
        // 000000 is expected to match no account, so the search shows tv_user instead of a result
        // row.
        search.setText("000000");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> activity.findViewById(R.id.tv_user).getVisibility() == View.VISIBLE);

        Store.Account friend = account("丙");
        befriend(friend, me);
        search.setText(friend.showId);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> text(activity, R.id.tv_name).equals("丙"));
        // A search that finds an existing friend shows the name but no add button.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_add).getVisibility());

        search.setText(other.showId);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> activity.findViewById(R.id.rl_3).getVisibility() == View.VISIBLE);
        Backend.waitFor(() -> text(activity, R.id.tv_name).equals("乙"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_add).getVisibility());
        activity.findViewById(R.id.rl_3).performClick();
        // Tapping the result row of a non-friend starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.tv_add).performClick();
        // Adding closes the search screen; the request is then checked from the other side through
        // the API, where entry 0 must carry me's memberId.
        Backend.waitFor(activity::isFinishing);
        JsonObject asked = post(other, "/member/friend/applyFriendPage", Map.of("pageNo", 1, "pageSize", 100));
        assertEquals(me.memberId, asked.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("memberId").getAsString());
    }

    @Test
    public void agreeingARequestMakesBothFriends() {
        Store.Account asker = account("提问者");
        Store.Account agreer = account("同意者");
        // Here the request names the other account by showId, while befriend uses memberId; both
        // lead to a request the agreer sees.
        post(asker, "/member/friend/addFriend", Map.of("otherId", agreer.showId));
        Backend.signIn(agreer.phone);
        FriendCardRejectedActivity requests = start(FriendCardRejectedActivity.class, new Intent());
        RecyclerView rv = requests.findViewById(R.id.rv_addAll);
        Backend.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("提问者", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.tv_add).performClick();
        // post0 asks the server for agreer's friends, so a size of 1 confirms the tap was accepted
        // on the server, not only in the list.
        Backend.waitFor(() -> post0(agreer).size() == 1);
        // The answered request leaves the list.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 0);

        // Each side sees the other in its own friend list; the second host is created after
        // signing in as asker, so it loads asker's list.
        assertEquals(List.of("提问者"), friendNames(host(new BuddyListFragment()), 1));
        Backend.signIn(asker.phone);
        assertEquals(List.of("同意者"), friendNames(host(new BuddyListFragment()), 1));
    }

    /** The friends the server lists for the account. */
    private List<Object> post0(Store.Account a) {
        // Page 1 of up to 100 friends as the account, turned by Gson into a plain List; one test
        // searches its toString for a note name.
        return new Gson().fromJson(post(a, "/member/friend/friendPage", Map.of("pageNo", 1, "pageSize", 100))
                .getAsJsonObject("data").getAsJsonArray("list"), List.class);
    }

    @Test
    public void friendCardShowsNameIdAndCounts() {
        Store.Account me = account("看的人");
        Store.Account friend = account("被看的人");
        befriend(me, friend);
        // Two posts by the friend and one store.move for the friend set what the card shows: 1
        // under tv_tipping and 2 under tv_mouth.
        store.posts.add(new Store.Post("card-1", friend.memberId, 1));
        store.posts.add(new Store.Post("card-2", friend.memberId, 2));
        store.move(friend, "1", 5, "打赏");
        Backend.signIn(me.phone);
        FriendCardActivity card = start(FriendCardActivity.class, card(friend));
        Backend.waitFor(() -> text(card, R.id.tv_name).equals("被看的人"));
        assertEquals("口谕ID：" + friend.showId, text(card, R.id.tv_id));
        assertEquals("1", text(card, R.id.tv_tipping));
        assertEquals("2", text(card, R.id.tv_mouth));
        // The two are already friends, so the card hides the add button.
        assertEquals(View.GONE, card.findViewById(R.id.tv_add).getVisibility());
    }

    @Test
    public void noteNameAndDeleteShowInTheList() {
        Store.Account me = account("我自己");
        Store.Account friend = account("老朋友");
        befriend(friend, me);
        Backend.signIn(me.phone);
        FriendCardActivity card = start(FriendCardActivity.class, card(friend));
        Backend.waitFor(() -> text(card, R.id.tv_name).equals("老朋友"));
        card.findViewById(R.id.rl_next_setting).performClick();
        // rl_next_setting starts the note-name screen; its intent is kept and reused for both
        // EditTheNameActivity instances below.
        Intent edit = shadowOf(card).getNextStartedActivity();
        EditTheNameActivity name = start(EditTheNameActivity.class, edit);
        ((EditText) name.findViewById(R.id.tv_userName_true)).setText("老王");
        name.findViewById(R.id.tv_submit).performClick();
        // The note 老王 shows up in the server's friend data and then stands in for the nickname in
        // the friend list.
        Backend.waitFor(() -> post0(me).toString().contains("老王"));
        assertEquals(List.of("老王"), friendNames(host(new BuddyListFragment()), 1));

        EditTheNameActivity again = start(EditTheNameActivity.class, edit);
        again.findViewById(R.id.rl_report).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Deleting from the second instance empties the friend list on the server, and the card
        // opened earlier is finished as well.
        again.findViewById(R.id.tv_delete).performClick();
        Backend.waitFor(() -> post0(me).isEmpty());
        assertTrue(card.isFinishing());
        assertEquals(List.of(), friendNames(host(new BuddyListFragment()), 0));
    }

    /** Opens the scanner from the add menu and gives back what it read, as the scanner does (the camera can't be had). */
    private void scan(FragmentActivity activity, String contents) {
        activity.findViewById(R.id.iv_add).performClick();
        // The add button opens a popup menu, found as the application's latest popup window;
        // rl_sweep is its scan entry.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_sweep).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // Clears the queue of started activities so that, after receiveResult,
        // getNextStartedActivity sees only what handling the scan result started.
        shadowOf(activity).clearNextStartedActivities();
        // Delivers the scanned text under SCAN_RESULT as the result of that scan request, as the
        // scanner would on success.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }

    @Test
    public void scannedCodeOpensTheCardOrTheText() {
        Store.Account me = account("扫码人");
        Store.Account other = account("被扫的人");
        Backend.signIn(me.phone);
        // Camera permission is granted first so the menu can start the scanner for a result, which
        // scan() asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity activity = host(new BuddyListFragment());
        // A code of the form kouyu: followed by a showId leads to that account's card.
        scan(activity, "kouyu:" + other.showId);
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent cardIntent = shadowOf(activity).getNextStartedActivity();
        // The fallback 3 tells an absent extra apart, so 0 here means the card was told the two
        // are not friends, and it must show the add button.
        assertEquals(0, cardIntent.getIntExtra("checkIfFriendId", 3));
        FriendCardActivity card = start(FriendCardActivity.class, cardIntent);
        Backend.waitFor(() -> text(card, R.id.tv_name).equals("被扫的人"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_add).getVisibility());
        card.findViewById(R.id.tv_add).performClick();
        // Tapping add hides the button once the request has been filed.
        Backend.waitFor(() -> card.findViewById(R.id.tv_add).getVisibility() == View.GONE);

        // Text without that prefix opens the information list and carries the raw text under
        // informationCcollection.
        scan(activity, "hello");
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListOfInformationActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("hello", info.getStringExtra("informationCcollection"));
    }

    /** Opens the chat with friend from the friend card, as me. */
    private ChatActivity openChat(Store.Account me, Store.Account friend) {
        // The card is loaded before send-message is tapped; as the unknown-user test shows, with
        // no card loaded that tap starts nothing.
        befriend(me, friend);
        Backend.signIn(me.phone);
        FriendCardActivity card = start(FriendCardActivity.class, card(friend));
        Backend.waitFor(() -> text(card, R.id.tv_name).equals(friend.nickname));
        card.findViewById(R.id.tv_sendmessage).performClick();
        return start(ChatActivity.class, shadowOf(card).getNextStartedActivity());
    }

    private void send(ChatActivity chat, String message) {
        // The chat input is the first EditText under fl_fragment; every touchable TextView there
        // labelled 发送 is clicked, and idling the looper then runs the work the send posted.
        EditText input = first(chat.findViewById(R.id.fl_fragment), EditText.class);
        input.setText(message);
        for (View v : chat.findViewById(R.id.fl_fragment).getTouchables()) {
            if (v instanceof TextView && "发送".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void chatOpensWithNameAndMediaCallStartsTheCallScreen() {
        Store.Account me = account("主叫");
        Store.Account friend = account("被叫");
        ChatActivity chat = openChat(me, friend);
        // The friend's nickname appears among the title bar's visible texts.
        assertTrue(texts(chat.findViewById(R.id.title_bar_message)).contains("被叫"));
        assertEquals("拍照", text(chat, R.id.extend_item_take_picture));
        assertEquals("音视频通话", text(chat, R.id.extend_item_video_call));
        // External storage is set to mounted before taking a picture; the capture intent must
        // carry an output Uri under the app's FileProvider authority.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(chat).clearNextStartedActivities();
        chat.findViewById(R.id.extend_item_take_picture).performClick();
        Intent camera = shadowOf(chat).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.nordavex.kouyu.fileProvider", photo.getAuthority());

        // The call kit is set up at login.
        EaseCallKit.getInstance().init(chat, new EaseCallKitConfig());
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity.class);
        chat.findViewById(R.id.extend_item_video_call).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The media-call tap opens a list dialog under the tag ListChatDialogFragment, whose
        // visible texts in order are video call, voice call and cancel.
        DialogFragment dialog = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ListChatDialogFragment");
        RecyclerView items = first(dialog.getDialog().getWindow().getDecorView(), RecyclerView.class);
        assertEquals(List.of("视频通话", "语音通话", "取消"), texts(dialog.getDialog().getWindow().getDecorView()));
        items.getChildAt(0).performClick();
        // The call screen is started through the application rather than the chat activity, so the
        // application's shadow is queried; username carries the friend's memberId.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(friend.memberId, call.getStringExtra("username"));
    }

    @Test
    public void conversationListShowsTheChat() {
        Store.Account me = account("会话甲");
        Store.Account friend = account("会话乙");
        send(openChat(me, friend), "晚上见");
        FragmentActivity activity = host(new ConversationListFragment());
        // One TextView in the conversation list holds the friend's name and the last message
        // separated by a newline.
        assertTrue(texts(activity.findViewById(R.id.list_conversation)).contains("会话乙\n晚上见"));
    }

    @Test
    public void receivedMessageShowsANotification() {
        send(openChat(account("通知甲"), account("通知乙")), "明天好");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 0 is read as the one for the latest message, both here and after the
        // picture message below.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("明天好", n.extras.getString(Notification.EXTRA_TEXT));
        // A picture's body holds no quoted text.
        EMClient.getInstance().chatManager().sendMessage(new EMMessage("通知乙", "通知甲", new EMMessageBody() {
            @Override
            public String toString() {
                return "image: a.jpg";
            }
        }));
        assertEquals("image: a.jpg", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void refusedRequestMakesNoFriends() {
        Store.Account asker = account("被拒者");
        Store.Account refuser = account("拒绝者");
        post(asker, "/member/friend/addFriend", Map.of("otherId", refuser.memberId));
        Backend.signIn(refuser.phone);
        FriendCardRejectedActivity requests = start(FriendCardRejectedActivity.class, new Intent());
        RecyclerView rv = requests.findViewById(R.id.rv_addAll);
        Backend.waitFor(() -> rv.getChildCount() == 1);
        View refuse = rv.getChildAt(0).findViewById(R.id.tv_refuse);
        refuse.performClick();
        // A second tap, sent before the first is answered, is refused and says so.
        refuse.performClick();
        // The second refusal reaches the server after the request is already gone, so its error
        // message is shown as a toast.
        Backend.waitFor(() -> "好友申请不存在".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        // Afterwards no request is left, and neither side has gained a friend.
        assertEquals(0, post(refuser, "/member/friend/applyFriendPage", Map.of("pageNo", 1, "pageSize", 100))
                .getAsJsonObject("data").getAsJsonArray("list").size());
        assertTrue(post0(refuser).isEmpty());
        assertTrue(post0(asker).isEmpty());
    }

    @Test
    public void addingYourselfShowsTheServerMessage() {
        Store.Account me = account("自己");
        Backend.signIn(me.phone);
        // checkIfFriendId 0 makes the card offer the add button even on one's own card; the server
        // refuses, the refusal is shown as a toast, and the button stays.
        FriendCardActivity card = start(FriendCardActivity.class, card(me).putExtra("checkIfFriendId", 0));
        Backend.waitFor(() -> text(card, R.id.tv_name).equals("自己"));
        card.findViewById(R.id.tv_add).performClick();
        Backend.waitFor(() -> "不能添加自己为好友".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_add).getVisibility());
    }

    @Test
    public void unknownUserCardShowsTheServerMessage() {
        Backend.signIn(account("找人").phone);
        // 999999 is expected to name no account, so the server's error message appears as a toast
        // instead of a card.
        FriendCardActivity card = start(FriendCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), FriendCardActivity.class).putExtra("otherId", "999999"));
        Backend.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With no card come back, sending a message has no one to go to.
        card.findViewById(R.id.tv_sendmessage).performClick();
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void friendListStaysUsableWhileARefreshWaitsAndAfterItFails() {
        Store.Account me = account("刷新人");
        Store.Account friend = account("老友");
        befriend(friend, me);
        Backend.signIn(me.phone);
        FragmentActivity activity = host(new BuddyListFragment());
        assertEquals(List.of("老友"), friendNames(activity, 1));
        View row = ((RecyclerView) activity.findViewById(R.id.rv_buddylist)).getChildAt(0);
        // From now on the friend list is answered, with a failure, only once the gate opens (or after 5 s).
        CountDownLatch gate = new CountDownLatch(1);
        List<Integer> asked = new CopyOnWriteArrayList<>();
        // This replaces the server's handler for the friend list, so every later request for it
        // ends in an ApiError.
        Backend.server().route("/member/friend/friendPage", call -> {
            asked.add(call.num("pageNo", 1));
            gate.await(5, TimeUnit.SECONDS);
            throw new Server.ApiError("网络不好");
        });
        SmartRefreshLayout refresh = activity.findViewById(R.id.sm_refresh);
        refresh.autoRefresh();
        // Two seconds of looper time let the refresh send its request; the earlier rows stay
        // clickable while it is blocked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.waitFor(() -> asked.size() == 1);
        row.performClick();
        assertEquals(friend.memberId, shadowOf(activity).getNextStartedActivity().getStringExtra("otherId"));
        gate.countDown();
        // A failed load does not move the page forward: after the refresh asks for page 1, each of
        // the two load-mores asks for page 2, giving [1, 2, 2].
        settled(refresh);
        refresh.autoLoadMore();
        settled(refresh);
        refresh.autoLoadMore();
        settled(refresh);
        assertEquals(List.of(1, 2, 2), asked);
    }

    /** Waits until the refresh layout is neither refreshing nor loading. */
    private static void settled(SmartRefreshLayout refresh) {
        // Each poll advances the main looper by 500 ms so animations and posted callbacks can
        // finish; RefreshState.None means neither refreshing nor loading.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return refresh.getState() == RefreshState.None;
        });
    }

    /** Robolectric's camera, keeping each camera opened. */
    @Implements(Camera.class)
    public static class OpenedCameras extends ShadowCamera {
        /**
         * Static and shared across tests, so the test clears it before use.
         */
        static final List<Camera> opened = new CopyOnWriteArrayList<>();

        @Implementation
        protected static Camera open(int cameraId) {
            // Delegates to Robolectric's own camera, then records the instance so the test can
            // check later that it was released.
            Camera camera = ShadowCamera.open(cameraId);
            opened.add(camera);
            return camera;
        }
    }

    @Test
    @Config(shadows = OpenedCameras.class)
    public void scanScreenLetsGoOfTheCameraItLooksAt() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A back-facing camera at id 0 lets the scan screen open a camera under Robolectric.
        ShadowCamera.addCameraInfo(0, back);
        OpenedCameras.opened.clear();
        Robolectric.buildActivity(ScanActivity.class).setup();
        // Right after setup(), with no pause or destroy, the first camera the screen opened must
        // already be released.
        assertTrue(((ShadowCamera) Shadow.extract(OpenedCameras.opened.get(0))).isReleased());
    }
}
