package com.dalsalor.yiyuan.main.chat;

import static com.dalsalor.yiyuan.ScreenFinder.clickableOf;
import static com.dalsalor.yiyuan.ScreenFinder.rowOf;
import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity;
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader;
import com.dalsalor.yiyuan.main.user.activity.MyGroupActivity;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * Chatting in a game's group, against the backend and IM stand-ins: entering the room (and the
 * real-name gate), sending text, emoji and @-mentions, the message menu, the group's settings,
 * members and notices, and "my groups".
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupChatTest {
    private static final String GROUP = "900101";   // 星河传说玩家群, no real-name gate
    private static final String ME = "acc10001";    // the demo user's IM account

    private Application app;
    private ActivityController<ChartRoomActivity> roomController;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        TestBackend.login("demo@mail.example", "demo123");
        EmojiXmlLoader.Companion.getInstanceLazy().loadEmojiXml(app, "emoji/emoji.xml");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Opens a group as the program does (a group row, a push): the room is entered and NIM logged in first. */
    private ChartRoomActivity openRoom(String tid) {
        ChartRoomActivity.Companion.jump(app, tid);
        Intent started = shadowOf(app).getNextStartedActivity();
        roomController = Robolectric.buildActivity(ChartRoomActivity.class, started).setup().visible();
        return roomController.get();
    }

    /** The game's page, its group row tapped. */
    private GameInfoActivity tapGroupRow(int gameId, String group) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GameInfoActivity.jump(home, gameId);
        GameInfoActivity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        TestBackend.waitFor("the group row", () -> ScreenFinder.text(game, group) != null);
        ScreenFinder.tap(game.binding.gameInfoLayout.clEnterGroup);
        return game;
    }

    /** Enters the group from the game's page, as a user does: the page enters the room and logs in to the IM first. */
    private ChartRoomActivity enterGroup() {
        GameInfoActivity game = tapGroupRow(101, "星河传说玩家群");
        TestBackend.waitFor("the room", () -> shadowOf(game).peekNextStartedActivity() != null);
        roomController = Robolectric.buildActivity(ChartRoomActivity.class, shadowOf(game).getNextStartedActivity()).setup().visible();
        ChartRoomActivity room = roomController.get();
        // the room is open (its title set) and its history shown
        TestBackend.waitFor("the group's history", () -> texts(room).contains("星河传说玩家群")
                && texts(room).contains("欢迎来到星河传说玩家群，请文明聊天"));
        return room;
    }

    private static void type(Activity activity, String text) {
        EditText input = activity.findViewById(R.id.et_content);
        input.getText().insert(input.getSelectionStart() < 0 ? 0 : input.getSelectionStart(), text);
        TestBackend.idle();
    }

    private static void send(Activity activity) {
        tap(activity.findViewById(R.id.tv_send));
        TestBackend.idle();
    }

    private static List<IMMessage> history(String tid) {
        List<IMMessage> out = new ArrayList<>();
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team, 0), QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        out.addAll(result);
                    }
                });
        TestBackend.idle();
        return out;
    }

    @Test
    public void enteringTheGroupShowsItsHistoryAndSentTextReachesTheGroup() {
        ChartRoomActivity room = enterGroup();
        // the room's title and its sticky notice (the group's latest notice)
        assertTrue(texts(room).contains("星河传说玩家群"));
        TestBackend.waitFor("the notice", () -> texts(room).contains("开服公告：银河1服今日10:00开启"));

        type(room, "大家好");
        send(room);
        TestBackend.waitFor("the sent text on screen", () -> texts(room).contains("大家好"));
        IMMessage sent = history(GROUP).get(history(GROUP).size() - 1);
        assertEquals("大家好", sent.getContent());
        assertEquals(ME, sent.getFromAccount());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertEquals("", ((EditText) room.findViewById(R.id.et_content)).getText().toString());

        // another member's message arrives while the room is open
        NimServer.post(GROUP, "member_" + GROUP, "欢迎新人");
        TestBackend.waitFor("the incoming text", () -> texts(room).contains("欢迎新人"));
    }

    @Test
    public void emojiFromThePanelIsSentAsItsTagAndShownAsAPicture() {
        ChartRoomActivity room = enterGroup();
        ScreenFinder.tap((View) room.findViewById(R.id.iv_emoji).getParent());
        TestBackend.idle();
        RecyclerView grid = findFirst(room.findViewById(R.id.vp_emoji), RecyclerView.class);
        assertNotNull(grid);
        ScreenFinder.tap(grid.getChildAt(0));
        assertEquals("[微笑]", ((EditText) room.findViewById(R.id.et_content)).getText().toString());
        send(room);
        TestBackend.waitFor("the emoji message", () -> textView(room, "[微笑]") != null);
        CharSequence shown = textView(room, "[微笑]").getText();
        assertTrue(shown instanceof Spanned);
        assertEquals(1, ((Spanned) shown).getSpans(0, shown.length(), ImageSpan.class).length);
    }

    @Test
    public void typingAtPicksAMemberAndTheMessageMentionsThem() {
        ChartRoomActivity room = enterGroup();
        type(room, "@");
        Intent pick = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals(NimGroupMemberActivity.class.getName(), pick.getComponent().getClassName());
        NimGroupMemberActivity picker = Robolectric.buildActivity(NimGroupMemberActivity.class, pick).setup().visible().get();
        TestBackend.waitFor("the member list", () -> textView(picker, "管理员") != null);
        // a tap on a member hands it back to the room
        View row = rowOf(textView(picker, "管理员"));
        tap(row);
        assertTrue(picker.isFinishing());
        shadowOf(room).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("@管理员 ", ((EditText) room.findViewById(R.id.et_content)).getText().toString());

        type(room, "请看公告");
        send(room);
        TestBackend.waitFor("the mention sent", () -> texts(room).contains("@管理员 请看公告"));
        IMMessage sent = history(GROUP).get(history(GROUP).size() - 1);
        assertTrue(String.valueOf(sent.getRemoteExtension().get("mentions")).contains("manager_" + GROUP));
        // the mention stands out in the sent text
        CharSequence shown = textView(room, "@管理员 请看公告").getText();
        assertTrue(shown instanceof Spanned);
        assertEquals(1, ((Spanned) shown).getSpans(0, "@管理员".length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void ownMessageIsRecalledAndOthersAreReported() {
        ChartRoomActivity room = enterGroup();
        type(room, "发错了");
        send(room);
        TestBackend.waitFor("the sent text", () -> textView(room, "发错了") != null);

        // long press on my message: the menu offers recall, not report
        shown((View) textView(room, "发错了").getParent().getParent()).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.delete_text).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.report_text).getVisibility());
        tap(menu.findViewById(R.id.delete_text));
        TestBackend.waitFor("the recall tip in place of the message",
                () -> texts(room).contains("小星撤回了一条消息") && !texts(room).contains("发错了"));

        // long press on the owner's welcome: report it
        shown((View) textView(room, "欢迎来到星河传说玩家群，请文明聊天").getParent().getParent()).performLongClick();
        menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.delete_text).getVisibility());
        tap(menu.findViewById(R.id.report_text));
        Dialog report = ShadowDialog.getLatestDialog();
        tap(report.findViewById(R.id.confirm));
        TestBackend.waitFor("the report answer", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.reports().size());
        assertTrue(Backend.reports().get(0), Backend.reports().get(0).startsWith(ME + ">owner_" + GROUP + ":"));
    }

    @Test
    public void rowsScrolledBackShowTheirTextOrPictureOnce() {
        ChartRoomActivity room = enterGroup();
        String pictureUrl = null;
        for (IMMessage m : history(GROUP)) {
            if (m.getAttachment() instanceof ImageAttachment) pictureUrl = ((ImageAttachment) m.getAttachment()).getUrl();
        }
        // a busy hour: more texts than a screen holds, then another picture
        for (int i = 1; i <= 20; i++) NimServer.post(GROUP, "member_" + GROUP, "第" + i + "条");
        NimServer.postPicture(GROUP, "member_" + GROUP, pictureUrl, System.currentTimeMillis());
        RecyclerView list = room.findViewById(R.id.rv_message);
        TestBackend.waitFor("the new picture at the end", () -> list.getAdapter().getItemCount() == history(GROUP).size() + 1);
        // scrolled up to the start and down again, the rows are drawn anew in reused views
        for (int at : new int[]{0, list.getAdapter().getItemCount() - 1, 0, list.getAdapter().getItemCount() - 1}) {
            list.scrollToPosition(at);
            TestBackend.idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View content = list.getChildAt(i).findViewById(R.id.fl_content_left);
                if (content != null && content.isShown()) assertEquals(1, ((ViewGroup) content).getChildCount());
            }
        }
        assertNotNull(textView(room, "第20条"));
    }

    @Test
    public void aManagerMayNotRecallTheOwnersMessage() {
        // the group's console made me a manager before I came in
        NIMClient.getService(TeamService.class).addMember(new TeamMember(GROUP, ME, TeamMemberType.Manager, null));
        ChartRoomActivity room = enterGroup();
        shown((View) textView(room, "欢迎来到星河传说玩家群，请文明聊天").getParent().getParent()).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        tap(menu.findViewById(R.id.delete_text));
        TestBackend.waitFor("the refusal", () -> "无权撤回该消息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(room).contains("欢迎来到星河传说玩家群，请文明聊天"));
    }

    @Test
    public void aMembersPictureShowsAndATapOpensItLarge() {
        ChartRoomActivity room = enterGroup();
        ImageView picture = room.findViewById(R.id.iv_img);
        TestBackend.waitFor("the picture", () -> picture.getDrawable() != null);
        tap(clickableOf(picture));
        Intent big = shadowOf(room).getNextStartedActivity();
        assertEquals(NimViewBigImageActivity.class.getName(), big.getComponent().getClassName());
        NimViewBigImageActivity shown = Robolectric.buildActivity(NimViewBigImageActivity.class, big).setup().visible().get();
        TestBackend.waitFor("the group's pictures", () -> shown.getImageuri() != null);
        assertEquals(1, shown.getImageuri().size());
        assertTrue(shown.getImageuri().get(0), shown.getImageuri().get(0).matches("http://127\\.0\\.0\\.1:\\d+/files/group101-pic1\\.png"));
    }

    @Test
    public void emptyMessageIsNotSentAndAMutedMemberCannotSend() {
        ChartRoomActivity room = enterGroup();
        int before = history(GROUP).size();
        type(room, "   ");
        send(room);
        assertEquals("不能发送空白消息", ShadowToast.getTextOfLatestToast());
        assertEquals(before, history(GROUP).size());

        // a manager mutes me: the group is told, and sending is refused
        NimServer.mute(GROUP, ME, true);
        TestBackend.waitFor("the mute notice", () -> texts(room).contains("小星已被禁言"));
        ((EditText) room.findViewById(R.id.et_content)).setText("");
        type(room, "还能说话吗");
        send(room);
        assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast());
        // not in the list (the draft stays in the input)
        List<String> listed = new ArrayList<>();
        collect(room.findViewById(R.id.rv_message), listed);
        assertFalse(listed.contains("还能说话吗"));
    }

    @Test
    public void realNameGroupAsksForVerificationFirst() {
        ChartRoomActivity room = openRoom("900102");
        TestBackend.waitFor("the real-name dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("实名认证", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        tap(dialog.findViewById(R.id.ok));
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(VerifyIDActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(room.isFinishing());
        // not a member of that group
        assertEquals(null, NIMClient.getService(TeamService.class).queryTeamMemberBlock("900102", ME));
    }

    @Test
    public void theGamesPageAsksForRealNameBeforeARealNameGroup() {
        GameInfoActivity game = tapGroupRow(102, "三国志·战交流群");
        TestBackend.waitFor("the real-name dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("实名认证", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        ScreenFinder.tap(dialog.findViewById(R.id.ok));
        assertNotNull(shadowOf(game).getNextStartedActivity());
        assertEquals(null, NIMClient.getService(TeamService.class).queryTeamMemberBlock("900102", ME));
    }

    @Test
    public void groupSettingsMembersNoticesAndMyGroups() {
        ChartRoomActivity room = enterGroup();
        shown(room.findViewById(R.id.nim_room_more)).performClick();
        Intent settingsIntent = shadowOf(room).getNextStartedActivity();
        NimGroupSettingActivity settings = Robolectric.buildActivity(NimGroupSettingActivity.class, settingsIntent).setup().visible().get();
        TestBackend.waitFor("the group's detail", () -> texts(settings).contains("星河传说玩家群"));
        TestBackend.waitFor("the member count", () -> texts(settings).contains("全部4人"));

        // the member list: the owner under its own title, everyone else below
        shown(settings.findViewById(R.id.group_member_layout)).performClick();
        NimGroupMemberActivity members = Robolectric.buildActivity(NimGroupMemberActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        TestBackend.waitFor("the members", () -> texts(members).containsAll(List.of("群主", "管理员", "玩家", "小星")));

        // the notices, five a page
        shown(settings.findViewById(R.id.group_notice_layout)).performClick();
        NimNoticeActivity notices = Robolectric.buildActivity(NimNoticeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        TestBackend.waitFor("the notices", () -> texts(notices).containsAll(List.of("开服公告", "群规")));

        // my groups: the group I entered, with its latest message; a tap opens it
        roomController.pause().stop().destroy();
        NimServer.post(GROUP, "member_" + GROUP, "有人吗");
        // opened from a screen (the My tab's menu passes its activity)
        MyGroupActivity.Companion.start(settings);
        MyGroupActivity mine = Robolectric.buildActivity(MyGroupActivity.class, shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        TestBackend.waitFor("my group", () -> texts(mine).contains("星河传说玩家群") && texts(mine).contains("有人吗"));
        tap(rowOf(textView(mine, "星河传说玩家群")));
        Intent reopened = shadowOf(mine).getNextStartedActivity();
        assertEquals(ChartRoomActivity.class.getName(), reopened.getComponent().getClassName());
    }

    // ---- reading the screen

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    static TextView textView(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
