/*
 * Connects a chat list to the ChatRoomMg singleton and throttles outgoing room text messages. The
 * constructor registers a listener with ChatRoomMg and gives the list a vertical layout and a
 * ChatMessageAdapter. The listener's insert, update and name-change callbacks are posted through
 * HandlerUtils, and each keeps the list pinned to the bottom only if it was already there. A text
 * message is sent at once when more than 300 ms have passed since the last send and nothing is
 * waiting. Otherwise it joins a FIFO queue that a self-reposting runnable drains one message every
 * 300 ms. closedMsgHand empties that queue and cancels the pending drain, and command strings go
 * to the MsgCommand set by the caller.
 */
package com.obleto.zego.group.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.utils.HandlerUtils;
import com.obleto.zego.R;
import com.obleto.zego.group.manage.ChatRoomMg;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;
import com.obleto.zego.libimchat.service.IChatGroupUIListener;
import com.obleto.zego.libimchat.view.ChatRecyclerView;
import com.obleto.zego.model.SendMsg;

import im.zego.zim.callback.ZIMMessageSentCallback;

import java.util.LinkedList;
import java.util.Queue;

public class GroupChatView implements View.OnClickListener {

    public ChatRecyclerView rvMessage;
    private ChatMessageAdapter adapter;
    private MsgCommand mMsgCommand;
    /**
     * Handed to the list in initMessageRecycler; isScrolled has an empty body, so scroll
     * notifications from the list lead to no action here.
     */
    ChatRecyclerView.ScrollToTheNewMessageCallback scrollToTheNewMessageCallback = new ChatRecyclerView.ScrollToTheNewMessageCallback() {
        @Override
        public void isScrolled() {

        }
    };

    /**
     * With no ChatRoomMg instance this returns before anything is set up, so rvMessage and adapter
     * stay null and the listener is never registered.
     */
    public GroupChatView(Context mContext, ChatRecyclerView rvMessage) {
        if (ChatRoomMg.getInstance() == null) return;
        this.rvMessage = rvMessage;
        ChatRoomMg.getInstance().setChatUIListener(iChatUIListener);
        initMessageRecycler(mContext);
    }


    @Override
    public void onClick(View v) {
        // Only the new-message indicator is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.tv_new_message) {
            rvMessage.scrollToTheNewMessage();
        }
    }


    /**
     * The adapter is created here, so setFontSize depends on this having run through the
     * constructor.
     */
    private void initMessageRecycler(Context mContext) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ChatMessageAdapter();
        rvMessage.setLayoutManager(linearLayoutManager);
        rvMessage.setAdapter(adapter);
        rvMessage.setScrollToTheNewMessageCallback(scrollToTheNewMessageCallback);
    }

    public void setFontSize(int fontSize) {
        adapter.setFontSize(fontSize);
    }


    public void sendRoomTextMessage(String msg) {
        if (ChatRoomMg.getInstance() == null) return;
        sendRoomTextMessage(msg, ChatRoomMg.getInstance().getMessageSentCallback());
    }

    /**
     * Example: a message at t=0 goes out directly; one at t=100 is queued and the drain runnable
     * sends it near t=400, then reposts itself for t=700.
     */
    public void sendRoomTextMessage(String msg, ZIMMessageSentCallback sendCallback) {
        if (ChatRoomMg.getInstance() == null) return;
        // Requiring an empty queue keeps order, so a new message can never overtake ones still
        // waiting even after a 300 ms gap.
        if ((System.currentTimeMillis() - lastSendTime) > 300 && sendMsgQueue.isEmpty()) {
            ChatRoomMg.getInstance().sendRoomTextMessage(msg, sendCallback);
            lastSendTime = System.currentTimeMillis();
        } else {
            // Creates the drain runnable lazily, so it exists before the first time it is posted
            // below.
            initMsgHand();
            SendMsg sendMsg = new SendMsg();
            sendMsg.msg = msg;
            sendMsg.sendCallback = sendCallback;

            boolean wasEmpty = sendMsgQueue.isEmpty();
            sendMsgQueue.add(sendMsg);
            // Only the first message into an empty queue schedules the drain, because later ones
            // are picked up as the runnable reposts itself. Removing first leaves at most one copy
            // pending.
            if (wasEmpty) {
                HandlerUtils.getInstance().remove(sendRunnable);
                HandlerUtils.getInstance().postDelayed(sendRunnable, 300);
            }
        }
    }

    /**
     * Starts at 0, so the first message always passes the time check and is sent directly.
     */
    private long lastSendTime;
    private Runnable sendRunnable;
    private Queue<SendMsg> sendMsgQueue = new LinkedList<>();

    public void sendRoomTextCommand(String msg) {
        if (ChatRoomMg.getInstance() == null) return;
        ChatRoomMg.getInstance().sendRoomTextCommand(msg);
    }

    public interface MsgCommand {
        void onMsgCommand(String msgCommand);
    }

    /**
     * Each run polls one message, sends it, records the time and reposts itself 300 ms later. A
     * run that finds the queue empty does not repost, which ends the chain until a new message
     * restarts it.
     */
    public void initMsgHand() {
        if (sendRunnable == null) {
            sendRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!sendMsgQueue.isEmpty()) {
                        SendMsg msg = sendMsgQueue.poll();
                        ChatRoomMg.getInstance().sendRoomTextMessage(msg.msg, msg.sendCallback);

                        lastSendTime = System.currentTimeMillis();
                        HandlerUtils.getInstance().postDelayed(sendRunnable, 300);
                    }
                }
            };
        }
    }

    /**
     * Has no effect until initMsgHand has run, since the queue only fills after the runnable
     * exists; lastSendTime is left as it was.
     */
    public void closedMsgHand() {
        if (sendRunnable != null) {
            sendMsgQueue.clear();
            HandlerUtils.getInstance().remove(sendRunnable);
        }
    }

    public void setMsgCommand(MsgCommand msgCommand) {
        mMsgCommand = msgCommand;
    }

    /**
     * Registered with ChatRoomMg in the constructor; index values are adapter positions.
     */
    private final IChatGroupUIListener iChatUIListener = new IChatGroupUIListener() {

        @Override
        public void onMessageAppend(ChatBaseMessage baseMessage, int index) {
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Read before notifying the insert, because the new row would change whether
                    // the list counts as being at the end. Users who scrolled up are not pulled
                    // down.
                    boolean isScrollToEnd = rvMessage.isScrollToEnd();
                    adapter.notifyItemInserted(index);
                    if (isScrollToEnd) {
                        rvMessage.scrollToEnd();
                    }
                }
            });
        }

        @Override
        public void onMessageUpdate(ChatGroupMessage message, int index, boolean isScrollToEnd) {
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(index);
                    // Scrolls only when the caller asks for it and the list is already at the
                    // bottom.
                    if (isScrollToEnd && rvMessage.isScrollToEnd()) {
                        rvMessage.scrollToEnd();
                    }
                }
            });
        }


        @Override
        public void onUserNameUpdated(String userID) {
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Refreshes only visible rows whose message belongs to userID. Each visible
                    // adapter position is used directly as an index into ChatRoomMg's message
                    // list.
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) rvMessage.getLayoutManager());
                    if (layoutManager == null) {
                        return;
                    }
                    // 获取可视的最后一个view
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    //获取可视的第一个view
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // -1 means no visible item, for example an empty list, and the loop is
                    // skipped.
                    if (lastItemPosition == -1 || firstItemPosition == -1) {
                        return;
                    }
                    for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                        ChatBaseMessage item = ChatRoomMg.getInstance().getMessageList().get(i);
                        if (item != null && !TextUtils.isEmpty(item.getUserID()) && item.getUserID().equals(userID)) {
                            adapter.notifyItemChanged(i);
                        }
                    }

                }
            });

        }

        // Unlike the other callbacks this is not posted, so it runs on the caller's thread, and it
        // is dropped when no MsgCommand is set.
        @Override
        public void onMsgCommand(String value) {
            if (mMsgCommand != null) {
                mMsgCommand.onMsgCommand(value);
            }
        }
    };


}
